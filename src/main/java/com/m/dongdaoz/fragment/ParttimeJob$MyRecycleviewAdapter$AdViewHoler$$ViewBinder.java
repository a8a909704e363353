/*
 * Assigns the holder's indicator row and ad pager from the row view and nulls both on unbind; both
 * ids must exist or bind throws.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * Binds the ad banner row: the pager and the row of indicator dots under it.
 */
public class ParttimeJob$MyRecycleviewAdapter$AdViewHoler$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob.MyRecycleviewAdapter.AdViewHoler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.ad_viewpager, "field 'adViewpager'");
    target.adViewpager = finder.castView(view, R.id.ad_viewpager, "field 'adViewpager'");
  }

  /**
   * No listeners were set, so unbinding is only nulling the two fields.
   */
  @Override
  public void unbind(T target) {
    target.point = null;
    target.adViewpager = null;
  }
}
