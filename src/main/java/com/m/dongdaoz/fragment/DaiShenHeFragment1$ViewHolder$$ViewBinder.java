/*
 * Attaches each of the 23 view fields of a DaiShenHeFragment1 list row to the view with the
 * matching id inside that row, and clears them again on unbind. DaiShenHeFragment1.ViewHolder
 * triggers bind from its constructor and then changes the visibility of several of these views
 * right away, so every id must be present in the inflated row layout. Ids and field names mostly
 * match, with a few renamed, such as item_icon to itemIcon.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class DaiShenHeFragment1$ViewHolder$$ViewBinder<T extends DaiShenHeFragment1.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls looks the id up under source, which is the row view given to
   * ButterKnife.bind, and then casts it to the field's declared type; the quoted description names
   * the field in the exception thrown when the view is missing or has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // Snake-case ids bind to camel-case fields here and at tv_gongsiname, so the description
    // quotes the field name rather than the id.
    view = finder.findRequiredView(source, R.id.item_icon, "field 'itemIcon'");
    target.itemIcon = finder.castView(view, R.id.item_icon, "field 'itemIcon'");
    view = finder.findRequiredView(source, R.id.tv_gongsiname, "field 'tvGongsiname'");
    target.tvGongsiname = finder.castView(view, R.id.tv_gongsiname, "field 'tvGongsiname'");
    view = finder.findRequiredView(source, R.id.ivRenzheng, "field 'ivRenzheng'");
    target.ivRenzheng = finder.castView(view, R.id.ivRenzheng, "field 'ivRenzheng'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.xingzi, "field 'xingzi'");
    target.xingzi = finder.castView(view, R.id.xingzi, "field 'xingzi'");
    view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
    target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
    view = finder.findRequiredView(source, R.id.gongzuonianxian, "field 'gongzuonianxian'");
    target.gongzuonianxian = finder.castView(view, R.id.gongzuonianxian, "field 'gongzuonianxian'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.fabushijian, "field 'fabushijian'");
    target.fabushijian = finder.castView(view, R.id.fabushijian, "field 'fabushijian'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.jieshaouyaoqing, "field 'jieshaouyaoqing'");
    target.jieshaouyaoqing = finder.castView(view, R.id.jieshaouyaoqing, "field 'jieshaouyaoqing'");
    view = finder.findRequiredView(source, R.id.jujueyaoqing, "field 'jujueyaoqing'");
    target.jujueyaoqing = finder.castView(view, R.id.jujueyaoqing, "field 'jujueyaoqing'");
    view = finder.findRequiredView(source, R.id.rewardFlag, "field 'rewardFlag'");
    target.rewardFlag = finder.castView(view, R.id.rewardFlag, "field 'rewardFlag'");
    view = finder.findRequiredView(source, R.id.checkReward, "field 'checkReward'");
    target.checkReward = finder.castView(view, R.id.checkReward, "field 'checkReward'");
    view = finder.findRequiredView(source, R.id.comlpain, "field 'comlpain'");
    target.comlpain = finder.castView(view, R.id.comlpain, "field 'comlpain'");
    view = finder.findRequiredView(source, R.id.interviewed, "field 'interviewed'");
    target.interviewed = finder.castView(view, R.id.interviewed, "field 'interviewed'");
    // waitingForSure is the one action view the holder's constructor makes visible; checkReward,
    // comlpain, interviewed, cancle and the two invitation views are hidden there.
    view = finder.findRequiredView(source, R.id.waitingForSure, "field 'waitingForSure'");
    target.waitingForSure = finder.castView(view, R.id.waitingForSure, "field 'waitingForSure'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view = finder.findRequiredView(source, R.id.rela1, "field 'rela1'");
    target.rela1 = finder.castView(view, R.id.rela1, "field 'rela1'");
    // rootview receives the row's click listener in onBindViewHolder, and rewarded is hidden by
    // the constructor.
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    view = finder.findRequiredView(source, R.id.rewarded, "field 'rewarded'");
    target.rewarded = finder.castView(view, R.id.rewarded, "field 'rewarded'");
  }

  /**
   * Nulls every field set in bind, in the same order, so an unbound holder keeps no references to
   * its row's views.
   */
  @Override public void unbind(T target) {
    target.position = null;
    target.linear1 = null;
    target.itemIcon = null;
    target.tvGongsiname = null;
    target.ivRenzheng = null;
    target.companyName = null;
    target.xingzi = null;
    target.xueli = null;
    target.gongzuonianxian = null;
    target.city = null;
    target.fabushijian = null;
    target.message = null;
    target.jieshaouyaoqing = null;
    target.jujueyaoqing = null;
    target.rewardFlag = null;
    target.checkReward = null;
    target.comlpain = null;
    target.interviewed = null;
    target.waitingForSure = null;
    target.cancle = null;
    target.rela1 = null;
    target.rootview = null;
    target.rewarded = null;
  }
}
