/*
 * Connects each view field of a SettingActivity to its view in the inflated layout, routes clicks
 * on seven of those views to the activity's single onClick method, and clears the fields again on
 * unbind. bind has to run after the activity's content view is set, because every lookup is
 * required. unbind nulls the same eleven fields that bind assigns.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.ToggleButton;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when the id is absent from source, and its text argument names the
   * field and method to report in that failure; castView then converts the found view to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on a
    // row starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.rlayEditPwd, "field 'rlayEditPwd' and method 'onClick'");
    target.rlayEditPwd = finder.castView(view, R.id.rlayEditPwd, "field 'rlayEditPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The openPush view is stored in the field named toggleButton and gets no click method here;
    // its listener is attached in the activity's initView.
    view = finder.findRequiredView(source, R.id.openPush, "field 'toggleButton'");
    target.toggleButton = finder.castView(view, R.id.openPush, "field 'toggleButton'");
    view = finder.findRequiredView(source, R.id.rlayFeedback, "field 'rlayFeedback' and method 'onClick'");
    target.rlayFeedback = finder.castView(view, R.id.rlayFeedback, "field 'rlayFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayAbout, "field 'rlayAbout' and method 'onClick'");
    target.rlayAbout = finder.castView(view, R.id.rlayAbout, "field 'rlayAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Layout id rlayPhone is stored in the field named rlphone, which is the name the activity
    // reads.
    view = finder.findRequiredView(source, R.id.rlayPhone, "field 'rlphone' and method 'onClick'");
    target.rlphone = finder.castView(view, R.id.rlayPhone, "field 'rlphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the eleven field references are cleared; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.rlayEditPwd = null;
    target.toggleButton = null;
    target.rlayFeedback = null;
    target.rlayAbout = null;
    target.rlphone = null;
    target.btnLogout = null;
    target.comment = null;
  }
}
