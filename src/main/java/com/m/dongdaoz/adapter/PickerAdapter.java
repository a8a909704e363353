package com.m.dongdaoz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.m.dongdaoz.R;

import java.util.List;

/**
 * One column of the two-level pickers (area, position). The selected row takes selectedColor as
 * its background, orange text and the check mark; the other rows take normalColor. Colours are
 * "#rrggbb" strings. The first row is selected until setSelectedPosition says otherwise.
 */
public abstract class PickerAdapter<T> extends ChoiceAdapter<T> {
    private final int selectedColor;
    private final int normalColor;

    public PickerAdapter(Context context, List<T> list, String selectedColor, String normalColor) {
        // 0 selects the first row at the start. The layout must contain R.id.selected for the
        // check mark.
        super(context, list, R.layout.salary_layout, R.id.salary, 0);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad colour
        // fails here rather than on the first bind.
        this.selectedColor = Color.parseColor(selectedColor);
        this.normalColor = Color.parseColor(normalColor);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void showSelected(View row, TextView text, boolean selected) {
        row.setBackgroundColor(selected ? selectedColor : normalColor);
        // The text colours are fixed; only the backgrounds come from the constructor.
        text.setTextColor(Color.parseColor(selected ? "#ff6600" : "#666666"));
        row.findViewById(R.id.selected).setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
