/*
 * Copies the fragment's list, pull-to-refresh container and empty-state layout from an inflated
 * view into its fields, and clears them again.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment2$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJobFragment2> implements ButterKnife.ViewBinder<T> {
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

  /**
   * Nulls the same three fields bind filled, so the fragment keeps no view references after its
   * view is torn down; sendRequest's callbacks test swipeRefreshLayout for null for this reason.
   */
  @Override
  public void unbind(T target) {
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.empty = null;
  }
}
