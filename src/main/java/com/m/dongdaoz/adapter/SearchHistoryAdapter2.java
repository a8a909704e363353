package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.R;

import java.util.Arrays;

/**
 * Search history rows, one per saved keyword; row i is history[i].
 */
public class SearchHistoryAdapter2 extends CommonAdapter<String> {

    public SearchHistoryAdapter2(Context context, String[] history) {
        // Arrays.asList wraps the array without copying, so the list has a fixed size and reflects
        // the array.
        super(context, Arrays.asList(history), R.layout.item_mohusearch);
    }

    @Override
    public void convert(ViewHolder holder, String keyword) {
        holder.setText(R.id.tv, keyword);
    }
}
