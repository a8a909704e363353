/*
 * Fills the footer holder's icon and label fields from its item view, requiring both ids to be
 * present, and nulls them on unbind; FooterHolder's constructor triggers this binding before it
 * starts the icon animation.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ChildFragment33$FooterHolder$$ViewBinder<T extends ChildFragment33.FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
