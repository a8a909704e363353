/*
 * Shows the detail of one finished interview appointment, passed in as a serialized
 * WodemianshiBean.DataBean under the intent extra "item". onCreate binds the views, then initView
 * sets up the Baidu map and starts a reverse geocode of the item's Baidu coordinates, initData
 * fills job and company fields and requests the company's comment, initOption builds image
 * options, and initListener wires clicks and map callbacks. The comment answer arrives on the main
 * thread in onNext; the geocode answer arrives in onGetReverseGeoCodeResult, which places a marker
 * and shows the address. item and mBaiduMap are shared state that later steps read.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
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
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.PingjiaXinxi;
import com.m.dongdaoz.entity.WodemianshiBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.DisplayUtils;
import com.m.dongdaoz.utils.Navigationutil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YiMianShiDetailActivity extends Activity implements OnClickListener, OnGetGeoCoderResultListener {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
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
    @Bind(R.id.positionInfo)
    LinearLayout positionInfo;
    @Bind(R.id.rewardCount)
    TextView rewardCount;
    @Bind(R.id.texturemapview)
    TextureMapView texturemapview;
    /**
     * Copy of the item's Baidu coordinate string, taken in initView; it is read as
     * "longitude,latitude", with index 1 becoming the latitude.
     */
    private String addLatlng;
    private BaiduMap mBaiduMap;
    /**
     * Created in initView with this activity as its result listener and destroyed in onDestroy.
     */
    private GeoCoder mSearch = null; // 搜索模块
    private InfoWindow infoWindow;
    /**
     * The appointment loaded in onCreate; initData, the click handlers and the distance step
     * dereference it without a null check.
     */
    private WodemianshiBean.DataBean item;
    /**
     * Last map point the user clicked, long-pressed or double-clicked, seeded with the item's
     * location before the reverse geocode starts.
     */
    private LatLng currentPt;
    /**
     * Location returned by the latest successful reverse geocode.
     */
    private LatLng mylat;
    /**
     * Read from the "position" extra, defaulting to 0, and then reduced by one in onCreate.
     */
    private int position = 0;
    /**
     * Straight-line distance between the item's two coordinate strings in whole metres, as text;
     * it stays empty when either string does not split into two usable parts.
     */
    private String juli = "";
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_interviewdetial);
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        // item must be loaded before initView, which copies its Baidu coordinates, and before
        // initData, which reads it throughout.
        item = (WodemianshiBean.DataBean) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", 0);
        position--;

        initView();

        initData();

        initOption();

        initListener();

        View v = texturemapview.getChildAt(0);
        v.setOnTouchListener(new View.OnTouchListener() {
            // 触摸地图时不让外层ScrollView拦截事件，抬起后恢复
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the map still receives the pan
                // and zoom gestures itself.
                return false;
            }
        });
        // zuobiao and baiduzuobiao are both "longitude,latitude" strings; the distance is computed
        // only when each splits into at least two non-empty parts and then only when each has
        // exactly two, so a three-part string is skipped without a log line.
        String zuobiao = item.getZuobiao();
        String baiduzuobiao = item.getBaiduzuobiao();
        String[] split1 = zuobiao.split(",");
        String[] split2 = baiduzuobiao.split(",");
        if (split1.length < 2 || split2.length < 2 || TextUtils.isEmpty(split1[0]) || TextUtils.isEmpty(split1[1]) || TextUtils.isEmpty(split2[0]) || TextUtils.isEmpty(split2[1])) {
            Log.d(YiMianShiDetailActivity.class.getSimpleName(), "无法计算当前距离");
        } else {
            if (split1.length == 2 && split2.length == 2) {
                // Index 1 is latitude and index 0 longitude, so "116.40,39.90" becomes
                // LatLng(39.90, 116.40).
                LatLng l1 = new LatLng(Double.valueOf(split1[1]), Double.valueOf(split1[0]));
                LatLng l2 = new LatLng(Double.valueOf(split2[1]), Double.valueOf(split2[0]));
                double distance = DistanceUtil.getDistance(l1, l2);
                String s = String.valueOf(distance);
                // Keeps only the digits before the decimal point of the distance in metres, so
                // "1523.78" becomes "1523".
                juli = s.substring(0, s.indexOf("."));
            }

        }


    }

    /**
     * Image Loader options: EXIF data rotates images to their stored orientation, IN_SAMPLE_INT
     * shrinks large images by a whole-number sample factor while decoding, RGB_565 takes 2 bytes
     * per pixel instead of the 4 of ARGB_8888 at the cost of transparency, and
     * resetViewBeforeLoading clears the previous image from a view before a new load starts.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                //设置下载的图片是否缓存在内存中
                .cacheInMemory(true)
                //设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Must run after initView, because it calls methods on mBaiduMap, which initView assigns;
     * called earlier it would dereference null.
     */
    private void initListener() {
        positionInfo.setOnClickListener(this);
        ibBack.setOnClickListener(this);

        imgCall.setOnClickListener(this);

        companyInfo.setOnClickListener(this);
        llayGuide.setOnClickListener(this);


        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent event) {
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {

                currentPt = point;


            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param poi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi poi) {

                return false;

            }
        });
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {

            /**
             * 地图长按事件监听回调函数
             *
             * @param point 长按的地理坐标
             */
            @Override
            public void onMapLongClick(LatLng point) {

                currentPt = point;


                // A long press, besides recording the point, closes any info window open on the
                // map.
                mBaiduMap.hideInfoWindow();

            }
        });
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {

            @Override
            public void onMapDoubleClick(LatLng point) {

                currentPt = point;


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
     * Starts the asynchronous comment request, then fills the job and company views synchronously
     * from item. The request's answer only touches the comment section (RelaCompanyAppraise,
     * lable, rating, appraise, rewardCount), so the two halves do not overwrite each other's
     * views.
     */
    private void initData() {

        // The query parameters are joined into one string that StringUtil.encodeUrl encodes before
        // it is appended to Config.DEFAULT_NEWURL; the user id comes from Const.getUserInfo() and
        // the appointment id from item.
        String parm = "parm=getcommentinfo&userGuid=" + Const.getUserInfo() + "&&appointmentID=" + item.getId();
        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);

        // The request runs on the io scheduler and its answer is delivered on the Android main
        // thread, which onNext needs because it changes views; onError is empty, so a failed
        // request leaves the comment section as the layout defines it.
        NetWorkUtils.getMyAPIService().getPingjiaXinxi(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PingjiaXinxi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PingjiaXinxi pingjiaXinxi) {

                // Code "0001" marks success and any other code hides the comment section; on
                // success only the first entry of the data list is read.
                if ("0001".equals(pingjiaXinxi.getCode())) {
                    // A commentid of "0" means no comment exists for this appointment, so the
                    // whole section is hidden.
                    if ("0".equals(pingjiaXinxi.getData().get(0).getCommentid())) {
                        RelaCompanyAppraise.setVisibility(View.GONE);
                    } else {
                        RelaCompanyAppraise.setVisibility(View.VISIBLE);
                        // Clearing the tag row first keeps a repeated response from stacking a
                        // second set of chips.
                        lable.removeAllViews();

                        // An empty tag string skips both the chips and the reward text; otherwise
                        // each comma-separated tag becomes one chip with 5dp side padding and a
                        // 10dp right margin, so "a,b" yields two chips.
                        if (!"".equals(pingjiaXinxi.getData().get(0).getCommentlable())) {
                            String[] biaoqians = pingjiaXinxi.getData().get(0).getCommentlable().split(",");
                            rewardCount.setText(pingjiaXinxi.getData().get(0).getRewardmoney());
                            for (int i = 0; i < biaoqians.length; i++) {
                                TextView textView = new TextView(YiMianShiDetailActivity.this);
                                textView.setText(biaoqians[i]);
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextColor(ContextCompat.getColor(YiMianShiDetailActivity.this, R.color.text9));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                                textView.setBackgroundResource(R.drawable.text_bg);
                                textView.setPadding(DisplayUtils.dip2px(YiMianShiDetailActivity.this, 5), 0, DisplayUtils.dip2px(YiMianShiDetailActivity.this, 5), 0);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, DisplayUtils.dip2px(YiMianShiDetailActivity.this, 10), 0);
                                textView.setLayoutParams(params);
                                lable.addView(textView);
                            }
                        }
                        // A reward of "0" hides the reward count; any other value leaves its
                        // visibility as it was.
                        if ("0".equals(pingjiaXinxi.getData().get(0).getRewardmoney())) {
                            rewardCount.setVisibility(View.GONE);
                        }
                        if (!"".equals(pingjiaXinxi.getData().get(0).getFlower())) {
                            // flower is parsed as an int: "0" shows 4 stars and "3" shows 3, an
                            // empty value leaves the rating bar unchanged, and a non-numeric value
                            // throws NumberFormatException.
                            int flower = Integer.parseInt(pingjiaXinxi.getData().get(0).getFlower());
                            if (flower == 0) {
                                rating.setRating(4);
                            } else {
                                rating.setRating(flower);
                            }
                        }
                        if (TextUtils.isEmpty(pingjiaXinxi.getData().get(0).getContent())) {
                            appraise.setText("企业对您的面试评价：暂无");
                        } else {
                            appraise.setText(pingjiaXinxi.getData().get(0).getContent());
                        }

                    }

                } else {
                    RelaCompanyAppraise.setVisibility(View.GONE);

                }

            }
        });

        // Tapping the address opens CompanyMap with the Baidu coordinates, company name and
        // address under the extras "zuobiao", "gongsim" and "dizhi"; tvCompanyAddress below starts
        // the same screen.
        prescribedAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(YiMianShiDetailActivity.this, CompanyMap.class);
                intent.putExtra("zuobiao", item.getBaiduzuobiao());
                intent.putExtra("gongsim", item.getGongsming());
                intent.putExtra("dizhi", item.getDizhi());
                startActivity(intent);
            }
        });


        biaoti.setText(item.getBiaoti());
        // Both salary bounds "0", or a lower bound of "0.0", show the fixed text instead of a
        // range; otherwise both bounds are parsed as floats and truncated, so "4.5" and "8.0" give
        // "4千-8千".
        if (("0".equals(item.getYuexinqishi()) && "0".equals(item.getYuexinjiezhi())) || "0.0".equals(item.getYuexinqishi())) {
            xinzi.setText("面议");
        } else {
            xinzi.setText(((int) Float.parseFloat(item.getYuexinqishi())) + "千-" + ((int) Float.parseFloat(item.getYuexinjiezhi())) + "千");
        }
        CompanyLogoLoadingUtil util = new CompanyLogoLoadingUtil(imgLogo, item.getQiyelogo(), item.getHangyecn(), item.getGongsming(), tvName, options);
        util.loadImg();

        String biaoqian;
        // An item without tags gets three fixed default tags so the tag row still has content.
        if (TextUtils.isEmpty(item.getBiaoqian())) {
            biaoqian = "弹性工作,岗位晋升,绩效奖金";
        } else {
            biaoqian = item.getBiaoqian();
        }
        String[] biaoqians = biaoqian.split(",");
        // Old chips are removed before adding so repeated calls do not duplicate them.
        llBiaoqian.removeAllViews();
        for (int i = 0; i < biaoqians.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(biaoqians[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setBackgroundResource(R.drawable.text_bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These chips use a 12sp text size and a right margin of 20 raw pixels, not dp, so
            // their spacing changes with screen density.
            params.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(params);
            llBiaoqian.addView(textView);
        }
        String cname = item.getGongsming();
        tvCompanyName.setText(cname);

        zhiwei1.setText(item.getZhiweicn());

        zhiwei.setText(item.getZhiweicn());
        hrPhone.setText(item.getHrmobile() != null ? item.getHrmobile() : "");
        prescribedTime.setText(item.getCreatetime() != null ? "确认时间：" + item.getCreatetime() : "");
        // When the headcount text is missing and the count is "0", the count is shown as "1".
        if (item.getRenshucn() == null && "0".equals(item.getRenshu())) {
            item.setRenshu("1");
        }
        zhaopinrenshu.setText(item.getRenshu() != null ? item.getRenshu() : "");


        // The values "0", "" and the two listed texts are all replaced with one fixed text, for
        // work years here and for education below, before they are displayed.
        if ("0".equals(item.getGongzuonianxian()) || "".equals(item.getGongzuonianxian()) || "不限".equals(item.getGongzuonianxian()) || "经验不限".equals(item.getGongzuonianxian())) {

            item.setGongzuonianxian("经验不限");
        }
        if ("".equals(item.getXueli()) || "0".equals(item.getXueli()) || "不限".equals(item.getXueli()) || "学历不限".equals(item.getXueli())) {


            item.setXueli("学历不限");
        }
        if ("0".equals(item.getGongzuonianxian())) {
            gongzuonianfen.setText("经验不限");
        } else {
            gongzuonianfen.setText(item.getGongzuonianxian() + "年");
        }

        xueli.setText(item.getXueli());
        // An empty industry becomes one fixed text here, so the isEmpty check below only replaces
        // a null industry, with a different text.
        if ("".equals(item.getHangyecn())) {
            item.setHangyecn("其他行业");
        }
        diqucn.setText(item.getDiqucn());
        if (TextUtils.isEmpty(item.getHangyecn())) {
            item.setHangyecn("互联网");
        }
        if (TextUtils.isEmpty(item.getFazhanjieduan())) {
            item.setFazhanjieduan("未融资");
        }
        if (TextUtils.isEmpty(item.getRenshucn())) {
            item.setRenshucn("10-30人");
        }
        // Missing stage and company size also get fixed defaults, and the three values are joined
        // with spaced bars, for example "A   |   B   |   C".
        renshuandtype.setText(item.getHangyecn() + "   |   " + item.getFazhanjieduan() + "   |   " + item.getRenshucn());

        time.setText(item.getYuyuetime());
        tvCompanyAddress.setText(item.getDizhi());
        tvCompanyAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YiMianShiDetailActivity.this, CompanyMap.class);
                intent.putExtra("zuobiao", item.getBaiduzuobiao());
                intent.putExtra("gongsim", item.getGongsming());
                intent.putExtra("dizhi", item.getDizhi());
                startActivity(intent);
            }
        });
        tvHr.setText(item.getHrlianxiren());
        // rewardflag "0" hides the reward badge and any other value shows it; flags "1" to "7" set
        // amount texts from 25元 up to 500元, and any other flag keeps the text from the layout.
        if ("0".equals(item.getRewardflag())) {
            tvshang.setVisibility(View.GONE);
        } else {
            tvshang.setVisibility(View.VISIBLE);
        }


        if ("1".equals(item.getRewardflag())) {

            tvshang.setText("25元");
        }
        if ("2".equals(item.getRewardflag())) {
            tvshang.setText("50元");

        }
        if ("3".equals(item.getRewardflag())) {
            tvshang.setText("75元");

        }
        if ("4".equals(item.getRewardflag())) {
            tvshang.setText("100元");

        }
        if ("5".equals(item.getRewardflag())) {
            tvshang.setText("150元");

        }
        if ("6".equals(item.getRewardflag())) {
            tvshang.setText("250元");

        }
        if ("7".equals(item.getRewardflag())) {
            tvshang.setText("500元");

        }
        tvHr.setText(item.getHrlianxiren());
        hrPhone.setText(item.getHrmobile());
        // This replaces the creation-time text set above: quedingtime is reformatted by
        // DateFormatUtil with the two given patterns, and an empty value leaves only the label.
        if (!TextUtils.isEmpty(item.getQuedingtime())) {
            String dateToString = DateFormatUtil.getDateToString(item.getQuedingtime(), "MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss");
            prescribedTime.setText("确认时间：" + dateToString);
        } else {
            prescribedTime.setText("确认时间：");
        }

    }

    /**
     * Hides the bottom action bar, configures the map and geocoder and starts the reverse geocode;
     * it reads item, so it runs after onCreate has loaded it, and it also calls initData when item
     * is present.
     */
    private void initView() {
        llayBottom.setVisibility(View.GONE);
        texturemapview.showScaleControl(false);
        texturemapview.showZoomControls(false);

        mBaiduMap = texturemapview.getMap();

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        tvTitle.setText("已面试");

        // The map starts at zoom level 14; the geocode result later moves only the center, keeping
        // this zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(14).build()));

        mBaiduMap.setMyLocationEnabled(true);
        if (item != null) {
            addLatlng = item.getBaiduzuobiao();
            initData();
        }
        // Only a string with exactly two comma parts is geocoded; the parts are parsed as Float,
        // longitude first, and the result comes back asynchronously in onGetReverseGeoCodeResult.
        if (addLatlng != null && !"".equals(addLatlng)) {
            String[] ll = addLatlng.split(",");
            if (ll.length == 2) {
                LatLng ptCenter = new LatLng(Float.valueOf(ll[1]), Float
                        .valueOf(ll[0]));
                // 反Geo搜索
                currentPt = ptCenter;
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Back sets result code 200 for the calling activity before finishing, the same result
            // onKeyDown sets for the hardware back key.
            case R.id.ibBack:
                setResult(200);
                finish();

                break;

            case R.id.companyInfo:

                // Opens the company detail with the item's company member id under the extra
                // "memberguid".
                Intent it = new Intent(this, CompanyDetailActivity.class);
                it.putExtra("memberguid", item.getQiyememberguid());
                startActivity(it);


                break;

            case R.id.imgCall:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the intent is built first but started only when the number
                // is not empty, otherwise a toast is shown.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getHrmobile()));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (TextUtils.isEmpty(item.getHrmobile())) {
                    Toast.makeText(this, "该公司HR没有设置联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent1);
                }
                break;

            case R.id.llayGuide:
                // The coordinates must split into exactly two parts, longitude then latitude; any
                // other count shows a toast and returns without starting navigation.
                String[] zuobiao = item.getBaiduzuobiao().split(",");
                if (zuobiao.length != 2) {
                    Toast.makeText(this, "未取得目标位置,导航失败!", Toast.LENGTH_LONG).show();
                    return;
                }
                LatLng latLng = new LatLng(Double.parseDouble(zuobiao[1]), Double.parseDouble(zuobiao[0]));
                Navigationutil navigationutil = new Navigationutil();
                navigationutil.init(this, latLng);
                break;
            case R.id.positionInfo:
                // Opens the job detail with the item's job id under the extra "key".
                Intent intent = new Intent(this, JobDetailActivity4.class);
                intent.putExtra("key", item.getJobid());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    /**
     * 接收反向地理编码结果的回调函数
     *
     * @param result 地理编码查询结果
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        // A null result or any error code shows a toast and leaves the map unchanged; on success
        // the overlays are cleared before the single marker is added, so repeated results do not
        // stack markers, and the map recenters on the found location.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            mBaiduMap.clear();
            mylat = result.getLocation();
            prescribedAddress.setText(result.getAddress());
            mBaiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1)));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView has to follow the activity lifecycle: it resumes after super.onResume and
        // pauses before super.onPause.
        texturemapview.onResume();
    }

    @Override
    protected void onPause() {
        texturemapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released first, then the map view, both before super.onDestroy.
        if (mSearch != null) {
            mSearch.destroy();
        }
        texturemapview.onDestroy();
        super.onDestroy();
    }

    /**
     * The back key finishes the screen with result 200.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(200);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
