/*
 * Shows cards loaded 20 at a time, using the user's coordinates, over a map that takes no touch
 * input. onCreateView binds the views, sets up the map and the card listener in initView, then
 * requests page 1 through getdata. getdata builds the request from zuobiao and, on the main
 * thread, swaps the reply into mList and the card panel. Swiping away the last card shows scanView
 * and requests the next page. If a load fails, restoreAfterFailedLoad steps the page counter back.
 * The page counter, mList and zuobiao are shared by the request, the card callbacks and the
 * location listener.
 */
package com.m.dongdaoz.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.activity.JobMapActivity2;
import com.m.dongdaoz.cardnew.CardSlidePanel;
import com.m.dongdaoz.entity.ChildFragment2Bean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.MobileStateUtil;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildFragment22 extends BaseFragment {

    private static final String TAG = "ChildFragment2";
    private View view;
    /**
     * Page last requested, starting at 1. It is raised before each next-page request and lowered
     * again when that request fails.
     */
    private int page = 1;
    private boolean isPrepared;
    /**
     * Becomes true on the first reply whose state is 1 and is never reset.
     */
    private boolean mHasLoadedOnce;
    private DisplayImageOptions options;
    /**
     * Latest page request. onDestroyView cancels it so its callbacks cannot reach released views.
     */
    private Subscription mSubscription;

    /**
     * Holds only the cards of the most recently loaded page, so a card's panel index is also its
     * index here.
     */
    private ArrayList<ChildFragment2Bean.ListBean> mList = new ArrayList<>();
    /**
     * City used for the last request. When Const reports a different city, the list is emptied
     * before loading.
     */
    private String nowCity = "";
    @Bind(R.id.cardSlidePanel)
    CardSlidePanel cardSlidePanel;
    @Bind(R.id.baiduMap)
    MapView baiduMap;
    @Bind(R.id.scanView)
    RelativeLayout scanView;
    private int lastItem;
    @Bind(R.id.gotoMap)
    ImageView gotoMap;

    /**
     * The order matters. Views must be bound before initView touches the map and panel, and
     * getdata runs last so a fast reply finds the listeners in place.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("66666", "child2 onCreateView");
        view = inflater.inflate(R.layout.childfragment22, null);
        ButterKnife.bind(this, view);
        initView();
        initOption();
        isPrepared = true;
        getdata(page);
        return view;
    }

    /**
     * Uses one placeholder drawable for loading, empty URI and failure. Images are cached in
     * memory and on disk, and decoded as RGB_565 with power-of-two sampling to cut bitmap memory.
     */
    private void initOption() {

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz)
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
     * Requests one page. With no network it shows a toast and restores the previous cards. Without
     * any coordinates it defers the request to the location callback. Otherwise it sends
     * pageNum=page with pageSize=20 and replaces the cards with the reply.
     */
    public void getdata(final int page) {
        Log.d("66666", "加载数据-----child2");
        // getActivity() is null once the fragment is detached; then the network check is skipped
        // and the request goes ahead.
        if (getActivity() != null && !MobileStateUtil.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "当前网络不可用,请稍后再试!", Toast.LENGTH_SHORT).show();
            restoreAfterFailedLoad(page);
        } else {
            // Clearing on a city change means restoreAfterFailedLoad cannot show cards from the
            // old city again.
            if (!Const.getNowCity().equals(nowCity)) {
                mList.clear();
            }
            nowCity = Const.getNowCity();
            if (ApplicationEntry.mLocation != null) {
                zuobiao = ApplicationEntry.mLocation.getLongitude() + "," + ApplicationEntry.mLocation.getLatitude();
            } else {
                // The listener writes zuobiao when a fix arrives. With no coordinates yet, the
                // page is requested once that fix has arrived; otherwise this call sends the
                // previous value of zuobiao.
                final boolean waiting = "".equals(zuobiao);
                LocationClient client = new LocationClient(getContext());
                BDLocationListener listener = new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        zuobiao = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
                        // After onDestroyView, ButterKnife.unbind leaves cardSlidePanel null, so a
                        // fix that arrives then starts no request.
                        if (waiting && cardSlidePanel != null) {
                            getdata(page);
                        }
                    }
                };
                client.registerLocationListener(listener);
                client.start();
                if (waiting) {
                    return;
                }
            }
            // The whole query is URL-encoded and appended to the base URL. Coordinates go
            // longitude first, and page 3 ends the query with &pageSize=20&pageNum=3.
            String parm = "parm=FujinJobListOrderbydistinct&BaiduZuobiao=" + zuobiao + "&pageSize=20&pageNum="
                    + page;
            Log.d(TAG, "parm=" + parm);
            String url = Config.DEFAULT_URL + StringUtil.encodeUrl(parm);
            Log.d(TAG, url);
            // The call runs on the IO scheduler and delivers on the main thread, because onNext
            // and onError update views.
            mSubscription = NetWorkUtils.getMyAPIService()
                    .getChildFragment2Bean(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ChildFragment2Bean>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(getActivity(), "加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                            restoreAfterFailedLoad(page);
                        }

                        @Override
                        public void onNext(ChildFragment2Bean childFragment1Bean) {
                            // The list is replaced, not appended to: page 2's cards take the place
                            // of page 1's, so vanish indexes restart at 0 for each page.
                            mList.clear();
                            if (childFragment1Bean.getState() == 1) {
                                mHasLoadedOnce = true;
                                if (childFragment1Bean.getList().size() > 0) {
                                    mList.addAll(childFragment1Bean.getList());
                                }
                                // The whole list is passed to the panel, then the scanning overlay
                                // is hidden. An empty page shows the panel with no cards.
                                cardSlidePanel.fillData(mList);
                                scanView.setVisibility(View.GONE);
                                cardSlidePanel.setVisibility(View.VISIBLE);

                            }

                        }
                    });
        }


    }


    /**
     * Steps the page counter back to the page before the one that failed and shows the current
     * cards again, so that swiping the last card requests the failed page once more.
     */
    private void restoreAfterFailedLoad(int failedPage) {
        // Example: swiping the last card raises page from 1 to 2. If page 2 fails, page returns to
        // 1, and the next last-card swipe asks for 2 again. If a later request has already moved
        // page, it is left alone, and page 1 is never lowered.
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
        // With no cards cached, scanView stays visible because there is nothing to show again.
        if (cardSlidePanel != null && mList.size() > 0) {
            cardSlidePanel.fillData(mList);
            scanView.setVisibility(View.GONE);
            cardSlidePanel.setVisibility(View.VISIBLE);
        }
    }

    String zuobiao = "";

    private void initView() {
        // mList outlives the view as long as the fragment instance does, so a recreated view
        // refills the panel before any request.
        if (mList.size() > 0) {
            cardSlidePanel.fillData(mList);
        }

        // The MapView widget is the field baiduMap, while its BaiduMap controller is the local
        // mapView.
        BaiduMap mapView = baiduMap.getMap();

        //隐藏缩放控件
        baiduMap.showZoomControls(false);

        UiSettings settings = mapView.getUiSettings();
        //控制地图手势
        settings.setAllGesturesEnabled(false);
        // With all gestures off and zoom fixed at 15, the map only frames the user's position.
        MapStatus newMapStatus = new MapStatus.Builder().zoom(15).build();
        mapView.setMapStatus(MapStatusUpdateFactory.newMapStatus(newMapStatus));
        //开启定位图层
        mapView.setMyLocationEnabled(true);
        // Only the application-wide last location is used here. If none is known, the map keeps
        // its default centre, and this code never moves it later.
        BDLocation location = ApplicationEntry.mLocation;
        if (location != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius()).direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mapView.setMyLocationData(locData);
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            // 描述地图状态将要发生的变化
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(ll);
            // Any exception from the camera animation is ignored, leaving the map where it is.
            try {
                mapView.animateMapStatus(u);
            }catch (Exception e){

            }
        }

        cardSlidePanel.setCardSwitchListener(new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index) {

            }

            @Override
            public void onCardVanish(int index, int type) {
                // Only the vanish of the last card loads more: with 20 cards that is index 19.
                // With an empty list the target index is -1, so nothing loads.
                if (index == mList.size() - 1) {
                    scanView.setVisibility(View.VISIBLE);
                    cardSlidePanel.setVisibility(View.GONE);
                    // page is incremented before the call, so getdata and restoreAfterFailedLoad
                    // both see the new number.
                    getdata(++page);
                }
            }

            @Override
            public void onItemClick(View cardImageView, int index) {
                if (mList == null || mList.size() <= 0) {
                    return;
                }

                    // The detail screen receives a childfragment value of 1, the entry's id as
                    // key, its member guid as ckey, and the card position.
                    Intent intent = new Intent(getActivity(), JobDetailActivity4.class);
                    intent.putExtra("childfragment", 1);
                    intent.putExtra("key", mList.get(index).getId());
                    intent.putExtra("ckey", mList.get(index).getMemberguid());
                    intent.putExtra("position", index);
                    startActivity(intent);
                }
        });

        // scanView stays visible until the first successful reply swaps in the cards.
        scanView.setVisibility(View.VISIBLE);
        cardSlidePanel.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing drops a pending reply that would otherwise call fillData on a released
        // panel.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The map calls come before ButterKnife.unbind because unbind nulls baiduMap.
        baiduMap.getMap().setMyLocationEnabled(false);
        baiduMap.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !mHasLoadedOnce) {
            return;
        }

    }


    /**
     * The view binder wraps this handler in a debouncing listener on gotoMap.
     */
    @OnClick(R.id.gotoMap)
    public void onClick() {
        Intent it = new Intent(getActivity(), JobMapActivity2.class);
        startActivity(it);
    }
}
