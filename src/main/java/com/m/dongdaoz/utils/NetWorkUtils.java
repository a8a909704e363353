package com.m.dongdaoz.utils;

import com.m.dongdaoz.Config.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit service. Every MyAPIService method takes its full URL, so the base URL
 * only has to be a valid one.
 */
public class NetWorkUtils {

    private static MyAPIService<?> myAPIService;

    /**
     * Synchronized so two threads asking at once cannot build two Retrofit instances; every later
     * call returns the same service.
     */
    public static synchronized MyAPIService<?> getMyAPIService() {
        if (myAPIService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Config.BASEURL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Bodies are parsed with Gson, and methods may return RxJava Observables, through the
            // two factories above.
            myAPIService = retrofit.create(MyAPIService.class);
        }
        return myAPIService;
    }
}
