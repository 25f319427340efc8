package com.jalvabex.jassdk.user_interface_library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Activity side of the pair. It attaches to the controller named by its intent's code and forwards
 * events to it, logging a warning for each event that arrives with no controller attached.
 */
public class ControlledActivity extends Activity
{
	//
	// Members
	//
	private ActivityController m_ActivityController = null;


	//
	// Protected Methods
	//
	protected final ActivityController getActivityController() {
		// Null before attachment, after onDestroy, and for the whole life of an instance that
		// finished itself in onCreate.
		return m_ActivityController;
	}


	//
	// Override Methods
	//
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Get data
		Intent intent = getIntent();
		String activityCode = (intent != null) ? intent.getStringExtra("ActivityCode") : (null);
		// Only activities started through pushActivityController carry the code, so any other
		// launch throws here.
		if (activityCode == null)
			throw new IllegalArgumentException();

		// If activity controller is canceled...
		boolean isFinished = ActivityControllerManager.getGlobalInstance().isPendingFinishActivity(activityCode);
		// The controller was popped before this activity was created. The activity finishes
		// without attaching, so its later callbacks only log.
		if (isFinished == true)
		{
			// Finish activity right
			finish();
		}

		// If activity controller is exists...
		else
		{
			// Find activity controller
			ActivityController activityController = ActivityControllerManager.getGlobalInstance().findActivityControllerByActivityCode(activityCode);

			// If not found activityController..
			if (activityController == null)
			{
				// Close controlled activity
				finish();
			}

			// If found activityController..
			else
			{
				// Set data
				m_ActivityController = activityController;
				// Throws if this activity's class is not exactly the controller's
				// getActivityClass.
				m_ActivityController.setControlledActivity(this);

				// Event
				m_ActivityController.onControlledActivityCreate(this, savedInstanceState);
			}
		}
	}
	@Override
	protected void onDestroy()
	{
		// Get data
		Intent intent = getIntent();
		String activityCode = (intent != null) ? intent.getStringExtra("ActivityCode") : (null);

		// If activity controller is canceled...
		boolean isFinished = ActivityControllerManager.getGlobalInstance().isPendingFinishActivity(activityCode);
		// The mark is cleared only here, which keeps the code reserved until the activity is gone
		// so that no new push can reuse it meanwhile.
		if (isFinished == true)
		{
			// Del mark
			ActivityControllerManager.getGlobalInstance().delPendingFinishActivity(activityCode);

			// Event
			super.onDestroy();
		}

		// If activity controller is not canceled...
		else
		{
			// If activity controller is unavailable...
			if (m_ActivityController == null)
			{
				// Event
				super.onDestroy();
			}

			// If activity controller is available...
			else
			{
				// Event
				m_ActivityController.onControlledActivityDestroy(this);

				// Del data
				m_ActivityController.setControlledActivity(null);
				m_ActivityController = null;

				// Event
				super.onDestroy();
			}
		}
	}
	/**
	 * Controller hooks run after the base call when starting and resuming, and before it when
	 * pausing and stopping. They therefore always see the activity in its active state.
	 */
	@Override
	protected void onStart()
	{
		// Event
		super.onStart();

		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityStart(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onStart().");
		}
	}
	@Override
	protected void onStop()
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityStop(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onStop().");
		}

		// Event
		super.onStop();
	}
	@Override
	protected void onResume()
	{
		// Event
		super.onResume();

		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityResume(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onResume().");
		}
	}
	@Override
	protected void onPause()
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityPause(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onPause().");
		}

		// Event
		super.onPause();
	}
	/**
	 * The base call fills outState first so the controller can add to it or replace its entries.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		// Event
		super.onSaveInstanceState(outState);

		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivitySaveInstanceState(this, outState);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onSaveInstanceState().");
		}
	}
	/**
	 * The controller runs before the base restores view state, so that restore can overwrite view
	 * changes made in the hook.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityRestoreInstanceState(this, savedInstanceState);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onRestoreInstanceState().");
		}

		// Event
		super.onRestoreInstanceState(savedInstanceState);
	}
	@Override
	public void onLowMemory()
	{
		// Event
		super.onLowMemory();

		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityLowMemory(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onLowMemory().");
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// If activity controller is available...
		boolean isTouchByControlledActivity;
		if (m_ActivityController != null)
		{
			// Both handlers always run, so the base receives the event even when the controller
			// consumed it.
			isTouchByControlledActivity = m_ActivityController.onControlledActivityTouchEvent(this, event);
		}

		// If activity controller is unavailable...
		else
		{
			isTouchByControlledActivity = false;
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onTouchEvent().");
		}

		// Event
		boolean isTouchByBaseActivity = super.onTouchEvent(event);

		// Result
		return isTouchByControlledActivity || isTouchByBaseActivity;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Event
		super.onActivityResult(requestCode, resultCode, data);

		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityActivityResult(this, requestCode, resultCode, data);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onActivityResult().");
		}
	}
	@Override
	protected Dialog onCreateDialog(int id)
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			Dialog dialog = m_ActivityController.onControlledActivityCreateDialog(this, id);
			// A null from the controller falls back to the base dialog.
			return dialog != null ? dialog : super.onCreateDialog(id);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onCreateDialog().");
			return super.onCreateDialog(id);
		}
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityPrepareDialog(this, id, dialog);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onPrepareDialog().");
		}

		// Event
		super.onPrepareDialog(id, dialog);
	}
	/**
	 * The base back handling is never called, so the activity does not finish by itself. With no
	 * controller attached, back only logs.
	 */
	@Override
	public void onBackPressed()
	{
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityBackPressed(this);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onBackPressed().");
		}
	}

	
	//
	// View Event Handler
	//
	public void onViewClick(View view)
	{
		// Get data
		int viewID = view.getId();
		// Target for android:onClick. Views need an id because the controller dispatches by it.
		if (viewID == View.NO_ID)
			throw new IllegalStateException("View " + view.toString() + " has no android:id defined.");
		
		// If activity controller is available...
		if (m_ActivityController != null)
		{
			// Event
			m_ActivityController.onControlledActivityViewClick(this, view, viewID);
		}

		// If activity controller is unavailable...
		else
		{
			Log.w("LOG", this.getClass().getName() + "] m_ActivityController is null in onViewClick().");
		}
	}
}
