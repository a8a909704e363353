package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.Getdiqu;

import java.util.List;

/**
 * Left column of the area picker: the districts of the current city.
 */
public class QuyuLeftAdapter extends PickerAdapter<Getdiqu.ListEntity> {

    public QuyuLeftAdapter(Context context, List<Getdiqu.ListEntity> list, String selectedColor, String normalColor) {
        super(context, list, selectedColor, normalColor);
    }

    @Override
    protected String getText(Getdiqu.ListEntity item) {
        // The row shows the entry's value only; the id stays on the entry for whoever reads the
        // picked item.
        return item.getValue();
    }
}
