/*
 * A city picker. It lists the open cities parsed from the JSON in Const.getMyCity() and shows a
 * suggested city based on the located address. A choice stores the city in Const, posts an
 * EventBean through EventBus and returns result code 1 with the city name under "key". onCreate
 * runs bind, then initData to fill the suggestion, then getData to fill citylist and
 * openCityNames, which the click handlers read later. A tapped list entry is always accepted,
 * while the suggested city is accepted only if its name occurs in openCityNames.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.CommonAdapter;
import com.m.dongdaoz.adapter.ViewHolder;
import com.m.dongdaoz.entity.Citys;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.KeyAndValueUtilNew;
import com.m.dongdaoz.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageCity2 extends Activity implements View.OnClickListener {

    @Bind(R.id.ibBack)
    ImageButton ibBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvSave)
    TextView tvSave;
    @Bind(R.id.imgShare)
    ImageView imgShare;
    @Bind(R.id.mListview)
    ListView mListview;
    @Bind(R.id.cityname)
    TextView cityname;
    @Bind(R.id.llcitiname)
    LinearLayout llcitiname;

    /**
     * The adapter wraps citylist itself, so the list and the adapter share the same data.
     */
    private CommonAdapter<Citys.ListBean> adapter;
    private List<Citys.ListBean> citylist = new ArrayList<>();
    /**
     * All open city names joined with no separator; it stays empty if parsing fails or yields no
     * list.
     */
    private String openCityNames = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
        setContentView(R.layout.activity_homepagecity2);
        ButterKnife.bind(this);
        ApplicationEntry.getInstance().addActivity(this);
        initView();
        initData();
        initListener();
        getData();
    }

    private void initData() {

        // With no location fix, cityname keeps whatever text the layout gives it.
        if (ApplicationEntry.getInstance().mLocation != null) {
            String city = ApplicationEntry.getInstance().mLocation.getAddrStr();
            Log.d("HomePageCity2", "city:" + city);
            if (!TextUtils.isEmpty(city)) {
                // Matches on substrings of the address, and checks Shenzhen before Guangzhou
                // within Guangdong. Any address that matches none of these falls back to Hangzhou,
                // e.g. one containing "江苏省" shows 杭州.
                if (city.contains("贵州省")) {
                    cityname.setText("贵阳");
                } else if (city.contains("北京")) {
                    cityname.setText("北京");
                } else if (city.contains("广东省") && city.contains("深圳")) {
                    cityname.setText("深圳");
                } else if (city.contains("广东省") && city.contains("广州")) {
                    cityname.setText("广州");
                } else if (city.contains("浙江省")) {
                    cityname.setText("杭州");
                } else if (city.contains("上海")) {
                    cityname.setText("上海");
                } else {
                    cityname.setText("杭州");
                }

            }
        }

    }

    private void getData() {
        String jsonString = Const.getMyCity();
        Gson g = new Gson();
        try {
            Citys citys = g.fromJson(jsonString, Citys.class);
            // Gson returns null for an empty or null string, which leaves the list empty.
            if (citys != null) {
                if (citys.getList() != null) {
                    citylist.addAll(citys.getList());
                }

                // E.g. names "杭州" and "上海" give openCityNames "杭州上海".
                StringBuffer ss = new StringBuffer();
                for (int i = 0; i < citylist.size(); i++) {
                    ss.append(citylist.get(i).getN());
                }
                openCityNames = ss.toString();
                Log.d("HomePageCity2", "ss:" + ss);
            }

        } catch (JsonSyntaxException e) {
            Log.d("HomePageCity2", "e:" + e);
        }

        // The adapter is built even after a parse error, so the ListView always has an adapter,
        // possibly an empty one.
        adapter = new CommonAdapter<Citys.ListBean>(this, citylist, R.layout.item_city) {
            @Override
            public void convert(ViewHolder holder, Citys.ListBean listBean) {
                holder.setText(R.id.city, listBean.getN());
            }
        };
        mListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void initListener() {
        ibBack.setOnClickListener(this);
        llcitiname.setOnClickListener(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // With an empty list nothing is stored and no result is set, but the screen still
                // closes.
                if (citylist != null && citylist.size() > 0) {
                    intent.putExtra("key", citylist.get(position).getN());
                    // Stores the entry's id (getI) and name (getN) as the current city before the
                    // event reads the name back from Const.
                    Const.setNowCity(citylist.get(position).getI());
                    Const.setNowCityName(citylist.get(position).getN());
                    Log.d("HomePageCity2", "Const.getNowCityName()=" + Const.getNowCityName());
                    Bundle bundle111 = new Bundle();
                    bundle111.putString("nowcityname", Const.getNowCityName());
                    EventBus.getDefault().post(new EventBean(EventBean.POSTDATA, "设置首页城市名", bundle111));
                    // Result code 1 with the city name under "key" is what the caller receives.
                    setResult(1, intent);
                }
                finish();
            }
        });
    }

    private void initView() {
        tvTitle.setText("城市选择");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.llcitiname:
                Intent intent = new Intent();
                Log.d("HomePageCity2", cityname.getText().toString());
                // An empty suggestion makes the header click do nothing and keeps the screen open.
                if (!TextUtils.isEmpty(cityname.getText().toString())) {
                    // This is a substring test on the joined names, e.g. with "杭州上海" the name "上海"
                    // passes.
                    if (openCityNames.contains(cityname.getText().toString())) {
                        Log.d("HomePageCity2", "该城市已开放");
                        intent.putExtra("key", cityname.getText().toString());
                        KeyAndValueUtilNew keyAndValueUtilNew = new KeyAndValueUtilNew(this, "citykeyandvalue");
                        // The stored id and name come from ApplicationEntry.nowCityName, while the
                        // "key" extra carries the shown cityname text.
                        String cityid = keyAndValueUtilNew.getCityIdByCityName(ApplicationEntry.getInstance().nowCityName);
                        Const.setNowCityName(ApplicationEntry.getInstance().nowCityName);
                        Const.setNowCity(cityid);
                        Bundle bundle111 = new Bundle();
                        bundle111.putString("nowcityname", Const.getNowCityName());
                        EventBus.getDefault().post(new EventBean(EventBean.POSTDATA, "设置首页城市名", bundle111));
                        setResult(1, intent);
                        finish();
                    } else {
                        Log.d("HomePageCity2", "该城市未开放");
                        Toast.makeText(this, "该城市未开放", Toast.LENGTH_SHORT).show();
                        // For a city that is not open, the screen closes without setting a result.
                        finish();
                    }
                }


                break;
        }
    }

}
