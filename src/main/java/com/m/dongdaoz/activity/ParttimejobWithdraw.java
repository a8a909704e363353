/*
 * Lets the user request a cash withdrawal of their balance to an Alipay account. The account and
 * balance arrive as string intent extras in setMyContentView, and initView then shows them and
 * locks the account field when it is prefilled. A click on withdraw validates the amount and
 * account and sends one request on an IO thread, with results handled on the main thread. A
 * success sets result code 1 and closes the screen, while every reply's message is shown as a
 * toast. The spinner dialog in hud is created lazily and shared by the request's callbacks.
 */
package com.m.dongdaoz.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParttimejobWithdraw extends BaseActivityNew{
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.sum)
    TextView sum;
    @Bind(R.id.account)
    EditText account;
    @Bind(R.id.withdraw)
    TextView withdraw;
    @Bind(R.id.allwithdraw)
    TextView allwithdraw;
    /**
     * Copied from app.token in initData and sent with the withdrawal request; it stays null until
     * initData has run.
     */
    String token;
    String TAG = "ParttimejobWithdraw";
    /**
     * Both come from the launching intent; balance is kept as text and only parsed to a number
     * when withdraw-all is tapped.
     */
    private String alipayAccount;
    private String balance;
    /**
     * Creates the cancellable spinner on first use and reuses it after that, so repeated requests
     * show the same hud instance.
     */
    public void showDialog() {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        hud.show();
    }

    @Override
    public void dismissDialog() {
        if (hud != null) {
            hud.dismiss();
        }
    }
    KProgressHUD hud;

    @Override
    public void setMyContentView() {
        setContentView(R.layout.parttimejob_withdraw);
        ButterKnife.bind(this);
        // The extras are read here, before initView fills the screen with them; a missing extra
        // leaves the field null.
        alipayAccount = getIntent().getStringExtra("alipayAccount");
        balance = getIntent().getStringExtra("balance");
    }

    @Override
    public void initView() {
        tvTitle.setText("余额提现");
        account.setText(alipayAccount);
        sum.setText("账户余额"+balance+"元");
        // A prefilled Alipay account is made non-focusable so it cannot be edited, while an empty
        // one stays focusable so the user can type it.
        if (TextUtils.isEmpty(account.getText())){
            account.setFocusable(true);
        }else {
            account.setFocusable(false);
        }
    }

    @Override
    public void initData() {
        // Read once at setup, so a token that changes later is not picked up by this screen.
        token = app.token;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack,R.id.withdraw,R.id.allwithdraw})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ibBack:
                finish();
                break;
            case R.id.withdraw:
                getMoney(money.getText().toString());
                break;
            case R.id.allwithdraw:
                // Withdraw-all only copies the balance into the amount field when it parses above
                // zero, for example "12.5" fills the field and "0" shows a toast instead; nothing
                // is sent until withdraw is tapped.
                if (Double.parseDouble(balance)>0){
                    money.setText(balance);
                }else {
                    Toast.makeText(ParttimejobWithdraw.this,"余额不足",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * An empty amount is checked before an empty account, so only the first missing input is
     * reported, and no request or dialog starts unless both are filled.
     */
    private void getMoney(String liftMoney) {
        if (TextUtils.isEmpty(liftMoney)){
            Toast.makeText(ParttimejobWithdraw.this,"请输入提现金额",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(account.getText().toString())){
            Toast.makeText(ParttimejobWithdraw.this,"请输入支付宝账户",Toast.LENGTH_SHORT).show();
        }
        else {
            showDialog();
            // The amount and account are appended to the path as they were typed, and the token is
            // passed to the service call separately.
            String url = Config.DEFULE_PARTTIMEJOB_URL+"UserPart/ApplyWithdrawals?liftMoney="+liftMoney+"&alipayAccount="+account.getText().toString();
            NetWorkUtils.getMyAPIService().getParttimgJobResult(token,url)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ParttimgJobResult>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError: "+e.toString());
                            Toast.makeText(ParttimejobWithdraw.this,"请求失败",Toast.LENGTH_SHORT).show();
                            dismissDialog();
                        }

                        @Override
                        public void onNext(ParttimgJobResult parttimgJobResult) {
                            dismissDialog();
                            // On success the result code is set before finish so the caller sees
                            // 1; on failure the screen stays open for another try.
                            if (parttimgJobResult.isStatus()){
                                setResult(1);
                                finish();

                            }
                            // The server's message is shown in both cases; the toast is tied to
                            // this context, so it can still show after finish.
                            Toast.makeText(ParttimejobWithdraw.this,parttimgJobResult.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });

        }

    }
}
