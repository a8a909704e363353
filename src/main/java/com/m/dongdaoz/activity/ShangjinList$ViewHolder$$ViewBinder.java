/*
 * Binds the six views of one reward row onto a row holder: each id is looked up in the row's view,
 * cast to the field's type and stored, and unbind sets them all back to null. The adapter's bind
 * step then reads these fields to fill in company, position and time and to switch between the
 * open and opened icons.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

// Generated code from Butter Knife. Do not modify!
public class ShangjinList$ViewHolder$$ViewBinder<T extends ShangjinList.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing any of these ids makes holder creation
    // fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyname = (TextView) finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = (TextView) finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.hasOpened, "field 'hasOpened'");
    target.hasOpened = (ImageView) finder.castView(view, R.id.hasOpened, "field 'hasOpened'");
    view = finder.findRequiredView(source, R.id.open, "field 'open'");
    target.open = (ImageView) finder.castView(view, R.id.open, "field 'open'");
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = (RelativeLayout) finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  @Override public void unbind(T target) {
    target.companyname = null;
    target.position = null;
    target.time = null;
    target.hasOpened = null;
    target.open = null;
    target.rootview = null;
  }
}
