/*
 * Binds InterViewManageActivity's back button, tab strip and pager to their layout views, and
 * clears them again on unbind. bind looks up each view by id, casts it into the matching target
 * field, and gives the back button a debouncing click listener that calls the activity's
 * no-argument onClick. unbind nulls the same three fields.
 */
package com.m.dongdaoz.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class InterViewManageActivity$$ViewBinder<T extends InterViewManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.fragment_interview_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.fragment_interview_viewpager, "field 'viewPager'");
  }

  /**
   * Nulls exactly the fields set in bind, so the activity stops holding those views.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
