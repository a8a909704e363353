/*
 * Looks up the four views that LoginActivityNew needs from the source by id and stores them in its
 * fields, and unbind clears those same fields. Each lookup is required, so a layout missing any of
 * these ids fails during bind with the quoted field name in the message.
 */
package com.m.dongdaoz.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class LoginActivityNew$$ViewBinder<T extends com.m.dongdaoz.activity.LoginActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_logo, "field 'loginLogo'");
    target.loginLogo = finder.castView(view, R.id.login_logo, "field 'loginLogo'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
  }

  /**
   * Nulls each field that bind set, so the activity drops its view references; bind must run again
   * before these fields are used.
   */
  @Override
  public void unbind(T target) {
    target.loginLogo = null;
    target.cancle = null;
    target.viewpager = null;
    target.tablayout = null;
  }
}
