/*
 * Inflates a layout resource into a parent ViewGroup and records its single top-level view as this
 * controller's root view, then removes it again on request. Where the parent comes from is
 * pluggable through ParentViewGroupRetriever. The built-in retriever looks the parent up by ID
 * inside the parent controller's root view, so that controller must be set and must already have a
 * view before createView runs. A second createView does nothing while a root view exists, and
 * destroyView clears it so the view can be built again.
 */
package com.jalvabex.jassdk.user_interface_library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.jassdk.JASError;

public class LayoutResourceViewController extends ViewController {

    public interface ParentViewGroupRetriever {
        ViewGroup getParentViewGroup();
    }

    private final int m_LayoutResourceID;

    private ParentViewGroupRetriever m_ParentViewGroupRetriever;

    /**
     * As an inner class, it reads the enclosing controller's parent on each call, so the ID is
     * resolved only when createView asks for it.
     */
    public class ParentViewGroupRetrieverByParentViewID implements ParentViewGroupRetriever {
        private final int m_ParentViewID;

        public ParentViewGroupRetrieverByParentViewID(int parentViewID) {
            m_ParentViewID = parentViewID;
        }

        public int getParentViewID() {
            return m_ParentViewID;
        }

        @Override
        public ViewGroup getParentViewGroup() {
            ViewController parentViewController = LayoutResourceViewController.this.getParentViewController();
            if (parentViewController == null) {
                throw JASError.here(getClass().getName() + "] Parent view controller not found. Did you forget to call addChildViewController()?");
            }
            View parentRootView = parentViewController.getRootView();
            if (parentRootView == null) {
                throw new IllegalStateException();
            }
            // The generic findViewById casts to ViewGroup, so an ID that names a view that is not
            // a group fails with ClassCastException.
            ViewGroup viewGroup = parentRootView.findViewById(m_ParentViewID);
            if (viewGroup == null) {
                throw new AssertionError();
            }
            return viewGroup;
        }
    }

    public LayoutResourceViewController(Context appContext, int layoutResourceID) {
        super(appContext);
        m_LayoutResourceID = layoutResourceID;
    }

    public LayoutResourceViewController(Context appContext, int layoutResourceID, ParentViewGroupRetriever parentViewGroupRetriever) {
        super(appContext);
        m_LayoutResourceID = layoutResourceID;
        m_ParentViewGroupRetriever = parentViewGroupRetriever;
    }

    public LayoutResourceViewController(Context appContext, int layoutResourceID, int parentViewID) {
        super(appContext);
        m_LayoutResourceID = layoutResourceID;
        m_ParentViewGroupRetriever = new ParentViewGroupRetrieverByParentViewID(parentViewID);
    }

    public ParentViewGroupRetriever getParentViewGroupRetriever() {
        return m_ParentViewGroupRetriever;
    }

    public void setParentViewGroupRetriever(ParentViewGroupRetriever parentViewGroupRetriever) {
        m_ParentViewGroupRetriever = parentViewGroupRetriever;
    }

    public final int getLayoutResourceID() {
        return m_LayoutResourceID;
    }

    public void createView() {
        if (getRootView() == null) {
            if (m_ParentViewGroupRetriever == null) {
                throw new IllegalStateException();
            }
            ViewGroup viewGroup = m_ParentViewGroupRetriever.getParentViewGroup();
            if (viewGroup == null) {
                throw new IllegalStateException();
            }
            // The parent must be empty, because the inflated view is later taken as child 0.
            if (viewGroup.getChildCount() > 0) {
                throw new IllegalStateException();
            }
            LayoutInflater inflater = LayoutInflater.from(getActivityContext());
            // Inflating with a root attaches the content and returns that root, hence the identity
            // check. The resource must produce exactly one top-level view, and that view becomes
            // the root view.
            View inflatedView = inflater.inflate(m_LayoutResourceID, viewGroup);
            if (inflatedView != viewGroup) {
                throw new AssertionError();
            }
            if (viewGroup.getChildCount() != 1) {
                throw new AssertionError();
            }
            View rootView = viewGroup.getChildAt(0);
            if (rootView == null) {
                throw new AssertionError();
            }

            setRootView(rootView);
        }
    }

    public void destroyView() {
        View rootView = getRootView();
        if (rootView != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            setRootView(null);
        }
    }
}
