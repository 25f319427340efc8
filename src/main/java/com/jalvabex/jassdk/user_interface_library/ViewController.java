package com.jalvabex.jassdk.user_interface_library;

import android.content.Context;
import android.view.View;

import com.jalvabex.jassdk.Invalidatable;
import com.jalvabex.jassdk.JASAndroid;

import java.util.HashSet;
import java.util.Set;

/**
 * An object that manages a view hierarchy.
 */
@SuppressWarnings("unused")
public abstract class ViewController implements Invalidatable
{
	/**
	 * The parent link is set only by addChildViewController and cleared by delChildViewController
	 * or invalidate.
	 */
	private ViewController m_ParentViewController;

	private final Set<ViewController> m_ChildViewControllerSet = new HashSet<>();
	private final Context m_AppContext;

	private View m_RootView;


	/**
	 * Constructor.
	 *
	 * @param appContext Application context.
	 */
	public ViewController(Context appContext)
	{
		if (appContext == null)
		{
			throw new IllegalArgumentException();
		}

		// Only the application context is kept, so a controller never holds an activity through
		// this field.
		m_AppContext = appContext.getApplicationContext();
	}

	/**
	 * This tears down the whole subtree: each child clears its own children, root view and parent
	 * link before this set is emptied.
	 */
	@Override
	public void invalidate()
	{
		for (ViewController child : m_ChildViewControllerSet)
		{
			child.invalidate();
		}

		m_ChildViewControllerSet.clear();

		m_RootView = null;

		m_ParentViewController = null;
	}

	/**
	 * This is the only context that is available when view controller is detached from any view or view controller.
	 */
	public final Context getApplicationContext()
	{
		return m_AppContext;
	}

	/**
	 * @return The activity context the view controller is using or will use.
	 */
	public final Context getActivityContext()
	{
		// A child always reports the root controller's activity context and ignores its own root
		// view.
		if (m_ParentViewController != null)
		{
			return getRootViewController().getActivityContext();
		}
		else if (m_RootView == null)
		{
			return null;
		}
		else
		{
			return m_RootView.getContext();
		}
	}

	public final void setRootView(View rootView)
	{
		m_RootView = rootView;
	}

	/**
	 * Get root view set using {@link ViewController#setRootView(View)}.
	 *
	 * @return Previously set root view or null if root view haven't been set.
	 */
	public final View getRootView()
	{
		return m_RootView;
	}

	/**
	 * Check if sub view is contained by the {@link #getRootView()}.
	 *
	 * @param subView Sub view.
	 *
	 * @return True if {@link #getRootView()} contain sub view.
	 */
	public final boolean isContaining(View subView)
	{
		if (subView == null)
		{
			throw new IllegalArgumentException();
		}

		View rootView = getRootView();

		if (rootView == null)
		{
			throw new IllegalStateException();
		}

		return JASAndroid.isViewContain(rootView, subView);
	}

	/**
	 * Add a child view controller. Being added as a child may affect behaviours of view controller such as mapping
	 * view events to
	 * methods (see {@link #onActivityViewClick(ControlledActivity, View, int)}). Views of the child view controller
	 * must be a descendant
	 * of the parent's view hierarchy in order for this call to work correctly.
	 *
	 * @param child Child view controller to add. Must not have a parent and must not have a root view.
	 */
	public final void addChildViewController(ViewController child)
	{
		if (child == null)
		{
			throw new IllegalArgumentException();
		}

		if (child == this)
		{
			throw new IllegalArgumentException();
		}

		if (child.m_ParentViewController != null)
		{
			throw new IllegalArgumentException();
		}

		// A child must be added before its root view is set.
		if (child.m_RootView != null)
		{
			throw new IllegalArgumentException();
		}

		// Make sure child is not already added
		if (!m_ChildViewControllerSet.add(child))
		{
			throw new IllegalArgumentException();
		}

		child.m_ParentViewController = this;
	}

	/**
	 * Delete child view controller.
	 *
	 * @param child Child view controller to delete.
	 *
	 * @see ViewController#addChildViewController(ViewController)
	 */
	public final void delChildViewController(ViewController child)
	{
		if (child == null)
		{
			throw new IllegalArgumentException();
		}

		if (child.m_ParentViewController != this)
		{
			throw new IllegalArgumentException();
		}

		if (!m_ChildViewControllerSet.remove(child))
		{
			throw new IllegalArgumentException();
		}

		child.m_ParentViewController = null;
		// A removed child is invalidated, so its subtree and root view are dropped and it cannot
		// be reused with its old state.
		child.invalidate();
	}

	public final ViewController getParentViewController()
	{
		return m_ParentViewController;
	}

	/**
	 * @return Return the most recent parentless view controller when traversing the view controller hierarchy.
	 */
	public final ViewController getRootViewController()
	{
		ViewController root = this;

		while (root.m_ParentViewController != null)
		{
			root = root.m_ParentViewController;
		}

		return root;
	}

	/**
	 * When a view from an activity is clicked, call this method with all view controllers that the activity is using and all its children.
	 * <p/>
	 * IMPORTANT:
	 * This could be expensive. Call only when necessary.
	 *
	 * @param activity Activity.
	 * @param view     View.
	 * @param viewID   ID of the view.
	 */
	protected void onActivityViewClick(ControlledActivity activity, View view, int viewID)
	{
		// For each child view controller, check if the clicked view is its root view or contained in it
		for (ViewController child : new HashSet<>(m_ChildViewControllerSet))
		{
			if (child.getRootView() != null)
			{
				if (child.getRootView() == view || child.isContaining(view))
				{
					// Let the child determine if it handles it or not.
					child.onActivityViewClick(activity, view, viewID);
				}
			}
		}
	}
}
