package com.m.dongdaoz;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.view.MyViewPager;

public class MainActivity$$ViewBinder<T extends com.m.dongdaoz.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.radiogroup, "field 'mGroup'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewPager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.retry, "field 'retry'");
    target.retry = finder.castView(view, R.id.retry, "field 'retry'");
    view = finder.findRequiredView(source, R.id.nonetwork, "field 'nonetwork'");
    target.nonetwork = finder.castView(view, R.id.nonetwork, "field 'nonetwork'");
    view = finder.findRequiredView(source, R.id.reddot, "field 'reddot'");
    target.reddot = finder.castView(view, R.id.reddot, "field 'reddot'");
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
  }

  @Override public void unbind(T target) {
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.mGroup = null;
    target.mPager = null;
    target.rl = null;
    target.retry = null;
    target.nonetwork = null;
    target.reddot = null;
    target.rb5 = null;
  }
}
