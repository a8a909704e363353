package com.m.dongdaoz.utils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.m.dongdaoz.ApplicationEntry;

/**
 * GET request for a plain string on the app's Volley queue. The body is handed to dataProcess
 * on the main thread; a failed request is only logged, dataProcess is not called then.
 */
public abstract class NetUtils {

    private static final String TAG = "NetUtils";

    public void requestNet(String url) {
        // With only a url, StringRequest sends a GET.
        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dataProcess(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "request failed: " + error);
                    }
                });
        // The request goes on the queue held by ApplicationEntry. Nothing here cancels it if the
        // caller's screen goes away.
        ApplicationEntry.getInstance().requestQueue.add(stringRequest);
    }

    /**
     * Only a successful response reaches here, so a subclass cannot rely on this call to end a
     * loading state.
     */
    protected abstract void dataProcess(String data);
}
