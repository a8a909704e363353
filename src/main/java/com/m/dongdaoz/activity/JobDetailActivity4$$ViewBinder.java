/*
 * Binds JobDetailActivity4's 44 view fields and its click handlers, following Butter Knife's
 * ViewBinder contract. bind looks up each id in the source, casts the view to the field's declared
 * type and stores it on the target. For twelve of those views it also attaches a debouncing
 * listener that forwards taps to the activity. unbind is meant to run after bind; it nulls the
 * same 44 fields and leaves the listeners in place.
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
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every assignment touches only fields declared on JobDetailActivity4, so the type bound lets this
 * binder also serve a subclass of it.
 */
public class JobDetailActivity4$$ViewBinder<T extends JobDetailActivity4> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the latest lookup, so each following setOnClickListener attaches to that same view
        // rather than to the cast field.
        View view;
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
        // DebouncingOnClickListener drops a repeat click until the main thread re-enables it, so a
        // quick double tap on back runs onClick once. It passes along the tapped view, and
        // onClick(View) switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
        // Unlike the others, tvSave forwards to the no-argument onClick(), whose body is empty, so
        // this tap has no effect; initView also hides tvSave.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
        target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.convery, "field 'convery'");
        target.convery = finder.castView(view, R.id.convery, "field 'convery'");
        view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
        target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
        view = finder.findRequiredView(source, R.id.tvshang, "field 'tvShang'");
        target.tvShang = finder.castView(view, R.id.tvshang, "field 'tvShang'");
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
        view = finder.findRequiredView(source, R.id.ll_biaoqian, "field 'llBiaoqian'");
        target.llBiaoqian = finder.castView(view, R.id.ll_biaoqian, "field 'llBiaoqian'");
        view = finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
        target.zhiwei = finder.castView(view, R.id.zhiwei, "field 'zhiwei'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        // hasReward opens the reward range popup through the same onClick(View) switch, which keys
        // on this view's id.
        view = finder.findRequiredView(source, R.id.hasReward, "field 'hasReward' and method 'onClick'");
        target.hasReward = finder.castView(view, R.id.hasReward, "field 'hasReward'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zhiweimiaoshu, "field 'zhiweimiaoshu'");
        target.zhiweimiaoshu = finder.castView(view, R.id.zhiweimiaoshu, "field 'zhiweimiaoshu'");
        view = finder.findRequiredView(source, R.id.llZhiweiMiaoshu, "field 'llZhiweiMiaoshu'");
        target.llZhiweiMiaoshu = finder.castView(view, R.id.llZhiweiMiaoshu, "field 'llZhiweiMiaoshu'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.tv_gongsiname, "field 'tvGongsiname'");
        target.tvGongsiname = finder.castView(view, R.id.tv_gongsiname, "field 'tvGongsiname'");
        view = finder.findRequiredView(source, R.id.rela1, "field 'rela1'");
        target.rela1 = finder.castView(view, R.id.rela1, "field 'rela1'");
        view = finder.findRequiredView(source, R.id.gongsiming, "field 'gongsiming'");
        target.gongsiming = finder.castView(view, R.id.gongsiming, "field 'gongsiming'");
        view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
        target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
        view = finder.findRequiredView(source, R.id.hangqing, "field 'hangqing'");
        target.hangqing = finder.castView(view, R.id.hangqing, "field 'hangqing'");
        view = finder.findRequiredView(source, R.id.companyInfo, "field 'companyInfo' and method 'onClick'");
        target.companyInfo = finder.castView(view, R.id.companyInfo, "field 'companyInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.next1, "field 'next1'");
        target.next1 = finder.castView(view, R.id.next1, "field 'next1'");
        view = finder.findRequiredView(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
        target.tvCompanyAddress = finder.castView(view, R.id.tvCompanyAddress, "field 'tvCompanyAddress'");
        view = finder.findRequiredView(source, R.id.companyAddress, "field 'companyAddress' and method 'onClick'");
        target.companyAddress = finder.castView(view, R.id.companyAddress, "field 'companyAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lll also reaches onClick(View), but that switch has no case for its id, so the tap falls
        // to the default branch and does nothing.
        view = finder.findRequiredView(source, R.id.lll, "field 'lll' and method 'onClick'");
        target.lll = finder.castView(view, R.id.lll, "field 'lll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_pinjiacount, "field 'tvPinjiacount'");
        target.tvPinjiacount = finder.castView(view, R.id.tv_pinjiacount, "field 'tvPinjiacount'");
        view = finder.findRequiredView(source, R.id.quanbupinlun, "field 'quanbupinlun' and method 'onClick'");
        target.quanbupinlun = finder.castView(view, R.id.quanbupinlun, "field 'quanbupinlun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recycleview_pinjia, "field 'recycleviewPinjia'");
        target.recycleviewPinjia = finder.castView(view, R.id.recycleview_pinjia, "field 'recycleviewPinjia'");
        view = finder.findRequiredView(source, R.id.dashangjilu, "field 'dashangjilu' and method 'onClick'");
        target.dashangjilu = finder.castView(view, R.id.dashangjilu, "field 'dashangjilu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lvList1, "field 'lvList1'");
        target.lvList1 = finder.castView(view, R.id.lvList1, "field 'lvList1'");
        view = finder.findRequiredView(source, R.id.hasDashang, "field 'hasDashang'");
        target.hasDashang = finder.castView(view, R.id.hasDashang, "field 'hasDashang'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.btChat, "field 'btChat' and method 'onClick'");
        target.btChat = finder.castView(view, R.id.btChat, "field 'btChat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnAppointment, "field 'btnAppointment'");
        target.btnAppointment = finder.castView(view, R.id.btnAppointment, "field 'btnAppointment'");
        // The listener stays attached even after the activity marks realAppointment as booked;
        // from then on setClickable(false) is what blocks the tap.
        view = finder.findRequiredView(source, R.id.realAppointment, "field 'realAppointment' and method 'onClick'");
        target.realAppointment = finder.castView(view, R.id.realAppointment, "field 'realAppointment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llayBottom, "field 'llayBottom'");
        target.llayBottom = finder.castView(view, R.id.llayBottom, "field 'llayBottom'");
        // loadingview is declared as a plain View, so no castView step is needed.
        view = finder.findRequiredView(source, R.id.loadingview, "field 'loadingview'");
        target.loadingview = view;
        // down toggles the description between a 10-line cap and full length. Whether it is
        // visible at all is decided later, after the description has been laid out.
        view = finder.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
        target.down = finder.castView(view, R.id.down, "field 'down'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls every field that bind set, so the activity no longer references the view tree, and any
     * later access to these fields sees null. The click listeners attached in bind are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.linearLayout = null;
        target.ibBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.imgShare = null;
        target.convery = null;
        target.biaoti = null;
        target.tvShang = null;
        target.xinzi = null;
        target.diqucn = null;
        target.xueli = null;
        target.gongzuonianfen = null;
        target.zhaopinrenshu = null;
        target.llBiaoqian = null;
        target.zhiwei = null;
        target.iv = null;
        target.hasReward = null;
        target.zhiweimiaoshu = null;
        target.llZhiweiMiaoshu = null;
        target.logo = null;
        target.tvGongsiname = null;
        target.rela1 = null;
        target.gongsiming = null;
        target.renzheng = null;
        target.hangqing = null;
        target.companyInfo = null;
        target.iv1 = null;
        target.next1 = null;
        target.tvCompanyAddress = null;
        target.companyAddress = null;
        target.lll = null;
        target.tvPinjiacount = null;
        target.quanbupinlun = null;
        target.recycleviewPinjia = null;
        target.dashangjilu = null;
        target.lvList1 = null;
        target.hasDashang = null;
        target.scrollView = null;
        target.btChat = null;
        target.btnAppointment = null;
        target.realAppointment = null;
        target.llayBottom = null;
        target.loadingview = null;
        target.down = null;

    }

}
