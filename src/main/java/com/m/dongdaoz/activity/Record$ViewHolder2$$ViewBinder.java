/*
 * Binds an outgoing row's salary and time views into a ViewHolder2. They share ids with the income
 * row but come from the earnings_record_item2 layout. unbind clears both fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class Record$ViewHolder2$$ViewBinder<T extends com.m.dongdaoz.activity.Record.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override
  public void unbind(T target) {
    target.salary = null;
    target.time = null;
  }
}
