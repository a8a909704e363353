/*
 * Binds the views that JobMapActivity2 marks with @Bind to their layout ids, wires the city
 * selector's click to its onClick(), and clears every bound field on unbind.
 */
package com.m.dongdaoz.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.m.dongdaoz.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is looked up with findRequiredView, so a layout that lacks any one of these ids makes
 * bind throw; the quoted text names the field in that error.
 */
public class JobMapActivity2$$ViewBinder<T extends JobMapActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source is the object ButterKnife searches for views (the activity when bound through
    // ButterKnife.bind(this)); castView converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.poiAddress, "field 'poiAddress'");
    target.poiAddress = finder.castView(view, R.id.poiAddress, "field 'poiAddress'");
    // The selectCity view is bound twice over: once to the field and once as the trigger for
    // target.onClick().
    view = finder.findRequiredView(source, R.id.selectCity, "field 'selectCity' and method 'onClick'");
    target.selectCity = finder.castView(view, R.id.selectCity, "field 'selectCity'");
    // DebouncingOnClickListener ignores further debounced clicks until its reset has been posted
    // to the main thread, so a quick double tap starts the city picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.post, "field 'post'");
    target.post = finder.castView(view, R.id.post, "field 'post'");
    view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
    target.salary = finder.castView(view, R.id.salary, "field 'salary'");
    view = finder.findRequiredView(source, R.id.exp, "field 'exp'");
    target.exp = finder.castView(view, R.id.exp, "field 'exp'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    // The field names differ from the ids here, as they do for companyInfo and mMapView; the id is
    // what the layout must contain.
    view = finder.findRequiredView(source, R.id.address, "field 'companyaddress'");
    target.companyaddress = finder.castView(view, R.id.address, "field 'companyaddress'");
    view = finder.findRequiredView(source, R.id.info, "field 'companyInfo'");
    target.companyInfo = finder.castView(view, R.id.info, "field 'companyInfo'");
    view = finder.findRequiredView(source, R.id.ibBack222, "field 'ibBack222'");
    target.ibBack222 = finder.castView(view, R.id.ibBack222, "field 'ibBack222'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.ibLocation, "field 'ibLocation'");
    target.ibLocation = finder.castView(view, R.id.ibLocation, "field 'ibLocation'");
    view = finder.findRequiredView(source, R.id.seachView, "field 'seachView'");
    target.seachView = finder.castView(view, R.id.seachView, "field 'seachView'");
  }

  /**
   * Nulls the same 15 fields that bind sets; the click listener attached in bind stays on the
   * selectCity view.
   */
  @Override public void unbind(T target) {
    target.poiAddress = null;
    target.selectCity = null;
    target.city = null;
    target.post = null;
    target.salary = null;
    target.exp = null;
    target.distance = null;
    target.logo = null;
    target.companyName = null;
    target.companyaddress = null;
    target.companyInfo = null;
    target.ibBack222 = null;
    target.mMapView = null;
    target.ibLocation = null;
    target.seachView = null;
  }
}
