/*
 * Binds the views of an EvaluationActivity's layout to the activity's fields and routes clicks
 * back into it. bind looks up each id in the source, casts it to the field's type and stores it on
 * the target. The back button and the save text get debounced click listeners, and both call
 * target.onClick, which tells them apart by view id. unbind clears the same ten fields so the
 * activity stops holding its views.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class EvaluationActivity$$ViewBinder<T extends EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error; every field here is required, so a layout missing any of these ids
    // cannot be bound.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener drops rapid repeat taps, so a double tap on back or save reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get fields and no listeners here; the activity attaches its own
    // text, rating and checkbox listeners after binding.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.retingbar, "field 'retingbar'");
    target.retingbar = finder.castView(view, R.id.retingbar, "field 'retingbar'");
    view = finder.findRequiredView(source, R.id.firstAppraise1, "field 'firstAppraise1'");
    target.firstAppraise1 = finder.castView(view, R.id.firstAppraise1, "field 'firstAppraise1'");
    view = finder.findRequiredView(source, R.id.firstAppraise2, "field 'firstAppraise2'");
    target.firstAppraise2 = finder.castView(view, R.id.firstAppraise2, "field 'firstAppraise2'");
    view = finder.findRequiredView(source, R.id.firstAppraise3, "field 'firstAppraise3'");
    target.firstAppraise3 = finder.castView(view, R.id.firstAppraise3, "field 'firstAppraise3'");
    view = finder.findRequiredView(source, R.id.firstAppraise4, "field 'firstAppraise4'");
    target.firstAppraise4 = finder.castView(view, R.id.firstAppraise4, "field 'firstAppraise4'");
  }

  /**
   * Only the fields are nulled; listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.content = null;
    target.count = null;
    target.retingbar = null;
    target.firstAppraise1 = null;
    target.firstAppraise2 = null;
    target.firstAppraise3 = null;
    target.firstAppraise4 = null;
  }
}
