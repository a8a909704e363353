/*
 * Wires the views of the reward-record screen into the fields of a RewardUserList once its layout
 * is inflated, and clears them again on unbind. bind looks up each id in the given source and
 * assigns the view to the matching field, and unbind drops every one of those references so the
 * views can be released.
 */
package com.m.dongdaoz.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * Generic over RewardUserList and its subclasses; it writes the activity's package-private fields
 * directly, which the language allows because the binder sits in the same package.
 */
public class RewardUserList$$ViewBinder<T extends RewardUserList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so a removed or renamed view id shows up at bind time rather than as a later null;
    // loadingview is typed View, so it needs no castView.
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
   * Nulls the same nine fields bind set, so after unbind any use of them in the activity throws
   * NullPointerException.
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
