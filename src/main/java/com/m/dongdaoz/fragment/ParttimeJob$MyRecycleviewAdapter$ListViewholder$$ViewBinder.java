/*
 * Stores the three filter labels, their three containers and fliterItem on the holder, then nulls
 * all seven on unbind.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * Binds the in-list filter row; the holder sets its own click listeners after binding.
 */
public class ParttimeJob$MyRecycleviewAdapter$ListViewholder$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob.MyRecycleviewAdapter.ListViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // No click handling is wired here, so the rela containers have no listener until the holder
    // adds one.
    View view;
    // Each label precedes its container; the pairs are tvCity/relaCity, tvType/relaType and
    // tvFliter/relaFliter.
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.relaCity, "field 'relaCity'");
    target.relaCity = finder.castView(view, R.id.relaCity, "field 'relaCity'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.relaType, "field 'relaType'");
    target.relaType = finder.castView(view, R.id.relaType, "field 'relaType'");
    view = finder.findRequiredView(source, R.id.tvFliter, "field 'tvFliter'");
    target.tvFliter = finder.castView(view, R.id.tvFliter, "field 'tvFliter'");
    view = finder.findRequiredView(source, R.id.relaFliter, "field 'relaFliter'");
    target.relaFliter = finder.castView(view, R.id.relaFliter, "field 'relaFliter'");
    // fliterItem is required too; a row layout lacking it throws at bind with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.fliterItem, "field 'fliterItem'");
    target.fliterItem = finder.castView(view, R.id.fliterItem, "field 'fliterItem'");
  }

  /**
   * Nulling only the fields leaves any listeners the holder set on the containers in place.
   */
  @Override
  public void unbind(T target) {
    target.tvCity = null;
    target.relaCity = null;
    target.tvType = null;
    target.relaType = null;
    target.tvFliter = null;
    target.relaFliter = null;
    target.fliterItem = null;
  }
}
