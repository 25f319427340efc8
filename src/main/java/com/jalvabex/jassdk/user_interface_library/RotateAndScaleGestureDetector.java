/*
 * Turns a stream of MotionEvents, fed one at a time into onTouchEvent, into a two-finger gesture
 * reported to a Delegate. A gesture starts on a pointer-down once two or more pointers are
 * present: the first two pointer ids are recorded and the delegate may refuse it. While it runs,
 * each move swaps two reused State objects and refills the current one, so the delegate gets both
 * the new and the previous positions. Lifting a tracked finger, dropping to one finger or a cancel
 * ends it. The delegate receives these same State objects, which are changed in place on later
 * events.
 */
package com.jalvabex.jassdk.user_interface_library;

import android.util.Log;
import android.view.MotionEvent;

import com.jalvabex.jassdk.JASError;

public class RotateAndScaleGestureDetector
{
	public interface Delegate
	{
		// Returns whether gesture can start
		boolean onGestureStart(RotateAndScaleGestureDetector detector, State currentState);

		void onGestureUpdate(RotateAndScaleGestureDetector detector, State currentState, State lastState);

		void onGestureEnd(RotateAndScaleGestureDetector detector, State currentState, State lastState, boolean isCanceled);
	}

	public static final class State
	{
		/**
		 * Holds one sample of the two tracked pointers: point 0 at (m_X0, m_Y0) and point 1 at
		 * (m_X1, m_Y1), in the event's coordinates.
		 */
		private float m_X0;
		private float m_X1;
		private float m_Y0;
		private float m_Y1;

		private void setXY(float x0, float y0, float x1, float y1)
		{
			m_X0 = x0;
			m_Y0 = y0;

			m_X1 = x1;
			m_Y1 = y1;
		}

		public float getX0()
		{
			return m_X0;
		}

		public float getY0()
		{
			return m_Y0;
		}

		public float getX1()
		{
			return m_X1;
		}

		public float getY1()
		{
			return m_Y1;
		}

		/**
		 * Radians of the line from point 0 to point 1, in the range -pi to pi; for example (0,0)
		 * to (0,10) gives atan2(10, 0) = pi/2.
		 */
		public double calculateAngle()
		{
			return Math.atan2(m_Y1 - m_Y0, m_X1 - m_X0);
		}

		public float calculateCenterX()
		{
			return (m_X0 + m_X1) * 0.5f;
		}

		public float calculateCenterY()
		{
			return (m_Y0 + m_Y1) * 0.5f;
		}

		/**
		 * Squared distance needs no square root; for example (0,0) and (3,4) give 9 + 16 = 25, and
		 * calculateDistance then gives 5.
		 */
		public float calculateDistanceSquared()
		{
			return (m_X1 - m_X0) * (m_X1 - m_X0) + (m_Y1 - m_Y0) * (m_Y1 - m_Y0);
		}

		public float calculateDistance()
		{
			return (float) Math.sqrt(calculateDistanceSquared());
		}
	}

	private final Delegate m_Delegate;

	/**
	 * Set on an accepted start and cleared on refusal, lift or cancel; moves are ignored and no
	 * end is reported while it is false.
	 */
	private boolean m_IsGestureInProgress;

	/**
	 * These are pointer ids, not indices, because a pointer's index can shift as other fingers go
	 * down or up.
	 */
	private int m_PointerID0;
	private int m_PointerID1;

	/**
	 * Two instances are swapped on each move instead of copying, so the previous sample survives
	 * without allocating.
	 */
	private State m_CurrentState = new State();
	private State m_LastState = new State();

	private boolean m_IsWriteDebugLogMotionEvent;
	private boolean m_IsWriteDebugLogGesture;

	public RotateAndScaleGestureDetector(Delegate delegate)
	{
		m_Delegate = delegate;
	}

	public void setIsWriteDebugLogMotionEvent(boolean isWriteDebugLogMotionEvent)
	{
		m_IsWriteDebugLogMotionEvent = isWriteDebugLogMotionEvent;
	}

	public void setIsWriteDebugLogGesture(boolean isWriteDebugLogGesture)
	{
		m_IsWriteDebugLogGesture = isWriteDebugLogGesture;
	}


