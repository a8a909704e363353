/*
 * Binds LoadActivity's five annotated fields from their view ids in source, and unbind clears
 * them.
 */
package com.m.dongdaoz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

/**
 * LoadActivity 视图注解类，ButterKnife自动生成
 */
public class LoadActivity$$ViewBinder<T extends LoadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field textView is bound from id tv, so the field name and the id differ here.
        view = finder.findRequiredView(source, R.id.tv, "field 'textView'");
        target.textView = finder.castView(view, R.id.tv, "field 'textView'");
        view = finder.findRequiredView(source, R.id.rrr, "field 'rrr'");
        target.rrr = finder.castView(view, R.id.rrr, "field 'rrr'");
        view = finder.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo'");
        target.tiaoguo = finder.castView(view, R.id.tiaoguo, "field 'tiaoguo'");
        view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
        target.fl = finder.castView(view, R.id.fl, "field 'fl'");
        view = finder.findRequiredView(source, R.id.image_net, "field 'image_net'");
        target.image_net = finder.castView(view, R.id.image_net, "field 'image_net'");
    }

    /**
     * Clears the same five fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.textView = null;
        target.rrr = null;
        target.tiaoguo = null;
        target.fl = null;
        target.image_net = null;
    }
}
