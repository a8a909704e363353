/*
 * Wires the views of an R_FillIntroduce target into its fields and sends taps on the back, save
 * and skip views to the target's single onClick, which tells them apart by id. bind is expected to
 * run once after the layout is set, and unbind clears the same six fields it filled. Each view is
 * fetched with findRequiredView, so an id absent from the layout fails during bind instead of
 * leaving a null field.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class R_FillIntroduce$$ViewBinder<T extends R_FillIntroduce> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message raised when the id is not found; the
    // same view is then cast to the field type.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The listener holds the final target and forwards the clicked view, so onClick's switch
    // decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.etContext, "field 'etContext'");
    target.etContext = finder.castView(view, R.id.etContext, "field 'etContext'");
    view = finder.findRequiredView(source, R.id.count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.count, "field 'tvCount'");
    // The skip view gets a click handler but no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.skip, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the listeners set in bind stay attached to the views.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.etContext = null;
    target.tvCount = null;
  }
}
