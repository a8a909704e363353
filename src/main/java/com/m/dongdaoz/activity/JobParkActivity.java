/*
 * Runs a two-level region picker. On create it takes the current city id from Const and requests
 * that city's regions, stores the raw reply with Const.setPark, fills the left list and then fills
 * the right list for the selected left entry. Right-list data is read from a per-id JSON cache in
 * Const. On a cache miss, getParks fetches the id, caches the reply and calls upRightView again.
 * When the caller passes a non-empty "key" extra, tapping a right row or pressing back finishes
 * with result code 1 and an "aid" extra.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.JobParkAdapter;
import com.m.dongdaoz.adapter.JobParkTwoAdapter;
import com.m.dongdaoz.entity.BaseRes;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetParks;
import com.m.dongdaoz.utils.StringUtil;

import java.util.List;

/**
 * 地区多级选择
 */
public class JobParkActivity extends Activity implements OnClickListener {
    private static final String TAG = "JobParkAc";
    private ImageButton ibBack;
    private TextView tvTitle;
    private ListView lvLeft, lvRight;
    private JobParkAdapter adapter;
    private JobParkTwoAdapter adapter1;
    private ImageView img;
    private LinearLayout lay1;
    private ApplicationEntry app;
    /**
     * Lists behind the left and right ListViews; positions in righttParks match right-list rows,
     * which the right click handler relies on.
     */
    private List<Category> leftParks, righttParks;
    /**
     * Index into leftParks that upRightView reads; the left click handler must set it before
     * calling upRightView.
     */
    private int leftPosition = 0;
    /**
     * Region id of the selected left entry, set in upRightView; the right click handler needs it
     * to resolve the chosen child id.
     */
    private String leftPid;


    /**
     * Optional extra. When non-empty it becomes the title and puts the screen in result mode;
     * without it, right taps only change the selection.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobpark);
        app = (ApplicationEntry) getApplication();
        ApplicationEntry.getInstance().addActivity(this);
        key = getIntent().getStringExtra("key");
        initView();
        // Selection starts on the first left entry, matching adapter.setSelectedPosition(0) in
        // getLeftData.
        leftPosition = 0;
        upLeftView();
    }

    private void initView() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (key != null && !"".equals(key)) {
            tvTitle.setText(key);
        }
        img = (ImageView) findViewById(R.id.imgNoData);
        lay1 = (LinearLayout) findViewById(R.id.lay1);
        lvLeft = (ListView) findViewById(R.id.lvLeft);
        lvLeft.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Only the last setBackgroundResource call below stays in effect, so the row ends
                // white; notifyDataSetInvalidated makes the list redraw its rows with the new
                // selected position.
                view.setBackgroundResource(R.color.white);
                view.setBackgroundResource(R.color.click);
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetInvalidated();
                view.setBackgroundResource(R.color.white);
                // Stored before upRightView, which reads leftPosition to choose the entry.
                leftPosition = position;
                upRightView();
            }
        });
        lvRight = (ListView) findViewById(R.id.lvRight);
        lvRight.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setBackgroundResource(R.color.white);
                adapter1.setSelectedPosition(position);
                adapter1.notifyDataSetInvalidated();
                view.setBackgroundResource(R.color.white);
                // leftPid is always set here, because right rows exist only after upRightView has
                // resolved it.
                GetParks gp = new GetParks(JobParkActivity.this);
                String rightPid = gp.getParkIdByKey(leftPid,
                        righttParks.get(position).getValue());
                if (key != null && !"".equals(key)) {
                    Intent intent=new Intent();
                    intent.putExtra("aid", rightPid);
                    intent.putExtra("pvalue", righttParks.get(position).getValue());
                    // Code 1 is used rather than RESULT_OK. "aid" is the resolved child id and
                    // "pvalue" is the child value, so callers must check for 1.
                    setResult(1, intent);
                    finish();
                }
            }
        });
        ibBack.setOnClickListener(this);
    }

    /**
     * When Const has no current city id (null or empty), nothing is requested and both lists stay
     * empty.
     */
    private void upLeftView() {
        String cityid = Const.getNowCity();
        if (cityid != null && !"".equals(cityid)) {
            getLeftData(cityid);
        }
    }

