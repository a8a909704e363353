package com.m.dongdaoz.provider;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.entity.Citys;
import com.m.dongdaoz.utils.StringUtil;

import java.util.List;

/**
 * Fetches the open cities from the server and caches them in Const. The lookups map a city,
 * district or sub-area name to its id using the lists cached in Const.
 */
public class GetParks {

	private static final String TAG = "GetParks";
	private ApplicationEntry app;

	public GetParks(Activity activity) {
		app = (ApplicationEntry) activity.getApplication();
	}

	/**
	 * Loads the open cities (getdiqu with diqu=0) and stores them in Const.setMyCity as
	 * {"list":[{"i":id,"n":name}]}, the form the city picker reads. Only a state of "1" with a
	 * list replaces the cache.
	 */
	public void getCities() {
		String parm = "parm=getdiqu&diqu=0";
		StringRequest stringRequest = new StringRequest(
				Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						Category info;
						try {
							// Gson returns null for an empty body, so the null check below covers
							// that as well as a parse failure.
							info = new Gson().fromJson(response, Category.class);
						} catch (Exception e) {
							info = null;
							Log.e(TAG, "json parse error");
						}
						if (info != null && "1".equals(info.getState()) && info.getList() != null) {
							JsonArray list = new JsonArray();
							// Each server entry is reshaped, e.g. {"id":"12","value":"X"} becomes
							// {"i":"12","n":"X"}.
							for (Category city : info.getList()) {
								JsonObject item = new JsonObject();
								item.addProperty("i", city.getId());
								item.addProperty("n", city.getValue());
								list.add(item);
							}
							JsonObject cities = new JsonObject();
							cities.add("list", list);
							Const.setMyCity(cities.toString());
						} else {
							Log.e(TAG, "no city list");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(TAG, "city list request failed: " + error);
					}
				});
		// Asynchronous: lookups made before the response arrives see the older cache, or none.
		app.requestQueue.add(stringRequest);
	}

	/**
	 * Id of the city named name in the cached city list, "" when the list is not loaded yet or
	 * has no such city.
	 */
	public String getMyCityId(String name) {
		Citys citys;
		try {
			// The cache is re-parsed on every call. A missing or malformed cache gives "" rather
			// than an exception.
			citys = new Gson().fromJson(Const.getMyCity(), Citys.class);
		} catch (Exception e) {
			citys = null;
		}
		if (citys != null && citys.getList() != null && name != null) {
			for (Citys.ListBean city : citys.getList()) {
				// The first exact, case-sensitive match wins, so with duplicate names the first id
				// is returned.
				if (name.equals(city.getN())) {
					return city.getI();
				}
			}
		}
		return "";
	}

	/**
	 * Id of the district named value in the district list cached by Const.setPark, or "".
	 */
	public String getParkId(String value) {
		return findId(Const.getParkList(), value);
	}

	/**
	 * Id of the sub-area named value in the list cached under key (the district id), or "".
	 */
	public String getParkIdByKey(String key, String value) {
		return findId(Const.getParkListByKey(key), value);
	}

	/**
	 * Shared by both district lookups. A null list, a null value or no match gives "", as
	 * getMyCityId does.
	 */
	private String findId(List<Category> list, String value) {
		if (list != null && value != null) {
			for (Category category : list) {
				if (value.equals(category.getValue())) {
					return category.getId();
				}
			}
		}
		return "";
	}
}
