/*
 * Looks up the fragment's empty-state layout, list view and pull-to-refresh container by resource
 * id, assigns them to the fragment's fields, and sets all three back to null on unbind.
 */
package com.m.dongdaoz.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class DaiMianShiFragment1$$ViewBinder<T extends DaiMianShiFragment1> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error naming the field when an id is absent from source, so the
   * inflated layout must contain all three ids; castView converts each view to the field's
   * declared type.
   */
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
