/*
 * Binds the five child views of one reward-record row into a RewardUserList.ViewHolder, and nulls
 * them on unbind.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class RewardUserList$ViewHolder$$ViewBinder<T extends RewardUserList.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from the ViewHolder constructor with the row's item view as source, so each id must
   * exist in that row layout; castView also checks that the found view fits the field's type, e.g.
   * rating must be a RatingBar.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Releases the row's view references; the holder cannot be filled with data again until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.tvMessage = null;
    target.biaoqian = null;
    target.rating = null;
    target.time = null;
    target.rewardCount = null;
  }
}
