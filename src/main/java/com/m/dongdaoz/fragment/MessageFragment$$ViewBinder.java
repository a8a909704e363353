/*
 * Binds MessageFragment's views after its layout is inflated and releases them on unbind. Each
 * view is looked up by id in the source, cast to its field type and stored on the target. A
 * missing view fails with the quoted description. The realAppointment, realVisit and
 * realInvitation rows also get debouncing click listeners. All three call the same
 * target.onClick(view), which tells them apart by view id.
 */
package com.m.dongdaoz.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.point2, "field 'point2'");
    target.point2 = finder.castView(view, R.id.point2, "field 'point2'");
    // The description names both the field and the method, so a missing row reports both bindings.
    view = finder.findRequiredView(source, R.id.realAppointment, "field 'realAppointment' and method 'onClick'");
    target.realAppointment = finder.castView(view, R.id.realAppointment, "field 'realAppointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ivEye, "field 'ivEye'");
    target.ivEye = finder.castView(view, R.id.ivEye, "field 'ivEye'");
    view = finder.findRequiredView(source, R.id.point1, "field 'point1'");
    target.point1 = finder.castView(view, R.id.point1, "field 'point1'");
    view = finder.findRequiredView(source, R.id.realVisit, "field 'realVisit' and method 'onClick'");
    target.realVisit = finder.castView(view, R.id.realVisit, "field 'realVisit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.realInvitation, "field 'realInvitation' and method 'onClick'");
    target.realInvitation = finder.castView(view, R.id.realInvitation, "field 'realInvitation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Container that MessageFragment fills with a child fragment through
    // getChildFragmentManager().
    view = finder.findRequiredView(source, R.id.fragment, "field 'fragment'");
    target.fragment = finder.castView(view, R.id.fragment, "field 'fragment'");
  }

  /**
   * ButterKnife.unbind in onDestroyView calls this. It clears only the fields; the click listeners
   * set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.textView4 = null;
    target.point2 = null;
    target.realAppointment = null;
    target.ivEye = null;
    target.point1 = null;
    target.realVisit = null;
    target.realInvitation = null;
    target.fragment = null;
  }
}
