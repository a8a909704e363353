/*
 * Connects each view field of YiMianShiDetailActivity to the widget with the matching layout id,
 * and later releases those references. bind looks up every id through the ButterKnife Finder
 * against the source, casts the found view to the field's declared type and stores it on the
 * target. unbind sets the same fields back to null. bind must run after the activity's layout has
 * been set, because every lookup is required and a missing id makes the Finder throw instead of
 * leaving the field null.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * T may be YiMianShiDetailActivity or any subclass of it; the fields it assigns have no access
 * modifier in the activity, which this class can reach only because it sits in the same package.
 */
public class YiMianShiDetailActivity$$ViewBinder<T extends com.m.dongdaoz.activity.YiMianShiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one find-then-cast pair per field, in the same order as the fields are declared in the
   * activity; the local view only carries each lookup result to its cast. The quoted string names
   * the field and serves the Finder only as text for the error it raises when a lookup or cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if ibBack is absent from the inflated layout, so a layout that drops
    // any of these ids fails here at bind time instead of with a later null dereference.
    view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
    // castView converts the found view to the field's type (ImageButton here) through its generic
    // return; a view of a different class makes it throw with the field name in the message.
    target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
    target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
    view = finder.findRequiredView(source, R.id.tvshang, "field 'tvshang'");
    target.tvshang = finder.castView(view, R.id.tvshang, "field 'tvshang'");
    view = finder.findRequiredView(source, R.id.xinzi, "field 'xinzi'");
    target.xinzi = finder.castView(view, R.id.xinzi, "field 'xinzi'");
    view = finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
    target.diqucn = finder.castView(view, R.id.diqucn, "field 'diqucn'");
    view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
    target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
    view = finder.findRequiredView(source, R.id.gongzuonianfen, "field 'gongzuonianfen'");
    target.gongzuonianfen = finder.castView(view, R.id.gongzuonianfen, "field 'gongzuonianfen'");
    view = finder.findRequiredView(source, R.id.zhaopinrenshu, "field 'zhaopinrenshu'");
    target.zhaopinrenshu = finder.castView(view, R.id.zhaopinrenshu, "field 'zhaopinrenshu'");
    // Ids with underscores, such as ll_biaoqian, butten_left or hr_phone, are stored in camel-case
    // fields such as llBiaoqian; each description string uses the field name, not the id.
    view = finder.findRequiredView(source, R.id.ll_biaoqian, "field 'llBiaoqian'");
    target.llBiaoqian = finder.castView(view, R.id.ll_biaoqian, "field 'llBiaoqian'");
    view = finder.findRequiredView(source, R.id.zhiwei1, "field 'zhiwei1'");
    target.zhiwei1 = finder.castView(view, R.id.zhiwei1, "field 'zhiwei1'");
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rela1, "field 'rela1'");
    target.rela1 = finder.castView(view, R.id.rela1, "field 'rela1'");
    view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.renshuandtype, "field 'renshuandtype'");
    target.renshuandtype = finder.castView(view, R.id.renshuandtype, "field 'renshuandtype'");
    view = finder.findRequiredView(source, R.id.companyInfo, "field 'companyInfo'");
    target.companyInfo = finder.castView(view, R.id.companyInfo, "field 'companyInfo'");
    view = finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
    target.zhiwei = finder.castView(view, R.id.zhiwei, "field 'zhiwei'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_hr, "field 'tvHr'");
    target.tvHr = finder.castView(view, R.id.tv_hr, "field 'tvHr'");
    view = finder.findRequiredView(source, R.id.hr_phone, "field 'hrPhone'");
    target.hrPhone = finder.castView(view, R.id.hr_phone, "field 'hrPhone'");
    view = finder.findRequiredView(source, R.id.imgCall, "field 'imgCall'");
    target.imgCall = finder.castView(view, R.id.imgCall, "field 'imgCall'");
    view = finder.findRequiredView(source, R.id.appraise, "field 'appraise'");
    target.appraise = finder.castView(view, R.id.appraise, "field 'appraise'");
    view = finder.findRequiredView(source, R.id.lable, "field 'lable'");
    target.lable = finder.castView(view, R.id.lable, "field 'lable'");
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.appraiseTime, "field 'appraiseTime'");
    target.appraiseTime = finder.castView(view, R.id.appraiseTime, "field 'appraiseTime'");
    view = finder.findRequiredView(source, R.id.RelaCompanyAppraise, "field 'RelaCompanyAppraise'");
    target.RelaCompanyAppraise = finder.castView(view, R.id.RelaCompanyAppraise, "field 'RelaCompanyAppraise'");
    view = finder.findRequiredView(source, R.id.prescribedTime, "field 'prescribedTime'");
    target.prescribedTime = finder.castView(view, R.id.prescribedTime, "field 'prescribedTime'");
    view = finder.findRequiredView(source, R.id.prescribedAddress, "field 'prescribedAddress'");
    target.prescribedAddress = finder.castView(view, R.id.prescribedAddress, "field 'prescribedAddress'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'");
    target.RelaPrescribedTime = finder.castView(view, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'");
    view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.llayGuide, "field 'llayGuide'");
    target.llayGuide = finder.castView(view, R.id.llayGuide, "field 'llayGuide'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.butten_left, "field 'buttenLeft'");
    target.buttenLeft = finder.castView(view, R.id.butten_left, "field 'buttenLeft'");
    view = finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
    target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
    view = finder.findRequiredView(source, R.id.butten_right, "field 'buttenRight'");
    target.buttenRight = finder.castView(view, R.id.butten_right, "field 'buttenRight'");
    view = finder.findRequiredView(source, R.id.btnConfirmInterview, "field 'btnConfirmInterview'");
    target.btnConfirmInterview = finder.castView(view, R.id.btnConfirmInterview, "field 'btnConfirmInterview'");
    view = finder.findRequiredView(source, R.id.llayBottom, "field 'llayBottom'");
    target.llayBottom = finder.castView(view, R.id.llayBottom, "field 'llayBottom'");
    view = finder.findRequiredView(source, R.id.positionInfo, "field 'positionInfo'");
    target.positionInfo = finder.castView(view, R.id.positionInfo, "field 'positionInfo'");
    view = finder.findRequiredView(source, R.id.rewardCount, "field 'rewardCount'");
    target.rewardCount = finder.castView(view, R.id.rewardCount, "field 'rewardCount'");
    // The map view is the last lookup; the activity reads its first child and its BaiduMap right
    // after binding, so this field has to be assigned before onCreate continues past
    // ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.texturemapview, "field 'texturemapview'");
    target.texturemapview = finder.castView(view, R.id.texturemapview, "field 'texturemapview'");
  }

  /**
   * Clears every field assigned in bind so the target no longer holds its views; each of the 42
   * fields set in bind has exactly one null assignment here, and any later access to them through
   * the activity would hit null.
   */
  @Override public void unbind(T target) {
    target.ibBack = null;
    target.tvTitle = null;
    target.biaoti = null;
    target.tvshang = null;
    target.xinzi = null;
    target.diqucn = null;
    target.xueli = null;
    target.gongzuonianfen = null;
    target.zhaopinrenshu = null;
    target.llBiaoqian = null;
    target.zhiwei1 = null;
    target.imgLogo = null;
    target.tvName = null;
    target.rela1 = null;
    target.tvCompanyName = null;
    target.renshuandtype = null;
    target.companyInfo = null;
    target.zhiwei = null;
    target.time = null;
    target.tvHr = null;
    target.hrPhone = null;
    target.imgCall = null;
    target.appraise = null;
    target.lable = null;
    target.rating = null;
    target.appraiseTime = null;
    target.RelaCompanyAppraise = null;
    target.prescribedTime = null;
    target.prescribedAddress = null;
    target.distance = null;
    target.RelaPrescribedTime = null;
    target.tvCompanyAddress = null;
    target.llayGuide = null;
    target.scrollView = null;
    target.buttenLeft = null;
    target.refuse = null;
    target.buttenRight = null;
    target.btnConfirmInterview = null;
    target.llayBottom = null;
    target.positionInfo = null;
    target.rewardCount = null;
    // After this the map view field is null, so the activity's map lifecycle calls in onResume,
    // onPause and onDestroy need the field to still be bound when they run.
    target.texturemapview = null;
  }
}
