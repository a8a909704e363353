/*
 * Passes city entries to ChipAdapter, which draws each city's value as a selectable chip. Nothing
 * is added here.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.Getdiqu;

import java.util.List;

/**
 * Chips of the city filter.
 */
public class MyCityItemAdapter extends ChipAdapter<Getdiqu.ListEntity> {

    public MyCityItemAdapter(Context context, List<Getdiqu.ListEntity> list) {
        super(context, list);
    }
}
