/*
 * Shows one pending interview item, passed in the starting Intent, together with a Baidu map of
 * its location. onCreate binds the views, reads the item and position extras, and then runs
 * initView, initData, initOption and initListener. initView needs item to be set, and it must run
 * before initListener, which uses the map that initView obtains. initView sends a reverse geocode
 * request for the item's coordinates, and the result callback places a marker and an info window
 * that shows the distance onCreate stored in juli. Clicks open the company page, the dialer, a
 * company map or navigation, and the lifecycle methods forward to the map view and the geocoder.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.DaishenheBean;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.Navigationutil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Serves as the click listener for the widgets wired in initListener and as the geocoder listener,
 * so mSearch delivers its results here.
 */
public class DaiShenHeDetailActivity extends Activity implements View.OnClickListener,OnGetGeoCoderResultListener {


	@Bind(R.id.ibBack)
	ImageButton ibBack;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvSave)
	TextView tvSave;
	@Bind(R.id.imgShare)
	ImageView imgShare;
	@Bind(R.id.biaoti)
	TextView biaoti;
	@Bind(R.id.tvshang)
	TextView tvshang;
	@Bind(R.id.xinzi)
	TextView xinzi;
	@Bind(R.id.diqucn)
	TextView diqucn;
	@Bind(R.id.xueli)
	TextView xueli;
	@Bind(R.id.gongzuonianfen)
	TextView gongzuonianfen;
	@Bind(R.id.zhaopinrenshu)
	TextView zhaopinrenshu;
	@Bind(R.id.ll_biaoqian)
	LinearLayout llBiaoqian;
	@Bind(R.id.zhiwei1)
	TextView zhiwei1;
	@Bind(R.id.positionInfo)
	LinearLayout positionInfo;

	@Bind(R.id.imgLogo)
	RoundedImageView imgLogo;
	@Bind(R.id.tvName)
	TextView tvName;
	@Bind(R.id.rela1)
	RelativeLayout rela1;
	@Bind(R.id.tvCompanyName)
	TextView tvCompanyName;
	@Bind(R.id.renshuandtype)
	TextView renshuandtype;
	@Bind(R.id.companyInfo)
	LinearLayout companyInfo;
	@Bind(R.id.zhiwei)
	TextView zhiwei;
	@Bind(R.id.time)
	TextView time;
	@Bind(R.id.tv_hr)
	TextView tvHr;
	@Bind(R.id.hr_phone)
	TextView hrPhone;
	@Bind(R.id.imgCall)
	ImageView imgCall;

	@Bind(R.id.appraise)
	TextView appraise;
	@Bind(R.id.lable)
	LinearLayout lable;
	@Bind(R.id.rating)
	RatingBar rating;
	@Bind(R.id.appraiseTime)
	TextView appraiseTime;
	@Bind(R.id.rewardCount)
	TextView rewardCount;
	@Bind(R.id.RelaCompanyAppraise)
	LinearLayout RelaCompanyAppraise;

	@Bind(R.id.prescribedTime)
	TextView prescribedTime;
	@Bind(R.id.prescribedAddress)
	TextView prescribedAddress;
	@Bind(R.id.distance)
	TextView distance;
	@Bind(R.id.RelaPrescribedTime)
	LinearLayout RelaPrescribedTime;
	@Bind(R.id.texturemapview)
	TextureMapView texturemapview;
	@Bind(R.id.tvCompanyAddress)
	TextView tvCompanyAddress;
	@Bind(R.id.llayGuide)
	ImageView llayGuide;
	@Bind(R.id.scrollView)
	ScrollView scrollView;
	@Bind(R.id.butten_left)
	TextView buttenLeft;
	@Bind(R.id.refuse)
	RelativeLayout refuse;
	@Bind(R.id.butten_right)
	TextView buttenRight;
	@Bind(R.id.btnConfirmInterview)
	RelativeLayout btnConfirmInterview;
	@Bind(R.id.llayBottom)
	LinearLayout llayBottom;

	/**
	 * Created in initView and released in onDestroy; onDestroy checks it for null because it is
	 * only set in initView.
	 */
	private GeoCoder mSearch = null;

	/**
	 * Longitude,latitude text from item.getZuobiao, which initView parses into the reverse geocode
	 * point.
	 */
	private String addLatlng;
	private BaiduMap mBaiduMap;
	private DisplayImageOptions options;


	private LatLng endPo;
	private LatLng startPo;

	private InfoWindow infoWindow;

	private View vDialog;
	private Button btnBus;//公交
	private Button btnCar;//驾车
	private Button btnFoot;//步行
	private Button btnCancel;
	private Button btnNavigation;

	/**
	 * Set from the serializable "item" extra in onCreate. initData reads it and also rewrites some
	 * of its fields in place with default labels.
	 */
	private DaishenheBean.ListBean item;
	private LatLng mylat;
	/**
	 * The marker added for the geocoded location, which the marker click listener compares
	 * against.
	 */
	private Marker biaojiMarker;
	private String zuobiao;
	/**
	 * The last map point, set by the initial geocode request or by a tap, long press or double tap
	 * on the map.
	 */
	private LatLng currentPt;
	/**
	 * Holds one less than the "position" extra, so a missing extra yields -1.
	 */
	private int position=0;

	private Dialog dialog;

	int[] colors={ Color.parseColor("#FF4401"),Color.parseColor("#00ae8c"),Color.parseColor("#aa88b9")
			,Color.parseColor("#fcb840"),Color.parseColor("#f36140")};
	/**
	 * Whole-metre distance text for the info window. It stays empty when onCreate cannot parse
	 * both coordinate strings.
	 */
	private String juli="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this,R.color.main_title));
		setContentView(R.layout.activity_interviewdetial);
		// Must come after setContentView, because every @Bind field is null until this runs and
		// initView dereferences them.
		ButterKnife.bind(this);
		//在使用SDK各组件之前初始化context信息
		SDKInitializer.initialize(this);
		ApplicationEntry.getInstance().addActivity(this);
		item = (DaishenheBean.ListBean) getIntent().getSerializableExtra("item");
		position=getIntent().getIntExtra("position",0);
		position--;
		// initView already calls initData when item is set, so initData runs twice. The tag row is
		// cleared at the start of initData, so tags are not duplicated.
		initView();
		initData();
		initOption();
		initListener();
		View v = texturemapview.getChildAt(0);//获取地图
		v.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While a finger is down or moving on the map, the ScrollView is told not to
				// intercept, so drags pan the map instead of scrolling the page; ACTION_UP
				// releases this. Returning false lets the map still handle every event.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					scrollView.requestDisallowInterceptTouchEvent(false);
				} else
					scrollView.requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});

		String zuobiao = item.getZuobiao();
		String baiduzuobiao = item.getBaiduzuobiao();
		// Both strings are read as longitude,latitude. A null string becomes an empty array, so
		// the length check below rejects it.
		String[] split1 = zuobiao != null ? zuobiao.split(",") : new String[0];
		String[] split2 = baiduzuobiao != null ? baiduzuobiao.split(",") : new String[0];
		if (split1.length!=2||split2.length!=2||TextUtils.isEmpty(split1[0])||TextUtils.isEmpty(split1[1])||TextUtils.isEmpty(split2[0])||TextUtils.isEmpty(split2[1])){
			Log.d("DaiShenHeDetailActivity","无法计算距离");
		}else{
			// Index 1 is the latitude and index 0 the longitude, e.g. "116.40,39.90" gives
			// LatLng(39.90, 116.40).
			LatLng l1 = new LatLng(Double.valueOf(split1[1]), Double.valueOf(split1[0]));
			LatLng l2 = new LatLng(Double.valueOf(split2[1]), Double.valueOf(split2[0]));
			// DistanceUtil returns the straight-line distance between the two points in metres.
			double distance = DistanceUtil.getDistance(l1, l2);
			String s = String.valueOf(distance);
			// Keeps only the digits before the decimal point, e.g. 1234.56 gives "1234".
			juli=s.substring(0,s.indexOf("."));
		}

	}

	/**
	 * Sets the image options used for the logo: cached in memory and on disk, EXIF orientation
	 * honoured, decoded with an integer sample size at RGB_565 (2 bytes per pixel), and the view
	 * reset before each load.
	 */
	private void initOption() {
		//初始化图片获取及加载工具的参数
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
	}

	private void initListener() {

		// These widgets route their clicks to onClick, which switches on the view id.
		positionInfo.setOnClickListener(this);
		ibBack.setOnClickListener(this);
		imgCall.setOnClickListener(this);
		companyInfo.setOnClickListener(this);
		llayGuide.setOnClickListener(this);
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				if (marker!=null&&marker==biaojiMarker){
				}
				// Returning false leaves the marker click unconsumed, so the map's default
				// handling still runs.
				return false;
			}

		});

		mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
			@Override
			public void onTouch(MotionEvent motionEvent) {

			}

		});

		// A tap, a long press and a double tap all record the touched point in currentPt; the long
		// press also closes the info window.
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng Point) {
				currentPt = Point;
			}

			@Override
			public boolean onMapPoiClick(MapPoi mapPoi) {
				return false;
			}
		});
		mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
			@Override
			public void onMapLongClick(LatLng Point) {
				currentPt = Point;
				mBaiduMap.hideInfoWindow();
			}
		});
		mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
			@Override
			public void onMapDoubleClick(LatLng Point) {
				currentPt = Point;
			}
		});
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus mapStatus) {
			}

			@Override
			public void onMapStatusChangeFinish(MapStatus mapStatus) {
			}

			@Override
			public void onMapStatusChange(MapStatus mapStatus) {
			}
		});
	}



	private void initData() {
		biaoti.setText(item.getBiaoti());
		// When both bounds are "0", no salary range was given and the negotiable label is shown.
		// Otherwise each bound is parsed as a float and truncated, e.g. "4.5" and "8" give
		// "4千-8千".
		if("0".equals(item.getYuexinqishi())&&"0".equals(item.getYuexinjiezhi())){
			xinzi.setText("面议");
		}else{
			xinzi.setText((int)Float.parseFloat(item.getYuexinqishi())+"千-"+(int)Float.parseFloat(item.getYuexinjiezhi())+"千");
		}
		String gongsiname = item.getGongsiname();
		int color=0;
		if(position%2==0){
			color=colors[0];
		}else if (position%3==0){
			color=colors[1];
		}else {
			color=colors[2];
		}
		// Opens CompanyMap with the Baidu coordinates, company name and address. tvCompanyAddress
		// below starts the same screen with the same extras.
		prescribedAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(DaiShenHeDetailActivity.this, CompanyMap.class);
				intent.putExtra("zuobiao",item.getBaiduzuobiao());
				intent.putExtra("gongsim",item.getGongsiname());
				intent.putExtra("dizhi",item.getGongsidizhi());
				startActivity(intent);
			}
		});

		CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(imgLogo, item.getQiyelogo(), item.getHangyecn(),
				item.getGongsiname(), tvName,options);
		util.loadImg();

		String biaoqian = item.getBiaoqian();
		// A null or empty tag string falls back to three default tags, and the text is then split
		// on commas into one label per tag.
		if(TextUtils.isEmpty(item.getBiaoqian())){
			biaoqian="弹性工作,岗位晋升,绩效奖金";
		}else {
			biaoqian=item.getBiaoqian();
		}
		String[] biaoqians=biaoqian.split(",");
		llBiaoqian.removeAllViews();
		for (int i = 0; i < biaoqians.length; i++) {
			TextView textView = new TextView(this);
			textView.setText(biaoqians[i]);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			textView.setTextColor(Color.parseColor("#999999"));
			textView.setBackgroundResource(R.drawable.text_bg);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			// The margin of 20 is in pixels, not dp, so the gap between tags varies with screen
			// density.
			layoutParams.setMargins(0, 0, 20, 0);
			textView.setLayoutParams(layoutParams);
			llBiaoqian.addView(textView);
		}

		String cname = item.getGongsiname();
		tvCompanyName.setText(cname);
		zhiwei1.setText(item.getZhiweicn());
		zhiwei.setText(item.getZhiweicn());
		hrPhone.setText(item.getHrmobile() != null ? item.getHrmobile() : "");
		// The confirmation-time block at the end of this method always replaces this text.
		prescribedTime.setText(item.getCreatetime() != null ?"确认时间："+item.getCreatetime() : "");
		zhaopinrenshu.setText(item.getRenshu()!=null?item.getRenshu():"");

		// Rewrites the value in item itself: "0", empty, "不限" and the label itself all end up as
		// the same label.
		if ("0".equals(item.getGongzuonianxian()) || "".equals(item.getGongzuonianxian()) || "不限".equals(item.getGongzuonianxian()) || "经验不限".equals(item.getGongzuonianxian())) {
			item.setGongzuonianxian("经验不限");
		}
		if ("".equals(item.getXueli()) || "0".equals(item.getXueli()) || "不限".equals(item.getXueli()) || "学历不限".equals(item.getXueli())){
			item.setXueli("学历不限");
		}

		gongzuonianfen.setText(item.getGongzuonianxian());
		xueli.setText(item.getXueli());

		// The empty string is handled here, before the isEmpty check below, so only a null
		// industry reaches the second default.
		if ("".equals(item.getHangyecn())){
			item.setHangyecn("其他行业");
		}

		diqucn.setText(item.getGongzuoquyu());
		if (TextUtils.isEmpty(item.getHangyecn())){
			item.setHangyecn("互联网");
		}
		if (TextUtils.isEmpty(item.getFazhanjieduan())){
			item.setFazhanjieduan("未融资");
		}
		if (TextUtils.isEmpty(item.getRenshucn())){
			item.setRenshucn("10-30人");
		}
		// Every one of the three parts has a default above, so none of them shows as null.
		renshuandtype.setText(item.getHangyecn()+"   |   " +item.getFazhanjieduan()+"   |   " + item.getRenshucn());
		time.setText(item.getYuyuetime());

		tvCompanyAddress.setText(item.getGongsidizhi());
		tvCompanyAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(DaiShenHeDetailActivity.this, CompanyMap.class);
				intent.putExtra("zuobiao",item.getBaiduzuobiao());
				intent.putExtra("gongsim",item.getGongsiname());
				intent.putExtra("dizhi",item.getGongsidizhi());
				startActivity(intent);
			}
		});
		tvHr.setText(item.getHrlianxiren());

		// Flag "0" hides the reward tag, and any other value, null included, shows it. Flags 1 to
		// 7 set amounts from 25 to 500, while other values keep the layout's text.
		if("0".equals(item.getRewardflag())){
			tvshang.setVisibility(View.GONE);
		}else{
			tvshang.setVisibility(View.VISIBLE);
		}
		if("1".equals(item.getRewardflag())){
			tvshang.setText("25元");
		}
		if("2".equals(item.getRewardflag())){
			tvshang.setText("50元");
		}
		if("3".equals(item.getRewardflag())){
			tvshang.setText("75元");
		}
		if("4".equals(item.getRewardflag())){
			tvshang.setText("100元");
		}
		if("5".equals(item.getRewardflag())){
			tvshang.setText("150元");
		}

		if("6".equals(item.getRewardflag())){
			tvshang.setText("250元");
		}
		if("7".equals(item.getRewardflag())){
			tvshang.setText("500元");
		}
	
		time.setText(item.getYuyuetime());

		//确认时间
		if (!TextUtils.isEmpty(item.getQuedingtime())){
			// Reformats the confirmation time with DateFormatUtil using the two patterns shown. An
			// empty value leaves only the label.
			String s = DateFormatUtil.getDateToString(item.getQuedingtime(), "MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss");
			prescribedTime.setText("确认时间："+s);
		}else {
			prescribedTime.setText("确认时间：");
		}

		tvHr.setText(item.getHrlianxiren());
	}

	private void initView() {
		llayBottom.setVisibility(View.GONE);
		RelaCompanyAppraise.setVisibility(View.GONE);
		texturemapview.showZoomControls(false);
		mBaiduMap = texturemapview.getMap();
		// The geocoder is created and this activity registered as its listener before the request
		// below is sent.
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		tvTitle.setText("待企业确认");
		MapStatus mapStatus = new MapStatus.Builder()
				.zoom(15.0f)
				.build();
		//定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
		MapStatusUpdate mapstatusup = MapStatusUpdateFactory.newMapStatus(mapStatus);
		mBaiduMap.setMapStatus(mapstatusup);
		mBaiduMap.setMyLocationEnabled(true);

		//初始化地址
		if (item != null) {
			addLatlng = item.getZuobiao();
			//初始化地址
			initData();
		}
		//请求百度地图查询地址
		if (addLatlng!=null&&!"".equals(addLatlng)){
			// Only a two-part value sends a request, parsed as latitude = part 1 and longitude =
			// part 0. Any other value leaves the map without a marker.
			String[] ll = addLatlng.split(",");
			if (ll.length==2){
				LatLng ptCenter = new LatLng(Float.valueOf(ll[1]),Float.valueOf(ll[0]));
				currentPt=ptCenter;
				// The answer arrives later in onGetReverseGeoCodeResult.
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ibBack:
				// Returns result code 200 to the caller, the same as a back-key press.
				setResult(200);
				finish();
				break;
			case R.id.companyInfo:
				Intent it = new Intent(this, CompanyDetailActivity.class);
				//将公司id传过去
				it.putExtra("memberguid",item.getQiyememberguid());
				this.startActivity(it);
				break;
			case R.id.imgCall:
				// ACTION_DIAL only opens the dialer with the number filled in, so no call
				// permission is needed. A null mobile number gives "tel:null".
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getHrmobile()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				break;
			case R.id.llayGuide:
				String al = item.getBaiduzuobiao();
				//百度导航页面需要的入口参数是LatLng
				//得到从服务器返回数据是字符串
				//将字符串转换为LatLng类型
				String[] zuobiao = al.split(",");
				// The string must split into exactly two non-empty parts. The values themselves
				// are parsed as latitude = part 1 and longitude = part 0.
				if (zuobiao.length!=2||TextUtils.isEmpty(zuobiao[0])||TextUtils.isEmpty(zuobiao[1])){
					Toast.makeText(this,"未取得目标位置,导航失败!",Toast.LENGTH_LONG).show();
				}else {
					LatLng latLng = new LatLng(Double.parseDouble(zuobiao[1]),Double.parseDouble(zuobiao[0]));
					new Navigationutil().init(DaiShenHeDetailActivity.this,latLng);
				}
				break;
		}
	}
	/**
	 * The only geocode request this activity sends is a reverse one, so this forward-geocode
	 * callback has nothing to do.
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
	// A null result, or any error code other than NO_ERROR, goes to the toast below.
	if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
		// Removes earlier overlays, so a repeated result does not leave extra markers.
		mBaiduMap.clear();
		mylat=reverseGeoCodeResult.getLocation();
		//画出气泡
		prescribedAddress.setText(reverseGeoCodeResult.getAddress());
		MarkerOptions overlayOptions = new MarkerOptions()
				.position(reverseGeoCodeResult.getLocation())
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.dingwei1));
		biaojiMarker = (Marker) mBaiduMap.addOverlay(overlayOptions);
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));
		View infoView= View.inflate(this,R.layout.traninfowindow,null);
		TextView tv = (TextView) infoView.findViewById(R.id.gongsim);
		// juli is the whole-metre distance computed in onCreate. When it could not be computed,
		// the sentence shows no number.
		tv.setText("您确认面试的地点距离面试公司"+juli+"米");
		// The -70 pixel y offset lifts the window above the point, so it does not cover the marker
		// icon.
		infoWindow = new InfoWindow(infoView,mylat, -70);
		mBaiduMap.showInfoWindow(infoWindow);

	} else {
		Toast.makeText(this,"抱歉，未能找到结果",Toast.LENGTH_LONG).show();
	}

	}


	/**
	 * 返回键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sets result 200 and closes the screen before passing the event on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Uses the same 200 result as the ibBack button, so the caller cannot tell the two
			// exits apart.
			setResult(200);
			finish();
		}
		return super.onKeyDown(keyCode,event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the activity lifecycle to the TextureMapView, which onPause and onDestroy also
		// do.
		texturemapview.onResume();
	}

	@Override
	protected void onPause() {
		texturemapview.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// mSearch is released first, then the location layer is turned off and the map view
		// destroyed, all before super.onDestroy.
		if (mSearch != null) {
			mSearch.destroy();
		}
		mBaiduMap.setMyLocationEnabled(false);
		texturemapview.onDestroy();
		super.onDestroy();
	}

}
