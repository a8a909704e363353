/*
 * Fills the fourteen view fields of one job row holder from the row's inflated view, looking each
 * id up in source and casting it to the field's type, and nulls them all again in unbind. The
 * holder's constructor triggers this through ButterKnife.bind(this, itemView), so every id listed
 * here must exist in the row layout or binding fails with an error quoting the field name. Unlike
 * the activity's binder it attaches no click listeners, because the row click is set on rootview
 * each time the adapter binds a row.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type bound lets the same binder serve any ContentViewHolder subclass.
 */
public class MyParttimeJobNear$ContentViewHolder$$ViewBinder<T extends MyParttimeJobNear.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jobTitle, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.jobTitle, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.salartUnit, "field 'salartUnit'");
    target.salartUnit = finder.castView(view, R.id.salartUnit, "field 'salartUnit'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.approve, "field 'approve'");
    target.approve = finder.castView(view, R.id.approve, "field 'approve'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.companyAddress, "field 'companyAddress'");
    target.companyAddress = finder.castView(view, R.id.companyAddress, "field 'companyAddress'");
    view = finder.findRequiredView(source, R.id.many, "field 'many'");
    target.many = finder.castView(view, R.id.many, "field 'many'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so the found view is stored as is, without castView.
    target.line = view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    // rootview is the view the adapter later gives a click listener that opens the job's detail
    // screen.
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  /**
   * Clears the fields in the same order bind set them.
   */
  @Override
  public void unbind(T target) {
    target.jobTitle = null;
    target.salary = null;
    target.salartUnit = null;
    target.logo = null;
    target.tvCompanyName = null;
    target.companyName = null;
    target.approve = null;
    target.iv = null;
    target.companyAddress = null;
    target.many = null;
    target.line = null;
    target.time = null;
    target.distance = null;
    target.rootview = null;
  }
}
