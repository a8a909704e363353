/*
 * Resolves the twelve views of a part-time job row, from logo and title through salary, distance,
 * company and time, into the holder's fields, and nulls the same twelve on unbind.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * Binds one part-time job row; all ids are required in the row layout.
 */
public class ParttimeJob$MyRecycleviewAdapter$ContentViewHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob.MyRecycleviewAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for each lookup; each findRequiredView throws with the quoted
    // field name when the row layout lacks the id, so every layout given to this holder needs all
    // twelve.
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.jobTitle, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.jobTitle, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    // salartUnit appears both as the field and as the layout id, so renaming either side alone
    // breaks the lookup.
    view = finder.findRequiredView(source, R.id.salartUnit, "field 'salartUnit'");
    target.salartUnit = finder.castView(view, R.id.salartUnit, "field 'salartUnit'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.approve, "field 'approve'");
    target.approve = finder.castView(view, R.id.approve, "field 'approve'");
    // tvCompanyName and companyName are separate required views, so both ids must exist.
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.companyAddress, "field 'companyAddress'");
    target.companyAddress = finder.castView(view, R.id.companyAddress, "field 'companyAddress'");
    view = finder.findRequiredView(source, R.id.many, "field 'many'");
    target.many = finder.castView(view, R.id.many, "field 'many'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // rootview gets no listener here, unlike the channel buttons.
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls in the same order as bind assigns; keep the two lists matching when adding a
    // field.
    target.logo = null;
    target.jobTitle = null;
    target.salary = null;
    target.salartUnit = null;
    target.distance = null;
    target.approve = null;
    target.tvCompanyName = null;
    target.companyName = null;
    target.companyAddress = null;
    target.many = null;
    target.time = null;
    target.rootview = null;
  }
}
