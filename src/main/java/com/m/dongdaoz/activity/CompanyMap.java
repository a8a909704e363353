/*
 * Shows a company's position on a Baidu map, with a marker and an info window; tapping the window
 * opens a bottom dialog that passes start and end points to Baidu navigation or to route planning.
 * A long press, or a pan that moves the centre more than 2500 m, queries nearby jobs, and logo
 * markers are drawn for some of them; tapping one shows a job summary window. onCreate reads the
 * intent extras, then calls initOption, initView and initListener in that order, because initView
 * assigns baiduMap and endPo, which the listeners use. The listeners share baiduMap, the markers,
 * lastPoint, isClickMark and infoWindow.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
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
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.CompanyDetailBean;
import com.m.dongdaoz.entity.FujinJobListbean;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One onClick(View) handles the location button, the list icon and the five dialog buttons,
 * switching on the view id; the no-argument onClick is a separate method that the binder wires to
 * the back button.
 */
public class CompanyMap extends Activity implements View.OnClickListener{
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ibLocation)
    ImageButton ibLocation;
    @Bind(R.id.map)
    MapView map;
    /**
     * Assigned from the MapView in initView; all overlays, info windows and listeners go through
     * it.
     */
    private BaiduMap baiduMap;
    /**
     * Marker at the point of the latest nearby-job query; clicks on it are ignored, and a long
     * press removes it before the next query.
     */
    private Marker mMarker;
    /**
     * Set only when the intent coordinates split into at least two parts; clicking it shows the
     * company window again.
     */
    private Marker companyMarker;

    /**
     * Intent extras: the coordinate string, longitude first, parsed in initView, and the two
     * strings shown in the company info window.
     */
    private String gongsizuobiao,gongsim,dizhi;

    private Context context;
    private BDLocation location;
    private String TAG="CompanyMap";
    private Dialog dialog;
    private View vDialog;
    private Button btnNavigation, btnBus, btnCar, btnFoot, btnCancel;
    /**
     * Passed to the navigation and route options exactly as they are: startPo is the cached device
     * location at creation, and endPo is the company point, set only in initView.
     */
    private LatLng startPo, endPo;
    @Bind(R.id.liebiao)
    ImageView liebiao;
    /**
     * Centre of the last query, against which each finished map move is measured.
     */
    private LatLng lastPoint;
    private List<FujinJobListbean.ListEntity> nearJobList;
    /**
     * Logo markers, added once their images finish loading.
     */
    private List<Marker> markerList;
    private CompanyDetailBean.ListBean listEntity;
    /**
     * Built in initOption and shared by the logo loads in job markers and in job summary windows.
     */
    DisplayImageOptions options;
    private ApplicationEntry app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.companymap);
        // Binding must follow setContentView, so the annotated ids exist in the inflated layout.
        ButterKnife.bind(this);
        app = ApplicationEntry.getInstance();
        context=this;
        BDLocation bdLocation = ApplicationEntry.mLocation;
        // ApplicationEntry.mLocation may still be null before the first location fix; startPo then
        // stays null, as the ibLocation handler also checks for null.
        if (bdLocation != null) {
            startPo = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
        // initView splits this string, so the extra has to be present.
        gongsizuobiao = getIntent().getStringExtra("zuobiao");
        Log.i(TAG, "onCreate: "+gongsizuobiao);
        gongsim = getIntent().getStringExtra("gongsim");
        dizhi=getIntent().getStringExtra("dizhi");
        nearJobList = new ArrayList<>();
        markerList=new ArrayList<>();
        initOption();
        initView();
        initListener();
    }

    private void initOption() {
        // The builder shows a placeholder while loading, caches in memory and on disk, decodes
        // with integer subsampling into RGB_565 (two bytes per pixel), and clears the view before
        // each load so it shows no stale image.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ddz)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true)
                .imageScaleType( ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Set by every marker click, so the finished map move that follows, such as re-centring on a
     * tapped job, does not reload; the next finished status change clears it.
     */
    private boolean isClickMark=false;
    /**
     * Holds the window shown last, either the company window or a job summary.
     */
    InfoWindow infoWindow;
    private void initListener() {
        // Both go to onClick(View); ibBack is wired by the generated binder instead.
        ibLocation.setOnClickListener(this);
        liebiao.setOnClickListener(this);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                isClickMark=true;
                if(marker!=null) {
                // The company marker gets its name and address window, and the query marker gets
                // none.
                if(marker==companyMarker){
                    showinfo(marker);
                    return false;
                }
                if(marker==mMarker)return false;
                View view = View.inflate(CompanyMap.this, R.layout.item_markerinfo, null);
                TextView tvCompanyName = (TextView) view.findViewById(R.id.companyName);
                TextView tvSalary = (TextView) view.findViewById(R.id.tvSalary);
                TextView tvPositionName = (TextView) view.findViewById(R.id.position);
                RoundedImageView imgLogo = (RoundedImageView) view.findViewById(R.id.companyLogo);

                // Only markers made in getData carry this bundle, with the list entry under
                // "company"; the two checks above exclude the other markers.
                Bundle bundle = marker.getExtraInfo();
                FujinJobListbean.ListEntity bean = (FujinJobListbean.ListEntity) bundle.getSerializable("company");
                tvPositionName.setText(bean.getBiaoti());
                String gname = bean.getGongsiming();
                // A name containing "有限公司" is cut at its first occurrence and then shortened by
                // StringUtil.showMaxLength to 24; for example, "ABC有限公司" shows as "ABC". Names
                // without it are shown whole.
                if (gname != null) {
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
                // A logo is loaded only for a non-empty URL; otherwise the layout's own image
                // stays.
                if(bean.getQiyelogo()!=null&&!"".equals(bean.getQiyelogo())) {
                    ImageLoader.getInstance().displayImage(bean.getQiyelogo(), imgLogo, options);
                }
                String ss = bean.getYuexinqishi();
                String es = bean.getYuexinjiezhi();
                // A starting salary of "", "0" or "0.0" shows "面议"; otherwise the range is built
                // with the unit 千, so starting "5" and ending "8" gives "5千-8千".
                if ("".equals(ss) || "0.0".equals(ss) || "0".equals(ss)) {
                    tvSalary.setText("面议");
                } else {
                    tvSalary.setText(ss + "千-" + es + "千");
                }
                String juli = bean.getJuli();
                // Centres the map on the tapped marker; isClickMark keeps this move from starting
                // a reload.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                baiduMap.animateMapStatus(u);
                // The last argument is the window's vertical offset in pixels from the marker
                // position.
                infoWindow = new InfoWindow(view, marker.getPosition(), -80);
                baiduMap.showInfoWindow(infoWindow);
            }
                return false;
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any tap on empty map hides whichever info window is open.
                baiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        baiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // Starts a query at the pressed point; getData also clears all overlays.
                if(mMarker!=null)mMarker.remove();
                getData(latLng);
            }
        });
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // This is the change that follows a marker click, consumed once and skipped.
                if(isClickMark){
                    isClickMark=false;
                    return;
                }
                LatLng nowPoint = mapStatus.target;
                // Reloads only after the map centre moves more than 2500 m from the last query
                // point. lastPoint is null until the first getData call, so the first finished move
                // sets it to the current centre.
                if(lastPoint==null)lastPoint=nowPoint;
                // For example, with lastPoint at the company and a 3 km pan, the distance is 3000
                // > 2500, so lastPoint moves to the new centre and getData runs; a 2 km pan does
                // nothing.
                double distance = DistanceUtil.getDistance(lastPoint, nowPoint);
                if(distance>2500) {
                    lastPoint=nowPoint;
                    getData(nowPoint);
                }
            }
        });

    }

    /**
     * Clears every overlay, the company marker included, then drops a query marker at latLng and
     * requests the first page of 20 nearby jobs around it.
     */
    private void getData(LatLng latLng) {
        baiduMap.clear();
        // Recording the point here keeps the 2500 m check relative to the latest query, whether it
        // came from a long press or a pan.
        lastPoint=latLng;
        mMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mk))
                .position(latLng).title("ssss"));

        // Coordinates are sent longitude first; for example, longitude 116.4 and latitude 39.9
        // give "116.4,39.9", the same order used when parsing the response and the intent.
        String jihe=latLng.longitude+","+latLng.latitude;
        String parm = "parm=FujinJobListOrderbydistinct&BaiduZuobiao="+jihe+"&pageSize=20&pageNum=1";
        // The request runs on the io scheduler and results arrive on the main thread, where
        // overlays are added; onError and onCompleted do nothing, so a failed request leaves only
        // the query marker.
        NetWorkUtils.getMyAPIService()
                .getFujinJobListbean(Config.DEFAULT_URL + StringUtil.encodeUrl(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FujinJobListbean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(FujinJobListbean bean) {
                        // Only state 1 with a non-empty list changes anything.
                        if (bean.getState() == 1) {
                            Log.i(TAG, "onResponse: 1");
                            if (bean.getList().size() > 0) {
                                Log.i(TAG, "onResponse: 2");
                                nearJobList.clear();
                                nearJobList.addAll(bean.getList());
                                for (FujinJobListbean.ListEntity l : bean.getList()) {
                                    Log.i(TAG, "onResponse: 3");
                                    // An entry is drawn only when its coordinate string splits
                                    // into exactly two parts, longitude first; other entries are
                                    // skipped.
                                    String[] split = l.getBaiduzuobiao().split(",");
                                    if(split.length==2) {
                                        final LatLng lal = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                                        final Bundle bundle = new Bundle();
                                        bundle.putSerializable("company", l);
                                        // Only membertype "1" entries get a marker; other entries
                                        // stay in nearJobList without one.
                                        if (l.getMembertype().equals("1")) {
                                            //显示有公司logo的标志
                                            final View markView = View.inflate(CompanyMap.this, R.layout.mark_layout, null);
                                            RoundedImageView roundedImageView = (RoundedImageView) markView.findViewById(R.id.conpanyLogo);
                                            // The marker is added only after the logo finishes
                                            // loading, because fromView takes the look of markView
                                            // at that moment; a failed or cancelled load adds no
                                            // marker.
                                            ImageLoader.getInstance().displayImage(l.getQiyelogo(), roundedImageView, options,
                                                    new ImageLoadingListener() {
                                                        @Override
                                                        public void onLoadingStarted(String s, View view) {
                                                        }

                                                        @Override
                                                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                                                        }

                                                        @Override
                                                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                                                            Log.i(TAG, "onLoadingComplete: " + imageUri);
                                                            // lal and bundle are final locals, so this later
                                                            // callback places this entry's marker with this
                                                            // entry's data.
                                                            Marker marker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(lal)
                                                                    .icon(BitmapDescriptorFactory.fromView(markView))
                                                                    .extraInfo(bundle));
                                                            markerList.add(marker);

                                                        }

                                                        @Override
                                                        public void onLoadingCancelled(String s, View view) {
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Builds the company window from the intent strings and anchors it at the given marker;
     * tapping the window opens the navigation dialog.
     */
    private void showinfo(Marker marker) {
        View infoView = LayoutInflater.from(context).inflate(R.layout.infoview, null);
        TextView gongsiming=(TextView) infoView.findViewById(R.id.gongsim);
        TextView gongsidizhi=(TextView)infoView.findViewById(R.id.gongsidizhi);
        gongsiming.setText(gongsim);
        gongsidizhi.setText(dizhi);
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        infoWindow = new InfoWindow(infoView, marker.getPosition(), -80);
        baiduMap.showInfoWindow(infoWindow);
    }


    /**
     * Sets zoom 15 first, then centres on the company when the coordinate string has at least two
     * comma-separated parts.
     */
    private void initView() {
        tvTitle.setText("公司地址");
        baiduMap = map.getMap();
        // Turns on the my-location layer that the ibLocation handler fills with MyLocationData.
        baiduMap.setMyLocationEnabled(true);
        MapStatus ms = new MapStatus.Builder().zoom(15.0f).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        if(gongsizuobiao.split(",").length>1) {
            // Parts are longitude then latitude, parsed as float and then widened to double; for
            // example, "116.404,39.915" gives latitude 39.915 and longitude 116.404, within float
            // rounding.
            LatLng latLng = new LatLng(Float.parseFloat(gongsizuobiao.split(",")[1]), Float.parseFloat(gongsizuobiao.split(",")[0]));
            // endPo is set only here, so the list icon and the dialog buttons see null when the
            // string has no comma.
            this.endPo = latLng;
            MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            baiduMap.setMapStatus(msUpdate);

            MarkerOptions mo = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1));
            companyMarker = (Marker) baiduMap.addOverlay(mo);
            showinfo(companyMarker);
        }

    }

    /**
     * Dismisses the navigation dialog if one was ever created, then finishes the activity.
     */
    @OnClick(R.id.ibBack)
    public void onClick() {
        if(dialog!=null)dialog.dismiss();
        finish();
    }

    /**
     * Builds a new dialog on every call, reassigning dialog and the five button fields; each
     * button's clicks go to onClick(View).
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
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
        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        // Zero padding together with the MATCH_PARENT width lets the content span the full screen
        // width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        int height = getWindowManager().getDefaultDisplay().getHeight();
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes to the dialog window before it is shown.
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibLocation:
                // Reads the application's current location on every tap, unlike startPo, which was
                // fixed at creation.
                location = ApplicationEntry.mLocation;
                if(location!=null) {
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .direction(100).latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    baiduMap.setMyLocationData(locData);
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                    // An exception from the animation is swallowed, and the location data set
                    // above remains.
                    try {
                        baiduMap.animateMapStatus(u);
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.liebiao:
                //跳转到职位列表界面
                if (endPo != null) {
                    Intent intent = new Intent(this, JobNearListActivity.class);
                    intent.putExtra("latlng", endPo.longitude + "," + endPo.latitude);
                    startActivity(intent);
                }
                break;
            // Tries the installed Baidu Map app first, and falls back to web navigation when the
            // SDK reports that the app cannot navigate.
            case R.id.btnNavigation:
                NaviParaOption para = new NaviParaOption().startPoint(startPo).
                        endPoint(endPo).startName("我的位置").endName("面试公司");
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para, this);
                } catch (BaiduMapAppNotSupportNaviException e) {
                    e.printStackTrace();
                    BaiduMapNavigation.openWebBaiduMapNavi(para, this);
                }
                break;
            // The three route buttons build the same start and end option and differ only in mode:
            // transit, driving or walking. A failure is only printed.
            case R.id.btnBus:
                RouteParaOption busPara = new RouteParaOption().startPoint(startPo).
                        endPoint(endPo).startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(busPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnCar:
                RouteParaOption carPara = new RouteParaOption().startPoint(startPo).
                        endPoint(endPo).startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapDrivingRoute(carPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnFoot:
                RouteParaOption footPara = new RouteParaOption().startPoint(startPo).
                        endPoint(endPo).startName("我的位置").endName("面试公司");
                try {
                    BaiduMapRoutePlan.openBaiduMapWalkingRoute(footPara, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnCancel:
                // dialog is set here, because this button exists only inside the dialog built by
                // showDialog.
                dialog.dismiss();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        // Turns off the location layer and destroys the MapView before the activity is torn down;
        // map is then nulled so the view is not used again.
        baiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        map = null;
        if(infoWindow!=null)
            infoWindow=null;
        super.onDestroy();
    }
}
