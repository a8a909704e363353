/*
 * Finds the near, earnings, my and help views in the channel row, stores each on the holder and
 * routes each tap through a debouncing listener to the holder's onClick; unbind nulls the four
 * fields.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

/**
 * Binds the four channel buttons; each tap goes to the holder's onClick switch.
 */
public class ParttimeJob$MyRecycleviewAdapter$ChannelViewholer$$ViewBinder<T extends com.m.dongdaoz.fragment.ParttimeJob.MyRecycleviewAdapter.ChannelViewholer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.near, "field 'near' and method 'onClick'");
    target.near = finder.castView(view, R.id.near, "field 'near'");
    // The debounce is shared by every DebouncingOnClickListener, so a tap on a second channel
    // right after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, so the holder must branch on its id; all four
        // listeners are identical.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.earnings, "field 'earnings' and method 'onClick'");
    target.earnings = finder.castView(view, R.id.earnings, "field 'earnings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my, "field 'my' and method 'onClick'");
    target.my = finder.castView(view, R.id.my, "field 'my'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help, "field 'help' and method 'onClick'");
    target.help = finder.castView(view, R.id.help, "field 'help'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views; only the holder's references go.
    target.near = null;
    target.earnings = null;
    target.my = null;
    target.help = null;
  }
}
