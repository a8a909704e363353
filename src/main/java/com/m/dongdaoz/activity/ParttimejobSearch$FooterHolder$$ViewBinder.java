/*
 * Fills a FooterHolder's two fields from the footer row, looking up ids iv and tv and casting each
 * to its field type. unbind nulls both fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimejobSearch$FooterHolder$$ViewBinder<T extends com.m.dongdaoz.activity.ParttimejobSearch.FooterHolder> implements ButterKnife.ViewBinder<T> {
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
