/*
 * Fills a VisitMe.ViewHolder's six row views from one inflated list item: logo, HR name, company
 * name, message, last time and root layout. unbind nulls all six. The ViewHolder constructor runs
 * this through ButterKnife.bind, so every field is set before onBindViewHolder writes to it.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class VisitMe$ViewHolder$$ViewBinder<T extends VisitMe.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.companyLogo, "field 'companyLogo'");
    target.companyLogo = finder.castView(view, R.id.companyLogo, "field 'companyLogo'");
    // The layout id HR_name differs from the field name HRName, and the description string uses
    // the field name 'HRName'.
    view = finder.findRequiredView(source, R.id.HR_name, "field 'HRName'");
    target.HRName = finder.castView(view, R.id.HR_name, "field 'HRName'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.lasttime, "field 'lasttime'");
    target.lasttime = finder.castView(view, R.id.lasttime, "field 'lasttime'");
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  @Override
  public void unbind(T target) {
    target.companyLogo = null;
    target.HRName = null;
    target.companyName = null;
    target.message = null;
    target.lasttime = null;
    target.rootview = null;
  }
}
