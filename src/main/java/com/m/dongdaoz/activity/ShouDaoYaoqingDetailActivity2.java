/*
 * Shows one received interview invitation, passed in the starting intent as item, and lets the
 * user accept or refuse it, dial the HR contact, or open Baidu Map navigation to the company.
 * onCreate binds the views and fills them from item in initData. It also reverse-geocodes the
 * item's longitude-first coordinate, so that onGetReverseGeoCodeResult can place a marker.
 * Refusing or accepting goes through a confirmation AlertDialog kept in mydialog, then a Volley
 * request on the application's request queue; on server state 1 the activity returns result 200
 * and finishes. For navigation, showd fills startPo and endPo before showDialog opens a sheet
 * whose buttons read them in onClick.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.android.volley.toolbox.StringRequest;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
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
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.MySimpleBean;
import com.m.dongdaoz.entity.ShouDaoYaoQingBean;
import com.m.dongdaoz.utils.GsonRequest;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.AlertDialog;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import org.greenrobot.eventbus.EventBus;

public class ShouDaoYaoqingDetailActivity2 extends Activity implements View.OnClickListener, OnGetGeoCoderResultListener {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.imgLogo)
    RoundedImageView imgLogo;
    @Bind(R.id.tvName)
    TextView tvName;//公司名缩写，公司没有logo的话这里显示，有就不显示
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;//公司名
    @Bind(R.id.renshuandtype)
    TextView renshuandtype;//所属行业，发展阶段，公司规模
    @Bind(R.id.biaoti)
    TextView biaoti;//招聘标题
    @Bind(R.id.time)
    TextView time;//预约时间
    @Bind(R.id.tv_hr)
    TextView tvHr;//联系人
    @Bind(R.id.imgCall)
    ImageView imgCall;//联系HR
    @Bind(R.id.tvCompanyAddress)
    TextView tvCompanyAddress;
    /**
     * Tapping this image runs showd, which needs a current location and the company coordinate
     * before the navigation sheet opens.
     */
    @Bind(R.id.llayGuide)
    ImageView llayGuide;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Accepting goes through a confirmation dialog in onClick before confirmInterview2 sends the
     * request.
     */
    @Bind(R.id.btnConfirmInterview)//接受邀请
            RelativeLayout btnConfirmInterview;
    /**
     * initData hides this bar when status is "1" or qystatus is "2" or "3", and shows it
     * otherwise.
     */
    @Bind(R.id.llayBottom)
    LinearLayout llayBottom;
    @Bind(R.id.hr_phone)
    TextView hr_phone;
    /**
     * onDestroy forwards the activity's destruction to this map view, and initView takes mBaiduMap
     * from it.
     */
    @Bind(R.id.texturemapview)
    TextureMapView texturemapview;
    /**
     * Set in initView, so the zoom call in onCreate and the reverse-geocode callback both depend
     * on initView running first.
     */
    private BaiduMap mBaiduMap;

    // 公司位置坐标
    private LatLng currentPt;
    /**
     * The invitation read from the "item" extra. Display, dialing, navigation and both requests
     * read from it, and initData also rewrites some of its fields.
     */
    private ShouDaoYaoQingBean.ListBean item;
    /**
     * Raw coordinate text copied from item, expected as two comma-separated numbers with longitude
     * first.
     */
    private String addLatlng;
    /**
     * Progress indicator shared by show2, disMiss2 and initData.
     */
    private KProgressHUD hud;
    private DisplayImageOptions options;
    /**
     * Navigation sheet, built anew by each showDialog call; btnCancel and onDestroy dismiss it.
     */
    private Dialog dialog;
    private Button btnNavigation;
    private Button btnBus;
    private Button btnCar;
    private Button btnFoot;
    private Button btnCancel;
    /**
     * Inflated content of the navigation sheet; its five buttons send their clicks to this
     * activity's onClick.
     */
    private View vDialog;
    // 搜索模块，也可去掉地图模块独立使用
    private GeoCoder mSearch = null;
    /**
     * Filled by showd just before the navigation sheet opens. The sheet's buttons pass them to the
     * Baidu navigation and route calls.
     */
    private LatLng startPo, endPo;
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
    @Bind(R.id.zhiwei)
    TextView zhiwei;
    @Bind(R.id.zhiwei1)
    TextView zhiwei1;
    @Bind(R.id.refuse)//拒绝邀请
            RelativeLayout refuse;
    /**
     * List position taken from the intent and lowered by one in onCreate. Only the colour choice
     * for the name badge in initData uses it.
     */
    private int position = 0;
    /**
     * Badge background colours; initData chooses among indices 0, 1 and 2.
     */
    int[] colors = {
            Color.parseColor("#FF4401"),
            Color.parseColor("#00ae8c"),
            Color.parseColor("#aa88b9"),
            Color.parseColor("#fcb840"),
            Color.parseColor("#f36140")
    };
    /**
     * initView hides this section when the screen is built.
     */
    @Bind(R.id.RelaPrescribedTime)
    LinearLayout RelaPrescribedTime;

    /**
     * Creates the spinner on first use, cancellable and indeterminate, then updates its label and
     * shows it. If hud already holds an instance, that instance is reused as it is.
     */
    public void show2(String label) {
        if (hud == null) {
            hud = new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
        }
        hud.setLabel(label);
        hud.show();
    }

    /**
     * Dismisses the indicator and drops it, so the next show2 call builds a new one. When none
     * exists, this does nothing.
     */
    public void disMiss2() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first, then each resource is released. The try block keeps a failure in one
        // of these calls from escaping onDestroy, but the calls after the failing one are skipped.
        super.onDestroy();
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (mydialog != null) {
                mydialog.dismiss();
            }
            // A Baidu map view needs the host's destroy call forwarded to it so it can free its
            // resources.
            texturemapview.onDestroy();
            // mSearch is null only if initView never ran.
            if (mSearch != null) {
                mSearch.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_interviewdetial);
        // Binding must come before initView and initData, which read the bound views at once.
        ButterKnife.bind(this);
        // The previous screen passes the invitation as a Serializable extra, and the cast expects
        // exactly this bean type.
        item = (ShouDaoYaoQingBean.ListBean) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", 0);
        // An intent position of 3 becomes 2 here; a missing extra defaults to 0 and becomes -1.
        --position;
        // initView must come before the map calls below, because it sets mBaiduMap and mSearch.
        initView();
        initData();
        initOption();
        initListener();
        // Zoom level 17 is applied before any marker exists; the later reverse-geocode result
        // recentres the map without changing the zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(17.0f).build()));
        mBaiduMap.setMyLocationEnabled(true);
        if (item != null) {
            addLatlng = item.getBaiduzuobiao();
            // initData runs a second time here. It clears the tag container first, so the tags are
            // not duplicated.
            initData();
        }
        // A null or empty coordinate skips the map lookup, and the map then shows no marker.
        if (addLatlng != null && !"".equals(addLatlng)) {
            String[] ll = addLatlng.split(",");
            // Text that does not split into exactly two parts is skipped.
            if (ll.length == 2) {
                // The text is longitude first, so "116.40,39.91" gives latitude 39.91 and
                // longitude 116.40. A part that is not a number throws here.
                LatLng ptCenter = new LatLng(Float.valueOf(ll[1]), Float.valueOf(ll[0]));
                // currentPt keeps the parsed company point. The search below asks the GeoCoder
                // about this point, and the answer arrives in onGetReverseGeoCodeResult.
                currentPt = ptCenter;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));//开始反地址编码
            }
        }
    }

    /**
     * tvCompanyAddress gets its own listener in initData, and showDialog wires the navigation
     * sheet's buttons; these six views share onClick.
     */
    private void initListener() {
        tvSave.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        llayGuide.setOnClickListener(this);
        imgCall.setOnClickListener(this);
        refuse.setOnClickListener(this);
        btnConfirmInterview.setOnClickListener(this);
    }

    /**
     * Options for the logo load. Images are cached in memory and on disc, decoded as RGB_565 to
     * halve per-pixel memory compared with ARGB_8888, and the view is cleared before each load so
     * an old logo does not linger.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    private void initData() {
        // Replaces hud with an instance that has no style set; show2 only configures the instances
        // it creates itself.
        hud = new KProgressHUD(this);

        biaoti.setText(item.getBiaoti());
        tvHr.setText(item.getHrlianxiren());
        tvCompanyAddress.setText(item.getGongsidizhi());
        // Opens CompanyMap with the raw coordinate, company name and address as the extras
        // zuobiao, gongsim and dizhi.
        tvCompanyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShouDaoYaoqingDetailActivity2.this, CompanyMap.class);
                intent.putExtra("zuobiao", item.getBaiduzuobiao());
                intent.putExtra("gongsim", item.getGongsiname());
                intent.putExtra("dizhi", item.getGongsidizhi());
                startActivity(intent);
            }
        });
        String cname = item.getGongsiname();
        tvCompanyName.setText(cname);
        // Salary is shown as negotiable when each bound is "0" or blank; otherwise both
        // must parse as floats and are truncated to whole thousands, e.g. "4.5" and "8" give
        // "4千-8千".
        if (isZeroOrBlank(item.getYuexinqishi()) && isZeroOrBlank(item.getYuexinjiezhi())) {
            xinzi.setText("面议");
        } else {
            xinzi.setText((int) Float.parseFloat(item.getYuexinqishi()) + "千" + "-" + (int) Float.parseFloat(item.getYuexinjiezhi()) + "千");
        }
        // Each of these detail views keeps its layout text when the item value is null or empty.
        if (!TextUtils.isEmpty(item.getGongzuoquyu())) {
            diqucn.setText(item.getGongzuoquyu());
        }
        if (!TextUtils.isEmpty(item.getXueli())) {
            xueli.setText(item.getXueli());
        }
        if (!TextUtils.isEmpty(item.getGongzuonianxian())) {
            gongzuonianfen.setText(item.getGongzuonianxian());
        }
        if (!TextUtils.isEmpty(item.getRenshu())) {
            zhaopinrenshu.setText(item.getRenshu());
        }
        // One position value fills both zhiwei views.
        if (!TextUtils.isEmpty(item.getZhiweicn())) {
            zhiwei.setText(item.getZhiweicn());
            zhiwei1.setText(item.getZhiweicn());
        }
        // status and qystatus are compared as strings, so a null value fails each test and the bar
        // stays visible.
        if ("1".equals(item.getStatus()) || "2".equals(item.getQystatus()) || "3".equals(item.getQystatus())) {
            llayBottom.setVisibility(View.GONE);
        }else {
            llayBottom.setVisibility(View.VISIBLE);
        }
        // Without a logo URL, a name badge or a default image stands in, chosen by the length of
        // the name. A null or empty name leaves both views as the layout set them.
        if (TextUtils.isEmpty(item.getQiyelogo())) {//[无logo]
            if (!TextUtils.isEmpty(item.getGongsiname())) {
                // Names under 4 characters, for example a 3-character name, show the default
                // drawable instead of a badge.
                if (item.getGongsiname().length() < 4) {
                    imgLogo.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.GONE);
                    imgLogo.setBackgroundResource(R.drawable.ddz);
                } else if (item.getGongsiname().length() <= 6) {
                    imgLogo.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                    String substring1 = item.getGongsiname().substring(0, 2);
                    String substring2 = item.getGongsiname().substring(2, 4);
                    tvName.setText(substring1 + "\n" + substring2);

                    // Position 2 is even and takes index 0. Position 3 is odd but divisible by 3
                    // and takes index 1, and position 5 takes index 2. Position -1 leaves -1 for
                    // both remainders in Java, so it also takes index 2.
                    if (position % 2 == 0) {
                        tvName.setBackgroundColor(colors[0]);
                    } else if (position % 3 == 0) {
                        tvName.setBackgroundColor(colors[1]);
                    } else {
                        tvName.setBackgroundColor(colors[2]);
                    }
                } else if (item.getGongsiname().length() > 6) {
                    imgLogo.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);

                    String substring1 = item.getGongsiname().substring(2, 4);
                    String substring2 = item.getGongsiname().substring(4, 6);
                    tvName.setText(substring1 + "\n" + substring2);
                    if (position % 2 == 0) {
                        tvName.setBackgroundColor(colors[0]);
                    } else if (position % 3 == 0) {
                        tvName.setBackgroundColor(colors[1]);
                    } else {
                        tvName.setBackgroundColor(colors[2]);
                    }
                }
            }
        } else {
            imgLogo.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            // Loads the logo through the shared ImageLoader with whatever the options field holds
            // at this call.
            ImageLoader.getInstance().displayImage(item.getQiyelogo(), imgLogo, options);
        }
        // The tags come from a fixed three-item string, not from item data; each part becomes one
        // text view.
        String source = "弹性工作,岗位晋升,绩效奖金";
        String[] biaoqians = source.split(",");
        // Clearing first matters because initData runs twice in onCreate; without it, the three
        // tags would appear twice.
        llBiaoqian.removeAllViews();
        for (int i = 0; i < biaoqians.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(biaoqians[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundResource(R.drawable.text_bg);
            // -2 is WRAP_CONTENT for both width and height, and the 20-pixel right margin spaces
            // the tags apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    -2, -2);
            params.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(params);
            llBiaoqian.addView(textView);
        }
        time.setText(item.getYuyuetime());
        // Flag "0" hides the reward label and any other value shows it. Flags "1" to "7" then set
        // the amount, from 25 to 500 yuan, and any other value keeps the layout text.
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
        // A missing number shows a placeholder here, while imgCall still dials whatever
        // getHrmobile returns.
        if (!TextUtils.isEmpty(item.getHrmobile())) {
            hr_phone.setText(item.getHrmobile());
        } else {
            hr_phone.setText("未设置联系方式");
        }
        // Blank, "0" and the two unlimited spellings of experience are collapsed to one label on
        // the item itself.
        if ("0".equals(item.getGongzuonianxian())
                || "".equals(item.getGongzuonianxian())
                || "不限".equals(item.getGongzuonianxian())
                || "经验不限".equals(item.getGongzuonianxian())) {

            item.setGongzuonianxian("经验不限");
        }
        // Education gets the same treatment with its own label.
        if ("".equals(item.getXueli())
                || "0".equals(item.getXueli())
                || "不限".equals(item.getXueli())
                || "学历不限".equals(item.getXueli())) {
            item.setXueli("学历不限");
        }
        // Only an empty industry string is replaced; a null value passes through and prints as
        // "null" in the line below.
        if ("".equals(item.getHangyecn())) {
            item.setHangyecn("其他行业");
        }
        // Joins industry, stage and size with spaced bars, giving text of the form "a   |   b   |
        // c".
        renshuandtype.setText(item.getHangyecn() + "   " + "|" + "   " + item.getFazhanjieduan() + "   " + "|" + "   " + item.getRenshucn());

    }

    /**
     * True for null, for whitespace-only text and for "0" after trimming, so " 0 " counts. "0.0"
     * does not count: with "0.0" and "0" as the bounds, the salary goes to the float parse and
     * shows "0千-0千".
     */
    private static boolean isZeroOrBlank(String s) {
        return s == null || s.trim().length() == 0 || "0".equals(s.trim());
    }

    private void initView() {
        tvTitle.setText("邀请详情");
        tvSave.setVisibility(View.GONE);

        // The zoom buttons are hidden, and the zoom is set in code in onCreate instead.
        texturemapview.showZoomControls(false);

        mBaiduMap = texturemapview.getMap();
        // 初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        RelaPrescribedTime.setVisibility(View.GONE);
    }

    /**
     * 拒绝邀请
     */
    private void confirmInterview() {
        // Without a network, only a toast is shown, and neither the indicator nor a request is
        // started.
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            show2("");
            // The request uses getIds, a separate getter from the getId that the job detail jump
            // passes on.
            String parm = "parm=CancelYaoqingS&id=" + item.getIds();
            Log.d("ShouDaoYaoqingDetailAct", parm);
            // Only the query part is encoded; the base URL from Config is prefixed as it is.
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            Log.d("ShouDaoYaoqingDetailAct", url);
            // GsonRequest parses the reply straight into MySimpleBean before onResponse runs.
            GsonRequest<MySimpleBean> gsonRequest = new GsonRequest<MySimpleBean>(url, MySimpleBean.class, new Response.Listener<MySimpleBean>() {
                @Override
                public void onResponse(MySimpleBean response) {
                    disMiss2();
                    // Only state 1 counts as success; the 200 result tells the caller to refresh,
                    // and network errors are reported by the error listener below.
                    if (response.getState() == 1) {
                        setResult(200);
                        finish();
                    } else {
                        Toast.makeText(ShouDaoYaoqingDetailActivity2.this, response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    disMiss2();
                    Toast.makeText(ShouDaoYaoqingDetailActivity2.this, "请求失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                }
            });
            // A 30-second timeout, zero retries and a backoff multiplier of 1, so a slow server
            // leads to one error callback rather than a resend.
            gsonRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
            if (ApplicationEntry.getInstance().requestQueue != null) {
                ApplicationEntry.getInstance().requestQueue.add(gsonRequest);
            }
        }
    }

    /**
     * 接受邀请
     */
    private void confirmInterview2() {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            show2("");
            // Acceptance uses the JieshaoYaoqingS action with the same id getter.
            String parm = "parm=JieshaoYaoqingS&id=" + item.getIds();
            Log.d("ShouDaoYaoqingDetailAct", parm);
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            Log.d("ShouDaoYaoqingDetailAct", url);
            // A plain StringRequest is used here, so the reply is logged and then parsed by hand
            // below.
            StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("ShouDaoYaoqingDetailAct", "接受邀请返回的：" + response);
                    Gson gson = new Gson();
                    try {
                        // A reply that is not valid JSON throws JsonSyntaxException, which is only
                        // printed.
                        MySimpleBean mySimpleBean = gson.fromJson(response, MySimpleBean.class);
                        disMiss2();
                        if (mySimpleBean.getState() == 1) {
                            // mydialog is the accept confirmation still on screen, and it is
                            // closed before the activity finishes.
                            mydialog.dismiss();
                            setResult(200);
                            finish();
                            // The event is posted with the NOTICE type after finish has been
                            // requested, to the subscribers registered on the default bus.
                            EventBus.getDefault().post(new EventBean(EventBean.NOTICE, "接受邀请,跳转到我的预约页面", null));
                        } else {
                            Toast.makeText(ShouDaoYaoqingDetailActivity2.this, mySimpleBean.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("ShouDaoYaoqingDetailAct", String.valueOf(error.getMessage()));
                    disMiss2();
                    Toast.makeText(ShouDaoYaoqingDetailActivity2.this, "请求失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                }
            });
            // Same single-attempt, 30-second policy as the refusal request.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
            if (ApplicationEntry.getInstance().requestQueue != null) {
                ApplicationEntry.getInstance().requestQueue.add(stringRequest);
            }
        }
    }

    /**
     * Holds the most recent confirmation dialog, since refuse and accept each build a new one. Its
     * negative button, the accept success path and onDestroy dismiss it.
     */
    private AlertDialog mydialog;

    private void showDialog() {
        // Each call builds a fresh dialog and view, so the button fields and listeners always
        // belong to the current sheet.
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // 此处即是对话框的xml文件
        vDialog = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.navigation_dialog, null);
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
        // FILL_PARENT width with WRAP_CONTENT height makes the sheet span the width of the screen.
        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // x of 0, y equal to the display height and full width are set together, then handed to
        // onWindowAttributesChanged before show.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void showd() {
        // Reads the last location kept by ApplicationEntry; when it is null, a toast is shown and
        // nothing opens.
        BDLocation location = ApplicationEntry.mLocation;
        if (location == null) {
            Toast.makeText(this, "未定位到位置,请检查网络后重试!", Toast.LENGTH_LONG)
                    .show();
        } else {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            String gszb = item.getBaiduzuobiao();
            // Split order matches onCreate: index 1 is latitude and index 0 longitude; a null
            // coordinate is treated as missing.
            String[] gszb2 = gszb == null ? new String[0] : gszb.split(",");
            // A coordinate that does not split into exactly two parts ends with a toast.
            if (gszb2.length != 2) {
                Toast.makeText(this, "未取得目标位置,导航失败!", Toast.LENGTH_LONG).show();
            } else {
                // Both points are set before showDialog, because the sheet's buttons read them
                // when clicked.
                startPo = new LatLng(lat, lng);
                // For "116.40,39.91", the end point is latitude 39.91 and longitude 116.40; here
                // the parts are parsed as doubles, unlike the floats in onCreate.
                endPo = new LatLng(Double.parseDouble(gszb2[1]),
                        Double.parseDouble(gszb2[0]));
                // 展示对话框
                showDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One switch handles the clicks from this screen's views and from the navigation sheet's
        // buttons.
        switch (v.getId()) {
            case R.id.ibBack:
                finish();//该 activity退出，返回上一个activity。
                break;
            case R.id.refuse://拒绝面试
                // A new AlertDialog replaces mydialog on each tap; setTitle is applied twice, and
                // the second title wins.
                mydialog = new AlertDialog(this).builder();
                mydialog.setTitle("").setTitle("提示")
                        .setMsg("确定拒绝邀请面试吗？", 15f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // confirmInterview sends the refusal request, as its Javadoc
                                // states.
                                confirmInterview();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mydialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.btnConfirmInterview://接受邀请
                mydialog = new AlertDialog(this).builder();
                mydialog.setTitle("").setTitle("提示")
                        .setMsg("您确定接受邀请面试吗，您确定之后，请准时参加面试，如果不能参加面试将影响您在聚才的平台的信誉。", 13f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmInterview2();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mydialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.imgCall://打电话
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + item.getHrmobile()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
            case R.id.llayGuide://导航
                showd();
                break;
            case R.id.lll://查看职位详情
                // Passes getId and getQiyememberguid as the extras key and ckey.
                Intent intent2 = new Intent(this, JobDetailActivity4.class);
                intent2.putExtra("key", item.getId());
                intent2.putExtra("ckey", item.getQiyememberguid());
                startActivity(intent2);
                break;
            // Navigation first tries the installed Baidu Map app. If that throws
            // BaiduMapAppNotSupportNaviException, it falls back to web navigation with the same
            // points.
            case R.id.btnNavigation:
                NaviParaOption para = new NaviParaOption()
                        .startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para, this);
                } catch (BaiduMapAppNotSupportNaviException e) {
                    e.printStackTrace();
                    BaiduMapNavigation.openWebBaiduMapNavi(para, this);
                }
                break;
            // Transit, driving and walking routes use the same two points, and any exception from
            // a route call is only printed.
            case R.id.btnBus:
                RouteParaOption btnBusPara = new RouteParaOption()
                        .startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(btnBusPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnCar:
                RouteParaOption btnCarPara = new RouteParaOption()
                        .startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapDrivingRoute(btnCarPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnFoot:
                RouteParaOption btnFootPara = new RouteParaOption()
                        .startPoint(startPo).endPoint(endPo)
                        .startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapWalkingRoute(btnFootPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // dialog is non-null here, because these buttons exist only inside the sheet that
            // showDialog built.
            case R.id.btnCancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reports 200 and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(200);
            finish();//该 activity退出，返回上一个activity。
        }
        // After finishing, the key still goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Only forward-geocode results arrive here, and only failures give feedback; a successful
        // result is ignored.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or any error code shows a toast and leaves the map as it is.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
        } else {
            // Clearing first keeps a single marker on the map, even if results arrive more than
            // once.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(new MarkerOptions().position(
                    result.getLocation()).icon(
                    BitmapDescriptorFactory
                            .fromResource(R.drawable.dingwei1)));
            // Centres the map on the returned point and keeps the zoom set in onCreate.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
                    .getLocation()));

        }
    }
}
