/*
 * Shows one interview booking, passed in the intent as a serialized DaimianshiBean.ListBean: job
 * and company text, tag chips, a reward label, the HR contact, and a Baidu map marked at the
 * company's "lng,lat" coordinate string. onCreate binds the views, then runs initView (map,
 * geocoder, first fill of the text), initData, initOption and initListener. The map listeners
 * depend on mBaiduMap, which initView creates, so initView must come first. Two actions send
 * Volley requests on the application's shared queue: cancelling the booking, and confirming the
 * interview, which is allowed only from one hour before the booked timestamp and only with a
 * location fix from ApplicationEntry.mLocation. Tapping the map or the guide icon opens a bottom
 * dialog that hands navigation or route planning from the current fix to the company over to Baidu
 * Map.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.DaimianshiBean;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.Date;

/**
 * 预约详情页Activity
 */
public class DaiMianShiDetailActivity extends Activity implements View.OnClickListener,
        OnGetGeoCoderResultListener {

    /**
     * Written by initView with the company point and by map tap, long-press and double-tap
     * handlers with the touched point.
     */
    private LatLng currentPt;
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
    @Bind(R.id.imgLogo)
    RoundedImageView imgLogo;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.renshuandtype)
    TextView renshuandtype;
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
    @Bind(R.id.refuse)
    RelativeLayout refuse;
    @Bind(R.id.btnConfirmInterview)
    RelativeLayout btnConfirmInterview;
    @Bind(R.id.llayBottom)
    LinearLayout llayBottom;
    @Bind(R.id.companyInfo)
    LinearLayout companyInfo;

    @Bind(R.id.butten_left)
    TextView buttenLeft;
    @Bind(R.id.butten_right)
    TextView buttenRight;
    private BaiduMap mBaiduMap;
    /**
     * Raw coordinate string from the item, longitude first, latitude second, separated by one
     * comma.
     */
    private String addLatlng;
    /**
     * Results arrive at this activity's onGetGeoCodeResult and onGetReverseGeoCodeResult; the
     * instance is released in onDestroy.
     */
    private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
    private DaimianshiBean.ListBean item;
    /**
     * Holds whichever prompt was built last, either the cancel confirmation or the interview
     * confirmation, so onDestroy can dismiss it.
     */
    private AlertDialog mydialog;
    /**
     * Both ends are filled by showd just before the navigation dialog appears, and the navigation
     * and route buttons read them.
     */
    private LatLng startPo;
    private LatLng endPo;
    private DisplayImageOptions options;
    /**
     * The bottom navigation dialog; each showDialog call builds a new one together with its five
     * buttons.
     */
    private Dialog dialog;
    private View vDialog;
    private Button btnNavigation;
    private Button btnBus;
    private Button btnCar;
    private Button btnFoot;
    private Button btnCancel;
    /**
     * The user's own position as "longitude,latitude", set when the confirm prompt is built and
     * sent by confirmInterview.
     */
    private String zuobiao;
    /**
     * Integer part of the distance in metres as text, for the confirm prompt; for example 123.45
     * becomes "123".
     */
    private String juli3;
    private double juli;
    /**
     * The intent's "position" extra minus one, so a missing extra (default 0) gives -1.
     */
    private int position = 0;
    /**
     * Five fixed colours, parsed once for each activity instance.
     */
    int[] colors = {Color.parseColor("#FF4401"), Color.parseColor("#00ae8c"), Color.parseColor("#aa88b9"),
            Color.parseColor("#fcb840"), Color.parseColor("#f36140")};

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown is wrapped so an exception from a dialog or the geocoder does not crash
        // destruction; any step after the throwing one is skipped, and the exception is only
        // printed.
        try {
            if (mydialog != null) {
                mydialog.dismiss();
            }
            if (dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            if (mSearch != null) {
                mSearch.destroy();
            }
            // Releases the map view's resources; TextureMapView needs its own lifecycle calls from
            // the host activity.
            texturemapview.onDestroy();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_interviewdetialnew1);
        ButterKnife.bind(this);
        SDKInitializer.initialize(this);
        ApplicationEntry.getInstance().addActivity(this);
        // The whole booking comes from the serialized "item" extra, and every fill and action
        // method below reads it.
        item = (DaimianshiBean.ListBean) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", 0);
        position = position - 1;
        // 初始化控件
        initView();
        // initView has already called initData when item is non-null, so this is a second fill;
        // the removeAllViews in initData keeps the tag chips from doubling.
        initData();
        // 初始化配置
        initOption();
        // 初始化点击事件
        initListener();

        // The map's first child receives the raw touches. While a finger is down, the scroll view
        // is told not to intercept, so a drag pans the map instead of scrolling the page; on
        // ACTION_UP interception is allowed again. Returning false leaves the event to the map.
        View v=texturemapview.getChildAt(0);
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /**
     * 初始化配置
     */
    private void initOption() {
        // 创建DisplayImageOptions对象
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Inflates the navigation layout and routes all five of its buttons to this activity's
     * onClick, where they land in the btnNavigation to btnCancel cases.
     */
    private void showDialog() {
        dialog = new Dialog(DaiMianShiDetailActivity.this, R.style.transparentFrameWindowStyle);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vDialog = inflater.inflate(R.layout.navigation_dialog, null);
        btnNavigation = (Button) vDialog.findViewById(R.id.btnNavigation);
        btnBus = (Button) vDialog.findViewById(R.id.btnBus);
        btnCar = (Button) vDialog.findViewById(R.id.btnCar);
        btnFoot = (Button) vDialog.findViewById(R.id.btnFoot);
        btnCancel = (Button) vDialog.findViewById(R.id.btnCancel);

        btnNavigation.setOnClickListener(this);
        btnBus.setOnClickListener(this);
        btnCar.setOnClickListener(this);
        btnFoot.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        // Setting y to the full screen height pushes the window to the bottom edge. With full
        // width and the animation style, this makes the dialog slide in as a bottom sheet.
        wl.y = getWindowManager().getDefaultDisplay().getHeight(); // y小于0上移，大于0下移
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Touching outside the sheet closes it without running any button action.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Needs a location fix and a company coordinate that splits into exactly two parts. For
     * "116.40,39.91", endPo becomes LatLng(39.91, 116.40), because index 1 is latitude and index 0
     * is longitude. Any other case shows a toast and opens no dialog.
     */
    private void showd(){
        BDLocation location=ApplicationEntry.mLocation;
        if (location==null){
            Toast.makeText(DaiMianShiDetailActivity.this, "未定位到位置,请检查网络后重试!", Toast.LENGTH_LONG).show();
        }else{
            String gongsizuobiao=item.getBaiduzuobiao();
            String[] gszb=gongsizuobiao.split(",");
            if (gszb.length!=2){
                Toast.makeText(DaiMianShiDetailActivity.this, "未取得目标位置,导航失败!", Toast.LENGTH_LONG).show();
            }else{
                startPo = new LatLng(location.getLatitude(),location.getLongitude());
                endPo = new LatLng(Double.parseDouble(gszb[1]),Double.parseDouble(gszb[0]));
                showDialog();
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        tvSave.setOnClickListener(this);
        refuse.setOnClickListener(this);
        btnConfirmInterview.setOnClickListener(this);
        companyInfo.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        llayGuide.setOnClickListener(this);
        imgCall.setOnClickListener(this);
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {


            }
        });
        // A tap anywhere on the map, not only on the marker, records the point and starts the same
        // navigation flow as the guide icon.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                currentPt = latLng;
                showd();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps to the map's default handling.
                return false;
            }
        });
        // A long press records the point and hides any open info window.
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                currentPt = latLng;
                mBaiduMap.hideInfoWindow();
            }
        });
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {
                currentPt = latLng;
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

    /**
     * 初始化数据
     */
    private void initData() {

        biaoti.setText(item.getBiaoti());
        // Both bounds equal to "0" means negotiable and show a fixed label. Otherwise each bound
        // is parsed as a float and truncated, so "8.0" and "12.5" show as "8千-12千".
        if ("0".equals(item.getYuexinqishi()) && "0".equals(item.getYuexinjiezhi())) {
            xinzi.setText("面议");
        } else {
            xinzi.setText((int) Float.parseFloat(item.getYuexinqishi()) + "千-" + (int) Float.parseFloat(item.getYuexinjiezhi()) + "千");
        }
        String cname = item.getGongsiname();

        CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(imgLogo, item.getQiyelogo(), item.getHangyecn(), item.getGongsiname(), tvName, options);
        util.loadImg();
        String biaoqian;
        // Empty or null tags fall back to three built-in tags. Tags are split on commas, and each
        // one becomes a chip.
        if (TextUtils.isEmpty(item.getBiaoqian())) {
            biaoqian = "弹性工作,岗位晋升,绩效奖金";
        } else {
            biaoqian = item.getBiaoqian();
        }
        String[] biaoqians = biaoqian.split(",");
        // Clearing first keeps a repeated call from stacking a second set of chips.
        llBiaoqian.removeAllViews();
        for (int i = 0; i < biaoqians.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(biaoqians[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundResource(R.drawable.text_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so chips are spaced 20 px apart whatever the screen
            // density.
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            llBiaoqian.addView(textView);
        }


        tvCompanyName.setText(cname);
        zhiwei1.setText(item.getZhiweicn());
        zhiwei.setText(item.getZhiweicn());
        // A null phone number or head count is shown as empty text instead of being passed to
        // setText as null.
        hrPhone.setText(item.getHrmobile() != null ? item.getHrmobile() : "");
        zhaopinrenshu.setText(item.getRenshu() != null ? item.getRenshu() : "");
        // Several spellings of "no requirement" are normalized to one label and written back into
        // item, so later reads and the item passed to EvaluationActivity carry the normalized
        // text.
        if ("0".equals(item.getGongzuonianxian()) || "".equals(item.getGongzuonianxian()) || "不限".equals(item.getGongzuonianxian()) || "经验不限".equals(item.getGongzuonianxian())) {
            item.setGongzuonianxian("经验不限");
        }
        if ("".equals(item.getXueli()) || "0".equals(item.getXueli()) || "不限".equals(item.getXueli()) || "学历不限".equals(item.getXueli())) {
            item.setXueli("学历不限");
        }
        gongzuonianfen.setText(item.getGongzuonianxian());
        xueli.setText(item.getXueli());
        // An empty industry string becomes one default here, and the isEmpty check below can then
        // only catch null, which gets a different default.
        if ("".equals(item.getHangyecn())) {
            item.setHangyecn("其他行业");
        }
        diqucn.setText(item.getGongzuoquyu());
        if (TextUtils.isEmpty(item.getHangyecn())) {
            item.setHangyecn("互联网");
        }
        if (TextUtils.isEmpty(item.getFazhanjieduan())) {
            item.setFazhanjieduan("未融资");
        }
        if (TextUtils.isEmpty(item.getRenshucn())) {
            item.setRenshucn("10-30人");
        }
        // Industry, stage and company size are joined into one line, each missing part having been
        // given a default above.
        renshuandtype.setText(item.getHangyecn() + "   |   " + item.getFazhanjieduan() + "   |   " + item.getRenshucn());

        time.setText(item.getYuyuetime());
        tvCompanyAddress.setText(item.getGongsidizhi());
        // The address link passes the raw coordinate string, the company name and the address to
        // CompanyMap.
        tvCompanyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DaiMianShiDetailActivity.this, CompanyMap.class);
                intent.putExtra("zuobiao", item.getBaiduzuobiao());
                intent.putExtra("gongsim", item.getGongsiname());
                intent.putExtra("dizhi", item.getGongsidizhi());
                startActivity(intent);
            }
        });
        // Log.d throws if the message is null, so the HR contact name is passed through String.valueOf.
        Log.d("DaiMianShiDetailActivit", String.valueOf(item.getHrlianxiren()));
        tvHr.setText(item.getHrlianxiren());

        // Flag "0" hides the reward label, and any other value shows it. Values "1" to "7" set
        // fixed amounts, for example "3" gives 75; any other non-"0" value keeps the layout's own
        // text.
        if ("0".equals(item.getRewardflag())) {
            tvshang.setVisibility(View.GONE);
        } else {
            tvshang.setVisibility(View.VISIBLE);
        }
        if ("1".equals(item.getRewardflag())) {
            tvshang.setText("赏25元");
        }
        if ("2".equals(item.getRewardflag())) {
            tvshang.setText("赏50元");
        }
        if ("3".equals(item.getRewardflag())) {
            tvshang.setText("赏75元");
        }
        if ("4".equals(item.getRewardflag())) {
            tvshang.setText("赏100元");
        }
        if ("5".equals(item.getRewardflag())) {
            tvshang.setText("赏150元");
        }
        if ("6".equals(item.getRewardflag())) {
            tvshang.setText("赏250元");
        }
        if ("7".equals(item.getRewardflag())) {
            tvshang.setText("赏500元");
        }
    }

    private void initView() {
        buttenLeft.setText("取消预约");
        buttenRight.setText("我已面试");
        // Zoom buttons are hidden, which leaves pinch and double-tap as the only ways to zoom.
        texturemapview.showZoomControls(false);
        mBaiduMap = texturemapview.getMap();
        // The geocoder reports to this activity, so the marker appears later, in
        // onGetReverseGeoCodeResult, and not in this method.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        tvTitle.setText("预约详情");
        tvSave.setVisibility(View.GONE);
        // 改变地图状态
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // addLatlng is set only when an item arrived, so without one the reverse geocode below is
        // skipped.
        if (item != null) {
            addLatlng = item.getBaiduzuobiao();
            initData();
        }
        if (!(addLatlng == null || "".equals(addLatlng))) {
            String[] ll = addLatlng.split(",");
            // Only a coordinate string with exactly two parts is used, latitude taken from index
            // 1. The reverse geocode result then places the marker and centres the map.
            if (ll.length == 2) {
                LatLng ptCenter = new LatLng(Float
                        .valueOf(ll[1]), Float
                        .valueOf(ll[0]));
                currentPt = ptCenter;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }
        }
    }


    //取消预约
    private void confirmInterview2() {
        // No request is sent when the device reports no network; a toast explains why instead.
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // Only the parameter part is encoded by StringUtil.encodeUrl and then appended to the
            // base URL; ids identifies the booking to cancel.
            String parm = "parm=cancelyuyue&ids=" + item.getIds();
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            GsonRequest<MySimpleBean> gsonRequest = new GsonRequest<>(url, MySimpleBean.class,
                    new Response.Listener<MySimpleBean>() {

                        @Override
                        public void onResponse(MySimpleBean response) {
                            // A null response is ignored. State 1 sets result 200 for the caller
                            // and closes the screen; any other state shows the server's info text.
                            if (null != response) {
                                if (response.getState() == 1) {
                                    setResult(200);
                                    finish();

                                } else {
                                    Toast.makeText(DaiMianShiDetailActivity.this,
                                            response.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError arg0) {
                }
            });
            // 30-second timeout, zero retries and a backoff multiplier of 1.0, so a slow or failed
            // call is not resent.
            gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
            // Without a shared request queue the request is dropped and nothing is shown to the
            // user.
            if (null != ApplicationEntry.getInstance().requestQueue) {
                ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
            }
        }

    }


    @Override
    public void onClick(View v) {
        Intent intent;

        // Handles both the page's own views and the navigation dialog's buttons, which showDialog
        // registers with this same listener.
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;

            case R.id.refuse:
                // AlertDialog here is the app's own view class with a chained builder, not the
                // platform dialog used further down.
                mydialog = new AlertDialog(this).builder();
                mydialog.setTitle("").setTitle("温馨提示").setMsg("确定取消预约面试吗？",15f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmInterview2();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mydialog.dismiss();
                    }
                }).show();
                break;
            // The first gate needs a location fix whose latitude and longitude both differ from
            // Double.MIN_VALUE, which the code treats as "no fix". Failing it opens a dialog that
            // points the user to the system settings.
            case R.id.btnConfirmInterview:

                //从预约时间前一小时起才可以确认面试
                if (ApplicationEntry.mLocation != null
                        && Double.MIN_VALUE != ApplicationEntry.mLocation.getLongitude()
                        && Double.MIN_VALUE != ApplicationEntry.mLocation
                        .getLatitude()) {

                    //获取当前时间
                    long time = new Date().getTime();

                    // The current time in milliseconds is cut to its first 10 digits, which gives
                    // whole seconds: 1500000000123 becomes 1500000000.
                    String s = time + "";
                    String substring = s.substring(0, 10);
                    long l = Long.parseLong(substring);
                    //加上一个小时
                    long l1 = l + 3600;

                    // Confirming is allowed once now plus one hour passes the booked timestamp.
                    // With a timestamp of 1500003000 and a current time of 1500000000, the sum
                    // 1500003600 is greater, so the prompt is built.
                    if (l1 > item.getShijianchuo()) {
                        BDLocation location = ApplicationEntry.mLocation;
                        if (location == null) {
                            // 定位为null时
                            Toast.makeText(DaiMianShiDetailActivity.this, "未定位到位置,请检查网络后重试!只有在面试公司附近500m以内确认才有返现哦！", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            try {
                                //拼装的我自己的位置
                                zuobiao = location.getLongitude() + ","
                                        + location.getLatitude();
                                //我位置的名称
                                String add = location.getAddrStr();
                                //我自己的维度和经度
                                LatLng l1Latlng = new LatLng(location.getLatitude(), location.getLongitude());

                                //获取预约公司的经纬度
                                String baiduzuobiao = item.getBaiduzuobiao();
                                // A coordinate string without a comma makes split[1] throw; that
                                // exception and any other thrown while building the prompt land in
                                // the catch below, which only logs, so no prompt appears.
                                String[] split = baiduzuobiao.split(",");
                                if (!TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                                    //公司的经纬度
                                    LatLng l2Latlng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                                    //两个经纬度之间的距离
                                    juli = DistanceUtil.getDistance(l1Latlng, l2Latlng);
                                    // DistanceUtil returns metres as a double; the text before the
                                    // decimal point is kept, so 123.45 gives "123".
                                    String s1 = String.valueOf(juli);
                                    int i = s1.indexOf(".");
                                    juli3 = s1.substring(0, i);

                                } else {
                                    Log.d("DaiMianShiDetailActiv", "经纬度为空");
                                }

                                // The prompt shows the fix's address with "中国" removed and the
                                // computed distance; its confirm button sends confirmInterview
                                // with the zuobiao set above.
                                mydialog = new AlertDialog(this).builder();
                                mydialog.setTitle("温馨提示")
                                        .setMsg("只有在面试公司附近500m以内确认才有返现哦！当前位置：" + add.replaceAll("中国", "") + "（距离公司为" + juli3 + "m)",13f)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                confirmInterview();
                                            }
                                        }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mydialog.dismiss();
                                    }
                                }).show();

                            } catch (Exception e) {
                                Log.d("DaiMianShiDetailActiv", "异常");
                            }

                        }
                    } else {
                        Toast.makeText(DaiMianShiDetailActivity.this, "亲，您预约的时间还没到呢！请在预约时间到之后确认面试！", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Reached when no usable fix exists. The dialog offers to open the system
                    // settings screen through the "android.settings.SETTINGS" action.
                    Log.d("MainActivity", "检测到您可能拒绝了定位权限，建议您重新设置定位权限哦！");
                    //弹出对话框
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(DaiMianShiDetailActivity.this);
                    builder.setTitle("温馨提示")
                            .setMessage("检测到您可能拒绝了定位权限，建议您重新设置定位权限哦！" + "设置完成后请退出软件重新进入哦！")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent("android.settings.SETTINGS");
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                }

                break;
            case R.id.companyInfo:
                // The company detail screen is keyed by the item's qiyememberguid.
                intent = new Intent(this, CompanyDetailActivity.class);
                intent.putExtra("memberguid", item.getQiyememberguid());
                startActivity(intent);
                break;
            case R.id.imgCall:
                // ACTION_DIAL only fills the dialer with the HR number and places no call, so it
                // needs no call permission.
                Intent intent1 = new Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + item.getHrmobile()));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);

                break;
            case R.id.llayGuide:
                showd();
                break;
            case R.id.btnNavigation:
                // Tries the Baidu Map app's navigation first and falls back to web navigation when
                // the app throws BaiduMapAppNotSupportNaviException.
                NaviParaOption para = new NaviParaOption().startPoint(startPo).endPoint(endPo).
                        startName("我的位置").endName("面试公司");
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para, this);
                } catch (BaiduMapAppNotSupportNaviException e) {
                    e.printStackTrace();
                    BaiduMapNavigation.openWebBaiduMapNavi(para, this);
                }
                break;
            case R.id.btnBus:

                // Transit, driving and walking plans use the same start and end points as
                // navigation; an exception here is only printed, and no fallback is tried.
                RouteParaOption busPara = new RouteParaOption().startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(busPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btnCar:
                RouteParaOption carPara = new RouteParaOption().startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapDrivingRoute(carPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.btnFoot:

                RouteParaOption footPara = new RouteParaOption().startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapWalkingRoute(footPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.btnCancel:

                // Closes the navigation sheet without starting any route.
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
    /**
     * Confirms the interview with the booking ids and the user's own "lng,lat" captured when the
     * prompt was built. On state 1 it opens EvaluationActivity with the same item and closes this
     * screen; any other state shows the server's info text.
     */
    private void confirmInterview() {
        String parm = "parm=quedingmianshi&ids=" + item.getIds()
                + "&baiduzuobiao=" + zuobiao;
        Log.d("DaiMianShiDetailActiv", parm);
        String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
        Log.d("DaiMianShiDetailActiv", url);
        GsonRequest<MySimpleBean> gsonRequest = new GsonRequest<>(url,
                MySimpleBean.class,
                new Response.Listener<MySimpleBean>() {

                    @Override
                    public void onResponse(MySimpleBean response) {
                        if (null != response) {
                            if (response.getState() == 1) {
                                finish();
                                Intent intent = new Intent(DaiMianShiDetailActivity.this, EvaluationActivity.class);
                                intent.putExtra("item", item);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(DaiMianShiDetailActivity.this,
                                        response.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.e("TAG", arg0.getMessage(), arg0);

            }
        });
        // Same single-attempt, 30-second policy as the cancel request.
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        if (null != ApplicationEntry.getInstance().requestQueue) {
            ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
        }
    }


    /**
     * On error, shows a toast. Otherwise it clears all overlays, so at most one marker is shown,
     * then marks the result point and centres the map on it.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult res) {
        if (res == null || res.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果",
                    Toast.LENGTH_LONG).show();
            return;
        }
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(res.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1)));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(res
                .getLocation()));
    }

    /**
     * The reply to the reverse geocode started in initView; it draws the company marker and
     * centres the map the same way as the forward geocode result.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult res) {
        if (res == null || res.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果",
                    Toast.LENGTH_LONG).show();
            return;
        }
        mBaiduMap.clear();
        mBaiduMap.addOverlay(new MarkerOptions().position(res.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1)));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(res
                .getLocation()));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets result 200 and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(200);
            finish();
        }
        // After finish, the event still goes to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

}
