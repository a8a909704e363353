/*
 * Wires the Score screen's back button and credit view into its fields, and routes back-button
 * clicks to Score.onClick.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.CreditSesame.NewCreditSesameView;

public class Score$$ViewBinder<T extends Score> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has run once more, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.creditSesame, "field 'creditSesame'");
    target.creditSesame = finder.castView(view, R.id.creditSesame, "field 'creditSesame'");
  }

  /**
   * Clearing the fields leaves the click listener on the view itself.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.creditSesame = null;
  }
}
