/*
 * Shows nearby jobs as markers on a Baidu map and a detail card for the job marker the user taps.
 * onCreate binds views, then initView creates the map, geocoder and suggestion search and centres
 * on either a coordinate passed as the "address" extra or the app's last location fix, and
 * InitListener wires marker taps and map moves onto the map created in initView. When the centre
 * moves far enough from the last fetch point, getJobsByLocation requests jobs, keeps them in
 * listBean and addMarkers draws them; tapping one clears the map and redraws all markers with that
 * one highlighted. Text in the search box asks for address suggestions in the chosen city, and
 * submitting it or tapping a suggestion moves the map there.
 */
package com.m.dongdaoz.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.JobMapBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;
import com.m.dongdaoz.view.progresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobMapActivity2 extends Activity implements View.OnClickListener, OnGetGeoCoderResultListener {
    private String TAG= JobMapActivity2.class.getSimpleName();
    /**
     * Holds the suggestion keys shown under the search box; it is hidden when a search is
     * submitted.
     */
    @Bind(R.id.poiAddress)
    ListView poiAddress;//suggestion

    @Bind(R.id.selectCity)
    LinearLayout selectCity;

    @Bind(R.id.city)
    TextView city;

    @Bind(R.id.post)
    TextView post;

    @Bind(R.id.salary)
    TextView salary;

    @Bind(R.id.exp)
    TextView exp;

    @Bind(R.id.distance)
    TextView distance;

    @Bind(R.id.logo)
    RoundedImageView logo;

    @Bind(R.id.company_name)
    TextView companyName;

    @Bind(R.id.address)
    TextView companyaddress;

    /**
     * Hidden until the first job marker tap; its click listener is replaced on each selection so
     * it opens the job last tapped.
     */
    @Bind(R.id.info)
    CardView companyInfo;

    /**
     * Taken from mMapView in initView, so any code that uses it must run after initView.
     */
    private BaiduMap mBaiduMap;
    @Bind(R.id.ibBack222)
    ImageButton ibBack222;
    private BDLocation location;
    private Dialog dialog;
    /**
     * Geocoder whose results come back to this activity's onGetGeoCodeResult and
     * onGetReverseGeoCodeResult.
     */
    private GeoCoder mSearch = null;
    private PoiSearch poiSearch;
    private KProgressHUD hud;
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int pageindex=1;
    @Bind(R.id.bmapView)
    MapView mMapView;
    /**
     * Pin drawn at currentPt by getJobsByLocation; the marker tap handler ignores taps on it.
     */
    private Marker mMarker;
    private int zIndex=1;
    /**
     * Tints chosen at random by addMarker2 for a company without a logo.
     */
    private int[] colors = new int[]{Color.parseColor("#d2e33b"), Color.parseColor("#d98ade"), Color.parseColor("#71d4f0"),Color.parseColor("#90caf9"),Color.parseColor("#d7ccc8")};
    /**
     * Jobs from the last response with state 1; addMarkers redraws the whole map from it on every
     * selection.
     */
    private List<JobMapBean.ListBean> listBean;
    private List<Marker> mJobs;
    private SuggestionSearch suggestionSearch;
    private ArrayAdapter adapter;
    private List<SuggestionResult.SuggestionInfo> suggestionInfos;
    /**
     * Position of the pin: set from the "address" extra or a double tap, cleared by the location
     * button, and sent to the list screen.
     */
    private LatLng currentPt;
    /**
     * Map centre used for the last job request; the status-change listener measures movement from
     * it.
     */
    private LatLng lastPoint;
    /**
     * Device position when the screen opened; the card's distance is measured from it.
     */
    private LatLng nowLatlng;
    private LatLng selectLatlng;
    private Overlay overlay;
    private List<String> poiAddressList;
    private LatLng nowPoint;
    /**
     * The card reveal and the location button's lift run only on the first job marker tap.
     */
    private boolean markerFirstClick = true;
    /**
     * Card height measured in initView; the location button is lifted by this many pixels so it
     * sits above the card.
     */
    private int translationY;

    @Bind(R.id.ibLocation)
    ImageButton ibLocation;

    @Bind(R.id.seachView)
    EditText seachView;



    /**
     * Creates the HUD on first use and reuses it afterwards; it can be cancelled by the user, the
     * label is set only when haslabel is true, and any exception from showing it is printed and
     * dropped.
     */
    public void showDialog( String label,boolean haslabel){
        if(hud==null){
            hud= new KProgressHUD(this);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true);
        }
        try {
            if(haslabel){
                hud.setLabel(label);
            }
            hud.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Does nothing if the HUD was never created.
     */
    public void dismissDialog(){
        if(hud!=null){
            hud.dismiss();
        }
    }
    DisplayImageOptions options;
    private String addLatlng;


    /**
     * Order matters: views must be bound before initView uses them, and InitListener must follow
     * initView because it registers listeners on mBaiduMap, which initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_jobmap2);
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        initOption();
        initView();
        initData();
        InitListener();
    }

    //加载默认头像配置
    private void initOption() {
        // Logo options: the same placeholder drawable shows while loading, on failure and for an
        // empty URI; images are cached in memory and on disk and decoded as RGB_565, which uses
        // two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * The back and location buttons route to onClick(View); the map view and card also use it but
     * match no case there.
     */
    private void InitListener() {
        ibBack222.setOnClickListener(this);
        mMapView.setOnClickListener(this);
        ibLocation.setOnClickListener(this);
        companyInfo.setOnClickListener(this);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers carrying an extra-info bundle are job markers; the pin and the
                // geocode markers carry none, so taps on them change nothing.
                if(marker!=mMarker&&marker.getExtraInfo()!=null){
                    if(markerFirstClick){
                        markerFirstClick=false;
                        // A background thread waits 100 ms and then posts the animation to the UI
                        // thread, because ObjectAnimator must be started on a thread with a
                        // Looper.
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(100);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Moves the button from 0 to minus the card height
                                            // over 200 ms; with a 300 px card it ends 300 px
                                            // higher.
                                            ObjectAnimator translationY = ObjectAnimator.ofFloat(ibLocation, "translationY", 0, -JobMapActivity2.this.translationY);
                                            translationY.setDuration(200);
                                            translationY.start();
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                        // The card is shown with its enter animation at the same time as the
                        // delayed button lift.
                        companyInfo.setVisibility(View.VISIBLE);
                        companyInfo.setAnimation(AnimationUtils.loadAnimation(JobMapActivity2.this, R.anim.company_info_view));
                    }
                    if(selectLatlng!=marker.getPosition()){
                        if(overlay!=null){
                            overlay.remove();
                        }
                        // clear removes every overlay, the pin included; addMarkers then redraws
                        // only the jobs in listBean, drawing the tapped position with the
                        // highlight icon.
                        mBaiduMap.clear();
                        selectLatlng=marker.getPosition();
                        addMarkers(listBean,selectLatlng);
                        // Reads back the bean that addMarkers stored under the "jobs" key.
                        final JobMapBean.ListBean j = (JobMapBean.ListBean) marker.getExtraInfo().get("jobs");
                        if (!TextUtils.isEmpty(j.getQiyelogo())) {
                            logo.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(j.getQiyelogo(), logo, options);
                        } else {
                            logo.setVisibility(View.GONE);
                        }
                        post.setText(j.getBiaoti());
                        companyName.setText(j.getGongsiming());
                        // Straight-line distance from nowLatlng, truncated to whole metres: 1234.8
                        // m shows as 1234 followed by the metre suffix.
                        distance.setText((int)DistanceUtil.getDistance(nowLatlng,marker.getPosition())+"米");
                        companyaddress.setText(j.getDizhi());
                        String workAge;
                        // A value of "0" shows the no-requirement text; "3" shows "3" followed by
                        // the year suffix.
                        if("0".equals(j.getGongzuonianxian())){
                            workAge="经验不限";
                        }else{
                            workAge=j.getGongzuonianxian() +"年";
                        }
                        exp.setText(j.getXueli() +"  "+workAge);
                        String salaryStr;
                        // A start salary of "0" shows the negotiable text; a start of 5 and an end
                        // of 8 show "5千-8千".
                        if("0".equals(j.getYuexinqishi())){
                            salaryStr = "面议";
                        }else{
                            salaryStr = j.getYuexinqishi()+"千-"+j.getYuexinjiezhi()+"千" ;
                        }
                        salary.setText(salaryStr);
                        // Passes the job id as "key" and the poster's member guid as "ckey" to
                        // JobDetailActivity4.
                        companyInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent=new Intent(JobMapActivity2.this, JobDetailActivity4.class);
                                intent.putExtra("key",j.getId());
                                intent.putExtra("ckey",j.getMemberguid());
                                startActivity(intent);
                            }
                        });
                    }
                }
                return false;
            }
        });
        // A double tap only records the point; the pin appears there at the next job fetch, which
        // draws it at currentPt.
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng point) {
                currentPt=point;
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
                // Runs for each change of the map status during a move, so nowPoint follows the
                // live centre.
                nowPoint = mapStatus.target;
                // Jobs are reloaded only after the centre has moved more than 500 m from the last
                // fetch point. This keeps each small pan from sending a request. When nothing has
                // been fetched yet, lastPoint is null and a load always starts.
                if(lastPoint==null||DistanceUtil.getDistance(lastPoint,nowPoint)>500){
                    lastPoint = nowPoint;
                    getJobsByLocation(mapStatus.target);
                    // The HUD is shown after the request starts and is dismissed in onNext or
                    // onError.
                    showDialog("",false);
                }

            }
        });
    }

    /**
     * Without a network only a toast appears. Otherwise it records the fetch point, clears the
     * map, redraws the pin and requests jobs around latLng.
     */
    private void getJobsByLocation(LatLng latLng) {
        if (!MobileStateUtil.isNetworkAvailable(this)) {
            Toast.makeText(JobMapActivity2.this, "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            // Setting lastPoint here also covers calls from goSearch, so map moves within 500 m of
            // this point, such as goSearch's own re-centring, start no second fetch.
            lastPoint = latLng;
            // The map is cleared before the response arrives; the pin at currentPt is redrawn at
            // z-index 9 so it sits above the default job markers.
            mBaiduMap.clear();
            zIndex=1;
            if(currentPt!=null){
                BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_mk);
                MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(bdA).zIndex(9).draggable(true);
                mMarker = (Marker) (mBaiduMap.addOverlay(ooA));
            }
            // Coordinates are sent longitude first: a centre at latitude 39.9, longitude 116.4
            // becomes baiduzuobiao=116.4,39.9, with 30 jobs per page.
            String parm = "parm=fujinjob&baiduzuobiao=" + latLng.longitude + "," + latLng.latitude + "&pagesize=30&pageindex=" + pageindex;
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            // The request runs on the io scheduler and the callbacks on the main thread, because
            // they touch views and the map.
            NetWorkUtils.getMyAPIService().getFuinJob(url).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JobMapBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        // On errors the loading HUD is dismissed and a short message is shown.
                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            Toast.makeText(JobMapActivity2.this, "加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(JobMapBean response) {
                            // Any non-null response dismisses the HUD; only state 1 replaces
                            // listBean, so for other states the old list is kept but the map stays
                            // cleared.
                            if (response != null) {
                                if (response.getState() == 1) {
                                    listBean.clear();
                                    listBean.addAll(response.getList());

                                    // No selection, so every job gets its default icon.
                                    addMarkers(listBean,null);
                                }
                                dismissDialog();
                            }
                        }
                    });


        }
    }

    /**
     * Draws one marker per job in list, highlighting the one whose position exactly equals
     * selectLat; a null selectLat highlights none.
     */
    private void addMarkers(List<JobMapBean.ListBean> list,LatLng selectLat) {
        for (JobMapBean.ListBean l :list) {
            String title = l.getBiaoti();
            if (title.length() > 15) {
                String shortTitle = title.substring(0, 15) + "...";
            }
            String latlng = l.getBaiduzuobiao();
            String membertype = l.getMembertype();
            // The coordinate string is "longitude,latitude"; entries that do not split into
            // exactly two parts are skipped, and a non-numeric part throws NumberFormatException
            // out of the loop.
            String[] zb = latlng.split(",");
            if (zb.length == 2) {
                // "116.40,39.91" becomes latitude 39.91, longitude 116.40.
                LatLng lal = new LatLng(Double.valueOf(zb[1]), Double.valueOf(zb[0]));
                // The bundle is what marks this marker as a job for the tap handler and carries
                // the bean it displays.
                Bundle bundle = new Bundle();
                bundle.putSerializable("jobs", l);

                if(selectLat!=null){
                    // Exact double comparison against the tapped marker's position.
                    if (selectLat.latitude == lal.latitude && selectLat.longitude == lal.longitude) {
                        MarkerOptions s = new MarkerOptions().position(lal)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.company_map_marker2))
                                .extraInfo(bundle);
                        // Integer.MAX_VALUE puts the selected marker above every other overlay;
                        // continue skips the default-icon code below.
                        mBaiduMap.addOverlay(s).setZIndex(Integer.MAX_VALUE);
                        continue;
                    }else{
                        MarkerOptions s;
                        // Member type "1" gets the marker3 icon; any other value, null included,
                        // gets marker1.
                        if ("1".equals(membertype)) {
                            s = new MarkerOptions().position(lal)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.company_map_marker3))
                                    .extraInfo(bundle);
                        }else{
                            s = new MarkerOptions().position(lal)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.company_map_marker1))
                                    .extraInfo(bundle);
                        }
                        mBaiduMap.addOverlay(s);
                    }
                }else{
                    MarkerOptions s;
                    if ("1".equals(membertype)) {
                        s = new MarkerOptions().position(lal)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.company_map_marker3))
                                .extraInfo(bundle);
                    }else{
                        s = new MarkerOptions().position(lal)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.company_map_marker1))
                                .extraInfo(bundle);
                    }
                    mBaiduMap.addOverlay(s);
                }

            }
        }
    }

    /**
     * The marker icon is a snapshot of markView taken by fromView, so markView must be filled in
     * first. With a logo URL the marker is added only after the image loads, and failed or
     * cancelled loads add none; the marker is kept in overlay so the next selection removes it.
     */
    private void addMarker2(JobMapBean.ListBean l, final LatLng lal, final Bundle bundle, final View markView) {

        RoundedImageView roundedImageView = (RoundedImageView)markView.findViewById(R.id.conpanyLogo);
        final TextView companyName=(TextView)markView.findViewById(R.id.company_name);
        if(!TextUtils.isEmpty(l.getQiyelogo())){
            ImageLoader.getInstance().displayImage(l.getQiyelogo(), roundedImageView, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }


                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    MarkerOptions s=new MarkerOptions();
                    s  = new MarkerOptions().position(lal)
                            .icon(BitmapDescriptorFactory.fromView(markView))
                            .extraInfo(bundle);

                    final MarkerOptions finalS = s;

                    overlay = mBaiduMap.addOverlay(finalS);
                    overlay.setZIndex(Integer.MAX_VALUE);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }else{
            String gongsiming = l.getGongsiming();
            // A name of 1 to 3 characters shows the default image and hides the text; 4 to 6 shows
            // characters 0–3; 7 or more shows characters 2–5. An empty name is also under 4.
            if(gongsiming.length()<4){
                roundedImageView.clearColorFilter();
                companyName.setVisibility(View.GONE);
                roundedImageView.setVisibility(View.VISIBLE);
                roundedImageView.setImageResource(R.drawable.ddz);
            }else if(gongsiming.length()<=6){
                companyName.setVisibility(View.VISIBLE);
                roundedImageView.setColorFilter(colors[new Random().nextInt(colors.length)]);
                String    substring1 = gongsiming.substring(0, 2);
                String    substring2 = gongsiming.substring(2, 4);
                // "ABCDE" gives "AB" and "CD" on two lines.
                companyName.setText(substring1 + "\n" + substring2);

            }else if(gongsiming.length()>6){
                roundedImageView.setColorFilter(colors[new Random().nextInt(colors.length)]);
                companyName.setVisibility(View.VISIBLE);
                // "ABCDEFG" gives "CD" and "EF" on two lines.
                String    substring1 = gongsiming.substring(2, 4);
                String    substring2 = gongsiming.substring(4, 6);
                companyName.setText(substring1 + "\n" + substring2);
            }

            MarkerOptions s=new MarkerOptions();
            s  = new MarkerOptions().position(lal)
                    .icon(BitmapDescriptorFactory.fromView(markView))
                    .extraInfo(bundle);

            final MarkerOptions finalS = s;
            overlay =  mBaiduMap.addOverlay(finalS);
            overlay.setZIndex(Integer.MAX_VALUE);
        }
    }

    /**
     * listBean must exist before the first onNext adds to it.
     */
    private void initData() {
        mJobs=new ArrayList<>();
        listBean=new ArrayList<>();
        // nowLatlng is set only when ApplicationEntry.mLocation already holds a fix here.
        if(ApplicationEntry.mLocation!=null){
            nowLatlng=new LatLng(ApplicationEntry.mLocation.getLatitude(), ApplicationEntry.mLocation.getLongitude());
        }

    }
    /**
     * Sets up the card-height measuring, the search box, the loading dialog, the suggestion list,
     * the map and the geocoder, then centres the map.
     */
    private void initView() {
        ViewTreeObserver observer = companyInfo.getViewTreeObserver();
        // Runs before every draw and keeps the latest positive height; while the card has no
        // height the old value stays, and returning true lets the draw go ahead.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int height = companyInfo.getHeight();
                if(height>0){
                    translationY = height;
                }
                return true;
            }
        });
        // Handles the keyboard's search action: the keyboard is hidden, and the action is consumed
        // even when the text is empty.
        seachView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
                    }
                    // Empty text only shows a toast and sends no request.
                    if(TextUtils.isEmpty(seachView.getText().toString())){
                        Toast.makeText(JobMapActivity2.this, "请输入要搜索的地址", Toast.LENGTH_SHORT).show();
                    }else{
                        poiAddress.setVisibility(View.GONE);
                        // Forward-geocodes the typed address inside the city shown in the city
                        // label; the result arrives in onGetGeoCodeResult.
                        mSearch.geocode(new GeoCodeOption().city(city.getText().toString()).address(seachView.getText().toString()));
                    }

                    return true;

                }
                return false;
            }
        });
        // Builds a non-cancellable dialog with no title and starts its frame animation.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The HUD covers the initial load; a response or error from getJobsByLocation dismisses
        // it.
        showDialog("",false);
        city.setText(Const.getNowCityName());

        poiAddressList=new ArrayList<>();
        suggestionInfos=new ArrayList<>();
        adapter=new ArrayAdapter( this,
                android.R.layout.simple_list_item_1, poiAddressList);
        poiAddress.setAdapter(adapter);
        // Looks up the clicked row in suggestionInfos by index and pans the map to that
        // suggestion's point.
        poiAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LatLng ll = suggestionInfos.get(i).pt;
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(ll);
                try {
                    // The list is emptied before the move; any exception from the steps in this
                    // block is ignored.
                    poiAddressList.clear();
                    adapter.notifyDataSetChanged();
                    mBaiduMap.animateMapStatus(u);
                } catch (Exception e) {

                }
            }
        });

        poiSearch = PoiSearch.newInstance();

        suggestionSearch = SuggestionSearch.newInstance();
        // mBaiduMap exists only from here on, which is why InitListener runs after initView.
        mBaiduMap = mMapView.getMap();
        mSearch=GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // Opens at zoom level 17, with the location layer enabled so goSearch can show the device
        // position.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build()));
        mBaiduMap.setMyLocationEnabled(true);

        // An "address" extra of "longitude,latitude" centres the screen on that point; an absent
        // or empty extra falls back to the device fix.
        addLatlng = getIntent().getStringExtra("address");
        if(addLatlng!=null&&!"".equals(addLatlng)){
            String[] ll = addLatlng.split(",");
            if(ll.length==2){
                // Float.valueOf narrows each coordinate to float precision, about 7 significant
                // digits, before it widens back to double.
                LatLng ptCenter = new LatLng(Float.valueOf(ll[1]),Float.valueOf(ll[0]));
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
                currentPt = ptCenter;
            }
        }else{
            // Centres on the device fix and loads jobs there, if a fix exists.
            goSearch();
        }

        //监听当搜索框改变时间
        seachView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    suggestionInfos.clear();
                    poiAddressList.clear();
                    adapter.notifyDataSetChanged();
                }else{
                    // The listener is registered again on each text change; each registration
                    // replaces the one before, and it fills the list from the latest result.
                    suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                        @Override
                        public void onGetSuggestionResult(SuggestionResult res) {
                            suggestionInfos.clear();
                            poiAddressList.clear();
                            // A null result or null suggestion list returns with both lists
                            // already emptied.
                            if (res == null || res.getAllSuggestions() == null) {
                                //未找到相关结果
                                return;
                            }
                            //获取在线建议检索结果
                            suggestionInfos.addAll(res.getAllSuggestions());

                            // Suggestions with a null key are kept in suggestionInfos but get no
                            // row in the list.
                            for(SuggestionResult.SuggestionInfo s:res.getAllSuggestions()){
                                if (s.key != null) {
                                    poiAddressList.add(s.key);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                    });
                    suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city.getText().toString()).keyword(seachView.getText().toString()));
                }
            }
        });
    }


    /**
     * MapView lifecycle calls are forwarded so the map pauses and resumes with the activity.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    /**
     * The location layer is turned off before the MapView is destroyed.
     */
    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The map view and card ids reach the default branch and do nothing.
        switch (view.getId()) {
            case R.id.ibBack222:
                this.finish();
                break;
            case R.id.ibLocation:
                // Clearing currentPt means the next fetch draws no pin before re-centring on the
                // device fix.
                currentPt=null;
                goSearch();
                break;
            // Sends currentPt, or the last fix if there is none, as "longitude,latitude" to
            // JobNearListActivity; with neither, no extra is sent.
            case R.id.liebiao:
                Intent intent2 = new Intent(this, JobNearListActivity.class);
                if(currentPt==null){
                    if(location!=null){
                        currentPt=new LatLng(location.getLatitude(),location.getLongitude());
                    }
                }
                if(currentPt!=null){
                    intent2.putExtra("latlng", currentPt.longitude + "," + currentPt.latitude);
                }

                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the app-wide fix; with none, nothing happens and no fetch starts.
     */
    private void goSearch() {

        location = ApplicationEntry.mLocation;
        if (location != null) {
            // Shows the device position with the fix's accuracy radius and a fixed direction of
            // 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            //移动到某经纬度
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(ll);
            try {
                mBaiduMap.animateMapStatus(u);
            } catch (Exception e) {

            }
            // Loads jobs at the fix directly, since getJobsByLocation sets lastPoint there.
            getJobsByLocation(ll);
        }
    }



    /**
     * On a null or failed result only a toast appears and the map is left as it was.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null
                || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        // Clears the job markers and drops a pin at the found location before animating the map to
        // it.
        mBaiduMap.clear();
        MarkerOptions mo = new MarkerOptions().position(geoCodeResult.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mk)).zIndex(9).draggable(true);
        mo.animateType(MarkerOptions.MarkerAnimateType.drop);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation());
        mBaiduMap.addOverlay(mo);
        mBaiduMap.animateMapStatus(u);

    }

    /**
     * Handles the reverse geocode started for the "address" extra: it clears the map, drops a pin
     * and jumps there without animation.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        mBaiduMap.clear();
        MarkerOptions mo = new MarkerOptions().position(reverseGeoCodeResult.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mk));
        mo.animateType(MarkerOptions.MarkerAnimateType.drop);
        mBaiduMap.addOverlay(mo);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in onClick(); a result code of 1 re-reads
        // the city name from Const.
        if(requestCode==1&&resultCode==1){
            city.setText(Const.getNowCityName());
            // Geocodes the city name as both the city and the address, which centres the map on
            // that city.
            mSearch.geocode(new GeoCodeOption().city(Const.getNowCityName()).address(Const.getNowCityName()));
        }

    }



    /**
     * Bound to selectCity by the generated view binder through a debounced listener.
     */
    @OnClick(R.id.selectCity)
    public void onClick() {
        Intent intent=new Intent(this,HomePageCity2.class);
        startActivityForResult(intent,1);
    }
}
