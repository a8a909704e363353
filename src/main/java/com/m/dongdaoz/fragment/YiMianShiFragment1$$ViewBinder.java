/*
 * Wires the fragment's three view fields to the views with ids ll, recycleview and
 * swipeRefreshLayout found in the given source, and sets them back to null on unbind.
 * findRequiredView fails with the quoted field description if an id is absent, so the layout must
 * contain all three.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class YiMianShiFragment1$$ViewBinder<T extends YiMianShiFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.ll = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
