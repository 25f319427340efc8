/*
 * Base class for a controller that holds the logic of one Android activity.
 * ActivityControllerManager gives it a code when pushed, and the ControlledActivity launched with
 * that code attaches through setControlledActivity. Each lifecycle, input and dialog callback then
 * passes through a final onControlledActivity method to a protected onActivity hook for
 * subclasses. By default the hooks do nothing or return false/null, except back-press, which pops
 * this controller.
 */
package com.jalvabex.jassdk.user_interface_library;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public abstract class ActivityController extends ViewController
{
	//
	// Members
	//
	private String m_ActivityCode = null;
	/**
	 * Null until the activity's onCreate binds it and again after its onDestroy, so users of
	 * getControlledActivity must handle null.
	 */
	private ControlledActivity m_ControlledActivity = null;
	/**
	 * Filled by a virtual call during field initialisation, before any subclass field or
	 * constructor body has run, so an override must return a fixed class without reading subclass
	 * state.
	 */
	private final Class<? extends ControlledActivity> m_ActivityClass = getActivityClass();


	//
	// Public Methods
	//
	public ActivityController(Context appContext)
	{
		super(appContext);
		if (m_ActivityClass == null)
			throw new IllegalStateException();
	}
	final String getActivityCode() {
		return m_ActivityCode;
	}
	final void setActivityCode(String activityCode) {
		m_ActivityCode = activityCode;
	}
	public final ControlledActivity getControlledActivity() {
		return m_ControlledActivity;
	}
	final void setControlledActivity(ControlledActivity activity) {
		// Null detaches; otherwise the runtime class must equal the declared one exactly, so a
		// further subclass is refused.
		if (activity != null)
		{
			Class<? extends ControlledActivity> activityClass = activity.getClass();
			if (m_ActivityClass != activityClass)
				throw new IllegalArgumentException();
		}
		m_ControlledActivity = activity;
	}


	//
	// Internal Methods
	//
	protected Class<? extends ControlledActivity> getActivityClass() {
		return ControlledActivity.class;
	}
	final void onControlledActivityCreate(ControlledActivity activity, Bundle savedInstanceState)
	{
		// The root view is set before the hook so onActivityCreate can already use it.
		setRootView(activity.findViewById(android.R.id.content));
		onActivityCreate(activity, savedInstanceState);
	}
	final void onControlledActivityDestroy(ControlledActivity activity)
	{
		// Mirror of create: the hook runs while the root view is still set.
		onActivityDestroy(activity);
		setRootView(null);
	}
	final void onControlledActivityStart(ControlledActivity activity)
	{
		onActivityStart(activity);
	}
	final void onControlledActivityStop(ControlledActivity activity)
	{
		onActivityStop(activity);
	}
	final void onControlledActivityResume(ControlledActivity activity)
	{
		onActivityResume(activity);
	}
	final void onControlledActivityPause(ControlledActivity activity)
	{
		onActivityPause(activity);
	}
	final void onControlledActivitySaveInstanceState(ControlledActivity activity, Bundle outState)
	{
		onActivitySaveInstanceState(activity, outState);
	}
	final void onControlledActivityRestoreInstanceState(ControlledActivity activity, Bundle savedInstanceState)
	{
		onActivityRestoreInstanceState(activity, savedInstanceState);
	}
	final void onControlledActivityLowMemory(ControlledActivity activity)
	{
		onActivityLowMemory(activity);
	}
	final void onControlledActivityViewClick(ControlledActivity activity, View view, int viewID)
	{
		onActivityViewClick(activity, view, viewID);
	}
	final boolean onControlledActivityTouchEvent(ControlledActivity activity, MotionEvent event)
	{
		return onActivityTouchEvent(activity, event);
	}
	final void onControlledActivityActivityResult(ControlledActivity activity, int requestCode, int resultCode, Intent data)
	{
		onActivityActivityResult(activity, requestCode, resultCode, data);
	}
	final Dialog onControlledActivityCreateDialog(ControlledActivity activity, int id)
	{
		return onActivityCreateDialog(activity, id);
	}
	final void onControlledActivityPrepareDialog(ControlledActivity activity, int id, Dialog dialog)
	{
		onActivityPrepareDialog(activity, id, dialog);
	}
	final void onControlledActivityBackPressed(ControlledActivity activity)
	{
		onActivityBackPressed(activity);
	}
	protected void onActivityCreate(ControlledActivity activity, Bundle savedInstanceState)
	{}
	protected void onActivityDestroy(ControlledActivity activity)
	{}
	protected void onActivityStart(ControlledActivity activity)
	{}
	protected void onActivityStop(ControlledActivity activity)
	{}
	protected void onActivityResume(ControlledActivity activity)
	{}
	protected void onActivityPause(ControlledActivity activity)
	{}
	protected void onActivitySaveInstanceState(ControlledActivity activity, Bundle outState)
	{}
	protected void onActivityRestoreInstanceState(ControlledActivity activity, Bundle savedInstanceState)
	{}
	protected void onActivityLowMemory(ControlledActivity activity)
	{}
	/**
	 * ControlledActivity ORs this with the base Activity's result.
	 */
	protected boolean onActivityTouchEvent(ControlledActivity activity, MotionEvent event) {
		return false;
	}
	protected void onActivityActivityResult(ControlledActivity activity, int requestCode, int resultCode, Intent data)
	{}
	protected Dialog onActivityCreateDialog(ControlledActivity activity, int id)
	{
		return null;
	}
	protected void onActivityPrepareDialog(ControlledActivity activity, int id, Dialog dialog)
	{}
	protected void onActivityBackPressed(ControlledActivity activity)
	{
		// Pops every controller above this one and this one too; nothing is popped if it is not on
		// the stack. ControlledActivity never calls the base onBackPressed, so this is the default
		// back handling.
		ActivityControllerManager.getGlobalInstance().popActivityControllerUntil(activity.getActivityController(), true);
	}
}
