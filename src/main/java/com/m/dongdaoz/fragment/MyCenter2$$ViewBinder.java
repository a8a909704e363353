/*
 * Assigns the views of MyCenter2's layout to its fields and sends taps on ten of them to its
 * onClick method. Then it clears those fields again. bind looks up each of the twenty-eight views
 * by resource id through the Finder, casts it to the field's declared type and stores it in the
 * target. For the ten clickable views, bind then attaches a listener. unbind sets the same
 * twenty-eight fields back to null, so bind must run once the layout exists and unbind when that
 * view hierarchy is torn down.
 */
package com.m.dongdaoz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * T is limited to MyCenter2 or a subclass, so the binder can write the fragment's package-private
 * fields directly and call its onClick.
 */
public class MyCenter2$$ViewBinder<T extends MyCenter2> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the root whose children are searched. findRequiredView throws when an id is
	 * absent, and the description string names the field (and the click method where one is bound)
	 * in that error, so a layout missing one of these ids fails here instead of leaving a null
	 * field.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each lookup replaces it before the cast and
		// listener attach that follow. So each listener always lands on the view just found, never
		// on the previous one.
		View view;
		view = finder.findRequiredView(source, R.id.imgPortrait, "field 'imgPortrait' and method 'onClick'");
		// castView checks the found view against the field's declared type and fails with the
		// given description if the layout holds a different widget class there.
		target.imgPortrait = finder.castView(view, R.id.imgPortrait, "field 'imgPortrait'");
		// DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a quick
		// double tap reaches onClick once. All ten clickable views forward to the same
		// target.onClick, which tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tvPortraitInfo, "field 'tvPortraitInfo'");
		target.tvPortraitInfo = finder.castView(view, R.id.tvPortraitInfo, "field 'tvPortraitInfo'");
		view = finder.findRequiredView(source, R.id.rencaixinji, "field 'rencaixinji'");
		target.rencaixinji = finder.castView(view, R.id.rencaixinji, "field 'rencaixinji'");
		view = finder.findRequiredView(source, R.id.tvXinyu, "field 'tvXinyu'");
		target.tvXinyu = finder.castView(view, R.id.tvXinyu, "field 'tvXinyu'");
		view = finder.findRequiredView(source, R.id.tvYuyue, "field 'tvYuyue'");
		target.tvYuyue = finder.castView(view, R.id.tvYuyue, "field 'tvYuyue'");
		view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
		target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
		view = finder.findRequiredView(source, R.id.jianliwanzhengdu, "field 'jianliwanzhengdu'");
		target.jianliwanzhengdu = finder.castView(view, R.id.jianliwanzhengdu, "field 'jianliwanzhengdu'");
		view = finder.findRequiredView(source, R.id.wanzhengdu, "field 'wanzhengdu'");
		target.wanzhengdu = finder.castView(view, R.id.wanzhengdu, "field 'wanzhengdu'");
		// The description names both the field and onClick because this view feeds both, so a
		// missing id reports the click binding too.
		view = finder.findRequiredView(source, R.id.llayPerfectResume, "field 'llayPerfectResume' and method 'onClick'");
		target.llayPerfectResume = finder.castView(view, R.id.llayPerfectResume, "field 'llayPerfectResume'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.imgInvitation1, "field 'imgInvitation1'");
		target.imgInvitation1 = finder.castView(view, R.id.imgInvitation1, "field 'imgInvitation1'");
		view = finder.findRequiredView(source, R.id.rlayInvitation, "field 'rlayInvitation' and method 'onClick'");
		target.rlayInvitation = finder.castView(view, R.id.rlayInvitation, "field 'rlayInvitation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
		target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
		view = finder.findRequiredView(source, R.id.llayMyWallet, "field 'llayMyWallet' and method 'onClick'");
		target.llayMyWallet = finder.castView(view, R.id.llayMyWallet, "field 'llayMyWallet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.imgMyAppointment, "field 'imgMyAppointment'");
		target.imgMyAppointment = finder.castView(view, R.id.imgMyAppointment, "field 'imgMyAppointment'");
		view = finder.findRequiredView(source, R.id.llayShangjinWallet, "field 'llayShangjinWallet' and method 'onClick'");
		target.llayShangjinWallet = finder.castView(view, R.id.llayShangjinWallet, "field 'llayShangjinWallet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.imgInvitation2, "field 'imgInvitation2'");
		target.imgInvitation2 = finder.castView(view, R.id.imgInvitation2, "field 'imgInvitation2'");
		view = finder.findRequiredView(source, R.id.tvInterview2, "field 'tvInterview2'");
		target.tvInterview2 = finder.castView(view, R.id.tvInterview2, "field 'tvInterview2'");
		view = finder.findRequiredView(source, R.id.rlayMyCollPosition, "field 'rlayMyCollPosition' and method 'onClick'");
		target.rlayMyCollPosition = finder.castView(view, R.id.rlayMyCollPosition, "field 'rlayMyCollPosition'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ivXinyu, "field 'ivXinyu'");
		target.ivXinyu = finder.castView(view, R.id.ivXinyu, "field 'ivXinyu'");
		view = finder.findRequiredView(source, R.id.xinyuCount, "field 'xinyuCount'");
		target.xinyuCount = finder.castView(view, R.id.xinyuCount, "field 'xinyuCount'");
		// login is one of the clickable views; its clicks go through the same shared onClick as
		// the layout rows.
		view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
		target.login = finder.castView(view, R.id.login, "field 'login'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.llrencaixinji, "field 'llrencaixinji'");
		target.llrencaixinji = finder.castView(view, R.id.llrencaixinji, "field 'llrencaixinji'");
		// The resource id iv_zoom and the field name ivZoom differ: the id is what is looked up in
		// the layout and the field is what gets assigned.
		view = finder.findRequiredView(source, R.id.iv_zoom, "field 'ivZoom'");
		target.ivZoom = finder.castView(view, R.id.iv_zoom, "field 'ivZoom'");
		view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
		view = finder.findRequiredView(source, R.id.renzheng, "field 'renzheng'");
		target.renzheng = finder.castView(view, R.id.renzheng, "field 'renzheng'");
		// The settings icon set is an ImageView but is bound to onClick in the same way as the
		// layout rows.
		view = finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
		target.set = finder.castView(view, R.id.set, "field 'set'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.realNameAuthentication, "field 'realNameAuthentication' and method 'onClick'");
		target.realNameAuthentication = finder.castView(view, R.id.realNameAuthentication, "field 'realNameAuthentication'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.score, "field 'score' and method 'onClick'");
		target.score = finder.castView(view, R.id.score, "field 'score'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nulls every field that bind assigned, in the same order, so the fragment holds no references
	 * into a destroyed view hierarchy. After this call the fields stay null until bind runs again,
	 * so any late callback that touches them must check for null first.
	 */
	@Override public void unbind(T target) {
		target.imgPortrait = null;
		target.tvPortraitInfo = null;
		target.rencaixinji = null;
		target.tvXinyu = null;
		target.tvYuyue = null;
		target.imageView2 = null;
		target.jianliwanzhengdu = null;
		target.wanzhengdu = null;
		target.llayPerfectResume = null;
		target.imgInvitation1 = null;
		target.rlayInvitation = null;
		target.iv3 = null;
		target.llayMyWallet = null;
		target.imgMyAppointment = null;
		target.llayShangjinWallet = null;
		target.imgInvitation2 = null;
		target.tvInterview2 = null;
		target.rlayMyCollPosition = null;
		target.ivXinyu = null;
		target.xinyuCount = null;
		target.login = null;
		target.llrencaixinji = null;
		target.ivZoom = null;
		target.scrollView = null;
		target.renzheng = null;
		target.set = null;
		target.realNameAuthentication = null;
		target.score = null;
	}
}
