package com.m.dongdaoz.provider;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.utils.StringUtil;

/**
 * Fetches the education levels from the server and caches them in Const, where
 * Const.getEducationList reads them back.
 */
public class GetEducation {

	private static final String TAG = "GetEducation";
	private ApplicationEntry app;

	public GetEducation(Activity activity) {
		app = (ApplicationEntry) activity.getApplication();
	}

	/**
	 * The levels come with the search conditions (SearchTiaojian, "listxueli"); they are stored
	 * as {"state":"1","list":[{"id":..,"value":..}]}. Only a state of "1" with a list replaces
	 * the cache.
	 */
	public void getEducations() {
		String parm = "parm=SearchTiaojian";
		StringRequest stringRequest = new StringRequest(
				Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JsonObject info;
						try {
							// Any parse failure, including a body that is not an object, is logged
							// and dropped, and the earlier cache stays in place.
							info = new JsonParser().parse(response).getAsJsonObject();
						} catch (Exception e) {
							Log.e(TAG, "json parse error");
							return;
						}
						JsonElement state = info.get("state");
						JsonElement list = info.get("listxueli");
						// Checked before getAsString, because a non-primitive state would throw
						// there.
						if (state != null && state.isJsonPrimitive() && "1".equals(state.getAsString()) && list != null && list.isJsonArray()) {
							// Rewrapped under "list" to give the shape Const.getEducationList
							// reads, instead of the server's "listxueli".
							JsonObject education = new JsonObject();
							education.addProperty("state", "1");
							education.add("list", list);
							Const.setEducation(education.toString());
						} else {
							Log.e(TAG, "no education list");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "education request failed: " + error);
					}
				});
		// Asynchronous: the cache is filled later on the main thread, so callers cannot read it
		// right after this call.
		app.requestQueue.add(stringRequest);
	}
}
