/*
 * A password reset screen: the user enters a phone number, asks for a verification code, then
 * submits the code together with a new password. Both requests build a query string, pass it
 * through StringUtil.encodeUrl, append it to Config.DEFAULT_URL and hand the URL to a NetUtils
 * subclass whose dataProcess parses a BaseRes reply, where state "1" means success. After a code
 * is sent, a 60-second TimeCount locks the button and phone field and shows the seconds left. A
 * successful reset closes the activity. onCreate must call ButterKnife.bind after setContentView,
 * because initView reads the bound views.
 */
package com.m.dongdaoz.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

public class ForgetPassword extends BaseActivity
{
	/**
	 * Used only to log the URL of the code request.
	 */
	private String TAG = "ResetPassword";
	@Bind(R.id.ibBack)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvSave)
	TextView tvSave;
	@Bind(R.id.title)
	RelativeLayout title;
	@Bind(R.id.phoneMum)
	EditText phoneMum;
	@Bind(R.id.getVerificationCode)
	TextView getVerificationCode;
	@Bind(R.id.verificationCode)
	EditText verificationCode;
	@Bind(R.id.newPassword)
	EditText newPassword;
	/**
	 * Holds the countdown started by the most recent successful code request.
	 */
	private TimeCount time;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SystemBarUtil.setSystemBarColor2(ForgetPassword.this, ContextCompat.getColor(ForgetPassword.this,R.color.main_title));
		setContentView(R.layout.forget_password);
		ButterKnife.bind(this);
		initView();
		initListener();
	}

	private void initListener() {

	}

	private void initView() {
		tvTitle.setText("找回密码");
		tvSave.setText("完成");
		tvSave.setVisibility(View.VISIBLE);
		// tvSave is the submit button; it sends the current text of all three inputs as typed.
		tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setNewPassword(phoneMum.getText().toString(),verificationCode.getText().toString(),newPassword.getText().toString());
			}
		});
	}

	/**
	 * The generated ViewBinder routes clicks from both ids to this method, which then branches on
	 * the view id.
	 */
	@OnClick({R.id.ibBack, R.id.getVerificationCode})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ibBack:
					finish();
				break;
			case R.id.getVerificationCode:
				// With an empty phone number the user gets a toast and no request is sent.
				if (TextUtils.isEmpty(phoneMum.getText().toString())){
					Toast.makeText(ForgetPassword.this,"请填写手机号码",Toast.LENGTH_SHORT).show();
				}else {
					getVerCode(phoneMum.getText().toString());
				}
				break;
		}
	}

	private void setNewPassword(String num,String vercode,String pwd)
	{
		// The values are joined raw before encoding, e.g. num "123", vercode "45", pwd "x" gives
		// "parm=chongzhipassword&mobile=123&validCode=45&password=x".
		String parm="parm=chongzhipassword&mobile=" + num + "&validCode=" + vercode + "&password=" + pwd;
		String url= Config.DEFAULT_URL+ StringUtil.encodeUrl(parm);
		new NetUtils(){
			@Override
			protected void dataProcess(String info) {
				Gson gs = new Gson();
				BaseRes res;
				try {
					// If the reply cannot be parsed, an empty BaseRes is used in its place, so a
					// bad reply does not throw out of the callback.
					res = gs.fromJson(info, BaseRes.class);
				} catch (Exception e) {
					res = new BaseRes();
				}
				// Gson returns null for a null or empty string, and in that case no toast is
				// shown.
				if (res != null) {
					// Both branches show the server's message, but only state "1" closes the
					// screen.
					if ("1".equals(res.getState())) {
						Toast.makeText(ForgetPassword.this,res.getInfo(),Toast.LENGTH_LONG).show();
						ForgetPassword.this.finish();
					} else {
						Toast.makeText(ForgetPassword.this,res.getInfo(),Toast.LENGTH_LONG).show();
					}
				}
			}
		}.requestNet(url);
	}

	private void getVerCode(String num){
		String parm = "parm=sendzhaohuipassword&mobile=" + num;
		String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
		Log.i(TAG, "getVerCode: "+url);
		new NetUtils() {
			@Override
			protected void dataProcess(String info) {
				Gson gs = new Gson();
				BaseRes res;
				try {
					res = gs.fromJson(info, BaseRes.class);
				} catch (Exception e) {
					res = new BaseRes();
				}
				if (res != null) {
					if ("1".equals(res.getState())) {
						// 60000 ms in total with a tick each 1000 ms, so the label counts down
						// once per second.
						time = new TimeCount(60000, 1000);
						time.start();
						Toast.makeText(ForgetPassword.this, res.getInfo(), Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(ForgetPassword.this, res.getInfo(), Toast.LENGTH_LONG).show();
					}
				}

			}
		}.requestNet(url);
	}

	/**
	 * An inner class, so the callbacks can reach the activity's views directly.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);//参数依次为总时长,隔一定时间回调一次onTick方法
		}

		@Override
		public void onFinish() {//计时完毕时触发
			// Makes the button and the phone field clickable again so a new code can be requested.
			getVerificationCode.setText("重新验证");
			getVerificationCode.setClickable(true);
			phoneMum.setClickable(true);
		}
		@Override
		public void onTick(long millisUntilFinished){//计时过程显示
			// The lock is set again on each tick, so the controls stay locked for the whole
			// countdown.
			getVerificationCode.setClickable(false);
			phoneMum.setClickable(false);
			phoneMum.setFocusable(false);
			// Integer division drops the fraction, e.g. 59400 ms left shows as "(59)".
			getVerificationCode.setText("重新验证(" + millisUntilFinished / 1000 + ")");
		}
	}
}
