/*
 * Binds the FooterHolder fields iv and tv from the ids of the same names and clears both on
 * unbind.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * JobSearchResultActivity3 视图注解类，ButterKnife自动生成
 */
public class JobSearchResultActivity3$FooterHolder$$ViewBinder<T extends JobSearchResultActivity3.FooterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    }

    /**
     * Clears the two fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.iv = null;
        target.tv = null;
    }
}
