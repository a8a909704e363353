/*
 * Shows one place given by the caller as a pin on a map, with an address bubble above it.
 * setMyContentView binds the views, then reads the "latitude", "longitude" and "address" string
 * extras and parses the first two into latLng. initView uses latLng to set the zoom and centre,
 * add the marker and open the info window, so it needs setMyContentView to have run first. The map
 * view is forwarded each lifecycle step.
 */
package com.m.dongdaoz.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.m.dongdaoz.R;

public class ParttimeJobMap extends BaseActivityNew {
    String latitude;
    String longitude;
    private String address;
    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.map)
    MapView map;
    private BaiduMap baiduMap;
    private LatLng latLng;
    private Marker companyMarker;
    @Override
    public void setMyContentView() {
        setContentView(R.layout.parttimejob_map);
        ButterKnife.bind(this);
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        address = getIntent().getStringExtra("address");
        // Both coordinate extras must be present and hold decimal strings, because
        // Double.parseDouble throws on null or non-numeric text.
        latLng = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
    }

    @Override
    public void initView() {
        tvTitle.setText("兼职地址");
        baiduMap = map.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Zoom 15 is applied first and the centre second, as separate status updates.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15f).build()));
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(mapStatusUpdate);
        MarkerOptions mo = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei1));
        companyMarker = (Marker) baiduMap.addOverlay(mo);
        // The address window opens at once, without needing a tap on the marker.
        showinfo(companyMarker);
    }


    private void showinfo(Marker marker) {
        View infoView = LayoutInflater.from(ParttimeJobMap.this).inflate(R.layout.infoview3, null);
        TextView gongsidizhi = (TextView) infoView.findViewById(R.id.address);
        gongsidizhi.setText(address);
        // The window is anchored to the marker's position with a y offset of -100, and its text is
        // the address extra.
        final InfoWindow infoWindow = new InfoWindow(infoView, marker.getPosition(), -100);
        baiduMap.showInfoWindow(infoWindow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has assigned baiduMap.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The back button closes this screen; no other listener is set here.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
