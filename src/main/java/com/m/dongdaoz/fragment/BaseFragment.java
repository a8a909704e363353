package com.m.dongdaoz.fragment;

import android.support.v4.app.Fragment;

/**
 * Lazy-loading base of the pager tabs: the ViewPager reports which page the user sees through
 * setUserVisibleHint, and lazyLoad() then runs for the page that became visible.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True while this page is the one the user sees; subclasses check it in lazyLoad().
     */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so that getUserVisibleHint() below reads the value just passed in.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            // This can run before onCreateView, so lazyLoad must cope with views that do not exist
            // yet.
            lazyLoad();
        }
    }

    /**
     * Loads the page's data; called each time the page becomes visible, so a subclass checks its
     * own prepared/loaded flags first.
     */
    protected abstract void lazyLoad();
}
