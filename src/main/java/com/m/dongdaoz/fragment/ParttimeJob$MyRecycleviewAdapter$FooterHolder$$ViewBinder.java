/*
 * Binds the footer's required image and text views, iv and tv, to the holder and nulls both on
 * unbind; a footer layout without either id makes bind throw.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJob$MyRecycleviewAdapter$FooterHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob.MyRecycleviewAdapter.FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  /**
   * Nothing else to undo: no listeners were set.
   */
  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
