/*
 * Shows a map around the location held in ApplicationEntry.mLocation and marks that point as the
 * search point. It asks the server for nearby companies and adds one marker for each result whose
 * coordinate string has two parts. onCreate reads the location, initView builds the map and the
 * start marker, and getJobsByLocation sends a Volley request whose callback fills list and mJobs.
 * Tapping a company marker builds an info window from the CompanyBean.ListEntity stored in that
 * marker's bundle. A long press moves the search point, removes every marker and queries again,
 * and the location button recentres on the app's current location and queries again.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.baidu.location.BDLocation;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.CompanyBean;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class NearCompanyMap extends Activity implements View.OnClickListener {
    private static final String TAG = "JobMapAc";
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private ImageButton ibBack222;
    /**
     * The starting position taken from bdLocation in onCreate; nothing else in this class writes
     * it afterwards.
     */
    private LatLng mLatlng;
    private Marker mMarker;
    private BDLocation bdLocation;
    private InfoWindow mInfoWindow;
    private ImageButton ibLocation, map;
    private LinearLayout mapMode;
    private TextView tvTitle, tvMsg;
    private View customView;

    /**
     * 存放招聘信息的marker对象
     */
    private List<Marker> mJobs;
    private GeoCoder mSearch = null; // 搜索模块
    private boolean isFirst = true;
    private CompanyBean listbean;
    private List<CompanyBean.ListEntity> list;
    private TextView tvCompanyName, diqu, companyDizhi, compantInfo;
    private ImageView rengzheng, companyLogo;
    private ApplicationEntry app;
    /**
     * The current search point: onCreate, the long-press and double-tap listeners assign it, and
     * the location button sets it to null.
     */
    private LatLng currentPt;
    DisplayImageOptions options;
    private BDLocation location;
    private ImageView liebiao;

    /**
     * The order matters: bdLocation is read before initView, which centres the map and places the
     * start marker from it. initView also creates mJobs before getJobsByLocation's callback can
     * add to it. ApplicationEntry.mLocation is dereferenced directly, so it must already hold a
     * fix when this screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobmap4);
        app = (ApplicationEntry) getApplication();
        ApplicationEntry.getInstance().addActivity(this);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        initOption();
        bdLocation = ApplicationEntry.mLocation;
        mLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        currentPt = mLatlng;
        //取得地图坐标
        list = new ArrayList<>();
        initView();

        // Longitude comes first and latitude second, matching the (lng, lat) parameter order of
        // getJobsByLocation.
        getJobsByLocation(currentPt.longitude, currentPt.latitude);
    }

    /**
     * 根据位置获取企业信息
     */
    private void getJobsByLocation(double lng, double lat) {

        // 判断网络是否可用
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            // With no network only a toast is shown and no request is sent, so the markers already
            // on the map stay unchanged.
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // The coordinates are sent as "lng,lat" with a fixed diquid of 10, discit of 3000, and
            // the first page of 80. The whole parameter string goes through StringUtil.encodeUrl
            // before being appended to Config.DEFAULT_URL.
            String parm = "parm=CompanyPictureDic&diquid=10&baiduzuobiao=" + lng + "," + lat + "&discit=3000&pagesize=80&pagenum=1";
            StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                    new Response.Listener<String>() {
                        // Volley calls this on the main thread once the body arrives. A parse
                        // exception replaces listbean with a new CompanyBean, and the null check
                        // below also covers Gson returning null.
                        @Override
                        public void onResponse(String response) {
                            Log.i(TAG, "getJobsByLocation: " + System.currentTimeMillis());
                            Gson gs = new Gson();
                            try {
                                listbean = gs.fromJson(response, CompanyBean.class);
                            } catch (Exception e) {
                                listbean = new CompanyBean();
                                Log.e("HomePage", "json parse error");
                            }
                            if (listbean != null) {
                                Log.i(TAG, "onResponse: 1");
                                // Only state 1 counts as success; any other state is logged and
                                // leaves list and the markers untouched.
                                if (listbean.getState() == 1) {
                                    Log.i(TAG, "onResponse: 2");
                                    if (listbean.getList() != null) {
                                        // list is replaced with this response's entries, but
                                        // markers from earlier responses stay on the map; only the
                                        // long-press handler removes them.
                                        list.clear();
                                        list.addAll(listbean.getList());
                                        for (CompanyBean.ListEntity l : listbean.getList()) {

                                            String title = l.getBiaoti();
                                            // Titles longer than 15 characters are cut: a
                                            // 20-character title becomes its first 15 characters
                                            // plus "...", 18 characters in all.
                                            if (title.length() > 15) {
                                                title = title.substring(0, 15) + "...";
                                            }
                                            Log.i(TAG, "onResponse: 3");
                                            String latlng = l.getBaiduzuobiao();
                                            String membertype = l.getMembertype();
                                            // baiduzuobiao holds "longitude,latitude", and LatLng
                                            // takes latitude first, so zb[1] becomes the latitude.
                                            // For example, "116.40,39.91" gives LatLng(39.91,
                                            // 116.40). Strings that split into any other number of
                                            // parts get no marker.
                                            String[] zb = latlng.split(",");
                                            if (zb.length == 2) {
                                                LatLng lal = new LatLng(Double.valueOf(zb[1]), Double.valueOf(zb[0]));
                                                Bundle bundle = new Bundle();
                                                // The whole entity is stored under the key
                                                // "company"; the marker click handler reads it back
                                                // with the same key.
                                                bundle.putSerializable("company", l);
                                                MarkerOptions s = new MarkerOptions();
                                                BitmapDescriptor bitmap = BitmapDescriptorFactory
                                                        .fromResource(R.drawable.enterprisemap);
                                                s = new MarkerOptions()
                                                        .position(lal)
                                                        .icon(bitmap)
                                                        .title(title)
                                                        .extraInfo(bundle);
                                                MarkerOptions finalS = s;
                                                // The cast relies on addOverlay returning a Marker
                                                // for MarkerOptions. Keeping the marker in mJobs is
                                                // what lets a long press remove it later.
                                                mJobs.add((Marker) (mBaiduMap.addOverlay(finalS)));
                                            }
                                        }
                                    }
                                } else {
                                    Log.e("JobMapAc", "state-error:" + listbean.getState());
                                }

                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            // The request goes on the application-wide queue and completes later, so the log line
            // below runs before onResponse.
            app.requestQueue.add(stringRequest);
            Log.i(TAG, "getJobsByLocation: " + System.currentTimeMillis());
        }

    }

    private void initOption() {

        // These options are used only for the company environment picture in the info window. They
        // show R.drawable.ddz while loading, cache in memory and on disk, and decode downsampled
        // as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * Zoom 14 and the centre are applied as two separate status updates. The my-location layer is
     * fed from the same bdLocation with a fixed direction of 100. The start marker is kept in
     * mMarker so the click listener can tell it apart from company markers by identity.
     */
    private void initView() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(14).build()));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation
                        .getLongitude())));
        mBaiduMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .direction(100)
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);

        //创建marker
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_mk);
        // This start marker gets zIndex 9 and is draggable; the one re-added on a long press sets
        // neither.
        MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(bdA)
                .zIndex(9).draggable(true);
        mMarker = (Marker) (mBaiduMap.addOverlay(ooA));
        map = (ImageButton) findViewById(R.id.map);
        // The map button is hidden, and onClick has no case for its id, so it falls to default.
        map.setVisibility(View.GONE);
        map.setOnClickListener(this);
        mapMode = (LinearLayout) findViewById(R.id.mapMode);
        mapMode.setVisibility(View.VISIBLE);
        ibBack222 = (ImageButton) findViewById(R.id.ibBack222);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        liebiao = (ImageView) findViewById(R.id.liebiao);
        liebiao.setOnClickListener(this);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        // The hint text set below goes into a view that stays hidden.
        tvMsg.setVisibility(View.GONE);
        tvTitle.setText("地图找工作");
        tvMsg.setText("长按地图设定搜索地点");
        ibBack222.setOnClickListener(this);
        ibLocation = (ImageButton) findViewById(R.id.ibLocation);
        ibLocation.setOnClickListener(this);
        // mJobs is created here, before onCreate sends the first request, so the response callback
        // always finds the list.
        mJobs = new ArrayList<Marker>();

        // The listeners use mBaiduMap, so they are set only after it is assigned above.
        initListener();
    }

    private void initListener() {
        // Comparing with mMarker by identity separates the search-point marker from company
        // markers. The search-point marker gets a plain info window at once. A company marker
        // first has the map animate to it, and its filled window appears 500 ms later.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                Log.d(TAG, "marker:" + marker);
                Log.d(TAG, "mMarker:" + mMarker);
                if (marker == mMarker) {
                    customView = View.inflate(NearCompanyMap.this,
                            R.layout.item_markerinfo2, null);
                    mInfoWindow = new InfoWindow(customView,
                            marker.getPosition(), -80);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                } else {
                    customView = View.inflate(NearCompanyMap.this,
                            R.layout.item_markerinfo3, null);
                    // Each click inflates a fresh layout and overwrites these fields with its
                    // views.
                    tvCompanyName = (TextView) customView.findViewById(R.id.tvCompantName);
                    diqu = (TextView) customView.findViewById(R.id.diqu);
                    companyDizhi = (TextView) customView.findViewById(R.id.dizhi);
                    compantInfo = (TextView) customView.findViewById(R.id.companyInfo);
                    rengzheng = (ImageView) customView.findViewById(R.id.rengzheng);
                    companyLogo = (ImageView) customView.findViewById(R.id.companyLogo);
                    Bundle b = marker.getExtraInfo();
                    if (b != null) {
                        final CompanyBean.ListEntity listbean = (CompanyBean.ListEntity) b.getSerializable("company");
                        // The certification badge shows only when membertype is exactly "1".
                        if (listbean.getMembertype() != null && "1".equals(listbean.getMembertype())) {
                            rengzheng.setVisibility(View.VISIBLE);
                        } else {
                            rengzheng.setVisibility(View.GONE);
                        }
                        String gname = listbean.getGongsiming();
                        if (gname != null) {
                            // A name containing "有限公司" is cut before its first occurrence and then
                            // passed through StringUtil.showMaxLength with 24; for example,
                            // "ABC有限公司" becomes "ABC". Names without that text are shown in full.
                            if (gname.contains("有限公司")) {
                                int i = gname.indexOf("有限公司");
                                if (i >= 0) {
                                    gname = gname.substring(0, i);
                                }
                                tvCompanyName.setText(StringUtil.showMaxLength(gname, 24));
                            } else {
                                tvCompanyName.setText(gname);
                            }
                        }
                        diqu.setText(listbean.getDiqucn());
                        companyDizhi.setText(listbean.getDizhi());
                        diqu.setText(listbean.getDiqucn());
                        // The image source is chosen in order: the qiyehuanjinyt URL with the
                        // options above, then the qiyelogo URL with the loader's defaults, then
                        // the ddz drawable.
                        if (listbean.getQiyehuanjinyt() != null && !"".equals(listbean.getQiyehuanjinyt())) {

                            ImageLoader.getInstance().displayImage(listbean.getQiyehuanjinyt(), companyLogo, options);
                        } else if (listbean.getQiyelogo() != null && !"".equals(listbean.getQiyelogo())) {
                            ImageLoader.getInstance().displayImage(listbean.getQiyelogo(), companyLogo);
                        } else {
                            companyLogo.setImageResource(R.drawable.ddz);
                        }
                        compantInfo.setText(listbean.getFazhanjieduan() + "  |  "
                                + listbean.getRenshu() + "  |  " + listbean.getHangye());
                        // Tapping the window opens CompanyDetailActivity with the entity's
                        // memberguid; listbean here is the final local variable, not the field of
                        // the same name.
                        customView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NearCompanyMap.this, CompanyDetailActivity.class);
                                intent.putExtra("memberguid", listbean.getMemberguid());
                                startActivity(intent);
                            }
                        });
                    }
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                    mBaiduMap.animateMapStatus(u);
                    // The delay lets the centring animation run before the window appears. The
                    // Runnable reads the customView field when it runs, not when it is posted.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mInfoWindow = new InfoWindow(customView,
                                    marker.getPosition(), -80);
                            mBaiduMap.showInfoWindow(mInfoWindow);
                        }
                    }, 500);

                }
                return false;
            }
        });
        /**
         * 设置地图单击事件监听
         */
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }

            /**
             * 单击地图
             */
            public void onMapClick(LatLng point) {
                // A single tap on the map closes whichever info window is open.
                mBaiduMap.hideInfoWindow();//隐藏泡泡
            }
        });
        /**
         * 设置地图长按事件监听
         */
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            public void onMapLongClick(LatLng point) {

                // The steps run in order: store the point, hide the window, and remove the old
                // start marker and every company marker. Then mJobs is cleared so no stale markers
                // remain, a new start marker goes at the point, and the query runs from there.
                currentPt = point;
                mBaiduMap.hideInfoWindow();//隐藏泡泡
                if (mMarker != null) {
                    mMarker.remove();
                }
                //清除已存在的marker对象
                for (Marker m : mJobs) {
                    m.remove();
                }
                mJobs.clear();

                mMarker = (Marker) (mBaiduMap.addOverlay(new MarkerOptions()
                        .position(point).icon(
                                BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_mk))));
                getJobsByLocation(point.longitude, point.latitude);
            }
        });

        /**
         * 设置地图双击事件监听
         */
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            public void onMapDoubleClick(LatLng point) {
                // A double tap only records the point; no marker or query changes.
                currentPt = point;
            }
        });

    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity, and on resume below it is resumed before it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The map view is destroyed before super.onDestroy, after the location layer has been
        // switched off.
        mMapView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack222:
                finish();
                break;
            case R.id.ibLocation://重新定位当前位置
                // ApplicationEntry.mLocation is read again at tap time, so any fix newer than
                // onCreate's is used. The fix's radius becomes the accuracy of the location data.
                // The start marker stays where it was.
                currentPt = null;
                location = ApplicationEntry.mLocation;
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
                // mJobs is not cleared on this path, so the new company markers are added beside
                // any already shown.
                getJobsByLocation(location.getLongitude(), location.getLatitude());
                break;
            case R.id.liebiao:
                // Opens NearCompanyList without extras.
                Intent intent = new Intent(this, NearCompanyList.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
