/*
 * Binds the five view fields of the activity from its layout by resource id, and sends taps on the
 * back button to the activity's no-argument onClick; unbind sets the same five fields back to
 * null.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.m.dongdaoz.R;

public class CompanyMap$$ViewBinder<T extends CompanyMap> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when its id is absent from the source, and its description string
   * names the field in that failure; castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.liebiao, "field 'liebiao'");
    target.liebiao = finder.castView(view, R.id.liebiao, "field 'liebiao'");
    view = finder.findRequiredView(source, R.id.ibLocation, "field 'ibLocation'");
    target.ibLocation = finder.castView(view, R.id.ibLocation, "field 'ibLocation'");
  }

  /**
   * Only the references are cleared; listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.map = null;
    target.liebiao = null;
    target.ibLocation = null;
  }
}
