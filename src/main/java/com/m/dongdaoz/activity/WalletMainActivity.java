/*
 * Shows the user's wallet balance and allows withdrawal only when it is positive. getBalance sends
 * a Volley request through the application's queue and parses the reply into OnlyString with Gson.
 * It then writes the amount to tvBalance and keeps it as a float in balance, which onClick reads
 * to decide whether to open WalletWithdramActivity. The balance is fetched in onCreate and again
 * in every onResume.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.OnlyString;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.MyWaitingDialog;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

public class WalletMainActivity extends Activity implements View.OnClickListener {
    private ApplicationEntry app;
    private static final String TAG = "WalletMainAc";
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.tvBalance)
    TextView tvBalance;
    @Bind(R.id.btnWithdram)
    TextView btnWithdram;
    private MyWaitingDialog waitingDialog;
    /**
     * Last parsed balance: 0 until a successful reply, and reset to 0 when the amount is missing
     * or not a number, which keeps withdrawal blocked.
     */
    private float balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_walletmain_new);
        ButterKnife.bind(this);
        app = (ApplicationEntry) getApplication();
        ApplicationEntry.getInstance().addActivity(this);
        waitingDialog = new MyWaitingDialog(null, this);
        initView();
        getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitingDialog != null) waitingDialog.dismissWaitingDialog();
    }

    private void initView() {
        tvTitle.setText("面试钱包");
    }

    /**
     * 获得当前余额
     */
    public void getBalance() {
        // Passes the current user and type=2; the whole parameter string is URL-encoded and
        // appended to DEFAULT_URL.
        String parm = "parm=zhanghuyer&memberguid=" + Const.getUserInfo() + "&type=2";
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL
                + StringUtil.encodeUrl(parm), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                OnlyString info;
                // A null result or any parse exception becomes a new OnlyString, so the state
                // check below never sees a null info.
                try {
                    info = gs.fromJson(response, OnlyString.class);
                    if (info == null) info = new OnlyString();
                } catch (Exception e) {
                    info = new OnlyString();
                    Log.e("getIntegrity", "json parse error");
                }
                if ("1".equals(info.getState())) {// 查询成功
                    String per = info.getYue();
                    // The text is shown as returned, even if it does not parse below. For example,
                    // "12.50" shows ￥12.50 and sets balance to 12.5.
                    tvBalance.setText("￥" + per);
                    try {
                        balance = Float.parseFloat(per);
                    } catch (NullPointerException | NumberFormatException e) {
                        balance = 0;
                    }
                } else {
                    Log.e(TAG, "state-error:" + info.getState());
                }
            }

        }, new Response.ErrorListener() {
            // The handler is empty, so after a network error the balance and its text keep their
            // previous values.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        app.requestQueue.add(stringRequest);
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen comes back to the foreground, for example
        // after the withdraw screen closes.
        getBalance();
        super.onResume();
    }

    @OnClick({R.id.ibBack, R.id.btnWithdram})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btnWithdram:
                // Only a positive balance opens the withdraw screen; a balance of 0, a failed
                // parse or no reply yet shows the insufficient-balance toast instead.
                if (balance > 0) {
                    startActivity(new Intent(this, WalletWithdramActivity.class));
                } else {
                    Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
