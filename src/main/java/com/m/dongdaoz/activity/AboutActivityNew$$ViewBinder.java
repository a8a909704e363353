/*
 * Copies six views from the about screen's layout into the target's fields, casting five of them
 * to their field types; unbind nulls the same six fields. No click listener is attached here,
 * because the activity wires its back button itself.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class AboutActivityNew$$ViewBinder<T extends com.m.dongdaoz.activity.AboutActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.loadingview, "field 'loadingview'");
    // Assigned without a cast, since the loadingview field is declared as a plain View.
    target.loadingview = view;
  }

  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.iv = null;
    target.loadingview = null;
  }
}
