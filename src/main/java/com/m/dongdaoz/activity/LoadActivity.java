/*
 * Runs the startup screen. It binds views, makes the status bar translucent on API 19 and above,
 * and, when a saved user value exists, requests a token whose successful value is stored in
 * app.token. It then posts a message that starts MainActivity and finishes, and asks GetParks to
 * load cities.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.MainActivity;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.LoginCode;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetParks;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页面
 */
public class LoadActivity extends Activity {
    @Bind(R.id.tv)
    TextView textView;
    @Bind(R.id.rrr)
    RelativeLayout rrr;
    @Bind(R.id.tiaoguo)
    TextView tiaoguo;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.image_net)
    ImageView image_net;
    private Animation animation;
    private ApplicationEntry app;
    private Intent intent;
    String TAG = "LoadActivity";

    private int count = 3;
    private boolean flag = false;
    /**
     * Created on the main thread, so it handles messages on the main looper. Message 1 starts the
     * prepared intent and finishes; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        app = (ApplicationEntry) getApplication();
        ButterKnife.bind(this);
        app.addActivity(this);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if(!TextUtils.isEmpty(Const.getUserInfo())) {
            String code=Const.getUserInfo();
            String codes="memberGuid="+code;
            String act=StringUtil.encodeUrl(codes);
            // For a value "abc" the text "memberGuid=abc" is encoded and appended after
            // "GetToken?act=" on the login URL.
            String url=Config.DEFULT_LOGINURL+"GetToken?act="+act;
            // The request runs on the io scheduler and callbacks run on the main thread. It can
            // finish after this screen has closed, and its result still goes to app.token.
            NetWorkUtils.getMyAPIService().getLoginCode(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginCode>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(LoginCode loginCode) {
                            // Only a status of true stores the data as the token.
                            if (loginCode.isStatus()) {
                                app.token = loginCode.getData();
                                Log.i(TAG, "onNext: token received");
                            }
                        }
                    });
        }
        intent = new Intent(LoadActivity.this, MainActivity.class);
        // Even with zero delay the message is queued, so it is handled after onCreate returns. The
        // intent must be assigned first, and getCities below runs before MainActivity starts.
        handler.sendEmptyMessageDelayed(1, 0);
        GetParks gp = new GetParks(this);
        gp.getCities();
    }
}
