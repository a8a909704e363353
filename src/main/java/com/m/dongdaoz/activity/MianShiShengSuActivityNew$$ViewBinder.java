/*
 * Wires the activity's layout views into its fields and click handling. bind works through the
 * views in a fixed sequence: findRequiredView locates each view by id inside source, castView
 * converts it to the field's type, and the result is stored straight into the target's
 * package-visible field. Seven of the views also get a debounced listener that forwards every
 * click to target.onClick, where the view id decides what happens. unbind clears all fifteen
 * fields so the views can be released, and it leaves the listeners set on the views.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class MianShiShengSuActivityNew$$ViewBinder<T extends com.m.dongdaoz.activity.MianShiShengSuActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted description when the layout lacks the
    // id, so each of these ids must exist in the layout inflated before bind is called.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so a double tap on back or submit reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and save labels are only bound; no listener is attached, so taps on them never reach
    // onClick.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    // edittext and appealcontent also route clicks to onClick, which has no case for their ids, so
    // those clicks end there without effect.
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext' and method 'onClick'");
    target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appealcontent, "field 'appealcontent' and method 'onClick'");
    target.appealcontent = finder.castView(view, R.id.appealcontent, "field 'appealcontent'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tijiaoshengsu, "field 'tijiaoshengsu' and method 'onClick'");
    target.tijiaoshengsu = finder.castView(view, R.id.tijiaoshengsu, "field 'tijiaoshengsu'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The result icons, reply text and status labels are display-only; the activity shows or hides
    // them after loading the appeal.
    view = finder.findRequiredView(source, R.id.tongguo, "field 'tongguo'");
    target.tongguo = finder.castView(view, R.id.tongguo, "field 'tongguo'");
    view = finder.findRequiredView(source, R.id.shibai, "field 'shibai'");
    target.shibai = finder.castView(view, R.id.shibai, "field 'shibai'");
    view = finder.findRequiredView(source, R.id.kefuhuifu, "field 'kefuhuifu'");
    target.kefuhuifu = finder.castView(view, R.id.kefuhuifu, "field 'kefuhuifu'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.loadingview, "field 'loadingview'");
    // loadingview is declared as a plain View, so it is stored without a cast.
    target.loadingview = view;
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
  }

  /**
   * Clears the same fields bind filled; after this the target must not use them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.edittext = null;
    target.appealcontent = null;
    target.tijiaoshengsu = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tongguo = null;
    target.shibai = null;
    target.kefuhuifu = null;
    target.tv = null;
    target.loadingview = null;
    target.state = null;
  }
}
