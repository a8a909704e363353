/*
 * Lets the user edit a self-description, shows its length against 800 and saves it to the server.
 * onCreate binds the views, creates a progress HUD and makes sure the application's shared Volley
 * queue exists before initView fills the editor from the intent's "data" extra. The back button
 * asks for confirmation and finishes with result 0. The save button rejects blank text, shows the
 * HUD and sends a Volley StringRequest with the values in its URL; the reply decides whether the
 * screen closes.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;

public class SelfIntroduce extends Activity {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    private Context context;
    @Bind(R.id.etContext)
    EditText etContext;
    private ApplicationEntry app;
    private KProgressHUD hud;

    @Bind(R.id.count)
    TextView tvcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.seifintroduce);
        context = this;
        ButterKnife.bind(this);
        hud = new KProgressHUD(this);
        app = ApplicationEntry.getInstance();
        // The queue lives on the application object and is created only once, then reused by later
        // screens.
        if (app.requestQueue == null) {
            app.requestQueue = Volley.newRequestQueue(this);
        }
        initView();
    }

    private void initView() {
        tvTitle.setText("自我描述");
        tvSave.setVisibility(View.VISIBLE);
        etContext.setText(getIntent().getStringExtra("data"));
        // Places the cursor after the prefilled text so typing continues at the end.
        etContext.setSelection(etContext.getText().length());
        // Shows the starting length, e.g. 35 characters gives "35/800".
        tvcount.setText(etContext.getText().length()+"/800");
        etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Updates the counter on each edit from the full current text, not from the
                // changed range.
                tvcount.setText(s.toString().length()+"/800");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ibBack, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                // Leaving asks for confirmation first, since edits are only kept through the save
                // button.
                final AlertDialog alertDialog = new AlertDialog(context).builder();
                alertDialog.setTitle("提示").setMsg("信息未保存，确认退出？", 15f).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Result 0 tells the caller nothing was saved.
                        SelfIntroduce.this.setResult(0);
                        SelfIntroduce.this.finish();
                    }
                }).show();
                break;
            case R.id.tvSave:
                //上传数据并返回
                if (etContext.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "自我描述不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                hud.show();
                // The member guid and the full text travel as URL parameters of one request.
                String parms = "parm=UpdateJianliPingjia&memberguid=" + Const.getUserInfo() + "&ziwoPingjia=" + etContext.getText().toString();
                StringRequest request = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parms), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hud.dismiss();
                        Log.i("selfintroduce", response);
                        // Only state "1" counts as saved and returns result 1; any other answer
                        // keeps the screen open and says so.
                        BaseRes info = null;
                        try {
                            info = new Gson().fromJson(response, BaseRes.class);
                        } catch (Exception e) {
                            Log.e("selfintroduce", "json parse error");
                        }
                        if (info == null || !"1".equals(info.getState())) {
                            Toast.makeText(SelfIntroduce.this, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SelfIntroduce.this.setResult(1);
                        SelfIntroduce.this.finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error only the HUD is dismissed, so the screen stays open
                        // with the text intact for another try.
                        hud.dismiss();
                    }
                });
                app.requestQueue.add(request);
                break;

        }
    }
}
