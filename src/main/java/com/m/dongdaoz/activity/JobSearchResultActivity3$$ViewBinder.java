/*
 * Wires JobSearchResultActivity3's fields to views. bind looks up each required view id in source,
 * casts it to the field's type and assigns it. For back, edtKey, cancle and llCleanHistory it also
 * installs a click listener that forwards to target.onClick. unbind clears the same fourteen
 * fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

/**
 * JobSearchResultActivity3 视图注解类，ButterKnife自动生成
 */
public class JobSearchResultActivity3$$ViewBinder<T extends JobSearchResultActivity3> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from source. The string argument serves only to
     * name the field and method in that failure's message, so every id listed here must exist in
     * the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dropdownmenu, "field 'dropdownmenu'");
        target.dropdownmenu = finder.castView(view, R.id.dropdownmenu, "field 'dropdownmenu'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener filters quick repeat clicks before doClick, so a double tap
        // reaches onClick once. target.onClick must tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // edtKey is wired as a clickable view routed to the shared onClick, not handled as text
        // input here.
        view = finder.findRequiredView(source, R.id.edtKey, "field 'edtKey' and method 'onClick'");
        target.edtKey = finder.castView(view, R.id.edtKey, "field 'edtKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onClick'");
        target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.searchPositionLv, "field 'searchPositionLv'");
        target.searchPositionLv = finder.castView(view, R.id.searchPositionLv, "field 'searchPositionLv'");
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.lay1, "field 'lay1'");
        target.lay1 = finder.castView(view, R.id.lay1, "field 'lay1'");
        view = finder.findRequiredView(source, R.id.lvHistory, "field 'lvHistory'");
        target.lvHistory = finder.castView(view, R.id.lvHistory, "field 'lvHistory'");
        view = finder.findRequiredView(source, R.id.tvNonHistory, "field 'tvNonHistory'");
        target.tvNonHistory = finder.castView(view, R.id.tvNonHistory, "field 'tvNonHistory'");
        view = finder.findRequiredView(source, R.id.llCleanHistory, "field 'llCleanHistory' and method 'onClick'");
        target.llCleanHistory = finder.castView(view, R.id.llCleanHistory, "field 'llCleanHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
        target.sl = finder.castView(view, R.id.sl, "field 'sl'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
        target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    }

    /**
     * Sets every field bound above to null so the target holds no views. The click listeners stay
     * on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.dropdownmenu = null;
        target.back = null;
        target.edtKey = null;
        target.cancle = null;
        target.searchPositionLv = null;
        target.search = null;
        target.lay1 = null;
        target.lvHistory = null;
        target.tvNonHistory = null;
        target.llCleanHistory = null;
        target.sl = null;
        target.tv1 = null;
        target.tv2 = null;
        target.flowlayout = null;
    }
}
