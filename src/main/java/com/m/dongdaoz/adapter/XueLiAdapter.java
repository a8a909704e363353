/*
 * Holds the education options of a JobSearchResultBean for ChipAdapter; it only fixes the item
 * type and adds no behaviour.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.JobSearchResultBean;

import java.util.List;

/**
 * Chips of the education (学历) filter.
 */
public class XueLiAdapter extends ChipAdapter<JobSearchResultBean.ListxueliBean> {

    public XueLiAdapter(Context context, List<JobSearchResultBean.ListxueliBean> list) {
        super(context, list);
    }
}
