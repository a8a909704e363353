/*
 * Looks up the fragment's RecyclerView, its pull-to-refresh container and its empty-state layout
 * in the inflated view, and stores each one in the matching fragment field. findRequiredView
 * throws when an id is missing, so the fragment layout must contain all three ids.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment1$$ViewBinder<T extends ParttimeJobFragment1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");

        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    }

    @Override
    public void unbind(T target) {
        // ButterKnife.unbind in the fragment's onDestroyView ends up here, so the three views are
        // no longer held once the view is gone.
        target.recycleview = null;
        target.swipeRefreshLayout = null;
        target.empty = null;
    }
}
