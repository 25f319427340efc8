/*
 * Pops controllers from the global manager pass after pass, accepting whatever the callback is
 * shown, until a pass in which the callback is never called.
 */
package com.jalvabex.jassdk.user_interface_library;

/** Test helper: empties the process-wide controller stack between tests. */
public final class ControllerStack {
    public static void clear() {
        // A one-element array, so the anonymous callback, which may capture only effectively final
        // locals, can still set the flag.
        final boolean[] isAnyLeft = {true};
        while (isAnyLeft[0]) {
            isAnyLeft[0] = false;
            ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(
                    new ActivityControllerManager.PopActivityControllerUntilMatchCallback() {
                        @Override
                        public boolean isMatch(ActivityController activityController) {
                            isAnyLeft[0] = true;
                            return true;
                        }
                    }, true);
        }
    }
}
