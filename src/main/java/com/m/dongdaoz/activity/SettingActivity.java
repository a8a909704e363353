/*
 * Shows the settings screen: a push toggle, rows that open password reset, feedback, about, the
 * store page and the phone dialer, and a logout button. onCreate sets the layout before
 * ButterKnife binds the fields, then initView fills the title bar and wires the toggle; when the
 * stored user info is empty, the logout button and the password row are hidden. All row clicks
 * arrive at onClick, which switches on the view id. Logout asks for confirmation, then notifies
 * the server, clears the stored session values, signs out of the IM service when one exists and
 * closes the screen.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.ToggleButton;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心-->设置
 */
public class SettingActivity extends Activity{

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.rlayEditPwd)
    RelativeLayout rlayEditPwd;
    @Bind(R.id.openPush)
    ToggleButton toggleButton;
    @Bind(R.id.rlayFeedback)
    RelativeLayout rlayFeedback;
    @Bind(R.id.rlayAbout)
    RelativeLayout rlayAbout;
    @Bind(R.id.rlayPhone)
    RelativeLayout rlphone;
    @Bind(R.id.btnLogout)
    TextView btnLogout;
    @Bind(R.id.comment)
    RelativeLayout comment;
    /**
     * Holds the logout confirmation so that both of its button listeners can dismiss it; a new
     * dialog is built each time logout is tapped.
     */
    AlertDialog mydialog;
    private String TAG="SettingActivity";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since the generated binder looks up each id in the
        // inflated layout and fails if one is missing.
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        initView();
        // Logout stores the empty string as user info, so after a logout this check hides the
        // logout button and the password row.
        if("".equals(Const.getUserInfo())) {
            btnLogout.setVisibility(View.GONE);
            rlayEditPwd.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the save text in the title bar, sets the title, and sets the toggle from the saved
     * push flag so the switch shows the last choice.
     */
    private void initView() {
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("设置");
        toggleButton.setChecked(Const.getTuisong());
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the toggle has flipped: checked resumes push and
                // unchecked stops it, and the stored flag (true by default) follows the checked state.
                if(toggleButton.isChecked()) {
                    JPushInterface.resumePush(ApplicationEntry.getContext());
                    Const.setTuisong(true);
                } else {
                    JPushInterface.stopPush(ApplicationEntry.getContext());
                    Const.setTuisong(false);
                }
            }
        });
    }

    /**
     * These seven ids receive this method through the binder; openPush is not listed, so the
     * toggle is handled only by the listener set in initView.
     */
    @OnClick({R.id.ibBack, R.id.rlayFeedback, R.id.comment, R.id.rlayAbout, R.id.rlayPhone, R.id.btnLogout,R.id.rlayEditPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack :
                finish();
                break;
            case R.id.rlayEditPwd:
                Intent intent4 = new Intent(this, ResetPassword.class);
                startActivity(intent4);
                break;
            case R.id.rlayFeedback:
                Intent intent3 = new Intent(this, FeedbackActivity.class);
                startActivity(intent3);
                break;
            case R.id.comment:
                Intent comment=new Intent(Intent.ACTION_VIEW);
                comment.setData(Uri.parse("market://details?id=com.m.dongdaoz"));
                startActivity(comment);
                break;
            case R.id.rlayAbout:
                startActivity(new Intent(this, AboutActivityNew.class));
                break;
            case R.id.rlayPhone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed; NEW_TASK starts the dialer in its own
                // task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btnLogout:
                mydialog = new AlertDialog(this).builder();
                mydialog.setTitle("").setTitle("提示")
                        .setMsg("确定退出当前账号吗？", 15f)
                        .setPositiveButton("确定退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //通知服务器注销该账号的极光推送RegistrationID
                                String parm = "parm=JpushID&memberguid=" + Const.getUserInfo() + "&regid=1";
                                // The query is parm=JpushID&memberguid=<user info>&regid=1,
                                // encoded by StringUtil.encodeUrl and appended to the base URL;
                                // the user info must be read here, before it is cleared below.
                                String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
                                OkHttpClient client = new OkHttpClient();
                                Request request = new Request.Builder().url(url).build();
                                // enqueue runs the request on an OkHttp background thread and
                                // returns at once, so the cleanup below goes ahead without
                                // waiting; a failure is ignored and a response is only logged.
                                client.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {

                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        Log.i("timetime", "onResponse: settignactivity");
                                    }
                                });
                                // User info is cleared before the event is posted, so a subscriber
                                // that reads it when the event arrives sees the signed-out value.
                                Const.setUserInfo("");
                                EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "通知首页重新刷新完善度", null));
                                Const.setUserPhoto("");
                                // Both first-run flags are set back to true along with the cleared
                                // photo and token.
                                Const.setRenCaiWeiShangIsFirst(true);
                                Const.setYuYueMianShiIsFirst(true);
                                ApplicationEntry.getInstance().token = "";
                                mydialog.dismiss();
                                // mLKit can be null, and then the IM logout is skipped.
                                if(ApplicationEntry.getInstance().mLKit!=null) {
                                    IYWLoginService loginService = ApplicationEntry.getInstance().mLKit.getLoginService();
                                    // The callbacks only log a success; errors and progress are
                                    // ignored, and finish() below runs without waiting for the
                                    // result.
                                    loginService.logout(new IWxCallback() {
                                        @Override
                                        public void onSuccess(Object... objects) {
                                            Log.i(TAG, "onSuccess:退出成功 ");
                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }

                                        @Override
                                        public void onProgress(int i) {

                                        }
                                    });
                                }
                               finish();
                            }
                        })
                        .setNegativeButton("我按错了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only closes the dialog and leaves the session as it
                                // is.
                                mydialog.dismiss();
                            }
                        }).show();
                break;

        }
    }

}
