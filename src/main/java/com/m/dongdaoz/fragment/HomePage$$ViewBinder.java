/*
 * Binds the home page's views to the fields of a HomePage instance and clears them again. bind
 * looks up each view by id in the source and assigns it to its field after a cast to that field's
 * type. unbind sets the same fields back to null. A matching unbind call should follow each bind,
 * so the fragment does not keep views after its layout is gone.
 */
package com.m.dongdaoz.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class HomePage$$ViewBinder<T extends com.m.dongdaoz.fragment.HomePage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every view is required. With ButterKnife, a missing id or a view of the wrong type fails at
    // bind time with an error naming the field in the description string, rather than leaving a
    // null field to fail later.
    View view;
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.lay1, "field 'lay1'");
    target.lay1 = finder.castView(view, R.id.lay1, "field 'lay1'");
    view = finder.findRequiredView(source, R.id.ib_xiaoxi, "field 'ib_xiaoxi'");
    target.ib_xiaoxi = finder.castView(view, R.id.ib_xiaoxi, "field 'ib_xiaoxi'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ll_homepage, "field 'llHomepage'");
    target.llHomepage = finder.castView(view, R.id.ll_homepage, "field 'llHomepage'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.ivdown, "field 'ivdown'");
    target.ivdown = finder.castView(view, R.id.ivdown, "field 'ivdown'");
    view = finder.findRequiredView(source, R.id.mycity, "field 'mycity'");
    target.mycity = finder.castView(view, R.id.mycity, "field 'mycity'");
    view = finder.findRequiredView(source, R.id.rl_xiaoxi, "field 'rlXiaoxi'");
    target.rlXiaoxi = finder.castView(view, R.id.rl_xiaoxi, "field 'rlXiaoxi'");
    view = finder.findRequiredView(source, R.id.quwanshan, "field 'quwanshan'");
    target.quwanshan = finder.castView(view, R.id.quwanshan, "field 'quwanshan'");
    view = finder.findRequiredView(source, R.id.xx, "field 'xx'");
    target.xx = finder.castView(view, R.id.xx, "field 'xx'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
  }

  @Override
  public void unbind(T target) {
    // Covers exactly the fields that bind set. A view added to bind needs its own null assignment
    // here too.
    target.tvCity = null;
    target.lay1 = null;
    target.ib_xiaoxi = null;
    target.tvCount = null;
    target.llHomepage = null;
    target.viewpager = null;
    target.tablayout = null;
    target.ivdown = null;
    target.mycity = null;
    target.rlXiaoxi = null;
    target.quwanshan = null;
    target.xx = null;
    target.rlBottom = null;
    target.search = null;
  }
}
