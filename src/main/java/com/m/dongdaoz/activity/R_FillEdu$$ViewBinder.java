/*
 * Wires the education-entry form's views into an R_FillEdu instance and routes six of its clicks
 * back to it. bind looks up each view by id in source, casts it to the field's type and assigns it
 * straight into the target's field, so those fields must be reachable from this package. The back
 * button, save text, the three picker rows and skip get click listeners that all call the same
 * target.onClick, which tells them apart by view id. unbind sets all twelve fields back to null.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class R_FillEdu$$ViewBinder<T extends R_FillEdu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description if the layout has no such id, so each of
        // these ids must exist in the form's layout.
        view = (View) finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        target.ibBack = (ImageButton) finder.castView(view, R.id.ibBack, "field 'ibBack'");
        // Every listener in this method wraps target.onClick in a DebouncingOnClickListener, so a
        // fast second tap before the first is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        // Save is clickable here and its tap leads to the network save, so debouncing it keeps one
        // tap from sending the entry twice.
        view = (View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = (TextView) finder.castView(view, R.id.tvSave, "field 'tvSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The school and major edit texts and the three value text views are only stored, with no
        // listener; their text is read when save is tapped.
        view = (View) finder.findRequiredView(source, R.id.schoolName, "field 'schoolName'");
        target.schoolName = (EditText) finder.castView(view, R.id.schoolName, "field 'schoolName'");
        view = (View) finder.findRequiredView(source, R.id.ruxueshijan, "field 'ruxueshijan'");
        target.ruxueshijan = (TextView) finder.castView(view, R.id.ruxueshijan, "field 'ruxueshijan'");
        // The surrounding row gets the click, not the text view inside it, so a tap anywhere on
        // the row opens the entry-date picker.
        view = (View) finder.findRequiredView(source, R.id.rellruxue, "field 'rellruxue' and method 'onClick'");
        target.rellruxue = (RelativeLayout) finder.castView(view, R.id.rellruxue, "field 'rellruxue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.biyeshijian, "field 'biyeshijian'");
        target.biyeshijian = (TextView) finder.castView(view, R.id.biyeshijian, "field 'biyeshijian'");
        // The graduation-date row is bound the same way as the entry-date row; both send their
        // clicks to the one onClick.
        view = (View) finder.findRequiredView(source, R.id.rellBiyeshijan, "field 'rellBiyeshijan' and method 'onClick'");
        target.rellBiyeshijan = (RelativeLayout) finder.castView(view, R.id.rellBiyeshijan, "field 'rellBiyeshijan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.zhuanye, "field 'zhuanye'");
        target.zhuanye = (EditText) finder.castView(view, R.id.zhuanye, "field 'zhuanye'");
        view = (View) finder.findRequiredView(source, R.id.xueli, "field 'xueli'");
        target.xueli = (TextView) finder.castView(view, R.id.xueli, "field 'xueli'");
        view = (View) finder.findRequiredView(source, R.id.rellXueli, "field 'rellXueli' and method 'onClick'");
        target.rellXueli = (RelativeLayout) finder.castView(view, R.id.rellXueli, "field 'rellXueli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Skip is stored and made clickable like save, so it opens the next step without a save
        // request.
        view = (View) finder.findRequiredView(source, R.id.skip, "field 'skip' and method 'onClick'");
        target.skip = (TextView) finder.castView(view, R.id.skip, "field 'skip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listeners stay attached to the views; only the target's references are cleared.
     */
    @Override
    public void unbind(T target) {
        target.ibBack = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.schoolName = null;
        target.ruxueshijan = null;
        target.rellruxue = null;
        target.biyeshijian = null;
        target.rellBiyeshijan = null;
        target.zhuanye = null;
        target.xueli = null;
        target.rellXueli = null;
        target.skip = null;
    }
}
