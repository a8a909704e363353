/*
 * Copies views from an inflated layout into the fields of AllEvaluationActivity2 and clears them
 * again. bind looks up each id in source through the ButterKnife finder, casts the view to the
 * field's declared type and stores it. unbind sets the same nine fields to null, so the activity
 * no longer holds those views.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class AllEvaluationActivity2$$ViewBinder<T extends AllEvaluationActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with a message naming the quoted field, when the layout lacks this
    // id, so every id used here must exist in the activity's layout. loadingview is a plain View,
    // so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.loadingview, "field 'loadingview'");
    target.loadingview = view;
    view = finder.findRequiredView(source, R.id.imageView_nodata, "field 'imageViewNodata'");
    target.imageViewNodata = finder.castView(view, R.id.imageView_nodata, "field 'imageViewNodata'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears exactly the fields that bind filled; any of these views read after this call is null.
   */
  @Override public void unbind(T target) {
    target.loadingview = null;
    target.imageViewNodata = null;
    target.ll = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
  }
}