    /**
     * Needs leftParks loaded and leftPosition in range. Each successful fill builds a new right
     * adapter. If the cached category has no list, the right list keeps its previous adapter.
     */
    private void upRightView() {
        lvRight.setBackgroundResource(R.color.click);
        GetParks gp = new GetParks(this);
        leftPid = gp.getParkId(leftParks.get(leftPosition).getValue());
        String pk = Const.getParkByKey(leftPid);
        // An empty string from Const.getParkByKey marks an id that is not cached yet, both here
        // and in getParks.
        if (!"".equals(pk)) {
            Gson gson = new Gson();
            Category category = gson.fromJson(pk, Category.class);
            if (category.getList() != null) {
                righttParks = category.getList();
                adapter1 = new JobParkTwoAdapter(this);
                adapter1.addAll(righttParks);
                lvRight.setAdapter(adapter1);
                adapter1.setSelectedPosition(0);
            }
        } else {
            // getParks calls back here only once the entry is cached.
            getParks(leftPid);
        }
    }

    /**
     * Shows the list layout and hides the no-data image before sending, so a failed state can
     * switch them back. The reply is parsed as Category because its list is needed.
     */
    private void getLeftData(String diquid) {
        lay1.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);

        // For diquid "12" the query is "parm=getdiqu&diqu=12"; it is encoded with
        // StringUtil.encodeUrl and appended to Config.DEFAULT_URL.
        String url="diqu="+diquid;
        String parm = "parm=getdiqu&"+ url;
        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm), new Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gs = new Gson();
                Category info;
                try {
                    info = gs.fromJson(response, Category.class);
                } catch (Exception e) {
                    info = new Category();
                    Log.e(TAG, "json parse error");
                }
                // State "1" is success: the left list is built, its first entry is selected and
                // the right list is loaded for it. Any other state shows the server's info and
                // swaps the layout for the no-data image.
                if ("1".equals(info.getState())) {
                    Const.setPark(response);
                    if (info.getList() != null) {
                        leftParks = info.getList();
                        adapter = new JobParkAdapter(JobParkActivity.this);
                        adapter.addAll(leftParks);
                        lvLeft.setAdapter(adapter);
                        adapter.setSelectedPosition(0);
                        upRightView();
                    }
                } else {
                    Toast.makeText(JobParkActivity.this, info.getInfo(),
                            Toast.LENGTH_SHORT).show();
                    lay1.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        app.requestQueue.add(stringRequest);
    }

    /**
     * Sends the same query as getLeftData for a child id, but only while no reply is cached for
     * that id, so calling it after caching does nothing. diquid is final because the listener
     * captures it as the cache key.
     */
    private void getParks(final String diquid) {
        if ("".equals(Const.getParkByKey(diquid))) {

            String url="diqu="+diquid;
            String parm = "parm=getdiqu&" +url;
            StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),  new Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Gson gs = new Gson();
                    BaseRes info;
                    try {
                        // Only state and info are read here, so BaseRes is enough; the full reply
                        // is cached as-is.
                        info = gs.fromJson(response, BaseRes.class);
                    } catch (Exception e) {
                        info = new BaseRes();
                        Log.e(TAG, "json parse error");
                    }
                    if ("1".equals(info.getState())) {
                        // Only successful responses are cached, keyed by the region id, and only
                        // they go back to the right list, which would fetch an uncached id again.
                        Const.setParkByKey(diquid, response);
                        upRightView();
                    } else {
                        Toast.makeText(JobParkActivity.this, info.getInfo(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("TAG", error.getMessage(), error);
                }
            });
            app.requestQueue.add(stringRequest);
        }
    }

    /**
     * Only the back button is handled. In result mode it returns code 1 with "aid" set to "0"
     * instead of a region id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                if (key != null && !"".equals(key)) {
                    Intent intent=new Intent();
                    intent.putExtra("aid", "0");
                    setResult( 1,intent);
                    finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
