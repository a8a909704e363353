/*
 * Shows a thumbnail of a fixed local MP4 file, lets the user play it inline or in an external
 * player, and uploads it by a chunked HTTP POST while a round progress bar tracks the bytes sent.
 * onCreate wires the views through initView and makes the inline player fall back to the thumbnail
 * when playback completes. onClick picks the action by view id. An upload needs a non-empty
 * Const.getUserInfo(); if it is empty, the user is sent to VideoResumeActivityNew, and
 * onActivityResult offers the upload again when that screen returns result code 1.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.OnlyString;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CountingInputStream;
import com.m.dongdaoz.utils.ImageUtil;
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

public class VideoCameraActivity extends Activity implements View.OnClickListener {
	/**
	 * The path is computed once, when the class is loaded, so a later change in Const.getMobile()
	 * does not change which file is shown, played or uploaded.
	 */
	public static final String VIDEOPATH = "/sdcard/"+ Const.getMobile()+".mp4";
	private ApplicationEntry app;
	private ImageButton ibBack;
	private TextView tvTitle;
	private ImageView imgVideo,imgPlay;
	private MyVideoView vView;
	private Button btnUpload;
	private RoundProgressBar rpb;
	private RelativeLayout rlay1;
	/**
	 * This is the request code passed to startActivityForResult, but onActivityResult compares
	 * against the literal 1, so the two must stay equal.
	 */
	private int requestCode=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videocamera);
		app = (ApplicationEntry) getApplication();
		ApplicationEntry.getInstance().addActivity(this);
		initView();
		// The thumbnail is taken from the file at VIDEOPATH, and the inline VideoView starts
		// hidden so that only the thumbnail and the play icon show.
		imgVideo.setImageBitmap(ImageUtil.getVideoThumbnail(VIDEOPATH));
		vView.setVisibility(View.GONE);
		//播放完成后触发事件
		vView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(android.media.MediaPlayer mp) {
				//将视频view隐藏，显示图片view
				vView.setVisibility(View.GONE);
				imgVideo.setVisibility(View.VISIBLE);
				imgPlay.setVisibility(View.VISIBLE);
			};
		});
	}
	/**
	 * This must run before anything touches the view fields, because onCreate and the click
	 * handlers use them right after it.
	 */
	private void initView() {
		ibBack=(ImageButton) findViewById(R.id.ibBack);
		tvTitle=(TextView) findViewById(R.id.tvTitle);
		tvTitle.setText("视频上传");
		ibBack.setOnClickListener(this);
		imgVideo=(ImageView) findViewById(R.id.imgVideo);
		imgPlay=(ImageView) findViewById(R.id.imgPlay);
		imgPlay.setOnClickListener(this);
		vView=(MyVideoView) findViewById(R.id.vView);
		rlay1=(RelativeLayout) findViewById(R.id.rlay1);
		rlay1.setOnClickListener(this);
		btnUpload=(Button) findViewById(R.id.btnUpload);
		btnUpload.setOnClickListener(this);
		rpb=(RoundProgressBar) findViewById(R.id.rpb);
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibBack:
			finish();
			break;			
		// This hands the file to any app that handles video/mp4 through ACTION_VIEW, instead of
		// using the inline player.
		case R.id.rlay1:
			Intent it =new Intent(Intent.ACTION_VIEW);
			it.setDataAndType(Uri.parse(VIDEOPATH), "video/mp4");
			startActivity(it);
			break;
		case R.id.imgPlay:
			//显示vidiao view，隐藏图片view
			vView.setVisibility(View.VISIBLE);
			imgPlay.setVisibility(View.GONE);
			imgVideo.setVisibility(View.GONE);
			//初始化进度条
			MediaController mediaController = new MediaController(this);
			vView.setMediaController(mediaController);
			//加载视频
			vView.setVideoURI(Uri.parse(VIDEOPATH));
	        vView.requestFocus();
	        //开始播放
	        vView.start();
			break;
		case R.id.btnUpload:
			// The same user info string serves as the emptiness check here and as the memberguid
			// query value in uploadTask.
			Log.d("VideoCameraActivity", Const.getUserInfo());
			if(TextUtils.isEmpty(Const.getUserInfo())){
				new AlertDialog.Builder(this).setMessage("您的姓名为空，请先编辑简历！")  
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
		            public void onClick(DialogInterface dialog, int which) {  
		            	Intent it=new Intent(VideoCameraActivity.this,VideoResumeActivityNew.class);
		    			startActivityForResult(it, requestCode);
		            }  
		        })  
		        .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
		            public void onClick(DialogInterface dialog, int which) {  
		                dialog.dismiss();  
		            }  
		        })  
		        .show();  
			} else {
				new uploadTask().execute();
			}
			break;
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 1 from VideoResumeActivityNew leads to the offer to continue; any other
		// code leaves the screen as it is.
		if(requestCode==1 && resultCode==1){
			new AlertDialog.Builder(this).setMessage("您要继续上传吗？")  
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
	            public void onClick(DialogInterface dialog, int which) {  
	            	new uploadTask().execute();
	            }  
	        })  
	        .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
	            public void onClick(DialogInterface dialog, int which) {  
	                dialog.dismiss();  
	            }  
	        })  
	        .show();
		}
	}
	/**
	 * Runs without arguments and reports progress as an integer percent; its result is the raw
	 * response body, or "" when the file is missing or an I/O error occurs.
	 */
	class uploadTask extends AsyncTask<String, Integer, String> {
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// values[0] is the percent passed to publishProgress, delivered here on the UI thread.
			rpb.setProgress(values[0]);
		}

		@Override
		protected String doInBackground(String... params) {
			HttpClient hc = new DefaultHttpClient();
			HttpPost hp = new HttpPost(app.uploadUrl + "?parm=SetshipingAndrio&memberguid="+Const.getUserInfo());
			File f = new File(VIDEOPATH);
			// The size is captured as final so the listener can compute a percent; for example,
			// 250000 of 1000000 bytes gives 100*250000/1000000 = 25, with the multiplication done
			// in long first.
			final long size = f.length();
			if (f.exists()) {
				try {
					InputStreamEntity reqEntity = new InputStreamEntity(
							new CountingInputStream(VIDEOPATH,
									new ProgressListener() {
										@Override
										public void transferred(
												long transferedBytes) {
											Log.i("上传进度:", "总字节数：" + size
													+ " 已下载字节数："
													+ transferedBytes);
											publishProgress((int) (100 * transferedBytes / size));
										}

									}), -1);
					reqEntity.setContentType("binary/octet-stream");
					reqEntity.setChunked(true);
					hp.setEntity(reqEntity);
					HttpResponse response = hc.execute(hp);
					// This blocks until the server replies, and the whole reply body is read into
					// one string for onPostExecute.
					return EntityUtils.toString(response.getEntity());
				} catch (ClientProtocolException e1) {
					System.out.println(e1.getMessage());
				} catch (IOException e1) {
					System.out.println(e1.getMessage());
				}
			}
			return "";
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// 转成json数据
			if (!"".equals(s)) {
				OnlyString info;
				Gson gs = new Gson();
				try {
					info = gs.fromJson(s.toString(), OnlyString.class);
				} catch (Exception e) {
					// On JSON that cannot be parsed, an empty OnlyString is used, so the code
					// falls through to the state check instead of throwing.
					info = new OnlyString();
					Log.e("getIntegrity", "json parse error");
				}
				// Only state "1" counts as success and closes the screen; any other value keeps
				// the user here.
				if("1".equals(info.getState())){
					Toast.makeText(VideoCameraActivity.this, "上传成功!", 0).show();
					finish();
				}else{
					Toast.makeText(VideoCameraActivity.this, "上传失败!", 0).show();
				}
			}
		}
	}
}
