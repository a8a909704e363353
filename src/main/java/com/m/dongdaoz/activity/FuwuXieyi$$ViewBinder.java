/*
 * Binds the back button, the title and the WebView of the FuwuXieyi screen into the target's
 * fields. A debounced click listener on the back button calls the target's no-argument onClick.
 * unbind nulls the same three fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;

public class FuwuXieyi$$ViewBinder<T extends FuwuXieyi> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
		target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view) {
				// The target's onClick takes no arguments, so the clicked view is not passed on.
				target.onClick();
			}
		});
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
		target.webview = finder.castView(view, R.id.webview, "field 'webview'");
	}

	@Override
	public void unbind(T target) {
		target.ibBack = null;
		target.tvTitle = null;
		target.webview = null;
	}
}
