package com.m.dongdaoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.m.dongdaoz.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Multi-choice list with a check box per row. The checked state is kept by row position in a
 * static map that the screen reads and writes through getIsSelected(); a new adapter unchecks
 * every row. The row's check box does not take clicks: the screen toggles it from the list's
 * item click through the holder in the row's tag.
 */
public class ExCheckListAdapter extends BaseAdapter {
    /**
     * This map is static and shared by every instance. A new adapter clears the previous one's
     * checks. Keys are positions, so reordering the list leaves the checks on the old positions.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();
    private ArrayList<String> list;
    private Context context;

    public ExCheckListAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
        isSelected.clear();
        // Fills 0..size-1 with false. Rows added to the list later have no entry until set.
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_excheck, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.tvCheckItem);
            holder.cb = (CheckBox) convertView.findViewById(R.id.cbCheckItem);
            // The screen reads this holder back from the row's tag to toggle the check box.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(list.get(position));
        // A missing key counts as unchecked, so rows added after construction show unchecked.
        holder.cb.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    public static class ViewHolder {
        public TextView tv;
        public CheckBox cb;
    }
}
