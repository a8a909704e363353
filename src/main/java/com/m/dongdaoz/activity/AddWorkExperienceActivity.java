/*
 * Lists the signed-in user's work records. It fetches them with a Volley request on the
 * application-wide queue and shows them through ListviewAdapter2 over dataList. The list is
 * fetched from initView during onCreate, in every onResume, and again when the edit screen returns
 * result code 0 with key 2. Responses change dataList in place, because the adapter holds that
 * same list object. Back sets result code 2 for whoever started this screen.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.ListviewAdapter2;
import com.m.dongdaoz.entity.GetWorkExperence;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.StringUtil;
import com.m.dongdaoz.utils.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AddWorkExperienceActivity extends Activity {
        private ImageButton ibBack;
        private View loadingView;
        ListviewAdapter2 adapter;
        /**
         * The adapter's backing list; it is cleared and refilled, never reassigned.
         */
        private List<GetWorkExperence.ListEntity> dataList;
        private ListView lvWork;
        private TextView tvAdd;//添加工作经验
        private List<GetWorkExperence.ListEntity> jobList;//这是返回结果
        private String TAG = "AddWorkExperienceActivity";

        private ApplicationEntry app;

        /**
         * Called when the activity is first created.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                SystemBarUtil.setSystemBarColor2(this, ContextCompat.getColor(this, R.color.main_title));
                setContentView(R.layout.activity_workexperience);
                app = ApplicationEntry.getInstance();
                // 初始化
                initView();

        }

        /**
         * 初始化视图
         */
        private void initView() {
                loadingView = findViewById(R.id.loadingview);
                ibBack = (ImageButton) findViewById(R.id.ibBack);
                ibBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Result code 2 is set before finishing so the caller's
                                // onActivityResult receives it.
                                setResult(2);
                                AddWorkExperienceActivity.this.finish();
                        }
                });
                tvAdd = (TextView) findViewById(R.id.addWork);
                tvAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Blank extras with flag false open WorkInfoActivity for a new
                                // record; request code 0 matches onActivityResult.
                                Intent intent = new Intent(AddWorkExperienceActivity.this, WorkInfoActivity.class);
                                intent.putExtra("flag", false);// 是否是更新操作
                                intent.putExtra("gongsim", "");// 公司名称
                                intent.putExtra("ruzhishijian", "");//入职时间
                                intent.putExtra("lizhishijian", "");// 离职时间
                                intent.putExtra("zhiwei", "");// 职位
                                intent.putExtra("zhize", "");// 岗位职责
                                intent.putExtra("id", "");// 记录ID
                                startActivityForResult(intent, 0);
                        }
                });
                // 显示列表
                lvWork = (ListView) findViewById(R.id.lvWork);
                dataList = new ArrayList<>();
                jobList = new ArrayList<>();
                adapter = new ListviewAdapter2(this, dataList);
                lvWork.setAdapter(adapter);
                getData();  // 获取数据
        }

        /**
         * 获取工作经验数据
         */
        public void getData() {
                // User id 42 gives "parm=getrencaigongzuo&id=42" before encoding and appending to
                // Config.DEFAULT_URL.
                String parm = "parm=getrencaigongzuo&id=" + Const.getUserInfo();
                StringRequest request = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                        new Response.Listener<String>() {
                                @Override
                                public void onResponse(String s) {
                                        Gson gson = new Gson();// 绑定到（创建）Gson对象
                                        GetWorkExperence getWorkExperence = null;
                                        try {
                                                // 通过Gson对象调用fromJson()方法来实现JSON->GetWorkExperence对象的转化
                                                getWorkExperence = gson.fromJson(s, GetWorkExperence.class);
                                        } catch (Exception e) {
                                                // A parse failure yields a fresh object instead of
                                                // null, so the checks below decide what happens.
                                                getWorkExperence = new GetWorkExperence();
                                        }
                                        // 获取工作列表
                                        if (null != getWorkExperence && null != getWorkExperence.getState()) {

                                                // On state "1" the rows are replaced in place; a
                                                // null list leaves the table empty.
                                                if ("1".equals(getWorkExperence.getState())) {// 成功
                                                        jobList = getWorkExperence.getList();
                                                        dataList.removeAll(dataList);
                                                        if (jobList != null) {
                                                                dataList.addAll(jobList);
                                                        }
                                                        adapter.notifyDataSetChanged();
                                                        loadingView.setVisibility(View.GONE);
                                                }
                                                if ("0".equals(getWorkExperence.getState())) {// 返回工作结果为“0”时
                                                        dataList.removeAll(dataList);
                                                        adapter.notifyDataSetChanged();
                                                        loadingView.setVisibility(View.GONE);
                                                }
                                        }
                                }

                        }, new Response.ErrorListener() {
                        // On network errors the loading view is hidden and a short message is shown.
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(AddWorkExperienceActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                });
                app.requestQueue.add(request);
        }

        /**
         * Activity结果
         * */
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A null data intent is ignored. For resultCode 0 with key 2, the list is
                // refreshed. A missing key reads as 0, so it does nothing. Because onResume
                // follows, key 2 leads to a second request.
                if (requestCode == 0 && data != null) {
                        switch (resultCode) {
                                case 0:// 更新工作经历
                                        switch (data.getIntExtra("key", 0)) {
                                                case 2:// 刷新工作列表数据
                                                        getData();
                                                        break;
                                        }
                                        break;
                        }
                }
        }

        /**
         * 更新列表
         * */
        @Override
        protected void onResume() {
                super.onResume();
                // Runs after onCreate and after every return from another screen, keeping the list
                // current.
                getData();
        }
}
