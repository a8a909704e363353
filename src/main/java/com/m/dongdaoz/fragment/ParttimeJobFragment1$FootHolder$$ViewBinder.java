/*
 * Binds the footer row's image and text into FootHolder and clears them on unbind. It runs inside
 * the FootHolder constructor, so iv is set before that constructor reads its drawable to start the
 * loading animation.
 */
package com.m.dongdaoz.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class ParttimeJobFragment1$FootHolder$$ViewBinder<T extends ParttimeJobFragment1.FootHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");

        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
        target.tv = null;
    }
}
