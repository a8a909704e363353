package com.m.dongdaoz.adapter;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter2 for rows that do not depend on their position.
 */
public abstract class CommonAdapter<T> extends CommonAdapter2<T> {

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public final void convert(ViewHolder holder, T item, int position) {
        // The position is dropped. This method is final, so subclasses implement only the
        // two-argument form.
        convert(holder, item);
    }

    public abstract void convert(ViewHolder holder, T item);
}
