/*
 * Fills the view fields of a Companyfragment_adapter ViewHolder from a row view and clears them
 * again. bind looks up each id in the source through the ButterKnife Finder, requiring it to be
 * present, casts it to the field's type and assigns the holder's field directly. unbind sets the
 * same fields back to null. ViewHolder's constructor reaches bind through ButterKnife.bind, once
 * per newly inflated row.
 */
package com.m.dongdaoz.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type parameter lets the binder fill any subclass of the holder; fields are assigned
 * directly, which works because they are package-private in the same package.
 */
public class Companyfragment_adapter$ViewHolder$$ViewBinder<T extends Companyfragment_adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is absent from
   * source, so a layout missing any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups run in field order; the first missing id stops binding and the fields after it stay
    // unset.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivRenzheng, "field 'ivRenzheng'");
    target.ivRenzheng = finder.castView(view, R.id.ivRenzheng, "field 'ivRenzheng'");
    view = finder.findRequiredView(source, R.id.tvYuanxin, "field 'tvYuanxin'");
    target.tvYuanxin = finder.castView(view, R.id.tvYuanxin, "field 'tvYuanxin'");
    view = finder.findRequiredView(source, R.id.tvShang, "field 'tvShang'");
    target.tvShang = finder.castView(view, R.id.tvShang, "field 'tvShang'");
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = finder.castView(view, R.id.top, "field 'top'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // line1 is declared as a plain View, so no cast is needed.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    // The layout id tv_gongsiname differs from the field name tvGongsiname; the description string
    // names the field so a failure points at the Java side.
    view = finder.findRequiredView(source, R.id.tv_gongsiname, "field 'tvGongsiname'");
    target.tvGongsiname = finder.castView(view, R.id.tv_gongsiname, "field 'tvGongsiname'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
    target.diqucn = finder.castView(view, R.id.diqucn, "field 'diqucn'");
    view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
    target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
    view = finder.findRequiredView(source, R.id.jinyan, "field 'jinyan'");
    target.jinyan = finder.castView(view, R.id.jinyan, "field 'jinyan'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
    target.fazhanjieduancn = finder.castView(view, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
    view = finder.findRequiredView(source, R.id.renshucn, "field 'renshucn'");
    target.renshucn = finder.castView(view, R.id.renshucn, "field 'renshucn'");
    view = finder.findRequiredView(source, R.id.hangyecn, "field 'hangyecn'");
    target.hangyecn = finder.castView(view, R.id.hangyecn, "field 'hangyecn'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    // Like line1, line2 is a plain View and is assigned uncast.
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.biaoqian, "field 'biaoqian'");
    target.biaoqian = finder.castView(view, R.id.biaoqian, "field 'biaoqian'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.juli, "field 'juli'");
    target.juli = finder.castView(view, R.id.juli, "field 'juli'");
    view = finder.findRequiredView(source, R.id.rljuli, "field 'rljuli'");
    target.rljuli = finder.castView(view, R.id.rljuli, "field 'rljuli'");
    // rootview is the row's clickable container; the adapter attaches its click listener to it.
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
  }

  /**
   * Clears every field bind set, so the holder stops referencing the row's views; afterwards the
   * fields are null and the holder must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivRenzheng = null;
    target.tvYuanxin = null;
    target.tvShang = null;
    target.top = null;
    target.line1 = null;
    target.logo = null;
    target.tvGongsiname = null;
    target.cardView = null;
    target.frame = null;
    target.companyName = null;
    target.time = null;
    target.ll1 = null;
    target.diqucn = null;
    target.xueli = null;
    target.jinyan = null;
    target.ll2 = null;
    target.fazhanjieduancn = null;
    target.renshucn = null;
    target.hangyecn = null;
    target.line2 = null;
    target.biaoqian = null;
    target.iv = null;
    target.juli = null;
    target.rljuli = null;
    target.rootview = null;
  }
}
