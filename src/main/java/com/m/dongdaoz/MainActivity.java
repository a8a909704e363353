package com.m.dongdaoz;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.activity.Appointment;
import com.m.dongdaoz.activity.InterViewManageActivity;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.ShangjinList;
import com.m.dongdaoz.activity.TuiSongDetailActivity;
import com.m.dongdaoz.activity.TuiSongDetailActivity3;
import com.m.dongdaoz.activity.VisitMe;
import com.m.dongdaoz.adapter.MyFragmentPagerAdapter;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.PushContent;
import com.m.dongdaoz.entity.TuiSongBean;
import com.m.dongdaoz.entity.Version;
import com.m.dongdaoz.fragment.CompanyFragment1;
import com.m.dongdaoz.fragment.HomePage;
import com.m.dongdaoz.fragment.MessageFragment;
import com.m.dongdaoz.fragment.MyCenter2;
import com.m.dongdaoz.fragment.ParttimeJob;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetParks;
import com.m.dongdaoz.service.DownloadService;
import com.m.dongdaoz.utils.DisplayUtils;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SPUtils;
import com.m.dongdaoz.utils.ScreenUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.MyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("all")
public class MainActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {

    private ArrayList<Fragment> fragmentList;

    @Bind(R.id.rb1) RadioButton rb1;
    @Bind(R.id.rb2) RadioButton rb2;
    @Bind(R.id.rb3) RadioButton rb3;
    @Bind(R.id.rb4) RadioButton rb4;
    @Bind(R.id.rb5) RadioButton rb5;
    @Bind(R.id.radiogroup) RadioGroup mGroup;
    @Bind(R.id.viewPager) MyViewPager mPager;
    @Bind(R.id.rl) RelativeLayout rl;
    @Bind(R.id.retry) TextView retry;
    @Bind(R.id.nonetwork) RelativeLayout nonetwork;
    @Bind(R.id.reddot) TextView reddot;

