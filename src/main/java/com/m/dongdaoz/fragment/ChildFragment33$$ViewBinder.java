/*
 * Binds ChildFragment33's dropdownmenu field to the required view with that id when
 * ButterKnife.bind runs, and sets the field back to null in unbind so the fragment stops holding
 * the view.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.DropDownMenu;

public class ChildFragment33$$ViewBinder<T extends ChildFragment33> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dropdownmenu, "field 'dropdownmenu'");
    target.dropdownmenu = finder.castView(view, R.id.dropdownmenu, "field 'dropdownmenu'");
  }

  @Override public void unbind(T target) {
    target.dropdownmenu = null;
  }
}
