/*
 * Looks up the footer row's iv and tv views in the source and assigns them to the holder, failing
 * with the quoted field name if either id is missing; unbind sets both fields back to null.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class YiMianShiFragment1$FooterHolder$$ViewBinder<T extends YiMianShiFragment1.FooterHolder> implements ButterKnife.ViewBinder<T> {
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
