/*
 * Looks up the six views of an income row in the item view passed as source: logo, job name,
 * salary, company name, time and category label. Each is cast to its field's type and assigned to
 * the holder. findRequiredView fails when an id is missing, so the earnings_record_item layout
 * must contain all six. unbind nulls the same six fields, so the holder keeps no view references
 * afterwards.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class Record$ViewHolder$$ViewBinder<T extends com.m.dongdaoz.activity.Record.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.jobName, "field 'jobName'");
    target.jobName = finder.castView(view, R.id.jobName, "field 'jobName'");
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    target.logo = null;
    target.jobName = null;
    target.salary = null;
    target.companyName = null;
    target.time = null;
    target.tvType = null;
  }
}
