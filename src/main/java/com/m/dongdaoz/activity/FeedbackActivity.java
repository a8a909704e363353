/*
 * Feedback screen where the user enters suggestion text and contact details and submits them.
 * onCreate binds the views, hides the save text and sets the title; clicks on back and commit
 * arrive through the ButterKnife-generated binder. On commit both fields must be non-empty, then
 * the values are joined into a parameter string, encoded and sent as a Volley string request on
 * the application's shared request queue. A response parsed with state 1 shows a success toast and
 * closes the screen; unparseable responses, other states and network errors leave it open without
 * a message.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

public class FeedbackActivity extends Activity {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvsave;
    @Bind(R.id.jianyineirong)
    EditText jianyineirong;
    @Bind(R.id.lianxifangshi)
    EditText lianxifangshi;
    @Bind(R.id.commit)
    TextView commit;
    /**
     * Taken from ApplicationEntry.getInstance(); its requestQueue carries the submission.
     */
    private ApplicationEntry app;
    private Context context;
    private String TAG = "FeedbackActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));//系统在状态栏颜色
        setContentView(R.layout.feedback);
        ButterKnife.bind(this);

        // Hidden because this screen submits through the commit view instead.
        tvsave.setVisibility(View.GONE);
        tvTitle.setText("意见反馈");
        context = FeedbackActivity.this;
        app = ApplicationEntry.getInstance();
    }

    @OnClick({R.id.ibBack, R.id.commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.commit:
                //判断数据是否填写完毕
                if (TextUtils.isEmpty(jianyineirong.getText().toString())) {
                    Toast.makeText(context, "建议内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(lianxifangshi.getText().toString())) {
                    Toast.makeText(context, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //提交request
                String parm = "parm=AddFedback&memberguid=" + Const.getUserInfo() + "&contents=" + jianyineirong.getText().toString() + "&contact=" + lianxifangshi.getText().toString();
                // This Volley constructor issues a GET, with the parameters carried in the URL
                // only.
                StringRequest request = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //成功 toast 结束本页
                        Gson gson = new Gson();
                        MySimpleBean bean;
                        try {
                            // A response that is not valid JSON for MySimpleBean ends the callback
                            // quietly with no toast.
                            bean = gson.fromJson(response, MySimpleBean.class);
                        } catch (JsonParseException e) {
                            return;
                        }
                        // Only state 1 counts as success; any other state leaves the screen open
                        // with the input intact.
                        if (bean != null && bean.getState() == 1) {
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                // Volley runs the request off the main thread and delivers both listeners on the
                // main thread, so the Toast and finish calls are safe there.
                app.requestQueue.add(request);
                break;
        }
    }
}
