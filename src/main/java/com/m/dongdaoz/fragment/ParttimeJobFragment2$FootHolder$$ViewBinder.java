/*
 * Fills a footer holder's two fields from its inflated footer layout, and nulls them again on
 * unbind.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment2$FootHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJobFragment2.FootHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if the footer layout lacks either id, so the holder never
   * runs with a missing view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
