/*
 * Connects the search screen's views to fields of a ParttimejobSearch and wires its one click.
 * bind looks up each required view by id in the source, casts it to the field's type and stores it
 * on the target. The 'cancle' view also gets a debouncing listener that forwards to
 * target.onClick(). unbind nulls every field, so the fields are usable only between bind and
 * unbind.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class ParttimejobSearch$$ViewBinder<T extends com.m.dongdaoz.activity.ParttimejobSearch> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, when the id is missing from
    // source. A layout without any of these ids therefore fails at bind time rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.keyword, "field 'keyword'");
    target.keyword = finder.castView(view, R.id.keyword, "field 'keyword'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onClick'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    // DebouncingOnClickListener filters rapid repeat taps, so finish() in onClick is not triggered
    // several times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.keyword = null;
    target.cancle = null;
    target.search = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.empty = null;
  }
}
