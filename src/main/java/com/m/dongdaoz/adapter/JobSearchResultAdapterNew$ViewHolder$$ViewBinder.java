/*
 * Butter Knife view binder for the job-search row holder. bind looks up each required child of the
 * inflated row by resource id, casts it to the holder field's declared type and assigns it. unbind
 * clears the same fields so the holder stops referencing the row's views. The holder's constructor
 * calls ButterKnife.bind, which reaches this class for the holder type.
 */
package com.m.dongdaoz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.MyView;

/**
 * T is bounded by the adapter's ViewHolder, so every field assigned here must exist on it with a
 * matching view type.
 */
public class JobSearchResultAdapterNew$ViewHolder$$ViewBinder<T extends JobSearchResultAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so an id absent from the row layout stops binding with
     * the quoted field description. castView then converts the found View to the field's type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is cast and stored before the
        // next search.
        View view;
        view = finder.findRequiredView(source, R.id.biaoti, "field 'biaoti'");
        target.biaoti = finder.castView(view, R.id.biaoti, "field 'biaoti'");
        view = finder.findRequiredView(source, R.id.yuexinqishitojieshu, "field 'yuexinqishitojieshu'");
        target.yuexinqishitojieshu = finder.castView(view, R.id.yuexinqishitojieshu, "field 'yuexinqishitojieshu'");
        view = finder.findRequiredView(source, R.id.gongsiming, "field 'gongsiming'");
        target.gongsiming = finder.castView(view, R.id.gongsiming, "field 'gongsiming'");
        view = finder.findRequiredView(source, R.id.rwnzheng, "field 'rwnzheng'");
        target.rwnzheng = finder.castView(view, R.id.rwnzheng, "field 'rwnzheng'");
        view = finder.findRequiredView(source, R.id.updatetime, "field 'updatetime'");
        target.updatetime = finder.castView(view, R.id.updatetime, "field 'updatetime'");
        view = finder.findRequiredView(source, R.id.diqucn, "field 'diqucn'");
        target.diqucn = finder.castView(view, R.id.diqucn, "field 'diqucn'");
        view = finder.findRequiredView(source, R.id.jinyan, "field 'jinyan'");
        target.jinyan = finder.castView(view, R.id.jinyan, "field 'jinyan'");
        view = finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
        target.xueli = finder.castView(view, R.id.xueli, "field 'xueli'");
        view = finder.findRequiredView(source, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
        target.fazhanjieduancn = finder.castView(view, R.id.fazhanjieduancn, "field 'fazhanjieduancn'");
        view = finder.findRequiredView(source, R.id.test1, "field 'test1'");
        target.test1 = finder.castView(view, R.id.test1, "field 'test1'");
        view = finder.findRequiredView(source, R.id.renshucn, "field 'renshucn'");
        target.renshucn = finder.castView(view, R.id.renshucn, "field 'renshucn'");
        view = finder.findRequiredView(source, R.id.test2, "field 'test2'");
        target.test2 = finder.castView(view, R.id.test2, "field 'test2'");
        view = finder.findRequiredView(source, R.id.hangyecn, "field 'hangyecn'");
        target.hangyecn = finder.castView(view, R.id.hangyecn, "field 'hangyecn'");
        // The resource id is lowercase myview while the holder field is myView, and the
        // description string names the field.
        view = finder.findRequiredView(source, R.id.myview, "field 'myView'");
        target.myView = finder.castView(view, R.id.myview, "field 'myView'");
    }

    /**
     * Nulls the fields in the order bind set them. A holder used after this would throw a
     * NullPointerException on any field access.
     */
    @Override
    public void unbind(T target) {
        target.biaoti = null;
        target.yuexinqishitojieshu = null;
        target.gongsiming = null;
        target.rwnzheng = null;
        target.updatetime = null;
        target.diqucn = null;
        target.jinyan = null;
        target.xueli = null;
        target.fazhanjieduancn = null;
        target.test1 = null;
        target.renshucn = null;
        target.test2 = null;
        target.hangyecn = null;
        target.myView = null;
    }
}
