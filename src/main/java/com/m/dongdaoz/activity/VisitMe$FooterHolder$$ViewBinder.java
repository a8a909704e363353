/*
 * Binds the footer row's image and text by id into a VisitMe.FooterHolder and nulls them in
 * unbind. The holder's constructor reads iv right after binding, so iv must be found here first.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class VisitMe$FooterHolder$$ViewBinder<T extends VisitMe.FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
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
