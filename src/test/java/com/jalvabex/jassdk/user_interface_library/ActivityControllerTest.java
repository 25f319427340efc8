/*
 * Tests a stack of controllers, each driving one ControlledActivity through the global
 * ActivityControllerManager. Pushing starts the activity from a launcher. push() captures that
 * intent and builds the activity from it, and each test then drives the lifecycle itself. The
 * activity forwards lifecycle, click and back events to its controller, and popping finishes
 * activities. The global stack is cleared after every test. The library's ActivityController is
 * written fully qualified because Robolectric's class of the same name is imported.
 */
package com.jalvabex.jassdk.user_interface_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** ActivityControllerManager, ActivityController, ControlledActivity and ViewController. */
@RunWith(RobolectricTestRunner.class)
public class ActivityControllerTest {
    /**
     * Each controller creates a holder view with this id, and ChildController inflates into it.
     */
    private static final int PARENT_ID = 101;
    private static final int BUTTON_ID = 102;

    /**
     * RecordingController logs each lifecycle and click callback into m_Events, so the order can
     * be compared.
     */
    static class RecordingController extends com.jalvabex.jassdk.user_interface_library.ActivityController {
        final List<String> m_Events = new ArrayList<>();

        RecordingController(Context appContext) {
            super(appContext);
        }

        @Override
        protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState) {
            FrameLayout content = new FrameLayout(activity);
            FrameLayout parent = new FrameLayout(activity);
            parent.setId(PARENT_ID);
            content.addView(parent);
            activity.setContentView(content);
            m_Events.add("create");
        }

        @Override protected void onActivityStart(ControlledActivity activity) { m_Events.add("start"); }
        @Override protected void onActivityResume(ControlledActivity activity) { m_Events.add("resume"); }
        @Override protected void onActivityPause(ControlledActivity activity) { m_Events.add("pause"); }
        @Override protected void onActivityDestroy(ControlledActivity activity) { m_Events.add("destroy"); }

