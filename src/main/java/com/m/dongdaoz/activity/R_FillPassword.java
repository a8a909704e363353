/*
 * Collects a password twice for the number held in app.phoneNum and registers it with the login
 * service. Tapping next checks that both fields are filled and equal, then sends a SetPassword
 * request with the progress HUD shown. On a true status it stores the returned data as
 * app.Memberguid, opens R_FillInfo and finishes itself; otherwise the server's message is shown.
 * The service-contract link opens FuwuXieyi, and back just finishes.
 */
package com.m.dongdaoz.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.LoginCode;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class R_FillPassword extends BaseActivityNew {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.password1)
    EditText password1;
    @Bind(R.id.password2)
    EditText password2;
    @Bind(R.id.serviceContract)
    TextView serviceContract;

    /**
     * Created on the first showDialog and reused; null until then, which dismissDialog guards
     * against.
     */
    private KProgressHUD hud;

    @Override
    public void showDialog(String label, boolean hasLabel) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        try {
            if (hasLabel) {
                hud.setLabel(label);
            }
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        if (hud != null)
            hud.dismiss();
    }

    @Override
    public void setMyContentView() {
        setContentView(R.layout.fill_password);
        ApplicationEntry.getInstance().addActivity(this);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("填写密码");
        tvSave.setText("下一步");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * No listeners are needed because both fields are only read when next is tapped.
     */
    @Override
    public void initListener() {

    }

    @OnClick({R.id.ibBack, R.id.tvSave, R.id.serviceContract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // If either field is empty the tap is ignored with no message, and no request or
                // dialog starts.
                if (TextUtils.isEmpty(password1.getText().toString())
                        || TextUtils.isEmpty(password2.getText().toString())) {
                    return;
                }
                // The comparison is exact, so a difference in case or a trailing space counts as a
                // mismatch.
                if (!password1.getText().toString().equals(password2.getText().toString())) {
                    Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // password2 can be sent here because it equals password1 at this point;
                    // comFrom and uType are fixed values.
                    String parm = "mobile=" + app.phoneNum + "&password=" +
                            password2.getText().toString() + "&comFrom=android&uType=1";
                    // The whole parameter string is encoded and sent as the single act query value
                    // on the login base URL.
                    String url = Config.DEFULT_LOGINURL + "SetPassword?act=" + StringUtil.encodeUrl(parm);
                    showDialog("", false);
                    NetWorkUtils.getMyAPIService().getLoginCode(url)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<LoginCode>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request only hides the spinner; the user gets no
                                    // message and can tap again.
                                    dismissDialog();
                                }

                                @Override
                                public void onNext(LoginCode loginCode) {
                                    dismissDialog();
                                    if (loginCode.isStatus()) {
                                        // Memberguid is set before R_FillInfo starts, and finish
                                        // removes this screen so back does not return to it.
                                        app.Memberguid = loginCode.getData();
                                        Intent fillInfo = new Intent(R_FillPassword.this, R_FillInfo.class);
                                        startActivity(fillInfo);
                                        finish();
                                    } else {
                                        // The server's own message explains a false status.
                                        Toast.makeText(R_FillPassword.this, loginCode.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            case R.id.serviceContract:
                Intent intent = new Intent(R_FillPassword.this, FuwuXieyi.class);
                startActivity(intent);
                break;
        }
    }
}
