/*
 * Binds ChildFragment22's views after its layout is inflated and releases them again. bind looks
 * up each required view by id in the source, casts it to the field's type and stores it on the
 * target. A missing view fails with the quoted description. The gotoMap view also gets a
 * debouncing click listener that calls the target's onClick(). unbind nulls the same four fields.
 */
package com.m.dongdaoz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.m.dongdaoz.R;
import com.m.dongdaoz.cardnew.CardSlidePanel;

public class ChildFragment22$$ViewBinder<T extends ChildFragment22> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardSlidePanel, "field 'cardSlidePanel'");
    target.cardSlidePanel = finder.castView(view, R.id.cardSlidePanel, "field 'cardSlidePanel'");
    view = finder.findRequiredView(source, R.id.baiduMap, "field 'baiduMap'");
    target.baiduMap = finder.castView(view, R.id.baiduMap, "field 'baiduMap'");
    view = finder.findRequiredView(source, R.id.scanView, "field 'scanView'");
    target.scanView = finder.castView(view, R.id.scanView, "field 'scanView'");
    view = finder.findRequiredView(source, R.id.gotoMap, "field 'gotoMap' and method 'onClick'");
    target.gotoMap = finder.castView(view, R.id.gotoMap, "field 'gotoMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
  }

  /**
   * ButterKnife.unbind in onDestroyView runs this. Afterwards cardSlidePanel is null, and the
   * fragment's location callback checks that before it reloads.
   */
  @Override public void unbind(T target) {
    target.cardSlidePanel = null;
    target.baiduMap = null;
    target.scanView = null;
    target.gotoMap = null;
  }
}