        @Override
        protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
            m_Events.add("click " + viewID);
            // The base click handling still runs after recording.
            super.onActivityViewClick(activity, view, viewID);
        }
    }

    /**
     * This subclass exists to show that popping by class needs an exact match, not a subclass.
     */
    static class OtherController extends RecordingController {
        OtherController(Context appContext) {
            super(appContext);
        }
    }

    static class ChildController extends LayoutResourceViewController {
        final List<Integer> m_Clicks = new ArrayList<>();

        ChildController(Context appContext) {
            // simple_list_item_1 inflates to a TextView with id android.R.id.text1, which is
            // placed inside the PARENT_ID view.
            super(appContext, android.R.layout.simple_list_item_1, PARENT_ID);
        }

        @Override
        protected void onActivityViewClick(ControlledActivity activity, View view, int viewID) {
            // Only the child's own clicks are recorded, and the base handler is not called.
            m_Clicks.add(viewID);
        }
    }

    private Activity m_Launcher;

    @Before
    public void setUp() {
        m_Launcher = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The manager is global, so clearing after each test keeps one test's pushed controllers
        // from reaching the next.
        ControllerStack.clear();
    }

    private ActivityController<ControlledActivity> push(RecordingController controller) {
        // Pushing starts the activity from the launcher, and Robolectric records that intent
        // instead of launching it.
        ActivityControllerManager.getGlobalInstance().pushActivityController(m_Launcher, controller);
        Intent intent = shadowOf(m_Launcher).getNextStartedActivity();
        assertEquals(ControlledActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built but not created, so each test decides how far its lifecycle goes.
        return Robolectric.buildActivity(ControlledActivity.class, intent);
    }

    @Test
    public void pushedControllerReceivesItsActivityEventsAndBackPopsIt() {
        RecordingController controller = new RecordingController(m_Launcher);
        // setup runs create, start and resume, which fill the first three events.
        ActivityController<ControlledActivity> activityController = push(controller).setup();
        ControlledActivity activity = activityController.get();

        assertSame(activity, controller.getControlledActivity());
        assertNotNull(controller.getActivityContext());
        Button button = new Button(activity);
        button.setId(BUTTON_ID);
        // The button needs an id, because a click on a view without one is refused.
        activity.onViewClick(button);
        // Back pops this controller and finishes its activity.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // After destroy, the controller no longer holds the activity or the root view.
        activityController.pause().stop().destroy();
        assertEquals(List.of("create", "start", "resume", "click " + BUTTON_ID, "pause", "destroy"), controller.m_Events);
        assertNull(controller.getControlledActivity());
        assertNull(controller.getRootView());
    }

    @Test
    public void popUntilByControllerClassAndCallback() {
        RecordingController bottom = new RecordingController(m_Launcher);
        // Three controllers are pushed, each with its own activity, bottom to top.
        ControlledActivity bottomActivity = push(bottom).setup().get();
        OtherController middle = new OtherController(m_Launcher);
        ControlledActivity middleActivity = push(middle).setup().get();
        RecordingController top = new RecordingController(m_Launcher);
        ControlledActivity topActivity = push(top).setup().get();
        ActivityControllerManager manager = ActivityControllerManager.getGlobalInstance();

        // No match pops nothing.
        manager.popActivityControllerUntil(new ActivityControllerManager.PopActivityControllerUntilMatchCallback() {
            @Override public boolean isMatch(com.jalvabex.jassdk.user_interface_library.ActivityController c) { return false; }
        }, true);
        assertFalse(topActivity.isFinishing());

        // The class must match exactly: OtherController extends RecordingController.
        manager.popActivityControllerUntil(OtherController.class, false);
        assertTrue(topActivity.isFinishing());
        assertFalse(middleActivity.isFinishing());

        // With false, the matched controller stays: only middle is popped.
        manager.popActivityControllerUntil(bottom, false);
        assertTrue(middleActivity.isFinishing());
        assertFalse(bottomActivity.isFinishing());

        // A popped controller may be pushed again.
        push(middle).setup();
        // With true, the matched controller is popped as well, so bottom's activity finishes.
        manager.popActivityControllerUntil(bottom, true);
        assertTrue(bottomActivity.isFinishing());
    }

    @Test
    public void controllerPoppedBeforeItsActivityStartsFinishesThatActivity() {
        RecordingController controller = new RecordingController(m_Launcher);
        ActivityController<ControlledActivity> activityController = push(controller);
        // The controller is popped before its activity has been created.
        ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(controller, true);

        // Creating the activity now finishes it at once, and no callback reaches the controller.
        ControlledActivity activity = activityController.create().get();
        assertTrue(activity.isFinishing());
        assertTrue(controller.m_Events.isEmpty());
        activityController.destroy();

        // An activity started without a code from the manager is refused.
        try {
            Robolectric.buildActivity(ControlledActivity.class).create();
            throw new AssertionError("a launch without a code must throw");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void layoutResourceChildInflatesIntoItsParentGetsItsClicksAndIsDestroyed() {
        RecordingController controller = new RecordingController(m_Launcher);
        ControlledActivity activity = push(controller).setup().get();
        // The child gets only the application context, yet afterwards it reports the parent's
        // activity context.
        ChildController child = new ChildController(RuntimeEnvironment.getApplication());
        controller.addChildViewController(child);
        // createView needs a parent controller that has the PARENT_ID view.
        child.createView();

        ViewGroup parent = activity.findViewById(PARENT_ID);
        assertEquals(1, parent.getChildCount());
        View childRoot = child.getRootView();
        assertTrue(childRoot instanceof TextView);
        assertSame(controller, child.getRootViewController());
        assertSame(controller.getActivityContext(), child.getActivityContext());

        // A click on the child's root reaches the child with id text1. The outside button's click
        // below goes to the parent only.
        activity.onViewClick(childRoot);
        Button outside = new Button(activity);
        outside.setId(BUTTON_ID);
        ((ViewGroup) parent.getParent()).addView(outside);
        activity.onViewClick(outside);
        assertEquals(List.of(android.R.id.text1), child.m_Clicks);

        // destroyView takes the child's view out of the holder and drops the child's root view.
        child.destroyView();
        assertEquals(0, parent.getChildCount());
        assertNull(child.getRootView());

        // Once removed, the child has no parent and so no view to inflate into.
        controller.delChildViewController(child);
        assertNull(child.getParentViewController());
        try {
            child.createView();
            throw new AssertionError("a child without a parent has no parent view");
        } catch (IllegalStateException expected) {
        }
        try {
            controller.addChildViewController(controller);
            throw new AssertionError("a controller is not its own child");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = IllegalStateException.class)
    public void clickOnAViewWithoutIdIsRefused() {
        ControlledActivity activity = push(new RecordingController(m_Launcher)).setup().get();
        // A view with no id makes onViewClick throw IllegalStateException.
        activity.onViewClick(new View(activity));
    }
}
