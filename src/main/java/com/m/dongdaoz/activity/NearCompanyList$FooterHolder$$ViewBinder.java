/*
 * Assigns the footer row's image and status text views to the holder's fields by resource id and
 * clears both references on unbind.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class NearCompanyList$FooterHolder$$ViewBinder<T extends NearCompanyList.FooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required, so a footer layout without either id fails while the holder is
    // being created.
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
