/*
 * Wires the R_FillExp screen's views to its fields and click handler. bind() looks up each view by
 * id in the given source, casts it to the field's type and stores it on the target. Five of the
 * views (ibBack, tvSave, inTime, outTime, skip) also get a click listener that forwards to
 * target.onClick. unbind() drops every field reference again, so bind must run before the activity
 * touches any of these fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

// Generated code from Butter Knife. Do not modify!
public class R_FillExp$$ViewBinder<T extends com.m.dongdaoz.activity.R_FillExp> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string if the layout lacks that id, so a
   * renamed or removed layout id breaks binding here rather than producing a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; a listener is attached right after the matching cast,
    // while view still holds that widget.
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back or
    // save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.jobTitle, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.jobTitle, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.inTime, "field 'inTime' and method 'onClick'");
    target.inTime = finder.castView(view, R.id.inTime, "field 'inTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.outTime, "field 'outTime' and method 'onClick'");
    target.outTime = finder.castView(view, R.id.outTime, "field 'outTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.zhize, "field 'zhize'");
    target.zhize = finder.castView(view, R.id.zhize, "field 'zhize'");
    view = finder.findRequiredView(source, R.id.etJobInfo, "field 'etJobInfo'");
    target.etJobInfo = finder.castView(view, R.id.etJobInfo, "field 'etJobInfo'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.skip, "field 'skip' and method 'onClick'");
    target.skip = finder.castView(view, R.id.skip, "field 'skip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all fourteen bound fields; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.tvCompanyName = null;
    target.jobTitle = null;
    target.inTime = null;
    target.outTime = null;
    target.time = null;
    target.zhize = null;
    target.etJobInfo = null;
    target.count = null;
    target.scrollView = null;
    target.skip = null;
  }
}
