/*
 * Binds the seven views of the HomePageCity2 screen into the target's fields, and unbind nulls the
 * same seven. Unlike the other binders, it attaches no click listeners. HomePageCity2 sets its own
 * listeners in initListener, so those listeners only work after bind has filled the fields.
 */
package com.m.dongdaoz.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.m.dongdaoz.R;

public class HomePageCity2$$ViewBinder<T extends HomePageCity2> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A required view, so bind fails if the layout has no ibBack, and the ListView and header
		// later used by initListener are never left null.
		view = finder.findRequiredView(source, R.id.ibBack, "field 'ibBack'");
		target.ibBack = finder.castView(view, R.id.ibBack, "field 'ibBack'");
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
		target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
		view = finder.findRequiredView(source, R.id.imgShare, "field 'imgShare'");
		target.imgShare = finder.castView(view, R.id.imgShare, "field 'imgShare'");
		view = finder.findRequiredView(source, R.id.mListview, "field 'mListview'");
		target.mListview = finder.castView(view, R.id.mListview, "field 'mListview'");
		view = finder.findRequiredView(source, R.id.cityname, "field 'cityname'");
		target.cityname = finder.castView(view, R.id.cityname, "field 'cityname'");
		view = finder.findRequiredView(source, R.id.llcitiname, "field 'llcitiname'");
		target.llcitiname = finder.castView(view, R.id.llcitiname, "field 'llcitiname'");
	}

	@Override
	public void unbind(T target) {
		target.ibBack = null;
		target.tvTitle = null;
		target.tvSave = null;
		target.imgShare = null;
		target.mListview = null;
		// Clears the city label and its container as well, matching the two fields that bind sets
		// last.
		target.cityname =null;
		target.llcitiname=null;

	}
}
