/*
 * Connects DaiShenHeDetailActivity's view fields to the widgets of its inflated layout, and later
 * releases them. bind looks up each layout id in source through the Finder, checks the view's type
 * with castView and stores it in the matching field of target. unbind sets the same 44 fields back
 * to null. bind must run after the layout is set and before any field is read, because every field
 * stays null until then. Each id and widget type here must match an @Bind field in the activity,
 * because the assignments name those fields and cast to their types.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The bound on T lets the binder write the activity's package-private view fields directly, and
 * the binder also accepts subclasses of the activity.
 */
public class DaiShenHeDetailActivity$$ViewBinder<T extends DaiShenHeDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each field goes through the same two steps: findRequiredView locates the view by id in source,
   * and castView converts it to the field's declared widget type. The quoted text names the field,
   * so a failure points at the field and not only at the numeric id. Lookups run in a fixed order,
   * so if one fails, none of the fields after it are assigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // One View variable is reused for every lookup. It only carries each result from
    // findRequiredView to castView and holds nothing afterwards.
    View view = (View)finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
    target.ibBack = ((ImageButton)finder.castView(view, R.id.ibBack, "field 'ibBack'"));
    view = (View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = ((TextView)finder.castView(view, R.id.tvTitle, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
    target.tvSave = ((TextView)finder.castView(view, R.id.tvSave, "field 'tvSave'"));
    view = (View)finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
    target.imgShare = ((ImageView)finder.castView(view, R.id.imgShare, "field 'imgShare'"));
    view = (View)finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
    target.biaoti = ((TextView)finder.castView(view, R.id.biaoti, "field 'biaoti'"));
    view = (View)finder.findRequiredView(source, R.id.tvshang, "field 'tvshang'");
    target.tvshang = ((TextView)finder.castView(view, R.id.tvshang, "field 'tvshang'"));
    view = (View)finder.findRequiredView(source, R.id.xinzi, "field 'xinzi'");
    target.xinzi = ((TextView)finder.castView(view, R.id.xinzi, "field 'xinzi'"));
    view = (View)finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
    target.diqucn = ((TextView)finder.castView(view, R.id.diqucn, "field 'diqucn'"));
    view = (View)finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
    target.xueli = ((TextView)finder.castView(view, R.id.xueli, "field 'xueli'"));
    view = (View)finder.findRequiredView(source, R.id.gongzuonianfen, "field 'gongzuonianfen'");
    target.gongzuonianfen = ((TextView)finder.castView(view, R.id.gongzuonianfen, "field 'gongzuonianfen'"));
    view = (View)finder.findRequiredView(source, R.id.zhaopinrenshu, "field 'zhaopinrenshu'");
    target.zhaopinrenshu = ((TextView)finder.castView(view, R.id.zhaopinrenshu, "field 'zhaopinrenshu'"));
    // The id ll_biaoqian differs in spelling from the field llBiaoqian, and the description string
    // carries the field name, not the id name. The same holds for tv_hr, hr_phone, butten_left and
    // butten_right below.
    view = (View)finder.findRequiredView(source, R.id.ll_biaoqian, "field 'llBiaoqian'");
    target.llBiaoqian = ((LinearLayout)finder.castView(view, R.id.ll_biaoqian, "field 'llBiaoqian'"));
    view = (View)finder.findRequiredView(source, R.id.zhiwei1, "field 'zhiwei1'");
    target.zhiwei1 = ((TextView)finder.castView(view, R.id.zhiwei1, "field 'zhiwei1'"));
    view = (View)finder.findRequiredView(source, R.id.positionInfo, "field 'positionInfo'");
    target.positionInfo = ((LinearLayout)finder.castView(view, R.id.positionInfo, "field 'positionInfo'"));
    // The layout element with this id must be a RoundedImageView or a subclass of it, or castView
    // fails.
    view = (View)finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = ((RoundedImageView)finder.castView(view, R.id.imgLogo, "field 'imgLogo'"));
    view = (View)finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = ((TextView)finder.castView(view, R.id.tvName, "field 'tvName'"));
    view = (View)finder.findRequiredView(source, R.id.rela1, "field 'rela1'");
    target.rela1 = ((RelativeLayout)finder.castView(view, R.id.rela1, "field 'rela1'"));
    view = (View)finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
    target.tvCompanyName = ((TextView)finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'"));
    view = (View)finder.findRequiredView(source, R.id.renshuandtype, "field 'renshuandtype'");
    target.renshuandtype = ((TextView)finder.castView(view, R.id.renshuandtype, "field 'renshuandtype'"));
    view = (View)finder.findRequiredView(source, R.id.companyInfo, "field 'companyInfo'");
    target.companyInfo = ((LinearLayout)finder.castView(view, R.id.companyInfo, "field 'companyInfo'"));
    view = (View)finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
    target.zhiwei = ((TextView)finder.castView(view, R.id.zhiwei, "field 'zhiwei'"));
    view = (View)finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = ((TextView)finder.castView(view, R.id.time, "field 'time'"));
    view = (View)finder.findRequiredView(source, R.id.tv_hr, "field 'tvHr'");
    target.tvHr = ((TextView)finder.castView(view, R.id.tv_hr, "field 'tvHr'"));
    view = (View)finder.findRequiredView(source, R.id.hr_phone, "field 'hrPhone'");
    target.hrPhone = ((TextView)finder.castView(view, R.id.hr_phone, "field 'hrPhone'"));
    view = (View)finder.findRequiredView(source, R.id.imgCall, "field 'imgCall'");
    target.imgCall = ((ImageView)finder.castView(view, R.id.imgCall, "field 'imgCall'"));
    view = (View)finder.findRequiredView(source, R.id.appraise, "field 'appraise'");
    target.appraise = ((TextView)finder.castView(view, R.id.appraise, "field 'appraise'"));
    view = (View)finder.findRequiredView(source, R.id.lable, "field 'lable'");
    target.lable = ((LinearLayout)finder.castView(view, R.id.lable, "field 'lable'"));
    view = (View)finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = ((RatingBar)finder.castView(view, R.id.rating, "field 'rating'"));
    view = (View)finder.findRequiredView(source, R.id.appraiseTime, "field 'appraiseTime'");
    target.appraiseTime = ((TextView)finder.castView(view, R.id.appraiseTime, "field 'appraiseTime'"));
    view = (View)finder.findRequiredView(source, R.id.rewardCount, "field 'rewardCount'");
    target.rewardCount = ((TextView)finder.castView(view, R.id.rewardCount, "field 'rewardCount'"));
    // RelaCompanyAppraise and RelaPrescribedTime are both cast to LinearLayout, so the layout must
    // use that class for these ids whatever their names suggest.
    view = (View)finder.findRequiredView(source, R.id.RelaCompanyAppraise, "field 'RelaCompanyAppraise'");
    target.RelaCompanyAppraise = ((LinearLayout)finder.castView(view, R.id.RelaCompanyAppraise, "field 'RelaCompanyAppraise'"));
    view = (View)finder.findRequiredView(source, R.id.prescribedTime, "field 'prescribedTime'");
    target.prescribedTime = ((TextView)finder.castView(view, R.id.prescribedTime, "field 'prescribedTime'"));
    view = (View)finder.findRequiredView(source, R.id.prescribedAddress, "field 'prescribedAddress'");
    target.prescribedAddress = ((TextView)finder.castView(view, R.id.prescribedAddress, "field 'prescribedAddress'"));
    view = (View)finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = ((TextView)finder.castView(view, R.id.distance, "field 'distance'"));
    view = (View)finder.findRequiredView(source, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'");
    target.RelaPrescribedTime = ((LinearLayout)finder.castView(view, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'"));
    // This TextureMapView is the map the activity later drives through getMap and its lifecycle
    // calls.
    view = (View)finder.findRequiredView(source, R.id.texturemapview, "field 'texturemapview'");
    target.texturemapview = ((TextureMapView)finder.castView(view, R.id.texturemapview, "field 'texturemapview'"));
    view = (View)finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = ((TextView)finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'"));
    // llayGuide is bound as an ImageView, so the element with this id must be an ImageView or a
    // subclass.
    view = (View)finder.findRequiredView(source, R.id.llayGuide, "field 'llayGuide'");
    target.llayGuide = ((ImageView)finder.castView(view, R.id.llayGuide, "field 'llayGuide'"));
    // This is the ScrollView whose touch interception the activity switches off while a finger is
    // on the map.
    view = (View)finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = ((ScrollView)finder.castView(view, R.id.scrollView, "field 'scrollView'"));
    view = (View)finder.findRequiredView(source, R.id.butten_left, "field 'buttenLeft'");
    target.buttenLeft = ((TextView)finder.castView(view, R.id.butten_left, "field 'buttenLeft'"));
    // refuse and btnConfirmInterview are cast to RelativeLayout, while buttenLeft and buttenRight
    // are plain TextViews.
    view = (View)finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
    target.refuse = ((RelativeLayout)finder.castView(view, R.id.refuse, "field 'refuse'"));
    view = (View)finder.findRequiredView(source, R.id.butten_right, "field 'buttenRight'");
    target.buttenRight = ((TextView)finder.castView(view, R.id.butten_right, "field 'buttenRight'"));
    view = (View)finder.findRequiredView(source, R.id.btnConfirmInterview, "field 'btnConfirmInterview'");
    target.btnConfirmInterview = ((RelativeLayout)finder.castView(view, R.id.btnConfirmInterview, "field 'btnConfirmInterview'"));
    // This is the last binding, so after this line all 44 fields of target hold views.
    view = (View)finder.findRequiredView(source, R.id.llayBottom, "field 'llayBottom'");
    target.llayBottom = ((LinearLayout)finder.castView(view, R.id.llayBottom, "field 'llayBottom'"));
  }

  /**
   * Clears every field set by bind, in the same order, so the activity no longer holds references
   * to the views after unbinding. It does not remove the click or touch listeners the activity
   * attached to those views.
   */
  @Override
  public void unbind(T target)
  {
    // From here on, reading any of these fields yields null, so code that runs after unbind must
    // not touch them.
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.imgShare = null;
    target.biaoti = null;
    target.tvshang = null;
    target.xinzi = null;
    target.diqucn = null;
    target.xueli = null;
    target.gongzuonianfen = null;
    target.zhaopinrenshu = null;
    target.llBiaoqian = null;
    target.zhiwei1 = null;
    target.positionInfo = null;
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
    target.rewardCount = null;
    target.RelaCompanyAppraise = null;
    target.prescribedTime = null;
    target.prescribedAddress = null;
    target.distance = null;
    target.RelaPrescribedTime = null;
    target.texturemapview = null;
    target.tvCompanyAddress = null;
    target.llayGuide = null;
    target.scrollView = null;
    target.buttenLeft = null;
    target.refuse = null;
    target.buttenRight = null;
    target.btnConfirmInterview = null;
    target.llayBottom = null;
  }
}
