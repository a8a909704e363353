/*
 * Looks up each of the five views that a DashangjiluAdapter2.ViewHolder holds, by resource id in
 * the given row, and stores them in the holder's fields; unbind clears them again.
 */
package com.m.dongdaoz.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class DashangjiluAdapter2$ViewHolder$$ViewBinder<T extends DashangjiluAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent from the row, so the layout must contain all five
    // ids; castView converts each view to its field's declared type.
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.biaoqian, "field 'biaoqian'");
    target.biaoqian = finder.castView(view, R.id.biaoqian, "field 'biaoqian'");
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.rewardCount, "field 'rewardCount'");
    target.rewardCount = finder.castView(view, R.id.rewardCount, "field 'rewardCount'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvMessage = null;
    target.biaoqian = null;
    target.rating = null;
    target.time = null;
    target.rewardCount = null;
  }
}
