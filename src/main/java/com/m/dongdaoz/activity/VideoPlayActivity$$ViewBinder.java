/*
 * Binds the nine annotated view fields of VideoPlayActivity from the layout, and routes clicks on
 * ibBack, tvSave, ivPlay and chongxinpaishe to its onClick. Each lookup uses findRequiredView, so
 * a layout that lacks any of these ids fails at bind time, naming the field in the quoted
 * description. unbind clears the same nine fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class VideoPlayActivity$$ViewBinder<T extends com.m.dongdaoz.activity.VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one View local is reused for every lookup, and each listener is attached right after the
    // cast, so it goes on the view just found.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // DebouncingOnClickListener forwards to doClick, which passes the clicked view on so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views whose description names no method are only cast and assigned; no listener is attached
    // to them.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.vvVideo, "field 'vvVideo'");
    target.vvVideo = finder.castView(view, R.id.vvVideo, "field 'vvVideo'");
    view = finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, R.id.ivVideo, "field 'ivVideo'");
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.chongxinpaishe, "field 'chongxinpaishe' and method 'onClick'");
    target.chongxinpaishe = finder.castView(view, R.id.chongxinpaishe, "field 'chongxinpaishe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views, but the listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.vvVideo = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.message = null;
    target.chongxinpaishe = null;
  }
}
