/*
 * Binds InviteFriends' title bar and share views to their layout views. The back button and the
 * invite_friend text both get debouncing listeners that pass the clicked view to onClick(View),
 * which tells them apart by id. tvTitle, tvSave and imgShare are bound only as fields, with no
 * listeners. unbind nulls all five fields set in bind.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class InviteFriends$$ViewBinder<T extends InviteFriends> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView description names the bound field and, where present, the handler; it
    // labels the error when the id is missing.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.invite_friend, "field 'inviteFriend' and method 'onClick'");
    target.inviteFriend = finder.castView(view, R.id.invite_friend, "field 'inviteFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same five fields bind filled, releasing the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.inviteFriend = null;
  }
}
