/*
 * Keeps one shared stack of ActivityControllers and starts or finishes the activity bound to each.
 * A push gives the controller a unique random code, records it in the stack and code map, and
 * starts its activity with the code as the "ActivityCode" extra, which ControlledActivity reads to
 * find its controller. Pops run from the top down. Each one finishes the bound activity, or, if
 * none is bound yet, records the code as pending so the activity finishes itself in onCreate and
 * clears the mark in onDestroy.
 */
package com.jalvabex.jassdk.user_interface_library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class ActivityControllerManager
{
	//
	// Constants
	//
	private static final boolean IS_WRITE_LOG_ACTIVITY_CONTROLLER = false;
	/**
	 * Codes use 36 symbols, so collisions are rare but are still checked in push.
	 */
	private static final int ACTIVITY_CODE_LEN = 32;


	//
	// Members
	//
	private static final ActivityControllerManager m_GlobalInstance = new ActivityControllerManager();
	private final List<ActivityController> m_ActivityControllerStack = new ArrayList<ActivityController>();
	/**
	 * Holds exactly the controllers on the stack, keyed by the code each carries.
	 */
	private final Map<String, ActivityController> m_ActivityCodeMap = new HashMap<String, ActivityController>();
	/**
	 * Codes popped while no activity was bound; each stays until that activity's onDestroy removes
	 * it.
	 */
	private final Set<String> m_PendingFinishActivitySet = new HashSet<String>();


	//
	// Public Methods
	//
	private ActivityControllerManager()
	{}
	public static ActivityControllerManager getGlobalInstance() {
		return m_GlobalInstance;
	}
	public void pushActivityController(Context activityContext, ActivityController activityController)
	{
		/***********/
		// Verify
		/***********/
		if (activityContext == null)
			throw new IllegalArgumentException();
		if (activityController == null)
			throw new IllegalArgumentException();
		// Codes are cleared on pop, so a non-null code means this instance is already on the
		// stack.
		if (activityController.getActivityCode() != null)
			throw new IllegalArgumentException("Activity controller already added? " + new ActivityControllerLogger(activityController).toString());

		/*********************/
		// Generate data
		/*********************/
		String activityCode;
		// Redraws any code that is live or still pending, so a new activity is never taken for one
		// awaiting finish.
		do
		{
			activityCode = generateRandomActivityCode();
		}
		while (m_ActivityCodeMap.containsKey(activityCode) || m_PendingFinishActivitySet.contains(activityCode));

		/*****************/
		// Add to list
		/*****************/
		m_ActivityControllerStack.add(activityController);
		m_ActivityCodeMap.put(activityCode, activityController);
		// Set before startActivity so the new activity's onCreate can find the controller in the
		// map.
		activityController.setActivityCode(activityCode);

		/****************************/
		// Open Controlled Activity
		/****************************/
		Intent intent = new Intent(activityContext, activityController.getActivityClass());
		Bundle bundle = new Bundle();
		bundle.putString("ActivityCode", activityCode);
		intent.putExtras(bundle);
		activityContext.startActivity(intent);
	}
	/**
	 * Needs a non-empty stack; only popActivityControllerUntil calls it, never more times than the
	 * stack holds.
	 */
	private void popActivityController()
	{
		/***************/
		// Get data
		/***************/
		ActivityController activityController = m_ActivityControllerStack.get(m_ActivityControllerStack.size() - 1);

		String activityCode = activityController.getActivityCode();

		ControlledActivity activityToFinish = activityController.getControlledActivity();

		/********************************/
		// Close Controlled Activity
		/********************************/
		if (activityToFinish != null)
		{
			activityToFinish.finish();
		}
		else
		{
			// No activity is bound now; the mark makes ControlledActivity.onCreate finish it as
			// soon as it is created.
			m_PendingFinishActivitySet.add(activityCode);
		}

		/**************/
		// Del data
		/**************/
		m_ActivityControllerStack.remove(m_ActivityControllerStack.size() - 1);
		m_ActivityCodeMap.remove(activityCode);
		activityController.setActivityCode(null);
		activityController.invalidate();
	}
	public static interface PopActivityControllerUntilMatchCallback
	{
		boolean isMatch(ActivityController activityController);
	}
	public void popActivityControllerUntil(PopActivityControllerUntilMatchCallback matchCallback, boolean isAlsoPopMatchedOne)
	{
		/*************/
		// Verify
		/*************/
		if (matchCallback == null)
			throw new IllegalArgumentException();

		/*************/
		// Find
		/*************/
		boolean isFound = false;
		int countToPop = 0;
		// Counts controllers above the first match, top down. Example: stack A,B,C with C on top,
		// matching B: C counts 1, then B matches; with isAlsoPopMatchedOne the count becomes 2 and
		// C then B are popped, leaving A, otherwise only C is popped.
		for (int activityIndex = m_ActivityControllerStack.size() - 1; activityIndex >= 0; activityIndex--)
		{
			ActivityController activityController = m_ActivityControllerStack.get(activityIndex);

			boolean isMatch = matchCallback.isMatch(activityController);
			if (isMatch == false)
			{
				countToPop++;
				continue;
			}
			else
			{
				isFound = true;
				if (isAlsoPopMatchedOne == true)
					countToPop++;
				break;
			}
		}

		/*********/
		// Pop
		/*********/

		if (isFound == true)
		{
			// With no match nothing is popped, though non-matching controllers were counted.
			for (int popIndex = 0; popIndex < countToPop; popIndex++)
			{
				popActivityController();
			}
		}
	}
	public void popActivityControllerUntil(final ActivityController matchActivityController, boolean isAlsoPopMatchedOne)
	{
		// Pop
		popActivityControllerUntil(new PopActivityControllerUntilMatchCallback() {
			@Override
			public boolean isMatch(ActivityController activityController) {
				return matchActivityController.equals(activityController);
			}
		}, isAlsoPopMatchedOne);
	}
	public void popActivityControllerUntil(final Class<? extends ActivityController> matchActivityControllerClass, boolean isAlsoPopMatchedOne)
	{
		// Pop
		popActivityControllerUntil(new PopActivityControllerUntilMatchCallback() {
			@Override
			public boolean isMatch(ActivityController activityController) {
				// Exact runtime class comparison, so a subclass of the given class does not match.
				return matchActivityControllerClass.equals(activityController.getClass());
			}
		}, isAlsoPopMatchedOne);
	}


	//
	// Internal Methods
	//
	ActivityController findActivityControllerByActivityCode(String activityCode)
	{
		/*************/
		// Verify
		/*************/
		if (activityCode == null)
			throw new IllegalArgumentException();

		/*************/
		// Return
		/*************/
		ActivityController activityController = m_ActivityCodeMap.get(activityCode);
		// Null when the code is not on the stack: never pushed or already popped.
		return activityController;
	}
	boolean isPendingFinishActivity(String activityCode)
	{
		/*************/
		// Verify
		/*************/
		if (activityCode == null)
			throw new IllegalArgumentException();

		/*************/
		// Return
		/*************/
		return m_PendingFinishActivitySet.contains(activityCode);
	}
	/**
	 * True only if the code was present and removed.
	 */
	boolean delPendingFinishActivity(String activityCode)
	{
		/*************/
		// Verify
		/*************/
		if (activityCode == null)
			throw new IllegalArgumentException();

		/*************/
		// Delete
		/*************/
		return m_PendingFinishActivitySet.remove(activityCode);
	}


	//
	// Private Methods
	//
	private static String generateRandomActivityCode()
	{
		Random random = new Random();
		char[] charArray = new char[ACTIVITY_CODE_LEN];
		for (int charIndex = 0; charIndex < ACTIVITY_CODE_LEN; charIndex++)
		{
			// 0..25 map to 'a'..'z' and 26..35 to '0'..'9'; for example 3 gives 'd' and 29 gives
			// '3'.
			int num = random.nextInt(10 + 26);
			if (num < 26)
				charArray[charIndex] = (char)('a' + num);
			else
				charArray[charIndex] = (char)('0' + (num - 26));
		}
		String code = new String(charArray);
		return code;
	}


	//
	// Helper Class
	//
	private static class ActivityControllerLogger
	{
		//
		// Members
		//
		private final Class<? extends ActivityController> m_ActivityControllerClass;
		private final Class<? extends ControlledActivity> m_ControlledActivityClass;
		private final String m_ActivityCode;


		//
		// Public Methods
		//
		public ActivityControllerLogger(ActivityController activityController)
		{
			m_ActivityControllerClass = activityController.getClass();
			m_ControlledActivityClass = activityController.getActivityClass();
			m_ActivityCode = activityController.getActivityCode();
		}
		@Override
		public String toString() {
			return "controller=" + m_ActivityControllerClass.getSimpleName() + " activity=" + m_ControlledActivityClass.getSimpleName() + " code=" + m_ActivityCode;
		}
	}
}
