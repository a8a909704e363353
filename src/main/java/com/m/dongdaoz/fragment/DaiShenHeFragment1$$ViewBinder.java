/*
 * Connects the fragment's ll, recycleview and swipeRefreshLayout fields to the views with those
 * ids in its inflated layout, and clears them on unbind. Each lookup is required, so a missing id
 * or wrong view type makes bind throw, naming the field.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class DaiShenHeFragment1$$ViewBinder<T extends DaiShenHeFragment1> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulls all three fields so the fragment keeps no view references once its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.ll = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
