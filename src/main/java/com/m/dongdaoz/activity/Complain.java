/*
 * Sends a complaint text for the part-time job whose code arrives in the "getPartCode" extra. The
 * base activity's hooks set up the layout, views, data and listeners in turn. The submit button
 * checks the text, disables itself, shows a progress dialog and posts the form with the user
 * token. The response either closes the screen with result 1 or leaves it open for another try.
 */
package com.m.dongdaoz.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ParttimgJobResult;
import com.m.dongdaoz.utils.NetWorkUtils;

import java.util.Map;
import java.util.TreeMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Complaint about one part-time job (the "getPartCode" extra); result code 1 tells the calling list
 * that the complaint was accepted.
 */
public class Complain extends BaseActivityNew implements View.OnClickListener {
    private static final String TAG = "Complain";
    private TextView tvTitle;
    private TextView tvSave;
    private EditText content;
    private TextView count;
    private String partCode;

    @Override
    public void setMyContentView() {
        setContentView(R.layout.activity_complain);
    }

    @Override
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvSave = (TextView) findViewById(R.id.tvSave);
        content = (EditText) findViewById(R.id.content);
        count = (TextView) findViewById(R.id.count);
        tvTitle.setText("投诉");
        tvSave.setText("提交");
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Read once at start and sent unchanged with every submission.
        partCode = getIntent().getStringExtra("getPartCode");
    }

    @Override
    public void initListener() {
        findViewById(R.id.ibBack).setOnClickListener(this);
        tvSave.setOnClickListener(this);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
                // The parameter is named c rather than count, so count here means the counter
                // TextView; 12 typed characters show "12/500字".
                count.setText(s.length() + "/500字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                // Whitespace-only text is rejected, but the untrimmed text is what gets sent.
                if (TextUtils.isEmpty(content.getText().toString().trim())) {
                    Toast.makeText(this, "请填写投诉内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A TreeMap keeps the fields in key order, and since uppercase sorts first,
                // "AppealContent" comes before "partCode".
                Map<String, String> map = new TreeMap<>();
                map.put("partCode", partCode);
                map.put("AppealContent", content.getText().toString());
                // Disabled until the request ends, so one complaint is not sent twice.
                tvSave.setClickable(false);
                showDialog("", false);
                // The endpoint path is appended to the part-time service's base address.
                sendComplain(Config.DEFULE_PARTTIMEJOB_URL + "UserPart/AddPartAppeal", map);
                break;
        }
    }

    private void sendComplain(String url, Map<String, String> map) {
        subscription = NetWorkUtils.getMyAPIService()
                .getAppraise(app.token, url, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParttimgJobResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                        dismissDialog();
                        // A failure re-enables the button and keeps the text, so the user can
                        // submit again.
                        tvSave.setClickable(true);
                        Toast.makeText(Complain.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ParttimgJobResult parttimgJobResult) {
                        dismissDialog();
                        tvSave.setClickable(true);
                        Toast.makeText(Complain.this, parttimgJobResult.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only a positive status closes the screen; otherwise the server's message
                        // is shown and the form stays editable.
                        if (parttimgJobResult.isStatus()) {
                            setResult(1);
                            finish();
                        }
                    }
                });
    }
}
