/*
 * Binds the footer row's image and text views by id into the holder's iv and tv fields, and clears
 * both fields on unbind; a missing id makes bind throw.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class MyCollPositionActivity2$FooterHolder$$ViewBinder<T extends MyCollPositionActivity2.FooterHolder> implements ButterKnife.ViewBinder<T> {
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
