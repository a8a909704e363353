/*
 * Shows the withdrawal page from the job site in a WebView and also holds a native withdrawal flow
 * built on Volley string requests. In that flow, getBalance(1) fetches the balance into tvBalance
 * and then calls withdram, which checks the entered amount against that displayed balance and
 * submits the request. On success, withdram refreshes the balance with op 0, so no second
 * withdrawal starts, and saves the account and name if they differ from those loaded by
 * getPayInfo. Every request is built from a "parm=..." query string that carries the member guid
 * and is URL-encoded as a whole. All requests go through the application's shared request queue.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.OnlyString;
import com.m.dongdaoz.entity.Wallet;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.MyWaitingDialog;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

/**
 * 提现界面
 */
public class WalletWithdramActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "WalletWithdramAc";
    private ApplicationEntry app;

    private TextView tvTitle, tvBalance;
    private ImageButton ibBack;
    private Button btnCommit;
    private EditText edtPayAccount, edtPayName, edtMoney;
    /**
     * Last payment account and name loaded by getPayInfo, used after a successful withdrawal to
     * decide whether savePayInfo is needed; while they stay "", any entered values count as
     * changed.
     */
    private String tempAcc = "", tempName = "";
    private WebView webView;

    /**
     * Shown only around the withdrawal request and dismissed in both of its callbacks and in
     * onDestroy.
     */
    private MyWaitingDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_withdram);
        app = (ApplicationEntry) getApplication();
        // Registers this activity in the application's own activity list.
        ApplicationEntry.getInstance().addActivity(this);

        waitingDialog = new MyWaitingDialog(null, this);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("提现");
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from outliving the activity while a withdrawal request
        // is still pending.
        if (waitingDialog != null) {
            waitingDialog.dismissWaitingDialog();
        }
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webView);
        // The whole parm string, guid included, is encoded and passed as the single act value.
        String parm = "parm=shenqingtixian&memberguid=" + Const.getUserInfo();
        webView.loadUrl("http://api.jobsite.example/Tixian.aspx?act=" + StringUtil.encodeUrl(parm));
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        // With caching off, the page is fetched fresh each time the screen opens.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the withdrawal site's own links are loaded in this view; pages of other hosts
            // are not opened inside it.
            if ("api.jobsite.example".equals(Uri.parse(url).getHost())) {
                view.loadUrl(url);
            }
            // Returning true stops the WebView from loading the link itself, so links to other
            // hosts simply do nothing.
            return true;
        }
    }

    private void withdram() {
        // Checks run in order (network, account, name, amount), and the first failing one shows
        // its toast and returns before any request is sent.
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();

            return;
        }
        final String acc = edtPayAccount.getText().toString().trim();
        if (acc == null || "".equals(acc)) {
            Toast.makeText(this, "请填写支付宝帐号", Toast.LENGTH_SHORT).show();
            return;
        }
        final String name = edtPayName.getText().toString().trim();
        if (name == null || "".equals(name)) {
            Toast.makeText(this, "请填写收款人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        String moneyText = edtMoney.getText().toString().trim();
        String balanceText = tvBalance.getText().toString().trim();
        // Both values default to 0 and one try covers both parses: a bad amount such as "abc"
        // leaves 0 against 0 and hits the minimum check, while amount "50" with an unparsable
        // balance gives 50 > 0 and reports insufficient balance.
        float money = 0.0f;
        float balance = 0.0f;
        try {
            money = Float.parseFloat(moneyText);
            balance = Float.parseFloat(balanceText);
        } catch (Exception e) {
        }

        // The balance check comes first, so an amount of 15 against a balance of 10 shows the
        // insufficient-balance message rather than the minimum.
        if (money > balance) {
            Toast.makeText(this, "余额不足!", Toast.LENGTH_SHORT).show();
            return;
        } else if (money < 20f) {
            Toast.makeText(this, "20积分起返哦!", Toast.LENGTH_SHORT).show();
            return;
        }

        waitingDialog.showWaitingDialog();

        // The float is concatenated directly, so an entered "50" is sent as strfee=50.0; the cash
        // type is fixed at 1.
        String parm = "parm=tixian&alipayid=" + acc + "&strfee=" + money + "&strcashtype=1&aliname=" + name + "&memberguid="
                + Const.getUserInfo();
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL
                + StringUtil.encodeUrl(parm), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                BaseRes info;
                try {
                    // A response that is not valid JSON falls back to a fresh BaseRes, so the
                    // state check runs on that object's default state instead of throwing.
                    info = gs.fromJson(response, BaseRes.class);
                } catch (Exception e) {
                    info = new BaseRes();
                    Log.e(TAG, "json parse error");
                }
                if ("1".equals(info.getState())) {// 提现申请成功
                    Toast.makeText(WalletWithdramActivity.this, "申请成功,将会在3个工作日以内打到您的支付宝账户!", Toast.LENGTH_SHORT).show();
                    // op 0 only refreshes the displayed balance and does not start another
                    // withdrawal.
                    getBalance(0);

                    // 保存提现账号
                    if (!tempAcc.equals(acc) || !tempName.equals(name)) {
                        savePayInfo(acc, name);
                    }
                } else {
                    Log.e(TAG, "state-error:" + info.getState());
                    Toast.makeText(WalletWithdramActivity.this, "申请失败", Toast.LENGTH_LONG).show();
                }

                waitingDialog.dismissWaitingDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed without any toast.
                waitingDialog.dismissWaitingDialog();
            }

        });

        // The request runs asynchronously, so withdram returns while the dialog is still showing.
        app.requestQueue.add(stringRequest);
    }

    /**
     * 保存用户输入的支付宝帐号,姓名
     */
    private void savePayInfo(String payAcc, String payName) {
        // The result of this save is only logged; failure does not affect the withdrawal that
        // already succeeded.
        String parm = "parm=setmemberpayaccount&memberguid=" + Const.getUserInfo() + "&payaccount=" + payAcc + "&payname="
                + payName;
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL
                + StringUtil.encodeUrl(parm), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                BaseRes info;
                try {
                    info = gs.fromJson(response, BaseRes.class);
                } catch (Exception e) {
                    info = new BaseRes();
                    Log.e(TAG, "json parse error");
                }
                if (!"1".equals(info.getState())) {
                    Log.e(TAG, "state-error:" + info.getState());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }

        });

        app.requestQueue.add(stringRequest);
    }

    /**
     * 获取上次填写的支付信息
     */
    public void getPayInfo() {
        String parm = "parm=getmemberpayaccount&memberguid=" + Const.getUserInfo();
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL
                + StringUtil.encodeUrl(parm), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                Wallet info;
                try {
                    info = gs.fromJson(response, Wallet.class);
                } catch (Exception e) {
                    info = new Wallet();
                    Log.e(TAG, "json parse error");
                }
                // This try discards any exception here; for example, a null account in the
                // response makes length() throw after the field has already been set, so the name
                // is then left untouched.
                try {
                    if ("1".equals(info.getState())) {
                        tempAcc = info.getAlipayaccount();
                        edtPayAccount.setText(tempAcc);
                        // Moves the cursor to the end of the filled-in text.
                        edtPayAccount.setSelection(tempAcc.length());
                        tempName = info.getAlipayname();
                        edtPayName.setText(tempName);
                        edtPayName.setSelection(tempName.length());
                    } else {
                        Log.e(TAG, "state-error:" + info.getState());
                    }
                } catch (Exception e) {
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }

        });

        app.requestQueue.add(stringRequest);
    }

    /**
     * 获取余额,op 不为 0 时获取后发起提现
     */
    public void getBalance(final int op) {
        // Requests the balance with type=2.
        String parm = "parm=zhanghuyer&memberguid=" + Const.getUserInfo() + "&type=2";
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL
                + StringUtil.encodeUrl(parm), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                OnlyString info;
                try {
                    info = gs.fromJson(response, OnlyString.class);
                } catch (Exception e) {
                    info = new OnlyString();
                    Log.e("getIntegrity", "json parse error");
                }
                if ("1".equals(info.getState())) {

                    String per = info.getYue();
                    tvBalance.setText(per);
                    // With op set, the withdrawal runs only after a successful balance response,
                    // so it always compares against the freshly fetched value; a failed or
                    // unparsable response never reaches withdram.
                    if (op != 0) {
                        withdram();
                    }
                } else {
                    // A non-"1" state leaves the old balance text shown and starts no withdrawal.
                    Log.e("getIntegrity", "state-error:" + info.getState());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }

        });

        app.requestQueue.add(stringRequest);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btnWithdram:
                // The withdrawal button first refreshes the balance with op 1, and withdram runs
                // from that callback.
                getBalance(1);
                break;

            default:
                break;
        }
    }

}
