/*
 * Connects Appraise to its layout. bind stores seven views in its fields and routes clicks on
 * ibBack, tvSave and ratingbar to target.onClick; unbind nulls the fields again.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class Appraise$$ViewBinder<T extends Appraise> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup; a missing id throws with this description, which names both the field and
    // the click method.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // DebouncingOnClickListener drops a click that follows too quickly on another one, so a double
    // tap calls onClick once. It passes the clicked view on, and onClick dispatches by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    // The rating bar gets the same forwarding listener, but onClick has no case for its id, so
    // these clicks do nothing.
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar' and method 'onClick'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the three click listeners stay on their views and still refer to
   * the target.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.content = null;
    target.count = null;
    target.ratingbar = null;
  }
}
