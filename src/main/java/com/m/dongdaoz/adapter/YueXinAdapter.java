/*
 * Holds the salary options of a JobSearchResultBean for ChipAdapter; it only fixes the item type
 * and adds no behaviour.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.JobSearchResultBean;

import java.util.List;

/**
 * Chips of the salary (月薪) filter.
 */
public class YueXinAdapter extends ChipAdapter<JobSearchResultBean.ListYuexinBean> {

    public YueXinAdapter(Context context, List<JobSearchResultBean.ListYuexinBean> list) {
        super(context, list);
    }
}
