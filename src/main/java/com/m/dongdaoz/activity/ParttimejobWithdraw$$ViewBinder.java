/*
 * Wires the withdrawal screen's views into a ParttimejobWithdraw instance and routes three of its
 * clicks back to it. bind looks up each view by id in source, casts it to the field's widget type
 * and stores it straight into the target's field, so those fields cannot be private. The back
 * button, withdraw and withdraw-all views also get a click listener that calls target.onClick.
 * unbind clears the same nine fields afterwards.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class ParttimejobWithdraw$$ViewBinder<T extends ParttimejobWithdraw> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field and method in this description
        // if the layout lacks the id, so a renamed or removed view id breaks binding rather than
        // leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = (ImageButton) finder.castView(view, R.id.ibBack, "field 'ibBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, which keeps a double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tvSave, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
        target.imgShare = (ImageView) finder.castView(view, R.id.imgShare, "field 'imgShare'");
        view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = (EditText) finder.castView(view, R.id.money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.sum, "field 'sum'");
        target.sum = (TextView) finder.castView(view, R.id.sum, "field 'sum'");
        view = (View) finder.findRequiredView(source, R.id.account, "field 'account'");
        target.account = (EditText) finder.castView(view, R.id.account, "field 'account'");
        // The withdraw view is both stored and made clickable, so a quick double tap cannot send
        // two withdrawal requests through onClick.
        view = (View) finder.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onClick'");
        target.withdraw = (TextView) finder.castView(view, R.id.withdraw, "field 'withdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.allwithdraw, "field 'allwithdraw' and method 'onClick'");
        target.allwithdraw = (TextView) finder.castView(view, R.id.allwithdraw, "field 'allwithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are nulled here; the click listeners set in bind stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.ibBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.imgShare = null;
        target.money = null;
        target.sum = null;
        target.account = null;
        target.withdraw = null;
        target.allwithdraw = null;
    }
}
