// Stand-in for Umeng social share: one per application; keeps every share made, in order, for a reader such as a test.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private final Context appContext;
    private final List<ShareAction> shares = new ArrayList<>();

    private UMShareAPI(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized UMShareAPI get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.appContext != app) {
            sInstance = new UMShareAPI(app);
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The stand-in's platforms answer in ShareAction at once, so no platform result comes back here.
    }

    /** The shares made so far, oldest first. */
    public synchronized List<ShareAction> getShares() {
        return Collections.unmodifiableList(new ArrayList<>(shares));
    }

    synchronized void addShare(ShareAction action) {
        shares.add(action);
    }
}
