/*
 * Binds the footer row's image and text views by id onto a footer holder and nulls both on unbind;
 * both ids must exist in the inflated footer layout, or the lookup fails.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

// Generated code from Butter Knife. Do not modify!
public class ShangjinList$FootHolder$$ViewBinder<T extends ShangjinList.FootHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.tv = null;
  }
}