	/**
	 * Handles the event first and then writes the optional debug log, so the log shows every
	 * event, including actions this switch ignores.
	 */
	public void onTouchEvent(MotionEvent motionEvent)
	{
		JASError.whenNull(motionEvent);

		// Handle event first
		final int action = motionEvent.getActionMasked();

		switch (action)
		{
			case MotionEvent.ACTION_MOVE:
				if (m_IsGestureInProgress)
				{
					int index0 = motionEvent.findPointerIndex(m_PointerID0);
					int index1 = motionEvent.findPointerIndex(m_PointerID1);

					// findPointerIndex returns -1 when a tracked pointer is missing from this
					// event; the move is then skipped and both states stay as they were.
					if (index0 >= 0 && index1 >= 0)
					{
						// After the swap m_LastState holds the previous sample and the old last
						// state is overwritten; on the first move after a start it therefore holds
						// the start positions.
						State temp = m_CurrentState;

						m_CurrentState = m_LastState;
						m_LastState = temp;

						m_CurrentState.setXY(motionEvent.getX(index0), motionEvent.getY(index0), motionEvent.getX(index1), motionEvent.getY(index1));

						if (m_IsWriteDebugLogGesture)
						{
							Log.d("LOG",
									"["
											+ getClass().getSimpleName()
											+ "] Gesture update; angle = "
											+ (m_CurrentState.calculateAngle() - m_LastState.calculateAngle())
											+ " ("
											+ m_LastState.calculateAngle()
											+ " -> "
											+ m_CurrentState.calculateAngle()
											+ "); centerX = "
											+ (m_CurrentState.calculateCenterX() - m_LastState.calculateCenterX())
											+ " ("
											+ m_LastState.calculateCenterX()
											+ " -> "
											+ m_CurrentState.calculateCenterX()
											+ "); centerY = "
											+ (m_CurrentState.calculateCenterY() - m_LastState.calculateCenterY())
											+ " ("
											+ m_LastState.calculateCenterY()
											+ " -> "
											+ m_CurrentState.calculateCenterY()
											+ "); distSq = "
											+ (m_CurrentState.calculateDistanceSquared() - m_LastState.calculateDistanceSquared())
											+ " ("
											+ m_LastState.calculateDistanceSquared()
											+ " -> "
											+ m_CurrentState.calculateDistanceSquared()
											+ ")");
						}

						m_Delegate.onGestureUpdate(this, m_CurrentState, m_LastState);
					}
				}

				break;
			// The gesture always takes the pointers at indices 0 and 1, whichever finger just went
			// down, and a new pointer-down while a gesture runs restarts it without an end
			// callback.
			case MotionEvent.ACTION_POINTER_DOWN:
				// Needed for multi-touch events. (Adds another finger into the mix)
				if (motionEvent.getPointerCount() >= 2)
				{
					m_IsGestureInProgress = true;
					m_PointerID0 = motionEvent.getPointerId(0);
					m_PointerID1 = motionEvent.getPointerId(1);

					m_CurrentState.setXY(motionEvent.getX(0), motionEvent.getY(0), motionEvent.getX(1), motionEvent.getY(1));

					if (m_IsWriteDebugLogGesture)
					{
						Log.d("LOG",
								"["
										+ getClass().getSimpleName()
										+ "] Gesture started, angle = "
										+ m_CurrentState.calculateAngle());
					}

					// A refused start is reported to onGestureEnd with isCanceled true, so the
					// delegate sees a start paired with an end.
					if (!m_Delegate.onGestureStart(this, m_CurrentState))
					{
						m_IsGestureInProgress = false;

						if (m_IsWriteDebugLogGesture)
						{
							Log.d("LOG",
									"["
											+ getClass().getSimpleName()
											+ "] Gesture cancelled because onGestureStart() returned false.");
						}

						m_Delegate.onGestureEnd(this, m_CurrentState, m_LastState, true);
					}
				}

				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Bring number of fingers down from 2 to 1, or lift one of the two tracked fingers
				final int upPointerID = motionEvent.getPointerId(motionEvent.getActionIndex());
				// With two fingers, any lift ends the gesture; with three, lifting an untracked
				// finger (count 3, id not tracked) keeps it running.
				if (m_IsGestureInProgress && (motionEvent.getPointerCount() <= 2 || upPointerID == m_PointerID0 || upPointerID == m_PointerID1)) // Same event will decrement count
				{
					m_IsGestureInProgress = false;

					if (m_IsWriteDebugLogGesture)
					{
						Log.d("LOG", "[" + getClass().getSimpleName() + "] Gesture ended");
					}

					m_Delegate.onGestureEnd(this, m_CurrentState, m_LastState, false);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				// This could happen if a parent handles one or more fingers.
				if (m_IsGestureInProgress)
				{
					m_IsGestureInProgress = false;

					if (m_IsWriteDebugLogGesture)
					{
						Log.d("LOG", "[" + getClass().getSimpleName() + "] Gesture ended with ACTION_CANCEL");
					}

					m_Delegate.onGestureEnd(this, m_CurrentState, m_LastState, true);
				}

				break;
		}

		writeDebugLogMotionEvent(getClass().getSimpleName(), m_IsWriteDebugLogMotionEvent, motionEvent);
	}

	/**
	 * Maps the masked action to its name, using ACTION_UNKNOWN for any other action, and logs each
	 * pointer, for example " Pointer 0 = (10.0 x 20.0)".
	 */
	private static void writeDebugLogMotionEvent(String className, boolean isWriteDebugLog, MotionEvent motionEvent)
	{
		JASError.whenNull(className);
		JASError.whenNull(motionEvent);

		if (isWriteDebugLog)
		{
			final int action = motionEvent.getActionMasked();
			String actionStr = "ACTION_UNKNOWN";

			switch (action)
			{
				case MotionEvent.ACTION_DOWN:
					actionStr = "ACTION_DOWN";
					break;

				case MotionEvent.ACTION_UP:
					actionStr = "ACTION_UP";
					break;

				case MotionEvent.ACTION_MOVE:
					actionStr = "ACTION_MOVE";
					break;

				case MotionEvent.ACTION_CANCEL:
					actionStr = "ACTION_CANCEL";
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					actionStr = "ACTION_POINTER_DOWN";
					break;

				case MotionEvent.ACTION_POINTER_UP:
					actionStr = "ACTION_POINTER_UP";
					break;
			}

			StringBuilder pointerStrBuilder = new StringBuilder();

			for (int pointerIndex = 0; pointerIndex < motionEvent.getPointerCount(); ++pointerIndex)
			{
				int pointerID = motionEvent.getPointerId(pointerIndex);
				float pointerX = motionEvent.getX(pointerIndex);
				float pointerY = motionEvent.getY(pointerIndex);

				pointerStrBuilder.append(" Pointer ").append(pointerID).append(" = (").append(pointerX).append(" x ").append(pointerY).append(")");
			}

			Log.d("LOG", "[" + className + "] Action = " + actionStr + "; " + pointerStrBuilder.toString());
		}
	}
}
