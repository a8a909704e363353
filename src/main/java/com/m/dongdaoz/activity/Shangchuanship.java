/*
 * Previews a recorded video whose path arrives in the "obj" extra and uploads it to the server
 * while a round progress bar shows the percentage. onCreate closes the screen at once when the
 * path is missing; otherwise it sets the preview area's height to the screen width, starts
 * playback and sends clicks to onClick. Tapping upload either offers a jump to the resume screen
 * when the stored user info is empty, or starts uploadTask. uploadTask streams the file through a
 * counting stream whose callbacks become percentage updates on the UI thread, and onPostExecute
 * parses the JSON reply to report success or failure.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.OnlyString;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CountingInputStream;
import com.m.dongdaoz.utils.MyVideoView;
import com.m.dongdaoz.utils.ProgressListener;
import com.m.dongdaoz.utils.RoundProgressBar;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;

public class Shangchuanship extends Activity implements View.OnClickListener{
    /**
     * Screen width in pixels, used as the height of the preview area.
     */
    private int mWindowWidth;
    private MyVideoView mVideoView;
    /**
     * Set once in onCreate and read by uploadTask on its background thread.
     */
    private String videoPath;
    private RoundProgressBar rpb;
    private ApplicationEntry app;
    private TextView shangchuanshipin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("obj");
        // The method returns right after finish(), because the rest of onCreate would hand the
        // null path to the video view.
        if (videoPath == null) {
            Toast.makeText(this, R.string.record_read_object_faild, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Keeps the screen on while the preview plays and the upload runs.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        mWindowWidth = display.getWidth();

        setContentView(R.layout.activity_media_preview);
        app= ApplicationEntry.getInstance();
        shangchuanshipin= (TextView) findViewById(R.id.shangchuanshipin);
        shangchuanshipin.setOnClickListener(this);
        rpb= (RoundProgressBar) findViewById(R.id.rpb);
        View backView = findViewById(R.id.title_left);
        backView.setOnClickListener(this);
        mVideoView = (MyVideoView) findViewById(R.id.record_preview);
        findViewById(R.id.title_right).setOnClickListener(this);
        View layout = findViewById(R.id.record_layout);
        ViewGroup.LayoutParams para = layout.getLayoutParams();
        // Setting the height to the width gives a preview area as tall as the screen is wide.
        para.height = mWindowWidth;

        mVideoView.setVideoPath(videoPath);
        Log.i("videoPath", videoPath);
        mVideoView.start();
        mVideoView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.shangchuanshipin:
                SharedPreferences sp=getSharedPreferences("PREF_REALNAME",MODE_PRIVATE);
                sp.getString("pref_realname",null);
                Log.d("VideoCameraActivity", Const.getUserInfo());
                // Empty user info stops the upload and offers the resume screen instead; this
                // screen stays open under it.
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    new android.app.AlertDialog.Builder(Shangchuanship.this).setMessage("您的姓名为空，请先编辑简历！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent=new Intent(Shangchuanship.this, ResumeMainActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // The button is disabled to stop a second upload from starting; it is
                    // re-enabled if the upload fails.
                    shangchuanshipin.setClickable(false);
                    new uploadTask().execute();
                }

                break;
            // Tapping the video toggles between pause and play.
            case R.id.record_preview:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes no parameters, reports progress as a percentage from 0 to 100, and returns the
     * server's reply body, or an empty string on any failure.
     */
    class uploadTask extends AsyncTask<String,Integer,String> {
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, so it can update the progress bar directly.
            rpb.setProgress(values[0]);
        }

        @Override
        protected String doInBackground(String... params) {
            HttpClient hc = new DefaultHttpClient();

            // Uploads to app.uploadUrl with a fixed parm value and the stored user info as
            // memberguid.
            org.apache.http.client.methods.HttpPost hp = new org.apache.http.client.methods.HttpPost(app.uploadUrl + "?parm=SetshipingAndrio&memberguid=" + Const.getUserInfo());
            File f = new File(videoPath);
            Log.d("uploadTask", "f:" + f);
            // The file length is read once before sending and is the denominator of every progress
            // percentage.
            final long size = f.length();
            if (f.exists()) {
                try {
                    InputStreamEntity reqEntity = new InputStreamEntity(
                            new CountingInputStream(videoPath, new ProgressListener() {
                                @Override
                                public void transferred(long transferedBytes) {
                                    Log.i("上传进度:","总字节数："+size+" 已下载字节数："+transferedBytes);

                                    // Multiplying before dividing keeps the integer result
                                    // meaningful: 2,500,000 of 10,000,000 bytes gives
                                    // 100*2,500,000/10,000,000 = 25, whereas dividing first would
                                    // give 0 until the end; publishProgress hands the value to
                                    // onProgressUpdate on the UI thread.
                                    publishProgress((int) (100 * transferedBytes / size));
                                }
                            }), -1);
                    reqEntity.setContentType("binary/octet-stream");

                    // Chunked transfer encoding lets the body be sent without a Content-Length
                    // header.
                    reqEntity.setChunked(true);// Send in multiple parts if needed

                    hp.setEntity(reqEntity);
                    HttpResponse response = hc.execute(hp);

                    // The whole reply body is read as a string and becomes the input of
                    // onPostExecute.
                    return EntityUtils.toString(response.getEntity());
                } catch (ClientProtocolException e) {
                    System.out.println(e.getMessage());
                } catch (IOException e) {
                    System.out.println(e.getMessage());
                }

            }else{
                // A missing file and a failed request both return an empty string, which
                // onPostExecute reports as a failed upload.
                return "";
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            OnlyString info;
            // An empty result covers a missing file, a thrown exception and an empty reply; the
            // button is made clickable again so the user can retry.
            if ("".equals(s)) {
                Toast.makeText(Shangchuanship.this, "上传失败!", Toast.LENGTH_SHORT).show();
                shangchuanshipin.setClickable(true);
                return;
            }
            if(!"".equals(s)) {
                Gson gs = new Gson();
                try {
                    // A reply that is not valid JSON becomes a new OnlyString, which then goes
                    // through the same state check below.
                    info = gs.fromJson(s.toString(), OnlyString.class);
                } catch (Exception e) {
                    info = new OnlyString();
                    Log.e("getIntegrity", "json parse error");
                }
                // A state of "1" is the only value treated as success; on success other screens
                // are told through the "shangchuan" event and the result, and this one closes.
                if ("1".equals(info.getState())) {
                    Toast.makeText(Shangchuanship.this, "上传成功!", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post("shangchuan");
                    // The result is set before finish() so that the calling activity receives
                    // RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(Shangchuanship.this, "上传失败!", Toast.LENGTH_SHORT).show();
                    shangchuanshipin.setClickable(true);
                }
            }
        }
    }
}
