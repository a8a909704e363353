/*
 * Binds the fifteen fields of a JobSearchResultActivity3.ViewHolder from the ids under source,
 * with no click handling, and unbind nulls the same fifteen. Each lookup is required, so the
 * layout inflated for a holder must contain every id listed.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * JobSearchResultActivity3 视图注解类，ButterKnife自动生成
 */
public class JobSearchResultActivity3$ViewHolder$$ViewBinder<T extends JobSearchResultActivity3.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found as required and cast to its field's declared type. A missing id or a type
     * mismatch fails at bind time rather than at first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvShang, "field 'tvShang'");
        target.tvShang = finder.castView(view, R.id.tvShang, "field 'tvShang'");
        view = finder.findRequiredView(source, R.id.top, "field 'top'");
        target.top = finder.castView(view, R.id.top, "field 'top'");
        // Field tvGongsiname is bound from id tv_gongsiname. The names differ, so a rename must
        // change both the id reference and the message text.
        view = finder.findRequiredView(source, R.id.tv_gongsiname, "field 'tvGongsiname'");
        target.tvGongsiname = finder.castView(view, R.id.tv_gongsiname, "field 'tvGongsiname'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.ivRenzheng, "field 'ivRenzheng'");
        target.ivRenzheng = finder.castView(view, R.id.ivRenzheng, "field 'ivRenzheng'");
        view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
        target.frame = finder.castView(view, R.id.frame, "field 'frame'");

        // companyName is a separate field and id from tvGongsiname; both are bound.
        view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
        target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
        view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
        target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
        view = finder.findRequiredView(source, R.id.jinyan, "field 'jinyan'");
        target.jinyan = finder.castView(view, R.id.jinyan, "field 'jinyan'");
        view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
        target.diqucn = finder.castView(view, R.id.diqucn, "field 'diqucn'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.tvYuanxin, "field 'tvYuanxin'");
        target.tvYuanxin = finder.castView(view, R.id.tvYuanxin, "field 'tvYuanxin'");
        view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
        target.rootview = finder.castView(view, R.id.rootview, "field 'rootview'");
    }

    /**
     * Nulls exactly the fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvShang = null;
        target.top = null;
        target.tvGongsiname = null;
        target.logo = null;
        target.ivRenzheng = null;
        target.frame = null;
        target.companyName = null;
        target.xueli = null;
        target.jinyan = null;
        target.ll2 = null;
        target.diqucn = null;
        target.time = null;
        target.tvYuanxin = null;
        target.rootview = null;
    }
}
