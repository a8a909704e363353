/*
 * Looks up each required view of the collected-positions screen by resource id in the given source
 * and stores it, cast to the field's declared type, in the matching field of the activity. unbind
 * clears those same fields so the activity no longer holds the views.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class MyCollPositionActivity2$$ViewBinder<T extends MyCollPositionActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source instead of returning null, so a
   * layout missing any of these nine ids fails here rather than later. The string argument only
   * names the field in that error message.
   */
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
    view = finder.findRequiredView(source, R.id.imageView_nodata, "field 'imageView_nodata'");
    target.imageView_nodata = finder.castView(view, R.id.imageView_nodata, "field 'imageView_nodata'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'");
    target.text_tip = finder.castView(view, R.id.text_tip, "field 'text_tip'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears the same nine fields that bind set; after this call, any code that touches them gets
   * null.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.imageView_nodata = null;
    target.ll = null;
    target.text_tip = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
