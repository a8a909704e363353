/*
 * Application subclass that sets up the app's shared services once per process and keeps a static
 * handle to itself. attachBaseContext installs MultiDex first; onCreate then records the instance,
 * configures the image loader, the Volley queue, the Baidu map SDK and JPush. Outside the TCMS
 * service process it initializes the IM SDK in the main process and starts a background thread
 * that launches the location service, sharing, crash reporting and the IM advice bindings.
 * Activities registered through addActivity are finished together by exit.
 */
package com.m.dongdaoz;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.wxlib.util.SysUtil;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.m.dongdaoz.YWIM.ChattingOperationCustomSampleNew;
import com.m.dongdaoz.YWIM.ChattingUICustomSample;
import com.m.dongdaoz.YWIM.ConversationListUICustomUi;
import com.m.dongdaoz.YWIM.NotificationInitSampleHelper;
import com.m.dongdaoz.YWIM.YWSDKGlobalConfigSample;
import com.m.dongdaoz.provider.Const;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ApplicationEntry extends Application {

    /**
     * Set in onCreate and returned by getInstance and getContext; it stays null until onCreate
     * runs unless getInstance built one first.
     */
    private static ApplicationEntry application;

    // 登陆model
    public String Memberguid;

    // 是否已经登陆
    public boolean loginOther;

    public boolean isIMLogin;

    public String phoneNum;

    public String token;
    private java.util.List<Activity> activityList;
    public  String  uploadUrl = "http://api.appserver.example/upload.aspx";

    public ApplicationEntry() {

        //微信
        PlatformConfig.setWeixin("", "");
        PlatformConfig.setQQZone("","");


        activityList = new LinkedList<Activity>();

        APP_KEY = "";

        mLKit = null;
        isIMLogin = false;

        Memberguid = "";
        loginOther = false;

        phoneNum = "";
        token = "";
    }

    /**
     * Before onCreate has stored the system-created instance, this builds a separate one with new;
     * onCreate later overwrites the field.
     */
    public static ApplicationEntry getInstance() {
        if (application == null)

        {
            application = new ApplicationEntry();
        }

        return application;

    }

    public void addActivity(Activity activity) {

        activityList.add(activity);
    }

    /**
     * The location service is stopped only if the background thread has already set bdIntent; each
     * registered activity is then finished and the process ends with status 0.
     */
    public void exit() {

        if (bdIntent != null) {
            stopService(bdIntent);
        }

        for (Activity activity : activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    /**
     * Thread priority is NORM_PRIORITY - 2, that is 5 - 2 = 3, and the disk cache holds 50 * 1024
     * * 1024 = 52,428,800 bytes under MD5-derived file names; LIFO order serves the most recently
     * queued image first. ImageLoader must be initialized before first use, which onCreate does.
     */
    public static void initImageLoader(Context context) {

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs().build();

        ImageLoader.getInstance().init(config);

    }

    public static String nowCityName = "";

    public static BDLocation mLocation = null;

    public static boolean isFirstRun = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();

        application = this;
        initImageLoader(getApplicationContext());

        Const.setContext(getApplicationContext());

        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.start();

        SDKInitializer.initialize(this);

        // 推送
        JPushInterface.setDebugMode(true); // 设置调试模式
        JPushInterface.init(this); // 初始化 JPush

        SysUtil.setApplication(this);
        // Application.onCreate runs in every process of the app; the TCMS service process skips
        // everything below, and only the main process initializes YWAPI.
        if (!SysUtil.isTCMSServiceProcess(this)) {
            if (SysUtil.isMainProcess()) {
                YWAPI.init(application, APP_KEY);

            }
            // Work below runs off the main thread, so bdIntent, parttimeJobVisited and
            // parttimejobTpye stay null until it has run, and are never set in the TCMS process.
            new Thread() {
                @Override
                public void run() {
                    super.run();

                    bdIntent = new Intent();
                    bdIntent.setAction("com.baidu.location.service");
                    // Naming the package makes the service intent explicit, which newer Android
                    // releases require for startService.
                    bdIntent.setPackage(getPackageName());
                    startService(bdIntent);

                    // 友盟分享
                    UMShareAPI.get(ApplicationEntry.this);

                    parttimeJobVisited=new ArrayList<>();
                    parttimejobTpye = new TreeMap<Integer, String>();

                    // bugly
                    CrashReport.initCrashReport(getApplicationContext(), "",
                            false);

                    // 注册各种扩展

                    //会话列表组件自定义
                    AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT, ConversationListUICustomUi.class);
                    //聊天界面组件自定义
                    AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT, ChattingUICustomSample.class);
                    //聊天对话界面操作控件自定义
                    AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_POINTCUT, ChattingOperationCustomSampleNew.class);
                    //YWIMKit使用中一些Extra参数定制
                    AdviceBinder.bindAdvice(PointCutEnum.YWSDK_GLOBAL_CONFIG_POINTCUT, YWSDKGlobalConfigSample.class);
                    //自定义通知栏设置，声音震动等
                    AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT, NotificationInitSampleHelper.class);
                }
            }.start();

        }
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        // 低内存的时候执行
        super.onLowMemory();
    }

    public static Context getContext() {

        return application;
    }

    // 百度定位使用的交互
    private Intent bdIntent;

    /**
     * Final and assigned once in the constructor; onCreate passes it to YWAPI.init.
     */
    public final  String APP_KEY;

    public RequestQueue requestQueue;
    public Map<Integer, String> parttimejobTpye;
    public List<String> parttimeJobVisited;//该用户浏览过的兼职

    public YWIMKit mLKit;

    public static int myselectedposition = 0;
    public static boolean isClickXX = false;
}
