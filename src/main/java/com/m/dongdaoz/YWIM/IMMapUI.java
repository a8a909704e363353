/*
 * Shows a Baidu map centred on coordinates passed in the launching intent, with a marker and an
 * info window holding the address text. When the intent's canClick flag is true, tapping the map
 * clears all overlays, drops a new marker, records the tapped point and starts a reverse geocode.
 * The geocoder callback writes the resolved address into the shared info view and shows the window
 * at that point. The confirm text then broadcasts the chosen point and address and closes.
 * onCreate creates the geocoder and listener first, and initView must run before initMap, because
 * initMap reads baiduMap, infoView and the coordinates that initView sets.
 */
package com.m.dongdaoz.YWIM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.m.dongdaoz.R;
import com.m.dongdaoz.utils.SystemBarUtil;

/**
 * 地图
 * */
public class IMMapUI extends Activity {
	
	@Bind(R.id.ibBack) ImageButton ibBack;
	@Bind(R.id.tvTitle) TextView tvTitle;
	@Bind(R.id.tvSave) TextView tvSave;
	@Bind(R.id.imgShare) ImageView imgShare;
	
	/**
	 * Starts empty, is overwritten by the intent's "address" extra (null when that extra is
	 * absent), then by each successful reverse geocode; this is the address sent in the broadcast.
	 */
	String selectAddress = "";
	
	//Marker覆盖物 
	private Marker marker; 
	//地图控制器 
	private BaiduMap baiduMap; 
	//InfoWindow 覆盖物
	private InfoWindow infoWindow;

	/**
	 * Starts as the intent coordinates, so confirming without tapping sends the original point;
	 * each map tap replaces it.
	 */
	private LatLng selectLatlng;
	/**
	 * Stays false unless the intent asks for it; only then are map taps and the confirm text
	 * enabled.
	 */
	private boolean canClick = false;
	
	@Bind(R.id.mapview) MapView mapview;
	private double latitude;
	private double longitude;
	private String address;
	
	private Intent intent;
	//点击地图覆盖物布局
	private View infoView;
	private TextView tvAddress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this,R.color.main_title));
		setContentView(R.layout.ywim_map);
		ButterKnife.bind(this);
		geoCoder = GeoCoder.newInstance();
		listener = new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
				
			}
			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
				// A null or failed reverse geocode leaves the previous address and window
				// unchanged.
				if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
					return;
				}
				selectAddress = reverseGeoCodeResult.getAddress();
				address = selectAddress;
				tvAddress.setText(address);
				// Uses the same -80 y offset as initMap, so the window sits in the same place
				// relative to the tapped marker as it does for the first marker.
				baiduMap.showInfoWindow(new InfoWindow(infoView,reverseGeoCodeResult.getLocation(),- 80)); 
			}
		};
		// The listener is registered before initView can install the map tap handler, which is the
		// only caller of reverseGeoCode.
		geoCoder.setOnGetGeoCodeResultListener(listener);
		initView();
		initMap();
                           
	}
	/**
	 * 初始化地图
	 * */
	private void initMap(){
		// Missing extras default to 0, so without coordinates the map centres on latitude 0,
		// longitude 0.
		LatLng latLng = new LatLng(latitude,longitude);
		baiduMap.setMyLocationEnabled(true);
		// 设置初始放大倍数
		MapStatus mMapStatus = new MapStatus.Builder().zoom(15).build();
		// Zoom 15 is applied first; the following newLatLng update changes only the centre, so the
		// zoom is kept.
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
		// 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
		// 将地图中心移到该坐标
		baiduMap.setMapStatus(msu);
		//创建Marker坐标点 
		LatLng point1 = latLng;
		//构建Marker图标 
		BitmapDescriptor bitmap1 = BitmapDescriptorFactory 
				.fromResource(R.drawable.icon_mk);
		//构建MarkerOption，用于在地图上添加Marker 
		OverlayOptions option = new MarkerOptions() 
				.icon(bitmap1) 
				.position(point1) 
				.title("");
		//在地图上添加Marker，并显示 
		marker = (Marker) baiduMap.addOverlay(option); 
		// The first window shows the intent's address at the initial marker.
		baiduMap.showInfoWindow(new InfoWindow(infoView, marker.getPosition(), - 80));
	}
	/**
	 * 初始化视图
	 * */
	private void initView(){
		intent = getIntent();
		latitude = intent.getDoubleExtra("latitude", 0);
		longitude = intent.getDoubleExtra("longitude", 0);
		selectLatlng = new LatLng(latitude,longitude);
		canClick =  intent.getBooleanExtra("canClick", false);
		address = intent.getStringExtra("address");
		selectAddress = intent.getStringExtra("address");
		infoView = LayoutInflater.from(this).inflate(R.layout.im_map_infowindow, null); 
		tvAddress = (TextView) infoView.findViewById(R.id.address);
		tvAddress.setText(address);
		// baiduMap is taken here, so initMap and the tap listener depend on initView having run.
		baiduMap = mapview.getMap();
		tvTitle.setText("位置");
		tvSave.setText("确定");
		// Hidden by default and shown again only in the canClick branch below.
		tvSave.setVisibility(View.GONE);
		tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectLatlng != null){
					Intent intent = new Intent();
					// The receiver must read these extra keys exactly as spelled here, including
					// "addrress", and filter on the action "sunkeding".
					intent.putExtra("longitude", selectLatlng.longitude);
					intent.putExtra("latitude", selectLatlng.latitude);
					intent.putExtra("addrress", selectAddress);
					intent.setAction("sunkeding");
					// The choice is delivered as a broadcast rather than as an activity result, so
					// any receiver registered for this action gets it before the screen closes.
					IMMapUI.this.sendBroadcast(intent);
					finish();
				}else {
					Toast.makeText(IMMapUI.this,"请选择地点",Toast.LENGTH_SHORT).show();
				}
			}
		});
		imgShare.setVisibility(View.GONE);
		baiduMap.setMyLocationEnabled(true);
		if(canClick){
			tvSave.setVisibility(View.VISIBLE);
			baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
				@Override
				public void onMapClick(LatLng latLng) {
					// Clearing removes every overlay, including the first marker and its window,
					// so only the latest tapped point stays marked.
					baiduMap.clear();
					//在点击的位置上添加一个覆盖物
					baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1)));
					selectLatlng = latLng;
					// Reverse geocoding is asynchronous; the address and window appear later in
					// onGetReverseGeoCodeResult.
					geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(selectLatlng));
				}

				@Override
				public boolean onMapPoiClick(MapPoi mapPoi) {
					// This listener does nothing for taps on points of interest.
					return false;
				}
			});
		}
	}

	private OnGetGeoCoderResultListener listener;
	//百度地图地址与坐标处理类
	private GeoCoder geoCoder;

	@OnClick(R.id.ibBack)
	public void onClick() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// The geocoder and map view are released before the activity's own teardown.
		geoCoder.destroy();
		mapview.onDestroy();
		super.onDestroy();
	}
}
