/*
 * Binds the views of a FeedbackActivity's layout to its fields. bind finds each id in the source,
 * casts it to the field type and stores it on the target. The submit and back views get debounced
 * click listeners that both call target.onClick, which chooses the action by view id. The tvSave
 * id is stored in the field named tvsave, and unbind clears all six fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jianyineirong, "field 'jianyineirong'");
    target.jianyineirong = finder.castView(view, R.id.jianyineirong, "field 'jianyineirong'");
    view = finder.findRequiredView(source, R.id.lianxifangshi, "field 'lianxifangshi'");
    target.lianxifangshi = finder.castView(view, R.id.lianxifangshi, "field 'lianxifangshi'");
    // A layout missing any of these ids fails at bind time, with the quoted text naming the field
    // in the error.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    // Debouncing drops rapid repeat taps, so one quick double tap on commit queues only one
    // feedback request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvsave'");
    target.tvsave = finder.castView(view, R.id.tvSave, "field 'tvsave'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  /**
   * Views keep their click listeners after unbind; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.jianyineirong = null;
    target.lianxifangshi = null;
    target.commit = null;
    target.ibBack = null;
    target.tvsave = null;
    target.tvTitle = null;
  }
}
