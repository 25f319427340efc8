package com.jalvabex.jassdk;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Ticks run through a Handler bound to the Looper of the thread that created the timer, so that
 * thread needs a Looper.
 */
public class Timer implements Invalidatable {

    // <interface: delegate>
    public interface Delegate {
        /**
         * Called on each timer tick
         * <p>
         * Parameters:
         * - sender: sender object
         */
        void onTimer(Timer sender);
    }
    // </interface: delegate>

    // <class: SelfInvalidatingWeakDelegate>
    public static class SelfInvalidatingWeakDelegate implements Delegate {

        // <fields>

        /**
         * Weak delegate
         */
        private final WeakReference<Delegate> m_WeakDelegate;

        // </fields>

        // <constructors>

        /**
         * Constructor
         */
        public SelfInvalidatingWeakDelegate(Delegate delegate) {
            m_WeakDelegate = new WeakReference<>(delegate);
        }

        // </constructors>

        // <Delegate methods>

        @Override
        public void onTimer(Timer sender) {
            Timer.Delegate delegate = m_WeakDelegate.get();
            if (delegate == null) {
                // Once the wrapped delegate has been collected, the next tick stops the timer
                // instead of calling through. Holding it weakly keeps the timer from keeping it
                // alive.
                sender.invalidate();
            } else {
                delegate.onTimer(sender);
            }
        }

        // </Delegate methods>
    }
    // </class: SelfInvalidatingWeakDelegate>

    // <class: methods>

    private Handler m_Handler;

    private Runnable m_Runnable;

    /**
     * Creates a timer
     */
    public Timer(final long timeInterval, final boolean isRepeat, final Delegate delegate) {
        // <check>
        if (delegate == null) {
            throw new IllegalArgumentException();
        }
        // </check>

        // <initialize handler>
        m_Handler = new Handler();
        m_Runnable = new Runnable() {
            @Override
            public void run() {
                // execute tasks during tick of timer
                delegate.onTimer(Timer.this);

                // repeat timer?
                if (isRepeat) {
                    // The tick is reposted only after onTimer returns, so each interval (in
                    // milliseconds, as postDelayed takes) runs from the end of the previous tick.
                    // If onTimer invalidated the timer, the handler is null and nothing is
                    // reposted.
                    if (m_Handler != null) {
                        m_Handler.postDelayed(m_Runnable, timeInterval);
                    }
                } else {
                    // invalidate when timer is not repeated
                    invalidate();
                }
            }
        };
        // schedule the first tick after the interval
        m_Handler.postDelayed(m_Runnable, timeInterval);
        // </initialize handler>
    }

    // </class: methods>

    // <Invalidatable methods>

    @Override
    public void invalidate() {
        // <invalidate>

        // <remove existing callbacks/messages>
        if (m_Handler != null) {
            if (m_Runnable != null) {
                // Drops any pending tick. After this the fields are null, and a second call does
                // nothing.
                m_Handler.removeCallbacks(m_Runnable);
            }
        }
        // </remove existing callbacks/messages>

        // release members
        m_Handler = null;
        m_Runnable = null;
        // </invalidate>
    }

    // </Invalidatable methods>

}
