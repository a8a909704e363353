/*
 * Links each view field of ShouDaoYaoqingDetailActivity2 to its view in the layout, and later
 * drops those links. bind looks up all thirty ids in the given source and fails if any is absent.
 * It then casts each view to the type of the field it fills. unbind sets the same thirty fields
 * back to null, so both lists must name the same fields as the activity's @Bind annotations.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type bound lets bind and unbind assign the activity's package-private view fields directly.
 * Any subclass of the activity can be passed as target.
 */
public class ShouDaoYaoqingDetailActivity2$$ViewBinder<T extends ShouDaoYaoqingDetailActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView into castView.
        View view;
        // findRequiredView fails when the id is not in the source. The quoted text names the field
        // in that error, so a missing view is reported as field 'ibBack' rather than as a bare id.
        view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
        // castView converts the found view to the field's declared type, here ImageButton. A
        // layout element of a different class fails at this step, with the same field text in the
        // message.
        target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
        target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
        view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.renshuandtype, "field 'renshuandtype'");
        target.renshuandtype = finder.castView(view, R.id.renshuandtype, "field 'renshuandtype'");
        view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
        target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        // Where the id and the field name differ, as tv_hr filling tvHr, the message text uses the
        // field name. Errors therefore point at the Java field, not the layout id.
        view = finder.findRequiredView(source, R.id.tv_hr, "field 'tvHr'");
        target.tvHr = finder.castView(view, R.id.tv_hr, "field 'tvHr'");
        view = finder.findRequiredView(source, R.id.imgCall, "field 'imgCall'");
        target.imgCall = finder.castView(view, R.id.imgCall, "field 'imgCall'");
        view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
        target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
        view = finder.findRequiredView(source, R.id.llayGuide, "field 'llayGuide'");
        target.llayGuide = finder.castView(view, R.id.llayGuide, "field 'llayGuide'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.btnConfirmInterview, "field 'btnConfirmInterview'");
        target.btnConfirmInterview = finder.castView(view, R.id.btnConfirmInterview, "field 'btnConfirmInterview'");
        view = finder.findRequiredView(source, R.id.llayBottom, "field 'llayBottom'");
        target.llayBottom = finder.castView(view, R.id.llayBottom, "field 'llayBottom'");
        view = finder.findRequiredView(source, R.id.hr_phone, "field 'hr_phone'");
        target.hr_phone = finder.castView(view, R.id.hr_phone, "field 'hr_phone'");
        // The map view is bound like any other view. The activity takes its BaiduMap from this
        // field and destroys it in onDestroy, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.texturemapview, "field 'texturemapview'");
        target.texturemapview = finder.castView(view, R.id.texturemapview, "field 'texturemapview'");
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
        // ll_biaoqian fills llBiaoqian, the container that initData clears and refills with tag
        // text views.
        view = finder.findRequiredView(source, R.id.ll_biaoqian, "field 'llBiaoqian'");
        target.llBiaoqian = finder.castView(view, R.id.ll_biaoqian, "field 'llBiaoqian'");
        view = finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
        target.zhiwei = finder.castView(view, R.id.zhiwei, "field 'zhiwei'");
        view = finder.findRequiredView(source, R.id.zhiwei1, "field 'zhiwei1'");
        target.zhiwei1 = finder.castView(view, R.id.zhiwei1, "field 'zhiwei1'");
        view = finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
        target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
        // The bindings run one after another, so when several views are missing, only the first
        // missing one in this order is reported.
        view = finder.findRequiredView(source, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'");
        target.RelaPrescribedTime = finder.castView(view, R.id.RelaPrescribedTime, "field 'RelaPrescribedTime'");
    }

    @Override
    public void unbind(T target) {
        // unbind touches only the fields, not the views. After it runs, any activity code that
        // still reads one of these fields gets null.
        target.ibBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.imgShare = null;
        target.imgLogo = null;
        target.tvName = null;
        target.tvCompanyName = null;
        target.renshuandtype = null;
        target.biaoti = null;
        target.time = null;
        target.tvHr = null;
        target.imgCall = null;
        target.tvCompanyAddress = null;
        target.llayGuide = null;
        target.scrollView = null;
        target.btnConfirmInterview = null;
        target.llayBottom = null;
        target.hr_phone = null;
        target.texturemapview = null;
        target.tvshang = null;
        target.xinzi = null;
        target.diqucn = null;
        target.xueli = null;
        target.gongzuonianfen = null;
        target.zhaopinrenshu = null;
        target.llBiaoqian = null;
        target.zhiwei = null;
        target.zhiwei1 = null;
        target.refuse = null;
        target.RelaPrescribedTime = null;
    }
}
