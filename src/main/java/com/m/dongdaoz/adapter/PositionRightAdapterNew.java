package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.PositionRightBean;

import java.util.List;

/**
 * Right column of the position picker: the positions of the chosen category, by name.
 */
public class PositionRightAdapterNew extends PickerAdapter<PositionRightBean.ListBean> {

    public PositionRightAdapterNew(Context context, List<PositionRightBean.ListBean> list, String selectedColor, String normalColor) {
        super(context, list, selectedColor, normalColor);
    }

    @Override
    protected String getText(PositionRightBean.ListBean item) {
        // Only the zhiwei text is shown; the entry's id is kept on the entry and is not part of
        // the row.
        return item.getZhiwei();
    }
}
