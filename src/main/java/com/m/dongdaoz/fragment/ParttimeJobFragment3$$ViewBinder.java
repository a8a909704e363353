/*
 * Binds the three views ParttimeJobFragment3 needs: the list, its pull-to-refresh container and
 * the empty-state layout. Each id is looked up in the inflated layout and cast to the field's
 * type. unbind clears the same three fields, so the fragment stops holding views after its view is
 * destroyed.
 */
package com.m.dongdaoz.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment3$$ViewBinder<T extends ParttimeJobFragment3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so the
    // fragment layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind(T target) {
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.empty = null;
  }
}
