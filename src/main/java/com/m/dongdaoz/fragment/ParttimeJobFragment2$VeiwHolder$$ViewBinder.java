/*
 * Fills all eighteen view fields of a job-row holder from one inflated row layout, and nulls each
 * of them on unbind. bind looks every view up by resource id and stores it, cast to the field's
 * declared type. findRequiredView makes a missing id fail at bind time, when the holder is
 * constructed, not later when a row is drawn. unbind clears exactly the fields bind set, in the
 * same order.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment2$VeiwHolder$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJobFragment2.VeiwHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view variable. The quoted text names the field and appears only
   * in the failure message when a view is missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jobTitle, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.jobTitle, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.companyAddress, "field 'companyAddress'");
    target.companyAddress = finder.castView(view, R.id.companyAddress, "field 'companyAddress'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    // line is declared as a plain View, so the found view is stored directly with no cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view = finder.findRequiredView(source, R.id.getMoney, "field 'getMoney'");
    target.getMoney = finder.castView(view, R.id.getMoney, "field 'getMoney'");
    view = finder.findRequiredView(source, R.id.appraise, "field 'appraise'");
    target.appraise = finder.castView(view, R.id.appraise, "field 'appraise'");
    view = finder.findRequiredView(source, R.id.complain, "field 'complain'");
    target.complain = finder.castView(view, R.id.complain, "field 'complain'");
    view = finder.findRequiredView(source, R.id.seeEvaluation, "field 'seeEvaluation'");
    target.seeEvaluation = finder.castView(view, R.id.seeEvaluation, "field 'seeEvaluation'");
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The layout id is salartUnit while the field is salaryUnit; the message text uses the field
    // name, so an error here refers to salaryUnit.
    view = finder.findRequiredView(source, R.id.salartUnit, "field 'salaryUnit'");
    target.salaryUnit = finder.castView(view, R.id.salartUnit, "field 'salaryUnit'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
  }

  /**
   * Nulls every field bind set, so a recycled or discarded holder keeps no views alive.
   */
  @Override
  public void unbind(T target) {
    target.jobTitle = null;
    target.salary = null;
    target.logo = null;
    target.companyName = null;
    target.iv = null;
    target.companyAddress = null;
    target.iv1 = null;
    target.line = null;
    target.cancle = null;
    target.getMoney = null;
    target.appraise = null;
    target.complain = null;
    target.seeEvaluation = null;
    target.rootview = null;
    target.time = null;
    target.salaryUnit = null;
    target.state = null;
    target.tvCompanyName = null;
  }
}
