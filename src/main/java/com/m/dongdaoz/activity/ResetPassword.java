/*
 * Lets the signed-in user set a new password. The phone field is prefilled from Const.getMobile(),
 * and tapping the save text sends the code and the new password in one request. onCreate colours
 * the status bar, inflates the layout and binds the views through ButterKnife. Only then does
 * initView fill the title and save button, since it needs the bindings. The reply is parsed into
 * BaseRes: state "1" shows its message and closes the screen; any other state shows the message
 * and stays.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.google.gson.Gson;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

public class ResetPassword extends Activity {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.phoneMum)
    EditText phoneMum;
    @Bind(R.id.verificationCode)
    EditText verificationCode;
    @Bind(R.id.newPassword)
    EditText newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this,R.color.main_title));
        setContentView(R.layout.reset_password);
        ButterKnife.bind(this);
        initView();
        initListener();
    }
    private void initListener() {

    }

    private void initView() {
        phoneMum.setText(Const.getMobile());
        tvTitle.setText("修改密码");
        tvSave.setText("完成");
        tvSave.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ibBack, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();

                break;
            case R.id.tvSave:
                // Nothing happens, and no message is shown, when either field is empty.
                if (!TextUtils.isEmpty(verificationCode.getText().toString())&&!TextUtils.isEmpty(newPassword.getText().toString()))
                setPassword(verificationCode.getText().toString(),newPassword.getText().toString());
                break;
        }

    }

    private void setPassword(String old,String newP) {
        // The verificationCode text arrives as old and is sent as oldpwd. account comes from
        // Const.getMobile(), not from the phone field. The whole query goes through
        // StringUtil.encodeUrl before being appended to Config.DEFAULT_URL.
        String parm = "parm=updatepassword&account=" + Const.getMobile() + "&oldpwd="+old+"&newpwd="+newP ;
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);

        new NetUtils() {
            @Override
            protected void dataProcess(String data) {
                Gson gs = new Gson();
                BaseRes info;
                // A reply Gson cannot parse becomes an empty BaseRes, which falls to the message
                // branch; Gson returns null for an empty reply, and then no message is shown.
                try {
                    info = gs.fromJson(data, BaseRes.class);
                } catch (Exception e) {
                    info = new BaseRes();
                }
                if (info != null) {
                    if ("1".equals(info.getState())) {
                        Toast.makeText(ResetPassword.this, info.getInfo(), Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        Toast.makeText(ResetPassword.this, info.getInfo(), Toast.LENGTH_LONG).show();
                    }
                }
            }

        }.requestNet(url);
    }

}
