/*
 * Connects CompanyFragment1's view fields to the views of its layout through ButterKnife. bind
 * looks up each id in source and assigns the cast view to the field with the matching name, and
 * unbind sets the same seven fields back to null.
 */
package com.m.dongdaoz.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class CompanyFragment1$$ViewBinder<T extends com.m.dongdaoz.fragment.CompanyFragment1> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description if the id is absent from source,
   * and castView fails with it if the view is not of the field's declared type, so a layout
   * missing any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan'");
    target.shaixuan = finder.castView(view, R.id.shaixuan, "field 'shaixuan'");
    view = finder.findRequiredView(source, R.id.vInclude, "field 'vInclude'");
    target.vInclude = finder.castView(view, R.id.vInclude, "field 'vInclude'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.convery, "field 'convery'");
    target.convery = finder.castView(view, R.id.convery, "field 'convery'");
  }

  /**
   * After this, every field listed here reads null until bind runs again, so fragment code running
   * after unbinding must check them before use.
   */
  @Override public void unbind(T target) {
    target.map = null;
    target.tvTitle = null;
    target.shaixuan = null;
    target.vInclude = null;
    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.convery = null;
  }
}
