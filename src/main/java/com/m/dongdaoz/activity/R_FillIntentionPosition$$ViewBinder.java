/*
 * Attaches the views of R_FillIntentionPosition's layout to its annotated fields and sends their
 * clicks to its single onClick method. bind looks up each id in source through the finder, casts
 * the view to the field's declared type and stores it; the six clickable views (ibBack, tvSave and
 * the four real* rows) also get a listener that forwards the clicked view. unbind nulls all eleven
 * fields that bind assigned.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class R_FillIntentionPosition$$ViewBinder<T extends R_FillIntentionPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so a layout that
    // lacks any of these ids stops binding at that view instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap on back or save reaches onClick only once; passing p0 lets onClick switch on the view
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // tvTitle is only stored; it gets no click handler.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // position, salary, address and type are display-only TextViews; the clickable rows are the
    // real* layouts bound right after each of them.
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.realPosition, "field 'realPosition' and method 'onClick'");
    target.realPosition = finder.castView(view, R.id.realPosition, "field 'realPosition'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.realSalary, "field 'realSalary' and method 'onClick'");
    target.realSalary = finder.castView(view, R.id.realSalary, "field 'realSalary'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.realAddres, "field 'realAddres' and method 'onClick'");
    target.realAddres = finder.castView(view, R.id.realAddres, "field 'realAddres'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.realType, "field 'realType' and method 'onClick'");
    target.realType = finder.castView(view, R.id.realType, "field 'realType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views; only the activity's references are cleared.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.position = null;
    target.realPosition = null;
    target.salary = null;
    target.realSalary = null;
    target.address = null;
    target.realAddres = null;
    target.type = null;
    target.realType = null;
  }
}
