package com.m.dongdaoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Single-choice adapter of the filter pickers: one text per item, and the row at selectedPosition
 * drawn in its selected look. The list is kept by reference; the caller moves the selection and
 * then calls notifyDataSetChanged.
 */
public abstract class ChoiceAdapter<T> extends BaseAdapter {
    protected Context context;
    private List<T> list;
    private final int layoutId;
    private final int textId;
    /**
     * -1 selects no row.
     */
    protected int selectedPosition;

    /**
     * selectedPosition is -1 or a row index. An index past the end marks no row, since no position
     * matches it.
     */
    protected ChoiceAdapter(Context context, List<T> list, int layoutId, int textId, int selectedPosition) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.textId = textId;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // The layout must hold a TextView with textId, or this cast or the next line fails.
        TextView text = (TextView) convertView.findViewById(textId);
        text.setText(getText(getItem(position)));
        // Set on every bind, so a recycled row never keeps the look of its previous position.
        showSelected(convertView, text, position == selectedPosition);
        return convertView;
    }

    protected abstract String getText(T item);

    protected abstract void showSelected(View row, TextView text, boolean selected);
}
