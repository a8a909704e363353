/*
 * Fetches the position and industry category lists from the server with Volley. Each raw JSON
 * response is cached through Const only when its state field is "1", for Const.getPositionList and
 * Const.getIndustryList to parse later. Requests go on the application's shared queue and finish
 * asynchronously, so getCategoryId sees fresh data only after a response has been stored.
 */
package com.m.dongdaoz.provider;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.entity.HangYeLeiBie;
import com.m.dongdaoz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GetCategories {

	private Activity activity;
	private ApplicationEntry app;
	private static final String TAG = "GetCategories";

	public GetCategories(Activity activity) {
		this.activity = activity;
		app = (ApplicationEntry) activity.getApplication();
	}

	/**
	 * Returns "" when type matches neither constant, when no list is cached (null), or when no
	 * entry has the given value. If values repeat, the first match wins.
	 */
	public String getCategoryId(String type, String value) {

		List<Category> list = new ArrayList<Category>();
		if (Const.PREFS_POSITIONCATEGORY.equals(type)) {
			list = Const.getPositionList();
		}
		if (Const.PREFS_INDUSTRYCATEGORY.equals(type)) {
			list = Const.getIndustryList();
		}
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Category category = list.get(i);
				if (value.equals(category.getValue())) {
					return category.getId();
				}
			}
		}
		return "";
	}

	public void getPositionCategory() {
		String parm = ("parm=getzhiwei");
		StringRequest stringRequest = new StringRequest(
				Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Gson gs = new Gson();
						BaseRes info;
						try {
							// If parsing fails, a fresh BaseRes stands in, so the state check
							// below runs on it instead of the callback throwing.
							info = gs.fromJson(response, BaseRes.class);
						} catch (Exception e) {
							info = new BaseRes();
							Log.e(TAG, "json parse error");
						}

						if (null != info) {
							if ("1".equals(info.getState())) {
								// The whole response text is stored, not the parsed object,
								// because Const re-parses it as Category.
								Const.setPositionCategory(response);
							} else {
								Log.e(TAG, "state-error:" + info.getState());
							}
						}
					}
				}, new Response.ErrorListener() {
					// Network errors are ignored here, and whatever was cached before stays in
					// place.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		app.requestQueue.add(stringRequest);
	}

	public void getIndustryCategory() {
		String parm = ("parm=getcategory");
		StringRequest stringRequest = new StringRequest(
				Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Gson gs = new Gson();
						HangYeLeiBie info;
						try {
							// The response is parsed as HangYeLeiBie only to read its state. The
							// raw text is what gets cached.
							info = gs.fromJson(response, HangYeLeiBie.class);
						} catch (Exception e) {
							info = new HangYeLeiBie();
							Log.e(TAG, "json parse error");
						}
						if (null != info) {
							if ("1".equals(info.getState())) {
								Const.setIndustryCategory(response);
							} else {
								Log.e(TAG, "state-error:" + info.getState());
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("TAG", error.getMessage(), error);
					}
				});
		app.requestQueue.add(stringRequest);
	}
}
