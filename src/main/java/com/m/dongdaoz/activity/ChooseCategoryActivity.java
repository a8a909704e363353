/*
 * Picker screen whose title and rows depend on the "key" extra; it returns the chosen text to the
 * caller with result code 1 under the "key" extra. For "职位类别" it shows a checklist capped at five,
 * and the save button returns a comma-joined string. For the other keys, a single tap returns that
 * row's value at once. Industry and education lists come from Const; when they are empty, a load
 * is started and the list is polled, first after 2 s and then every 500 ms. The "str" extra is
 * passed to adapters to mark the current choice.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.CategoryAdapter;
import com.m.dongdaoz.adapter.ChooseStrAdapter;
import com.m.dongdaoz.adapter.ExCheckListAdapter;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.entity.Education;
import com.m.dongdaoz.entity.MyCity;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.provider.GetCategories;
import com.m.dongdaoz.provider.GetEducation;

import java.util.ArrayList;
import java.util.List;

public class ChooseCategoryActivity extends Activity implements View.OnClickListener {
    private ImageButton ibBack;
    private ListView lvList;
    private TextView tvTitle, tvSave;
    /**
     * Position categories backing the multi-select checklist.
     */
    private List<Category> list;
    /**
     * Industry categories; the single-tap handler reads from it whenever strArray is empty.
     */
    private List<Category> clist;
    private String str;
    /**
     * Comma-joined multi-select result that the save button sends.
     */
    private String strs;
    /**
     * Rows for the single-choice lists; when it is non-empty, a tap returns strArray[position]
     * instead of a clist entry.
     */
    private String[] strArray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosedatalist);
        initView();
        String key = getIntent().getStringExtra("key");
        str = getIntent().getStringExtra("str");
        if (str == null || "".equals(str)) {
            str = "哎呀,没法标记当前选择项了";
        }
        // With no key, no adapter is set, and initView shows the fallback title.
        if (key == null || "".equals(key)) {
            return;
        }
        if ("职位类别".equals(key)) {
            tvSave.setVisibility(View.VISIBLE);
            list = Const.getPositionList();
            final String cbStrs = getIntent().getStringExtra("cbstr");
            // An empty position list leaves the list view without an adapter.
            if (list == null || list.size() <= 0) {
            } else {
                // This is the same view as lvList, so this listener replaces the single-tap
                // listener set in initView, and taps here never finish the screen.
                ListView lv = (ListView) findViewById(R.id.lvList);
                // listStr holds the checked values in the order they were checked, and strings
                // holds each row's text by position.
                final ArrayList<String> listStr = new ArrayList<String>();
                final ArrayList<String> strings = new ArrayList<String>();
                for (Category s : list) {
                    strings.add(s.getValue());
                }

                ExCheckListAdapter adapter = new ExCheckListAdapter(strings, this);
                lv.setAdapter(adapter);
                // Preselects rows named in the comma-separated "cbstr" extra and seeds listStr
                // and strs with them, so they count toward the limit of five and save keeps them.
                if(cbStrs != null && !"".equals(cbStrs)) {
                    String[] cbs = cbStrs.split(",");
                    if(cbs.length > 0) {
                        for (int i = 0; i < strings.size(); i++) {
                            for (int j = 0; j < cbs.length; j++) {
                                if(cbs[j].equals(strings.get(i))) {
                                    // Checked state lives in a map on ExCheckListAdapter that is
                                    // reached through the class and keyed by row position. A name
                                    // repeated in cbstr, as in "A,A", is added to listStr twice.
                                    ExCheckListAdapter.getIsSelected().put(i, true);
                                    listStr.add(cbs[j]);
                                    strs = (strs == null ? "" : strs) + cbs[j] + ",";
                                }
                            }
                        }
                    }
                }
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ExCheckListAdapter.ViewHolder holder = (ExCheckListAdapter.ViewHolder) view.getTag();
                        // With five values already checked, a tap on an unchecked row is refused
                        // with a toast, but a tap on a checked row still unchecks it.
                        if (listStr.size() >= 5 && !holder.cb.isChecked()) {
                            Toast.makeText(ChooseCategoryActivity.this, "您最多选择5项!", Toast.LENGTH_SHORT).show();
                        } else {
                            holder.cb.toggle();
                            ExCheckListAdapter.getIsSelected().put(position, holder.cb.isChecked());
                            if (holder.cb.isChecked()) {
                                listStr.add(strings.get(position));
                            } else {
                                // Removal is by value, so only the first matching entry is
                                // dropped.
                                listStr.remove(strings.get(position));
                            }
                            // strs is rebuilt on each tap with a trailing comma, e.g. "A,B,"; it
                            // stays null until the first tap unless rows were preselected.
                            strs = "";
                            for (String s : listStr) {
                                strs += s + ",";
                            }
                        }
                    }
                });

            }
        }
        if ("行业类别".equals(key)) {
            clist = Const.getIndustryList();
            if (clist == null || clist.size() <= 0) {
                // Starts a load that is expected to fill Const's industry list; the runnable below
                // checks for it.
                new GetCategories(this).getIndustryCategory();
                // give the asynchronous load time to finish, then try the list again until it has
                // arrived
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        clist = Const.getIndustryList();
                        clist = Const.getIndustryList();
                        if (clist == null || clist.size() <= 0) {
                            lvList.postDelayed(this, 500);
                        } else {
                            // The adapter receives str so that it can mark the current choice.
                            CategoryAdapter adapter = new CategoryAdapter(ChooseCategoryActivity.this, str);
                            adapter.addAll(clist);
                            lvList.setAdapter(adapter);
                        }
                    }
                }, 2000);
            } else {
                CategoryAdapter adapter = new CategoryAdapter(ChooseCategoryActivity.this, str);
                adapter.addAll(clist);
                lvList.setAdapter(adapter);
            }
        }
        // Each key is tested separately, but key holds a single value, so at most one branch fills
        // the list.
        if ("期望薪金".equals(key)) {
            strArray = getResources().getStringArray(R.array.salaryrange);
            upAdapter();
        }
        if ("性别".equals(key)) {
            strArray = getResources().getStringArray(R.array.sex);
            upAdapter();
        }
        if ("工作经验".equals(key)) {
            strArray = getResources().getStringArray(R.array.jobexp);
            upAdapter();
        }
        if ("工作状态".equals(key)) {
            strArray = getResources().getStringArray(R.array.jobstate);
            upAdapter();
        }
        if ("信誉度".equals(key)) {
            strArray = getResources().getStringArray(R.array.credit);
            upAdapter();
        }
        // Education values are copied into strArray so that a single tap returns the text of the
        // tapped row.
        if ("学历/学位".equals(key)) {
            List<Education> ls = Const.getEducationList();
            if (ls == null || ls.size() <= 0) {
                new GetEducation(this).getEducations();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        List<Education> ls = Const.getEducationList();
                        // Tried again until the asynchronous load has arrived.
                        if (ls == null || ls.size() <= 0) {
                            lvList.postDelayed(this, 500);
                        } else {
                            strArray = new String[ls.size()];
                            for (int i = 0; i < ls.size(); i++) {
                                Education e = ls.get(i);
                                strArray[i] = e.getValue();
                            }
                            upAdapter();
                        }
                    }
                }, 2000);

            } else {
                strArray = new String[ls.size()];
                for (int i = 0; i < ls.size(); i++) {
                    Education e = ls.get(i);
                    strArray[i] = e.getValue();
                }
                upAdapter();
            }

        }
        if ("选择年份".equals(key)) {
            strArray = getResources().getStringArray(R.array.years);
            upAdapter();
        }
        // An empty city list leaves strArray as it was, so upAdapter shows no rows.
        if ("选择城市".equals(key)) {
            List<MyCity> ls = Const.getMyCityList();
            if (ls == null || ls.size() <= 0) {

            } else {
                strArray = new String[ls.size()];
                for (int i = 0; i < ls.size(); i++) {
                    MyCity e = ls.get(i);
                    strArray[i] = e.getN();
                }
            }
            upAdapter();

        }
    }

    /**
     * A new adapter is built on each call. A null strArray gives an empty list, and str is passed
     * along to mark the current choice.
     */
    private void upAdapter() {
        ChooseStrAdapter ap = new ChooseStrAdapter(this, str);
        if(strArray != null) {
            ap.addAll(strArray);
        }
        lvList.setAdapter(ap);
    }

    /**
     * Returns the index of the first exact match, or -1 when the array is empty or nothing
     * matches; for example, "B" in {"A","B"} gives 1.
     */
    private int getStrIndex(String str){
        if(strArray != null && strArray.length>0){
            for (int i = 0;i<strArray.length;i++){
                if(str.equals(strArray[i])){
                    return i;
                }
            }

        }else{
            return -1;
        }
        return -1;
    }

    private void initView() {
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // The title falls back to "选择项" when the key extra is missing or empty.
        String key = getIntent().getStringExtra("key");
        if (key == null || "".equals(key)) {
            tvTitle.setText("选择项");
        } else {
            tvTitle.setText(key);
        }
        tvSave = (TextView) findViewById(R.id.tvSave);
        lvList = (ListView) findViewById(R.id.lvList);
        tvSave.setOnClickListener(this);
        ibBack.setOnClickListener(this);

        // The single-choice handler returns the tapped row's value and closes the screen.
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView view1 = (ImageView) view.findViewById(R.id.imgChecked);
                Intent intent = new Intent();
                // Resource, education and city lists fill strArray, while the industry list leaves
                // it empty, so that case reads from clist.
                if (strArray != null && strArray.length >0) {
                    intent.putExtra("key", strArray[position]);
                } else {
                    intent.putExtra("key", clist.get(position).getValue());
                }
                setResult(1, intent);
                finish();


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvSave:
                Intent intent = new Intent();
                // A selection that was emptied again, or a bare comma, is sent as "不限". Otherwise
                // the trailing comma stays, as in "A,B,", and if nothing was ever tapped or
                // preselected, null is sent.
                if("".equals(strs) || ",".equals(strs)){
                    strs = "不限";
                }
                intent.putExtra("key", strs);
                setResult(1, intent);
                finish();
                break;
        }
    }
}
