/*
 * Loads the user's part-time profit entries and certification record in two separate requests when
 * the screen starts. The profit request fills the three amounts and keeps the balance; the
 * certification request only stores the Alipay account. Both values are passed to the withdrawal
 * form, and an accepted withdrawal makes the screen run both requests again.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimeJobEarningBean;
import com.m.dongdaoz.entity.ParttimeJobEarningDetialBean;
import com.m.dongdaoz.entity.RealNameAuth;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetWorkUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 兼职赚钱: the part-time earnings summary (income, withdrawn, balance) worked out from the user's
 * profit entries, leading to the withdrawal form (ParttimejobWithdraw) and the entry list (Record).
 */
public class MyParttimeJobEarnings extends BaseActivityNew implements View.OnClickListener {
    private static final String TAG = "MyParttimeJobEarnings";
    private TextView tvBalance;
    private TextView income;
    private TextView withdrawn;
    /**
     * Income minus withdrawals in the units the server reports; it stays 0 until the first
     * successful response and is passed on as text.
     */
    private int balance;
    /**
     * The Alipay account of the user's certification record; handed to the withdrawal form, which
     * locks a given account.
     */
    private String alipayAccount;

    @Override
    public void setMyContentView() {
        setContentView(R.layout.activity_parttimejob_earnings);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的收益");
        tvBalance = (TextView) findViewById(R.id.tvBalance);
        income = (TextView) findViewById(R.id.income);
        withdrawn = (TextView) findViewById(R.id.withdrawn);
    }

    @Override
    public void initData() {
        // Only getData shows the progress dialog; getAccount runs quietly alongside it, so the two
        // may finish in any order.
        getData();
        getAccount();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ibBack).setOnClickListener(this);
        findViewById(R.id.withdraw).setOnClickListener(this);
        findViewById(R.id.record).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.withdraw:
                Intent intent = new Intent(this, ParttimejobWithdraw.class);
                intent.putExtra("alipayAccount", alipayAccount);
                // The balance travels as a string, so pressing withdraw before the data arrives
                // sends "0"; the account is likewise null until its request succeeds.
                intent.putExtra("balance", String.valueOf(balance));
                startActivityForResult(intent, 1);
                break;
            case R.id.record:
                startActivity(new Intent(this, Record.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The withdrawal form returns 1 once the server accepted it, so the balance and the account
        // it was paid to are read again.
        if (requestCode == 1 && resultCode == 1) {
            // Re-running initData repeats both requests, so the dialog shows again while the
            // profit list reloads.
            initData();
        }
    }

    /**
     * Sums the entries: SalaryType 100 is income, any other type a withdrawal; the balance is what
     * is left.
     */
    private void getData() {
        showDialog("", false);
        // The user is identified by the stored member guid in the query and by the token passed
        // with the call.
        String url = Config.DEFULE_PARTTIMEJOB_URL + "UserPart/GetPartProfit?userGuid=" + Const.getUserInfo();
        NetWorkUtils.getMyAPIService().getParttingjobEarning(app.token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimeJobEarningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                        dismissDialog();
                        Toast.makeText(MyParttimeJobEarnings.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ParttimeJobEarningBean bean) {
                        dismissDialog();
                        // A false status shows the server's message and leaves the amounts shown
                        // before untouched.
                        if (!bean.isStatus()) {
                            Toast.makeText(MyParttimeJobEarnings.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Example: entries of 300 and 200 with type 100 and one of 150 of another
                        // type give income 500, withdrawn 150 and balance 350.
                        int in = 0, out = 0;
                        // A missing entry list counts as zero income and zero withdrawals, so all
                        // three amounts show 0.
                        if (bean.getData() != null) {
                            for (ParttimeJobEarningDetialBean.DataBean item : bean.getData()) {
                                if (item.getSalaryType() == 100) {
                                    in += item.getSalary();
                                } else {
                                    out += item.getSalary();
                                }
                            }
                        }
                        balance = in - out;
                        tvBalance.setText(String.valueOf(balance));
                        income.setText("¥" + in);
                        withdrawn.setText("¥" + out);
                    }
                });
    }

    private void getAccount() {
        String url = Config.DEFULE_PARTTIMEJOB_URL + "user/GetUserCertInfo";
        NetWorkUtils.getMyAPIService().getRealNameAuth(app.token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealNameAuth>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, so alipayAccount keeps its previous value,
                        // which is null before any success.
                        Log.e(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onNext(RealNameAuth realNameAuth) {
                        // The account is replaced only when the status is true and the record
                        // exists.
                        if (realNameAuth.isStatus() && realNameAuth.getData() != null) {
                            alipayAccount = realNameAuth.getData().getAlipayAccount();
                        }
                    }
                });
    }
}
