/*
 * Lists the signed-in user's education records. It fetches them with a Volley request on the
 * application-wide queue and shows them through EducationListAdapter over dataList. The list is
 * fetched from initView during onCreate and again in every onResume, so coming back from the add
 * screen refreshes it. On first start both calls run, sending two requests. Responses change
 * dataList in place, because the adapter was built on that same list object.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.EducationListAdapter;
import com.m.dongdaoz.entity.GetEducationExperence;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AddEducationExperienceActivity extends Activity {
        private ImageButton ibBack;
        private View loadingView;
        private EducationListAdapter adapter;
        /**
         * The adapter's backing list; it is cleared and refilled, never reassigned, so
         * notifyDataSetChanged sees the new rows.
         */
        private List<GetEducationExperence.ListEntity> dataList;
        private ListView lvEducation;
        private TextView tvAdd;//添加教育经历
        /**
         * Replaced by the parsed list on each successful response; it only feeds dataList.
         */
        private List<GetEducationExperence.ListEntity> educationList;//教育经历返回结果

        private ApplicationEntry app;

        /**
         * Called when the activity is first created.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
                setContentView(R.layout.activity_addeducationexperience);
                app = ApplicationEntry.getInstance();
                educationList = new ArrayList<>();
                initView();
        }

        /**
         * 初始化视图
         * */
        private void initView() {
                loadingView = findViewById(R.id.loadingview);
                ibBack = (ImageButton) findViewById(R.id.ibBack);
                ibBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                AddEducationExperienceActivity.this.finish();
                        }
                });
                tvAdd = (TextView) findViewById(R.id.addEducation);
                tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Blank extras with flag false open the edit screen empty for a
                                // new record; request code 1 matches the check in
                                // onActivityResult.
                                Intent intent = new Intent(AddEducationExperienceActivity.this, EducationInfoActivity.class);
                                intent.putExtra("flag", false);// 是否是更新操作
                                intent.putExtra("xuexiao", "");// 学校名称
                                intent.putExtra("jieshushijian", "");//结束时间
                                intent.putExtra("zhuanye", "");// 所学专业
                                intent.putExtra("xueli", "");// 学历
                                intent.putExtra("id", "");// 记录ID
                                intent.putExtra("kaishishijian", "");//开始时间
                                startActivityForResult(intent, 1);
                        }
                });

                lvEducation = (ListView) findViewById(R.id.lvEducation);
                dataList = new ArrayList<>();
                // Replaces the list created in onCreate with another empty one.
                educationList = new ArrayList<>();
                adapter = new EducationListAdapter(this,dataList);
                lvEducation.setAdapter(adapter);

                // The first request; onResume sends another right after onCreate.
                getData();
        }


        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // The list refresh after adding comes from onResume, which runs when this activity
                // returns to the foreground.
                if(requestCode == 1){
                        switch (resultCode){
                                default:
                                        break;
                        }
                }
        }

        private void getData() {
                // User id 42 gives "parm=getrencaijiaoyu&id=42", which is encoded by
                // StringUtil.encodeUrl and appended to Config.DEFAULT_URL.
                String parm = "parm=getrencaijiaoyu" + "&id=" + Const.getUserInfo();
                StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                        new Response.Listener<String>() {
                                @Override
                                public void onResponse(String s) {
                                        Gson gson = new Gson();// 绑定到（创建）Gson对象
                                        GetEducationExperence getEducationExperience = null;
                                        try {
                                                // 通过Gson对象调用fromJson()方法来实现JSON->GetEducationExperence对象的转化
                                                getEducationExperience = gson.fromJson(s, GetEducationExperence.class);
                                        } catch (Exception e) {
                                                // A parse failure yields a fresh object instead of
                                                // null; the state checks below then act only if its
                                                // state is "1" or "0".
                                                getEducationExperience = new GetEducationExperence();
                                        }
                                        if (null != getEducationExperience) {

                                                // On state "1" the rows are replaced by the returned
                                                // list; a null list leaves the table empty.
                                                if ("1".equals(getEducationExperience.getState())) {// 成功
                                                        educationList = getEducationExperience.getList();
                                                        // removeAll with the list itself empties it in
                                                        // place.
                                                        dataList.removeAll(dataList);

                                                        if (educationList != null) {
                                                                dataList.addAll(educationList);
                                                        }
                                                        adapter.notifyDataSetChanged();
                                                        loadingView.setVisibility(View.GONE);

                                                }
                                                // State "0" empties the table; any other state
                                                // leaves both the rows and the loading view as they
                                                // were.
                                                if("0".equals(getEducationExperience.getState())){
                                                        dataList.removeAll(dataList);
                                                        adapter.notifyDataSetChanged();
                                                        loadingView.setVisibility(View.GONE);
                                                }
                                        }
                                }

                        }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                                // Network errors are only logged, so the loading view stays
                                // visible.
                                Log.e("info", volleyError + "//22");
                        }
                });
                // Volley delivers the response on the main thread, where the adapter and views are
                // updated.
                app.requestQueue.add(stringRequest);
        }

        /**
         * 更新列表
         * */
        @Override
        protected void onResume() {
                super.onResume();
                // Also runs right after onCreate, so the first display sends two requests.
                getData();
        }
}
