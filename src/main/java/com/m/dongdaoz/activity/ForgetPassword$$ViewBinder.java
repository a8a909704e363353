/*
 * Binds the ForgetPassword screen's views by id into the target activity's fields, and sends
 * clicks on the verification-code button and the back image to the target's onClick. bind looks up
 * each view through the finder as a required view and casts it to the field's type. unbind nulls
 * the same eight fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class ForgetPassword$$ViewBinder<T extends ForgetPassword> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
		target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.phoneMum, "field 'phoneMum'");
		target.phoneMum = finder.castView(view, R.id.phoneMum, "field 'phoneMum'");
		// The description names both the field and the onClick method, because this one view fills
		// a field and also gets a listener.
		view = finder.findRequiredView(source, R.id.getVerificationCode, "field 'getVerificationCode' and method 'onClick'");
		target.getVerificationCode = finder.castView(view, R.id.getVerificationCode,
				"field 'getVerificationCode'");
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so a double tap cannot request two codes at once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = finder.findRequiredView(source, R.id.verificationCode, "field 'verificationCode'");
		target.verificationCode = finder.castView(view, R.id.verificationCode,
				"field 'verificationCode'");
		view = finder.findRequiredView(source, R.id.newPassword, "field 'newPassword'");
		target.newPassword = finder.castView(view, R.id.newPassword,
				"field 'newPassword'");
		// The id is ibBack but the target field is named back, and the same onClick receives the
		// click and tells the two views apart by id.
		view = finder.findRequiredView(source, R.id.ibBack, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, R.id.ibBack, "field 'back'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});

	}

	/**
	 * Nulls exactly the fields that bind set, so the activity no longer holds references to its
	 * views after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.tvTitle = null;
		target.tvSave = null;
		target.title = null;
		target.phoneMum =null;
		target.getVerificationCode = null;
		target.verificationCode = null;
		target.newPassword = null;
		target.back = null;
	}
}
