/*
 * Binds the five views of one review row into an AllEvaluationActivity2.ViewHolder, finding them
 * inside the row view passed as source, and nulls the same fields in unbind.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class AllEvaluationActivity2$ViewHolder$$ViewBinder<T extends AllEvaluationActivity2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing one of these ids throws while the holder
    // is constructed, before any data is bound.
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.tvEvaContent, "field 'tvEvaContent'");
    target.tvEvaContent = finder.castView(view, R.id.tvEvaContent, "field 'tvEvaContent'");
  }

  /**
   * Nulls the same five fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvName = null;
    target.time = null;
    target.rating = null;
    target.tvEvaContent = null;
  }
}
