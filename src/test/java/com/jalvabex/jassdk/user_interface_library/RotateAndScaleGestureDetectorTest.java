/*
 * Feeds synthetic two-finger MotionEvents to RotateAndScaleGestureDetector, records each delegate
 * callback as a string, and compares the whole sequence. One finger stays at the origin, so the
 * distance between the fingers is the length of the second finger's point and the angle is its
 * direction. The Recorder's answer to a start is a switch the tests flip to see how a refused
 * start is reported.
 */
package com.jalvabex.jassdk.user_interface_library;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotateAndScaleGestureDetectorTest {
    /**
     * Builds an event with pointer ids 0 and 1, with pointer 0 at (0, 0) and pointer 1 at (x1,
     * y1). Both times are 0, both precisions are 1, and meta, button, device, edge, source and
     * flags are all 0.
     */
    private static MotionEvent twoFingers(int action, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] points = {{0, 0}, {x1, y1}};
        for (int index = 0; index < 2; index++) {
            properties[index] = new MotionEvent.PointerProperties();
            properties[index].id = index;
            coords[index] = new MotionEvent.PointerCoords();
            coords[index].x = points[index][0];
            coords[index].y = points[index][1];
        }
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Turns each callback into a line. Start gives the finger distance. Update gives the rotation
     * since the last state in whole degrees, the ratio of squared distances (the square of the
     * scale) and the current center Y. End gives the cancel flag.
     */
    private static class Recorder implements RotateAndScaleGestureDetector.Delegate {
        final List<String> m_Events = new ArrayList<>();
        /**
         * Returned from onGestureStart, so a test can refuse a gesture.
         */
        boolean m_IsAllowStart = true;

        @Override
        public boolean onGestureStart(RotateAndScaleGestureDetector detector, RotateAndScaleGestureDetector.State currentState) {
            m_Events.add("start " + currentState.calculateDistance());
            return m_IsAllowStart;
        }

        @Override
        public void onGestureUpdate(RotateAndScaleGestureDetector detector, RotateAndScaleGestureDetector.State currentState, RotateAndScaleGestureDetector.State lastState) {
            m_Events.add("update " + Math.round(Math.toDegrees(currentState.calculateAngle() - lastState.calculateAngle()))
                    + " " + currentState.calculateDistanceSquared() / lastState.calculateDistanceSquared()
                    + " " + currentState.calculateCenterY());
        }

        @Override
        public void onGestureEnd(RotateAndScaleGestureDetector detector, RotateAndScaleGestureDetector.State currentState, RotateAndScaleGestureDetector.State lastState, boolean isCanceled) {
            m_Events.add("end " + isCanceled);
        }
    }

    @Test
    public void twoFingersReportRotationAndScaleUntilOneLifts() {
        Recorder recorder = new Recorder();
        RotateAndScaleGestureDetector detector = new RotateAndScaleGestureDetector(recorder);
        // The pointer index bits name the second finger going down. The fingers sit 10 apart,
        // hence start 10.0.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 0));
        // Finger two moves from (10, 0) to (0, 20). The angle going from 0° to 90° gives 90, the
        // squared distances 400 / 100 give 4.0, and the center Y is (0 + 20) / 2 = 10.0.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 20));
        // Lifting one of the two fingers ends the gesture without a cancel.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 20));
        // Moves after the gesture ended are ignored.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 30));

        assertEquals(List.of("start 10.0", "update 90 4.0 10.0", "end false"), recorder.m_Events);
    }

    @Test
    public void refusedStartAndCancelEndAsCanceled() {
        Recorder recorder = new Recorder();
        RotateAndScaleGestureDetector detector = new RotateAndScaleGestureDetector(recorder);
        recorder.m_IsAllowStart = false;
        // The start is refused, yet it is still recorded. The expected list shows that a canceled
        // end follows and that the move below yields no update.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, 10, 0));
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 20));
        recorder.m_IsAllowStart = true;
        // With starts allowed again, a new pointer-down starts a fresh gesture, and ACTION_CANCEL
        // ends it with isCanceled true.
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, 10, 0));
        detector.onTouchEvent(twoFingers(MotionEvent.ACTION_CANCEL, 10, 0));

        assertEquals(List.of("start 10.0", "end true", "start 10.0", "end true"), recorder.m_Events);
    }
}
