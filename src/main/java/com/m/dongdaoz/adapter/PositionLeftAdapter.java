package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.PositionLeftBean;

import java.util.List;

/**
 * Left column of the position picker: the position categories. The categories are the same
 * {id, zhiwei} entries as the positions, so the column is the right column's adapter.
 */
public class PositionLeftAdapter extends PositionRightAdapterNew {

    public PositionLeftAdapter(Context context, List<PositionLeftBean.ListBean> list, String selectedColor, String normalColor) {
        // Selection and colours work exactly as in the right column; only the data differs.
        super(context, list, selectedColor, normalColor);
    }
}
