package com.m.dongdaoz.adapter;

import android.content.Context;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Getdiqu;

import java.util.List;

/**
 * City list of the "change city" popup: one row per city name.
 */
public class CityListAdapter extends CommonAdapter<Getdiqu.ListEntity> {

    public CityListAdapter(Context context, List<Getdiqu.ListEntity> list) {
        super(context, list, R.layout.item_city);
    }

    @Override
    public void convert(ViewHolder holder, Getdiqu.ListEntity city) {
        // Only the city name (value) is shown. The id stays in the entity for the click handler.
        holder.setText(R.id.city, city.getValue());
    }
}
