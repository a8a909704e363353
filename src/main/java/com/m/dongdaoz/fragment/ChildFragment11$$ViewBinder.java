/*
 * Connects the fragment's five layout views to its fields and clears them again. bind looks up
 * each id in the source view with findRequiredView, which fails if the id is absent, and then
 * casts the view to the field's type. unbind nulls the same fields, so the fragment keeps no view
 * references after its view is gone.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ChildFragment11$$ViewBinder<T extends ChildFragment11> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.imageView_nodata, "field 'imageViewNodata'");
    target.imageViewNodata = finder.castView(view, R.id.imageView_nodata, "field 'imageViewNodata'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
    target.textTip = finder.castView(view, R.id.text_tip, "field 'textTip'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * This must match bind field for field. The fragment reaches it through ButterKnife.unbind in
   * onDestroyView.
   */
  @Override public void unbind(T target) {
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.imageViewNodata = null;
    target.textTip = null;
    target.ll = null;
  }
}
