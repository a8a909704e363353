/*
 * Looks up each of VisitMe's views by resource id, casts it into the matching activity field, and
 * routes taps on the back button to the activity's onClick(); unbind clears the same fields. Every
 * lookup is required, and its description string names the field (and the method) that the lookup
 * serves.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class VisitMe$$ViewBinder<T extends VisitMe> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener passes the tap to target.onClick(), the no-argument method that
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.emptyData, "field 'emptyData'");
    target.emptyData = finder.castView(view, R.id.emptyData, "field 'emptyData'");
  }

  /**
   * Only the five field references are cleared here; the listener set on ibBack stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.ibBack = null;
    target.emptyData = null;
  }
}
