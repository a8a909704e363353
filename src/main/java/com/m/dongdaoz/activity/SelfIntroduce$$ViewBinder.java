/*
 * Connects the SelfIntroduce activity's back button, title, save button, text editor and counter
 * views to its fields, and clears them on unbind. The back and save buttons share one debouncing
 * path into the target's onClick(View), which gets the clicked view and tells them apart by its
 * id. The counter field tvcount is filled from the id count, so field and id names differ here;
 * all five views are required to be present in the layout.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class SelfIntroduce$$ViewBinder<T extends com.m.dongdaoz.activity.SelfIntroduce> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etContext, "field 'etContext'");
    target.etContext = finder.castView(view, R.id.etContext, "field 'etContext'");
    view = finder.findRequiredView(source, R.id.count, "field 'tvcount'");
    target.tvcount = finder.castView(view, R.id.count, "field 'tvcount'");
  }

  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.etContext = null;
    target.tvcount = null;
  }
}
