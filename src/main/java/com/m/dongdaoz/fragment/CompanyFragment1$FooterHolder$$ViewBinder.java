/*
 * Binds the footer row's iv image and tv text fields by id in bind and resets both to null in
 * unbind; a missing id or a view of another type makes bind fail with the quoted field
 * description.
 */
package com.m.dongdaoz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class CompanyFragment1$FooterHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.CompanyFragment1.FooterHolder> implements ButterKnife.ViewBinder<T> {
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
