/*
 * Passes experience-filter entries to ChipAdapter, which shows each entry's value as a chip. It
 * adds no behaviour of its own.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.JobSearchResultBean;

import java.util.List;

/**
 * Chips of the experience (工作经验) filter.
 */
public class JingYanAdapter extends ChipAdapter<JobSearchResultBean.ListjingyanBean> {

    public JingYanAdapter(Context context, List<JobSearchResultBean.ListjingyanBean> list) {
        super(context, list);
    }
}
