/*
 * Fills the ParttimeJob fragment's view fields from its inflated layout, wires the four tappable
 * views to its onClick, and clears the fields again on unbind. bind must run before the fragment
 * touches any of these fields, and after unbind every field is null.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

/**
 * Binds the part-time tab: the list, the search bar and the pinned filter bar, whose three filters
 * and the search box go to onClick.
 */
public class ParttimeJob$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView throws when the id is absent from the layout and names the field from
    // its third argument, so a layout change that drops one of these ids fails at bind time rather
    // than later.
    View view;
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    // DebouncingOnClickListener drops a tap that arrives before the re-enable, posted after the
    // previous tap, has run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // search, selectCity, selectType and fliter all share target.onClick, which must tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.selectCity, "field 'selectCity' and method 'onClick'");
    target.selectCity = finder.castView(view, R.id.selectCity, "field 'selectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onClick'");
    target.selectType = finder.castView(view, R.id.selectType, "field 'selectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.fliter, "field 'fliter' and method 'onClick'");
    target.fliter = finder.castView(view, R.id.fliter, "field 'fliter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvFliter, "field 'tvFliter'");
    target.tvFliter = finder.castView(view, R.id.tvFliter, "field 'tvFliter'");
    // filtrate is bound without a listener, unlike the filter views above it.
    view = finder.findRequiredView(source, R.id.filtrate, "field 'filtrate'");
    target.filtrate = finder.castView(view, R.id.filtrate, "field 'filtrate'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.rootview = null;
    target.recycleview = null;
    target.search = null;
    target.llSearch = null;
    target.swipeRefreshLayout = null;
    target.selectCity = null;
    target.tvCity = null;
    target.selectType = null;
    target.tvType = null;
    target.fliter = null;
    target.tvFliter = null;
    target.filtrate = null;
  }
}
