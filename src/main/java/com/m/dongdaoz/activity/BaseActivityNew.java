/*
 * Base screen that locks portrait orientation, shows a toast when no network is available, and
 * then runs a fixed setup sequence: it optionally tints the system bar, then runs the subclass's
 * content view, views, data, image-loading options and listeners steps. Subclasses supply the four
 * abstract steps. Because initImagLoaderOption runs after initData, options is still null during
 * initView and initData. A progress HUD is created on first use and shared by showDialog and
 * dismissDialog. onDestroy releases the subscription, the HUD and the ButterKnife bindings.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import rx.Subscription;

public abstract class BaseActivityNew extends Activity {


    public ApplicationEntry app;
    public KProgressHUD hud;
    /**
     * Assigned by subclasses; onDestroy unsubscribes it only while it is still active.
     */
    public Subscription subscription;
    public DisplayImageOptions options;
    /**
     * Placeholder drawable shown while an image loads; it is read when options is built, so a
     * subclass can change it in initView or initData.
     */
    protected int resid = R.drawable.ddz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        app = (ApplicationEntry) getApplication();
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        }
        init();
    }

    /**
     * The order matters: the content view is set before initView, and options is built only after
     * initData.
     */
    public void init() {
        if (ifNeedSetSystemBarColor()) {
            SystemBarUtil.setSystemBarColor2(this,
                    ContextCompat.getColor(this, R.color.main_title));
        }
        setMyContentView();
        initView();
        initData();
        initImagLoaderOption();
        initListener();
    }

    public abstract void setMyContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Subclasses return false to skip the system bar tint.
     */
    protected boolean ifNeedSetSystemBarColor() {
        return true;
    }

    public void initImagLoaderOption() {

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(resid)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * The HUD is built once, made cancellable and reused. When haslabel is false the label is left
     * unchanged, so an earlier label still shows. Any exception thrown while showing it is printed
     * and swallowed.
     */
    public void showDialog(String label, boolean haslabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        }
        try {
            if (haslabel) {
                hud.setLabel(label);
            }
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Only a HUD that is still showing is dismissed here.
        if (hud != null && hud.isShowing()) {
            dismissDialog();
        }
        ButterKnife.unbind(this);
    }
}
