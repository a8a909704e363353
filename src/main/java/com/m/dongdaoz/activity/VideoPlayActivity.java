/*
 * Shows an existing resume video with its thumbnail and its review status, plays it inline on tap,
 * and lets the user record a replacement. onCreate binds the views with ButterKnife and reads the
 * "videoUrl" and "videoState" extras, then init sets the player source, the thumbnail and the
 * status text. Tapping chongxinpaishe runs paisheship, which opens the Qupai recorder with request
 * code 100. Its result is handed to Shangchuanship under code 101, and that result runs init
 * again.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.duanqu.qupai.android.app.QupaiDraftManager;
import com.duanqu.qupai.android.app.QupaiServiceImpl;
import com.duanqu.qupai.editor.EditorResult;
import com.duanqu.qupai.engine.session.MovieExportOptions;
import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;
import com.duanqu.qupai.recorder.EditorCreateInfo;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.common.Contant;
import com.m.dongdaoz.common.FileUtils;
import com.m.dongdaoz.entity.PrivateInfo;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class VideoPlayActivity extends Activity{
	private ApplicationEntry app;
	@Bind(R.id.ibBack)
	ImageButton ibBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvSave)
	TextView tvSave;
	@Bind(R.id.imgShare)
	ImageView imgShare;
	@Bind(R.id.vvVideo)
	VideoView vvVideo;
	@Bind(R.id.ivVideo)
	ImageView ivVideo;
	@Bind(R.id.ivPlay)
	ImageView ivPlay;
	@Bind(R.id.message)
	TextView message;
	@Bind(R.id.chongxinpaishe)
	TextView chongxinpaishe;
	private Intent intent;
	private String videoUrl;
	private DisplayImageOptions options;
	private String TAG = "VideoPlayActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT); // 窗口像素格式设为半透明
		SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
		setContentView(R.layout.activity_videoplay);
		ButterKnife.bind(this);
		app =ApplicationEntry.getInstance();
		intent = getIntent();
		initOptions();
		// videoUrl must be non-null by the time init runs, because init parses it and calls
		// replace on it.
		videoUrl = intent.getStringExtra("videoUrl");
		vs = intent.getStringExtra("videoState");
		init();
	}

	/**
	 * These options are built once and reused by every displayImage call in init, including the
	 * call after a new recording.
	 */
	private void initOptions() {
		options = new DisplayImageOptions.Builder().cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT) // 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.resetViewBeforeLoading(true)
				// 设置图片在下载前是否重置，复位
				.displayer(new SimpleBitmapDisplayer())
				.build();
	}

	private void init() {
		tvTitle.setText("编辑视频");
		ivPlay.setVisibility(View.VISIBLE);
		ivVideo.setVisibility(View.VISIBLE);
		vvVideo.setVideoURI(Uri.parse(videoUrl));
		// The thumbnail URL is derived from the video URL by swapping the extension, so
		// ".../a.mp4" becomes ".../a.jpg"; replace swaps every ".mp4", not only the suffix.
		ImageLoader.getInstance().displayImage(videoUrl.replace(".mp4",".jpg"), ivVideo, options);
		// A missing videoState, or any value other than these three, leaves message with the text
		// it already had.
		if("0".equals(vs)){
			message.setText("简历视频审核中...");
		}
		if("1".equals(vs)){
			message.setText("简历视频审核通过...");
		}
		if("2".equals(vs)){
			message.setText("简历视频未审核未通过...");
		}
		// Restores the thumbnail and the play icon when playback ends, so that ivPlay can be
		// tapped again.
		vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				vvVideo.setVisibility(View.GONE);
				ivVideo.setVisibility(View.VISIBLE);
				ivPlay.setVisibility(View.VISIBLE);
			}
		});
	}

	@OnClick({ R.id.ibBack, R.id.tvSave, R.id.ivPlay ,R.id.chongxinpaishe})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ibBack:
			finish();
			break;
		// The source was already set in init, so this only reveals the player and starts it.
		case R.id.ivPlay:
			ivPlay.setVisibility(View.GONE);
			ivVideo.setVisibility(View.GONE);
			vvVideo.setVisibility(View.VISIBLE);
			
	        vvVideo.requestFocus();
	        //开始播放
	        vvVideo.start();
			break;
		case R.id.chongxinpaishe:
			paisheship();
			break;

		}
	}

	/**
	 * Holds the "videoState" extra, which selects the status text in init; it is also set to "0"
	 * after a successful upload.
	 */
	String vs;

	/**
	 * Builds the export settings from Contant, wraps them in a session, points the output at a
	 * fresh file from FileUtils and launches the recorder; the chosen path is kept in videoPath
	 * for use when the upload returns.
	 */
	public void paisheship(){
		MovieExportOptions movie_options = new MovieExportOptions.Builder()
				.setVideoProfile("high")
				.setVideoBitrate(Contant.DEFAULT_BITRATE)
				.setVideoPreset(Contant.DEFAULT_VIDEO_Preset)
				.setVideoRateCRF(Contant.DEFAULT_VIDEO_RATE_CRF)
				.setOutputVideoLevel(Contant.DEFAULT_VIDEO_LEVEL)
				.setOutputVideoTune(Contant.DEFAULT_VIDEO_TUNE)
				.configureMuxer(Contant.DEFAULT_VIDEO_MOV_FLAGS_KEY,Contant.DEFAULT_VIDEO_MOV_FLAGS_VALUE)
				.build();
		// The session bounds the recording length by the Contant limits and fixes a 480 by 480
		// frame, which matches the thumbnail size set below.
		VideoSessionCreateInfo create_info  = new VideoSessionCreateInfo.Builder()
				.setOutputDurationLimit(Contant.DEFAULT_DURATION_MAX_LIMIT)
				.setOutputDurationMin(Contant.DEFAULT_DURATION_LIMIT_MIN)
				.setMovieExportOptions(movie_options)
				.setBeautyProgress(80)
				.setBeautySkinOn(true)
				.setCameraFacing(1)
				.setVideoSize(480,480)
				.setCaptureHeight(200)
				.setBeautySkinViewOn(true)
				.setFlashLightOn(true)
				.setTimelineTimeIndicator(true)
				.build();

		// _CreateInfo is a single final instance, so each call overwrites the settings from the
		// previous recording.
		_CreateInfo.setSessionCreateInfo(create_info);
		_CreateInfo.setNextIntent(null);
		_CreateInfo.setOutputThumbnailSize(480, 480);
		videoPath= FileUtils.newOutgoingFilePath(this);
		_CreateInfo.setOutputVideoPath(videoPath);
		// The thumbnail is written beside the video, at the same path plus ".png".
		_CreateInfo.setOutputThumbnailPath(videoPath+".png");
		QupaiServiceImpl.Builder builder = new QupaiServiceImpl.Builder();
		// Request code 100 ties the recorder's result to the first case in onActivityResult.
		builder.setEditorCreateInfo(_CreateInfo).build().showRecordPage(this, 100);
	}
	private final EditorCreateInfo _CreateInfo = new EditorCreateInfo();
	private String videoPath;
	private PrivateInfo privateInfo;
	private Bitmap bitmap;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			case 100:
				if(resultCode == RESULT_OK) {
					EditorResult editorResult = new EditorResult(data);
					editorResult.getPath();
					editorResult.getThumbnail();
					editorResult.getDuration();
					// Passes the edited clip's path on to the upload screen; when that returns
					// (code 101) init() rebuilds the player and status text, from the new clip
					// once it was uploaded.
					Intent intent  = new Intent(VideoPlayActivity.this,com.m.dongdaoz.activity.Shangchuanship.class);
					intent.putExtra("obj", editorResult.getPath());
					startActivityForResult(intent,101);
					// The draft is deleted as soon as the upload screen starts, whatever that
					// screen later returns.
					QupaiDraftManager draftManager = new QupaiDraftManager();
					draftManager.deleteDraft(data);
				}
				break;
			case 101:
				// An uploaded clip is the resume's video now, and is under review.
				if (resultCode == RESULT_OK) {
					// videoPath is the output path chosen by FileUtils in paisheship, not the path
					// read from EditorResult.
					videoUrl = videoPath;
					vs = "0";
				}
				// init runs for every result code, so a cancelled upload still resets the player
				// and the status text from the current videoUrl and vs.
				init();
				break;

		}

	}
}
