package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.entity.Getdiqu;

import java.util.List;

/**
 * Right column of the area picker: the areas of the chosen district. Same entries and rows as the
 * left column.
 */
public class QuyuRightAdapterNew extends QuyuLeftAdapter {

    public QuyuRightAdapterNew(Context context, List<Getdiqu.ListEntity> list, String selectedColor, String normalColor) {
        // Adds nothing of its own: rows, text and colours are those of QuyuLeftAdapter, so both
        // columns look alike.
        super(context, list, selectedColor, normalColor);
    }
}
