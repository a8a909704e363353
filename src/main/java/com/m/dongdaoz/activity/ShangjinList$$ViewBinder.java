/*
 * Wires the activity's views to its fields. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it, and routes the back button's click to the activity's
 * onClick. unbind clears the same seven fields, so the views are no longer held once the activity
 * is done.
 */
package com.m.dongdaoz.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

// Generated code from Butter Knife. Do not modify!
public class ShangjinList$$ViewBinder<T extends ShangjinList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method names if the layout lacks this id,
    // so every id here must exist in the layout the activity sets before binding.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = (ImageButton) finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.imageView_nodata, "field 'imageViewNodata'");
    target.imageViewNodata = (ImageView) finder.castView(view, R.id.imageView_nodata, "field 'imageViewNodata'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
    target.textTip = (TextView) finder.castView(view, R.id.text_tip, "field 'textTip'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.imageViewNodata = null;
    target.textTip = null;
    target.ll = null;
  }
}
