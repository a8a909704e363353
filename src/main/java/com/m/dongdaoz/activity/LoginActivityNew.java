/*
 * Login screen with two tabs, SMS verification code and account password, built from two inflated
 * layouts that a ViewPager pages and a TabLayout labels. Each login path sends a request, stores
 * the returned member guid and token on app, reports the JPush registration id and posts message 1
 * to handler. The handler then records the user, logs into Alibaba IM, closes the screen and
 * checks whether the member has a resume. Setup needs setMyContentView first (it binds the
 * ButterKnife fields), then initView (it creates the page inputs), before initData and
 * initListener, which use both. A keyboard listener shrinks and restores the logo, and a countdown
 * locks the code button for a minute after a code is sent.
 */
package com.m.dongdaoz.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.AccountM;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.HasResume;
import com.m.dongdaoz.entity.LoginCode;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.SoftKeyBoardListener;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivityNew extends BaseActivityNew implements View.OnClickListener {
    private String TAG="LoginActivityNew";
    @Bind(R.id.cancle)
    ImageView cancle;
    /**
     * Inputs on the code page (etPhone1, etCode) and the password page (etPhone2, etPassword);
     * initView finds them by id inside the inflated pages, and ButterKnife does not bind them.
     */
    EditText etPhone1,etCode,etPhone2,etPassword;
    TextView getVercode;
    TextView tvCodeLogin;
    TextView tvPasswprdLogin;
    TextView forgetPassword;
    /**
     * Holds the "info" extra of the starting intent; it becomes null when the extra is absent,
     * which the literal-first equals check in initView tolerates.
     */
    String info ="";
    /**
     * Page views in tab order; index i here pairs with index i of tablayouttitle.
     */
    List<View> viewList;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    List<String> tablayouttitle;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Natural logo size, measured once in initData; both keyboard animations scale from these
     * values, so they must be set before the first keyboard event.
     */
    private int logoHeight;
    private int logoWidth;
    @Bind(R.id.login_logo)
    ImageView loginLogo;

    private KProgressHUD hud;//加载等待的控件


    /**
     * Creates the HUD on the first call and reuses it afterwards. The label is applied only when
     * haslabel is true, and every caller in this file passes false. Any exception from show is
     * caught and printed, so it does not reach the caller.
     */
    @Override
    public void showDialog(String label, boolean haslabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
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
    @Override
    public void dismissDialog() {
        // Does nothing if the HUD was never created, so callers can dismiss without checking.
        if (hud!=null){
            hud.dismiss();
        }
    }
    /**
     * Logs into Alibaba IM only when Const holds a non-empty user, using app.Memberguid as the IM
     * user id. The callback only records the outcome in ApplicationEntry.isIMLogin (true on
     * success, false on error); nothing here waits for it.
     */
    private void loginYWIM() {
        // 登录阿里IM
        if (!"".equals(Const.getUserInfo())) {
            final String IMUserid = app.Memberguid;
            final String IMPassword = "YOUR_IM_PASSWORD";
            app.mLKit = (YWIMKit) YWAPI.getIMKitInstance(IMUserid, "YOUR_APP_KEY");
            // When no kit is returned, the login is skipped and isIMLogin keeps its previous
            // value.
            if (app.mLKit != null) {
                IYWLoginService loginService = app.mLKit.getLoginService();
                YWLoginParam loginParam = YWLoginParam.createLoginParam(IMUserid, IMPassword);

                loginService.login(loginParam, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        ApplicationEntry.getInstance().isIMLogin = true;// 此变量用来标识阿里IM的登录状态
                    }

                    @Override
                    public void onError(int errCode, String description) {
                        // 如果登录失败，errCode为错误码,description是错误的具体描述信息
                        ApplicationEntry.getInstance().isIMLogin = false;
                    }

                    @Override
                    public void onProgress(int progress) {
                        // progress为当前的登录进度（百分比）
                    }
                });
            }
        }
    }
    /**
     * Built during activity construction on the main thread, so it uses the main looper, and
     * messages posted from network callbacks do their UI work there. For what=2, 3 and 4 it hides
     * the HUD; 3 also warns that enterprise users must log in through the enterprise app, and 4
     * reports a wrong password.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Login succeeded: saves the guid as the current user, starts the IM login and calls
            // finish. finish only schedules the close, so the resume check request below still
            // goes out.
            if (msg.what == 1) {
                Const.setUserInfo(app.Memberguid);
                loginYWIM();
                finish();
                String parm = "parm=GetIsResume&userGuid=" + app.Memberguid;
                String url = Config.DEFAULT_NEWURL
                        + StringUtil.encodeUrl(parm);

                new NetUtils() {
                    @Override
                    protected void dataProcess(String request) {
                        GsonBuilder gsonBuilder = new GsonBuilder();

                        Gson gson = gsonBuilder.create();


                        HasResume hasResume = gson.fromJson(request,
                                HasResume.class);
                        // Only the "0001" code is acted on. Data above zero refreshes the user
                        // record and starts IM login again; zero or below opens R_FillInfo. Either
                        // way the HUD is then hidden.
                        if ("0001".equals(hasResume.getCode())) {
                            if (hasResume.getData() > 0) {
                                Const.setUserInfo(app.Memberguid);
                                loginYWIM();
                                finish();
                            } else if (hasResume.getData() <= 0) {

                                Intent intent = new Intent(LoginActivityNew.this,
                                        R_FillInfo.class);
                                startActivity(intent);
                                finish();
                            }
                            dismissDialog();
                        }

                    }

                }.requestNet(url);

            }
            if(msg.what==2){
                dismissDialog();
            }
            if (msg.what==3){
                dismissDialog();
                Toast.makeText(LoginActivityNew.this,"很抱歉,企业用户请使用企业版APP登录!",Toast.LENGTH_LONG).show();
            }
            if (msg.what==4){
                dismissDialog();
                Toast.makeText(LoginActivityNew.this, "密码错误，重新输入", Toast.LENGTH_LONG).show();
            }

        }
    };
    /**
     * Returns false for the system bar color hook; this screen sets FLAG_TRANSLUCENT_STATUS itself
     * in setMyContentView.
     */
    @Override
    protected boolean ifNeedSetSystemBarColor() {
        return false;
    }

    /**
     * Builds the two pages by inflating separate layouts and pulling their inputs out by id, then
     * connects them to the ViewPager and TabLayout. viewpager and tablayout must already be bound,
     * so setMyContentView has to run first.
     */
    @Override
    public void initView() {
        tablayouttitle = new ArrayList<>();
        tablayouttitle.add("验证码登录");
        tablayouttitle.add("帐号密码登录");

        viewList = new ArrayList<>();
        View view1 = View.inflate(this, R.layout.login_vercode, null);
        etPhone1 = (EditText) view1.findViewById(R.id.etPhone1);
        etCode = (EditText) view1.findViewById(R.id.etCode);
        getVercode = (TextView) view1.findViewById(R.id.getVercode);
        tvCodeLogin = (TextView) view1.findViewById(R.id.tvCodeLogin);


        View view2 = View.inflate(this, R.layout.login_password, null);
        etPhone2 = (EditText) view2.findViewById(R.id.etPhone2);
        etPassword = (EditText) view2.findViewById(R.id.etPassword);
        tvPasswprdLogin = (TextView) view2.findViewById(R.id.tvPasswprdLogin);
        forgetPassword = (TextView) view2.findViewById(R.id.forgetPassword);

        viewList.add(view1);
        viewList.add(view2);

        // The pages live in viewList for the activity's whole life. instantiateItem attaches the
        // stored view and returns that view as the page key, which is why isViewFromObject
        // compares by identity and destroyItem only detaches it.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(viewList.get(position));
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tablayouttitle.get(position);
            }
        };
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from getPageTitle, so tab 0 is code login and tab 1
        // is password login.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        tablayout.setTabTextColors(Color.parseColor("#f0f0f0"),Color.parseColor("#ff6600"));//字体未选中-选中的颜色
        tablayout.setTabMode(TabLayout.MODE_FIXED);//标签固定，不能滑动
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tablayout.setSelectedTabIndicatorHeight(1);//设置指示器高度
        tablayout.getChildAt(0).setClickable(true);
        // When the starting intent says the account was logged in on another device, this shows a
        // dialog that cannot be cancelled and advises changing the password; its button only
        // closes the dialog. A null info skips it.
        if ("账号在别的设备登陆".equals(info)) {
            final AlertDialog dialog = new AlertDialog(LoginActivityNew.this).builder();
            dialog.setTitle("账号异常").setMsg("您的账号已在其他设备登录，为保障您的账号安全，建议更改密码",15f);
            dialog.setCancelable(false);
            dialog.setPositiveButton("重新登录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }



    }

    /**
     * Reads the info extra again, measures the logo, and fills both phone fields with the last
     * saved mobile. It uses etPhone1 and etPhone2, so initView must have run first.
     */
    @Override
    public void initData() {
        try {
            info = getIntent().getStringExtra("info");
        } catch (Error e) {

        }
        // Two UNSPECIFIED specs of size 0 let the logo report its natural size, whatever its
        // parent allows. That full size is what the keyboard animations scale to and from; for
        // example, a 200x120 logo gives logoWidth 200 and logoHeight 120.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        loginLogo.measure(w, h);
        logoHeight = loginLogo.getMeasuredHeight();
        logoWidth = loginLogo.getMeasuredWidth();
        if(!TextUtils.isEmpty(Const.getMobile())){
            etPhone1.setText(Const.getMobile());
            etPhone2.setText(Const.getMobile());

        }
    }

    @Override
    public void initListener() {
        // All five clickable views route to onClick, which switches on their ids.
        cancle.setOnClickListener(this);
        getVercode.setOnClickListener(this);
        tvCodeLogin.setOnClickListener(this);
        tvPasswprdLogin.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Shrinks the logo linearly from full size to zero over 300 ms. Each frame
                // rewrites the shared layout params and reapplies them, so the layout is redone.
                // For example, with logoWidth 200 at scale 0.25, the width is (int)(200*0.25) =
                // 50.
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loginLogo.getLayoutParams();
                ValueAnimator valueanimator = ValueAnimator.ofFloat(1f, 0f);
                valueanimator.setInterpolator(new LinearInterpolator());
                valueanimator.setDuration(300);
                valueanimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float scale = (float) animation.getAnimatedValue();
                        layoutParams.width = (int) (logoWidth * scale);
                        layoutParams.height = (int) (logoHeight * scale);
                        loginLogo.setLayoutParams(layoutParams);
                    }
                });
                valueanimator.start();
            }

            @Override
            public void keyBoardHide(int height) {
                // The reverse of keyBoardShow: it grows the logo from 0 back to the size measured
                // in initData over the same 300 ms.
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loginLogo.getLayoutParams();
                ValueAnimator valueanimator = ValueAnimator.ofFloat(0f, 1f);
                valueanimator.setDuration(300);
                valueanimator.setInterpolator(new LinearInterpolator());
                valueanimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float scale = (float) animation.getAnimatedValue();
                        layoutParams.width = (int) (logoWidth * scale);
                        layoutParams.height = (int) (logoHeight * scale);
                        loginLogo.setLayoutParams(layoutParams);
                    }
                });
                valueanimator.start();
            }
        });


    }

    @Override
    public void setMyContentView() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        try {
            info = getIntent().getStringExtra("info");
        } catch (Error e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancle:
                finish();
                break;
            case R.id.tvPasswprdLogin:
               //密码登录
                if(TextUtils.isEmpty(etPhone2.getText().toString())){
                    Toast.makeText(this,"用户名不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(etPassword.getText().toString())){
                    Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    passwordLogin(etPhone2.getText().toString(),etPassword.getText().toString());
                    showDialog("登录中",false);
                }
                break;
            case R.id.forgetPassword:
                //忘记密码
                Intent forgetPasswordIntent=new Intent(this,ForgetPassword.class);
                startActivity(forgetPasswordIntent);
                break;
            case R.id.getVercode:
                //拿验证码
                if(etPhone1.getText().toString().matches("(13|14|15|18)[0-9]{9}")){
                    getCode(etPhone1.getText().toString());
                }else {
                    Toast.makeText(this,"手机号码格式不正确，请检查",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvCodeLogin:
                //验证码登录
                if(etPhone1.getText().toString().matches("(13|14|15|18)[0-9]{9}")){
                    if (TextUtils.isEmpty(etCode.getText().toString())){
                        Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        codeLogin(etPhone1.getText().toString(),etCode.getText().toString());
                        showDialog("登录中",false);
                    }
                }else {
                    Toast.makeText(this,"手机号码格式不正确，请检查",Toast.LENGTH_SHORT).show();
                }

                break;

        }

    }

    /**
     * Sends the mobile, the code and uType=1 to the Login endpoint. The call runs on an io thread,
     * and its result is delivered on the main thread.
     */
    private void codeLogin(final String phoneNum,String code) {

        String parm = "mobile=" + phoneNum + "&code=" + code +"&uType=1";
        String url = Config.DEFULT_LOGINURL + "Login?act="
                + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getLoginCode(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginCode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LoginCode loginCode) {
                if (loginCode.isStatus()){
                    //登录成功
                    handler.sendEmptyMessage(1);
                    Const.setMobile(etPhone1.getText().toString());
                    app.token=loginCode.getRestData().getToken();
                    app.Memberguid=loginCode.getRestData().getMemberGuid();
                    updateJpushId();

                }else {
                    //登录失败
                  if (loginCode.getErrorType()==0){
                      final AlertDialog dialog = new AlertDialog(LoginActivityNew.this).builder();
                      dialog.setTitle("手机号未注册")
                              .setMsg("只需轻松三步，完成注册。", 15f)
                              .setNegativeButton("不了", new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      dialog.dismiss();
                                  }
                              })
                              .setPositiveButton("马上注册", new View.OnClickListener() {
                                  @Override
                                  public void onClick(View view) {
                                      app.phoneNum=phoneNum;
                                      Intent intent=new Intent(LoginActivityNew.this,R_FillPassword.class);
                                      startActivity(intent);
                                      dialog.dismiss();

                                  }
                              });
                      dialog.show();
                  }else {
                      Toast.makeText(LoginActivityNew.this,loginCode.getMessage(),Toast.LENGTH_SHORT).show();
                  }
                }
                // Runs after both success and failure, so the HUD that tvCodeLogin opened is
                // hidden once a response arrives.
                dismissDialog();
            }
        });

    }

    /**
     * Sends name and pwd through NetUtils and parses the reply into AccountM. State 2 counts as a
     * successful login, and any other state falls through to the info toast.
     */
    private void passwordLogin(String user,String password){

        String parm = "parm=login&name="+user+"&pwd="+password;
        OkHttpClient client = new OkHttpClient();

        new NetUtils(){

            @Override
            protected void dataProcess(String request) {

                Gson gs = new Gson();
                AccountM m;
                // A parse failure falls back to a fresh AccountM so the code below still runs.
                // Gson returns null for empty input, so m can still be null, hence the check.
                try {
                    m = gs.fromJson(request, AccountM.class);
                    Log.i(TAG, "dataProcess");
                }catch (Exception e){
                    m=new AccountM();
                }

                if (m != null) {
                    if (m.getState()==2) {
                        // A utype of "2" is rejected with message 3, and the method returns before
                        // dismissDialog because the handler hides the HUD. Other types store the
                        // guid, token and profile data, post a refresh EventBean, then send
                        // message 1 and report the push id.
                        if ("2".equals(m.getUtype())) {
                            handler.sendEmptyMessage(3);
                            return;
                        } else {
                            app.Memberguid = m.getMemberguid();
                            app.loginOther = false;
                            app.token = m.getToken();
                            EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "通知首页重新刷新完善度", null));
                            Const.setMobile(m.getMobile());
                            Const.setUserCode(user);
                            Const.setUserPhoto(m.getTouxiang());
                            handler.sendEmptyMessage(1);
                            updateJpushId();

                        }

                    }
                }
                dismissDialog();
                // Runs after success and failure alike: any info value in the reply is shown as a
                // long toast.
                if (m != null && m.getInfo() != null) {
                    Toast.makeText(LoginActivityNew.this,m.getInfo().toString(),Toast.LENGTH_LONG).show();
                }
            }

        }.requestNet(Config.DEFAULT_URL + StringUtil.encodeUrl(parm));



    }
    /**
     * The current resend countdown; each successful code send replaces it with a new TimeCount.
     */
    private TimeCount time;

    /**
     * Reports this device's JPush registration id for app.Memberguid, so it must run after the
     * guid is set. An empty id is sent as "1". The id is saved in Const before the request, and
     * OkHttp delivers the reply on a background thread, where it is only logged.
     */
    private void updateJpushId() {

        String registrationID = JPushInterface
                .getRegistrationID(getApplicationContext());
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = "1";
        }
        String parm = "parm=JpushID&memberguid=" + app.Memberguid
                + "&regid=" + registrationID;
        Const.setRegistId(registrationID);
        final OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Config.DEFAULT_URL + StringUtil.encodeUrl(parm)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: "+e.toString() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i(TAG, "onResponse: "+response.body().string());
            }
        });
    }


    /**
     * Shows the HUD, then asks GetCode to send a code to the phone with type=0. On success it
     * confirms with a toast and starts a 60-second countdown.
     */
    public void getCode(String phone) {
        showDialog("发送中",false);
        String parm = "mobile=" + phone+"&type=0";
        String url = Config.DEFULT_LOGINURL + "GetCode?act="
                + StringUtil.encodeUrl(parm);
        NetWorkUtils.getMyAPIService().getLoginCode(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginCode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only HTTP errors are handled here: the HUD is hidden, status 401 shows an
                // "unauthorized" toast, and the error body is logged. Reading the body can throw
                // IOException, which is printed.
                if (e instanceof HttpException){
                    ResponseBody body = ((HttpException) e).response().errorBody();
                    dismissDialog();
                    try {
                        int code = ((HttpException) e).response().code();
                        if (code==401){
                            Toast.makeText(LoginActivityNew.this,"未授权",Toast.LENGTH_SHORT).show();
                        }
                        Log.i(TAG, "onError: "+body.string());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                }
            }

            @Override
            public void onNext(LoginCode loginCode) {
                if (loginCode.isStatus()){
                    Log.d("LoginActivityNew", "验证码");
                    Toast.makeText(LoginActivityNew.this,"验证码发送成功",Toast.LENGTH_SHORT).show();
                    time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                    time.start();
                }
                dismissDialog();
            }
        });
    }



    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * Called with 60000 ms in total and a tick every 1000 ms, so the countdown lasts one
         * minute.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * Makes the button and the phone field usable again and sets the button text back to the
         * resend label without a number.
         */
        @Override
        public void onFinish() {// 计时完毕时触发
            getVercode.setText("重新验证");
            getVercode.setClickable(true);
            etPhone1.setClickable(true);
            etPhone1.setFocusable(true);

        }

        /**
         * On each tick the button and the phone field stay locked, and the label shows the whole
         * seconds left by integer division: 59400 ms shows (59), and 999 ms shows (0).
         */
        @Override
        public void onTick(long millisUntilFinished){// 计时过程显示
            getVercode.setClickable(false);
            etPhone1.setClickable(false);
            etPhone1.setFocusable(false);
            getVercode.setText("重新验证" + "(" + millisUntilFinished / 1000 + ")");
        }
    }

    /**
     * Hides the HUD if it was ever created, so it is not left open over the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hud!=null){
            dismissDialog();
        }

    }
}
