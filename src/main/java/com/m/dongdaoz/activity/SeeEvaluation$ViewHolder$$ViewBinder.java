/*
 * Binds the seven views of one evaluation row into a ViewHolder's fields, so the adapter can fill
 * them later without looking views up again. Each lookup is required, so a row layout missing any
 * of these ids fails at bind time instead of on first use. unbind nulls the same seven fields,
 * leaving the holder with no references to the row's views.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class SeeEvaluation$ViewHolder$$ViewBinder<T extends com.m.dongdaoz.activity.SeeEvaluation.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.reply, "field 'reply'");
    target.reply = finder.castView(view, R.id.reply, "field 'reply'");
    view = finder.findRequiredView(source, R.id.jobContent, "field 'jobContent'");
    target.jobContent = finder.castView(view, R.id.jobContent, "field 'jobContent'");
  }

  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.time = null;
    target.star = null;
    target.content = null;
    target.reply = null;
    target.jobContent = null;
  }
}
