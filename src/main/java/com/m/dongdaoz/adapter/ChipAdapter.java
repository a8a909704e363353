package com.m.dongdaoz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Category;

import java.util.List;

/**
 * Grid of {id, value} filter chips (salary, experience, education, city) showing the values: the
 * chosen chip is drawn orange with white text, the others white with grey text. No chip is chosen
 * until setSeclection.
 */
public class ChipAdapter<T extends Category> extends ChoiceAdapter<T> {

    public ChipAdapter(Context context, List<T> list) {
        // -1 means no chip starts chosen, since no row position equals it.
        super(context, list, R.layout.item_filter_chip, R.id.tvChip, -1);
    }

    /**
     * Only stores the position; call notifyDataSetChanged to redraw. -1 clears the choice.
     */
    public void setSeclection(int position) {
        selectedPosition = position;
    }

    @Override
    protected String getText(T item) {
        return item.getValue();
    }

    @Override
    protected void showSelected(View row, TextView text, boolean selected) {
        // Background and text colour are both set on every bind, because rows are recycled.
        text.setBackgroundResource(selected ? R.drawable.bg_ff6600 : R.drawable.bg_fff_e6);
        text.setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
    }
}