    private static final String DOWNURL = "http://www.app-vendor.example/app/android/";
    private String downName = "Dongdaoz.apk";
    private ProgressDialog m_progressDlg;
    private int m_newVer = 0;
    private int m_nowVer = 0;
    private AlertDialog mydialog;
    private Handler m_mainHandler;
    private long touchTime;
    private float screenWidth;
    private int screenHeight;
    private ApplicationEntry app;
    private DisplayImageOptions options;
    private int imgdp;
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    private List<TuiSongBean.ListBean> tuiSongBeanList = new ArrayList<>();
    private String tuiSongWebUrl = "";
    private String imgname = "";
    private String click = "";
    private String show = "";
    private PopupWindow popupWindow;
    // 回调
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!app.loginOther) {
                        app.loginOther = true;
                        Const.setUserInfo("");
                        Intent intent = new Intent(MainActivity.this, LoginActivityNew.class);
                        intent.putExtra("info", "账号在别的设备登陆");
                        startActivityForResult(intent, 1);
                    }
                    break;
                case 10: {
                    if (msg.arg2 != 0) {
                        m_progressDlg.setProgress(msg.arg1 * 100 / msg.arg2);
                    }
                    break;
                }
                //弹出一个带图片的iview
                case 10000:
                    showPopupWindow();
                    break;
                default:
                    break;
            }
        }
    };
    private int position = 0;
    
    YWIMKit mIMKit;
    
    private IYWConversationService mConversationService;
    private IYWConversationUnreadChangeListener mConversationUnreadChangeListener;
    private IYWConnectionListener mConnectionListener;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (!TextUtils.isEmpty(Const.getUserInfo())) {
                    Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "代替推送", null));
        if (!TextUtils.isEmpty(Const.getUserInfo())) {
            String userInfo = Const.getUserInfo();
            mIMKit = YWAPI.getIMKitInstance(userInfo, app.APP_KEY);
            mConversationService = mIMKit.getConversationService();
            initConversationServiceAndListener();
            addConnectionListener();
            getRedDot();
            loginbaichuan();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "", 1, perms);
            }
        }
        setContentView(R.layout.activity_main);
        
        try {
            String action = getIntent().getStringExtra("action");
            if ("R_FillIntroduce".equals(action) && !TextUtils.isEmpty(Const.getUserInfo())) {
                Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Error e) {
        
        }
        GetDiquKeyAndValue();
        String info = getIntent().getStringExtra("info");
        if ("用户打开的是我的面试".equals(info)) {
            Intent i = new Intent(this, InterViewManageActivity.class);
            startActivity(i);
        }
        if ("用户打开的是职位邀请".equals(info)) {
            Intent i = new Intent(this, Appointment.class);
            startActivity(i);
        }
        if ("企业查看简历".equals(info)) {
            Intent i = new Intent(this, VisitMe.class);
            startActivity(i);
        }
        if ("用户打开的是一般推送".equals(info)) {
            Intent i = new Intent(this, TuiSongDetailActivity3.class);
            startActivity(i);
        }
        if ("您有一个现金红包，赶快领取吧！".equals(info)) {
            Intent i = new Intent(this, ShangjinList.class);
            startActivity(i);
        }
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ApplicationEntry.getInstance().addActivity(this);
        app = (ApplicationEntry) getApplication();
        screenWidth = ScreenUtil.getScreenWidth(this);
        screenHeight = ScreenUtil.getScreenHeight(this);
        JPushInterface.isPushStopped(this);
        
        if (TextUtils.isEmpty(Const.getMyCity())) {
            GetParks mGetParks = new GetParks(this);
            mGetParks.getCities();
        }
        retry.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                init();
            }
        });
        
        init();
        EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "代替推送", null));
        setRedDotSize(1 * 16, 1 * 16);
    }
    
    private void addConnectionListener() {
        mConnectionListener = new IYWConnectionListener() {
            @Override
            public void onReConnecting() {
            }
            
            @Override
            public void onReConnected() {
            }
            
            @Override
            public void onDisconnect(int code, String info) {
                //1、离线通知，当前帐号在其他设备登录
                if (code == -3) {
                    handler.sendEmptyMessage(1);
                }
            }
        };
        //添加连接监听
        mIMKit.getIMCore().addConnectionListener(mConnectionListener);
    }
    
    private void GetDiquKeyAndValue() {
        String parm = "parm=getdiqu&diqu=0";
        String url = "http://api.app-vendor.example/?act=" + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getGetdiqu(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getdiqu>() {
                    @Override
                    public void onCompleted() {
                    
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                    
                    }
                    
                    @Override
                    public void onNext(Getdiqu getdiqu) {
                        List<Getdiqu.ListEntity> list = getdiqu.getList();
    
                        String json = new Gson().toJson(list);
                        Log.d("MainActivity", "json=" + json);
                        SPUtils.put(MainActivity.this, "citykeyandvalue", json);
                    }
                });
    }
    
    private void initConversationServiceAndListener() {
        mConversationUnreadChangeListener =
                new IYWConversationUnreadChangeListener() {
                    @Override
                    public void onUnreadChange() {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                int unReadCount = mConversationService.getAllUnreadCount();
                                mIMKit.setShortcutBadger(unReadCount);
                                setRedCount(0, unReadCount);
                            }
                        });
                    }
                };
        //添加未读消息数变化监听
        mConversationService.addTotalUnreadChangeListener(mConversationUnreadChangeListener);
    }
    
    private void loginbaichuan() {
        
        if (!"".equals(Const.getUserInfo())) {
            String userInfo = Const.getUserInfo();
            app.mLKit = YWAPI.getIMKitInstance(userInfo, app.APP_KEY);
            //登录
            IYWLoginService loginService = app.mLKit.getLoginService();
            YWLoginParam loginParam = YWLoginParam.createLoginParam(userInfo, IMPassword);
            loginService.login(loginParam, new IWxCallback() {
                @Override
                public void onSuccess(Object... results) {
                    ApplicationEntry.getInstance().isIMLogin = true;
                }
                
                @Override
                public void onProgress(int progress) {
                
                }
                
                @Override
                public void onError(int code, String message) {
                    ApplicationEntry.getInstance().isIMLogin = false;
                }
            });
        }
    }
    
    String IMPassword = "YOUR_IM_PASSWORD";
    private void getRedDot() {
        String parm = "parm=GetMsgRemindUser&userGuid=" + Const.getUserInfo();
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getPustContent(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushContent>() {
                    @Override
                    public void onCompleted() {
                    
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                    
                    }
                    
                    @Override
                    public void onNext(PushContent pushContent) {
                        int unreadcount = mConversationService.getAllUnreadCount();
                        if ("0001".equals(pushContent.getCode())) {
                            int lookstatus = pushContent.getData().get(0).getLookStatus();
                            //1红点提醒
                            if (lookstatus == 1) {
                                setRedCount(1, unreadcount);
                            } else {
                                setRedCount(0, unreadcount);
                            }
                        } else {
                            setRedCount(0, unreadcount);
                        }
                    }
                });
    }
    
    private void setRedCount(int lookstatus, int unReadCount) {
        if (unReadCount == 0) {
            reddot.setText("");
            setRedDotSize(10, 10);
            if (lookstatus == 1) {
                reddot.setVisibility(View.VISIBLE);
            } else {
                reddot.setVisibility(View.GONE);
            }
        } else if (unReadCount > 0 && unReadCount < 100) {
            reddot.setVisibility(View.VISIBLE);
            reddot.setText(unReadCount + "");
            setRedDotSize(1 * 16, 1 * 16);
        } else if (unReadCount >= 100) {
            reddot.setVisibility(View.VISIBLE);
            reddot.setText("99+");
            setRedDotSize(1 * 16, 1 * 16);
        }
    }
    
    private void setRedDotSize(int w, int h) {
        final int[] rb4width = new int[1];
        final ViewTreeObserver observer = rb4.getViewTreeObserver();
        final int[] location = new int[2];
        rb4.getLocationInWindow(location);
        final RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(DisplayUtils.dip2px(MainActivity.this, w), DisplayUtils.dip2px(MainActivity.this, h));
        imgdp = DisplayUtils.px2dip(this, 42);
        int screenWidthdp = DisplayUtils.px2dip(this, screenWidth);
        int margeleftdp = screenWidthdp * 5 / 8 + imgdp / 2;
        int margeleftpx = DisplayUtils.dip2px(MainActivity.this, margeleftdp);
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                rb4width[0] = rb4.getWidth();
                layoutParams.setMargins(location[0] + rb4width[0] * 3 / 5, DisplayUtils.dip2px(MainActivity.this, 4), 0, 0);
                reddot.setLayoutParams(layoutParams);
                rb4.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        if (TextUtils.isEmpty(Const.getUserInfo())) {
            reddot.setVisibility(View.GONE);
        } else {
            reddot.setVisibility(View.VISIBLE);
        }
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocClient.stop();
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.NOTICE) {
            String typeType = eventBean.getEventStr();
            switch (typeType) {
                case "通知MainActivity跳转到面试管理": {
                    rb3.setChecked(true);
                    EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "通知InterViewManageFragment切换到待面试", null));
                    break;
                }
                case "通知MainActivity打开对话框": {
                    showPopupWindow();
                    break;
                }
                case "通知首页重新刷新完善度": {
                    if (reddot != null) {
                        reddot.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
    }
    
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            ApplicationEntry.mLocation = location;
        }
        
        public void onReceivePoi(BDLocation poiLocation) {
            
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    
    }
    
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    
    }
    
    private void init() {
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(app, "请检查您的网络", Toast.LENGTH_SHORT).show();
            nonetwork.setVisibility(View.VISIBLE);
        } else {
            nonetwork.setVisibility(View.GONE);
            initView();
            initOption();
            initListener();
            initVariable();
            getVerName();
            if (ApplicationEntry.isFirstRun) {
                getTuiSongContent();
                ApplicationEntry.isFirstRun = false;
            }
        }
    }
    
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
                .displayer(new SimpleBitmapDisplayer())
                .build();// 构建完成
    }
    
    private void getTuiSongContent() {
        String parms = "parm=GetAppManage";
        String URL = Config.DEFAULT_URL + StringUtil.encodeUrl(parms);
        GsonRequest<TuiSongBean> gsonRequest = new GsonRequest<>(URL,
                TuiSongBean.class,
                new Response.Listener<TuiSongBean>() {
                    @Override
                    public void onResponse(TuiSongBean response) {
                        if (response.getState() == 1 && response.getList() != null && !response.getList().isEmpty()) {
                            tuiSongBeanList.addAll(response.getList());
                            click = tuiSongBeanList.get(0).getClick();
                            imgname = tuiSongBeanList.get(0).getImgname();
                            show = tuiSongBeanList.get(0).getShow();
                            tuiSongWebUrl = tuiSongBeanList.get(0).getUrl();
                            View v = View.inflate(MainActivity.this, R.layout.popwindow_main, null);
                            
                            popupWindow = new PopupWindow(MainActivity.this);
                            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setFocusable(true);
                            ColorDrawable dw = new ColorDrawable(0x50000000);
                            popupWindow.setBackgroundDrawable(dw);
                            popupWindow.setContentView(v);
                            
                            ImageView iv = (ImageView) v.findViewById(R.id.iv);
                            ImageLoader.getInstance().displayImage(imgname, iv, options);
                            if ("1".equals(click)) {
                                iv.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(tuiSongWebUrl)) {
                                            Intent intent = new Intent(MainActivity.this, TuiSongDetailActivity.class);
                                            intent.putExtra("tuiSongWebUrl", tuiSongWebUrl);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                Log.d("MainActivity", "click=" + click);
                            }
                            ImageView iv_xx = (ImageView) v.findViewById(R.id.xx);
                            iv_xx.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (popupWindow != null) {
                                        if (popupWindow.isShowing()) {
                                            popupWindow.dismiss();
                                        }
                                    }
                                }
                            });
                            //弹出
                            Message msg = Message.obtain();
                            msg.what = 10000;
                            //延时1.5秒
                            handler.sendMessageDelayed(msg, 1500);
                            
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        
                    }
                });
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        app.requestQueue.add(gsonRequest);
    }
    
    public void showPopupWindow() {
        if (popupWindow != null) {
            if (!popupWindow.isShowing() && !MainActivity.this.isFinishing()) {
                //展示
                if (!TextUtils.isEmpty(imgname) && "1".equals(show)) {
                    popupWindow.showAtLocation(mGroup, Gravity.CENTER, 0, 0);
                }
            }
        }
    }
    
    private void initVariable() {
        m_mainHandler = new Handler();
        m_progressDlg = new ProgressDialog(this);
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDlg.setIndeterminate(false);
    }
    
    private void getVerName() {
        String parm = "parm=getbanben";
        String URL = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        StringRequest stringRequest = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gs = new Gson();
                        Version v;
                        try {
                            v = gs.fromJson(response, Version.class);
                        } catch (Exception e) {
                            v = new Version();
                        }
                        if ("1".equals(v.getState())) {
                            try {
                                m_newVer = Integer.parseInt(v.getVersioncode());
                            } catch (Exception e) {
                            }
                            m_nowVer = MobileStateUtil.getVersionCode(getApplicationContext());
                            if (m_newVer > m_nowVer) {
                                downName = "Dongdaoz_" + v.getVersion() + ".apk";
                                doNewVersionUpdate();    //更新版本
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        
                    }
                });
        app.requestQueue.add(stringRequest);
    }
    
    private void doNewVersionUpdate() {
        String str = "发现新版本,是否立即更新？";
        Dialog dialog = new android.app.AlertDialog.Builder(this)
                .setTitle("软件更新")
                .setMessage(str)
                // 设置内容
                .setPositiveButton("更新",// 设置确定按钮
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                m_progressDlg.setTitle("正在下载");
                                m_progressDlg.setMessage("请稍候...");
                                Intent downLoadServerIntent = new Intent(MainActivity.this, DownloadService.class);
                                downLoadServerIntent.putExtra("url", DOWNURL + downName);
                                startService(downLoadServerIntent);
                            }
                        })
                .setNegativeButton("暂不更新",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
        dialog.show();
    }
    
    //初始化view控件
    private void initView() {
        Fragment fragment1 = new HomePage();
        Fragment fragment2 = new CompanyFragment1();
        Fragment fragment3 = new ParttimeJob();
        Fragment fragment4 = new MessageFragment();
        Fragment fragment5 = new MyCenter2();
        fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        String s = (String) SPUtils.get(this, "daipingjia", "");
        if ("myinterview".equals(s)) {
            EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "跳转到面试管理，我的面试", null));
        }
        mPager.setCurrentItem(position);
        mPager.setOffscreenPageLimit(3);
    }
    
    //button点击监听
    private void initListener() {
        mGroup.setOnCheckedChangeListener(new myCheckChangeListener());
    }
    
    private class myCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb1: {
                    mPager.setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(0, false);
                    break;
                }
                case R.id.rb2: {
                    mPager.setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(1, false);
                    EventBus.getDefault().post(new EventBean(EventBean.REFRESHDATA, "mainactivityTcompany", null));
                    break;
                }
                case R.id.rb3: {
                    mPager.setCurrentItem(2, false);
                    break;
                }
                case R.id.rb4: {
                    mPager.setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(3, false);
                    break;
                }
                case R.id.rb5: {
                    mPager.setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(4, false);
                    break;
                }
            }
        }
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - touchTime >= 2000) {
                Toast.makeText(this, "再按一次离开东道主", Toast.LENGTH_SHORT).show();
                touchTime = currentTime;
            } else {
                ApplicationEntry.getInstance().exit();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
