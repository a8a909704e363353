/*
 * Shows Category values in rows with a separate layout, trimming each value before display. The
 * row at the stored selected index gets a highlight color and every other row gets the normal
 * title color. selectedPosition starts at -1, so nothing is highlighted until setSelectedPosition
 * is called and the list redraws.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Category;

public class JobParkTwoAdapter extends ArrayAdapter<Category> {

    private LayoutInflater mInflater;
    private int selectedPosition=-1;

    public JobParkTwoAdapter(Context context) {
        super(context, 0);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_park_area_two, null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.populateViews(position);
        return convertView;
    }


    /**
     * Stores the index only; the list must be redrawn for the highlight to move.
     */
    public void setSelectedPosition(int position) {
        selectedPosition=position;
    }

    class ViewHolder {
        private RelativeLayout rlayItem;
        private TextView tvItem;

        public ViewHolder(View view) {
            rlayItem = (RelativeLayout) view.findViewById(R.id.rlayItem);
            tvItem = (TextView) view.findViewById(R.id.tvItem);
        }

        public void populateViews(final int position) {
            Category m = getItem(position);
            // trim removes leading and trailing whitespace, so " A " shows as "A"; a null value
            // throws.
            tvItem.setText(m.getValue().trim());
            tvItem.setTextColor(getContext().getResources().getColor(R.color.tv_title));

            // This if/else decides the final color, so with selectedPosition 2 only the third row
            // is highlighted.
            if (selectedPosition == position) {
                tvItem.setTextColor(getContext().getResources().getColor(R.color.main_title));
            }else{
                tvItem.setTextColor(getContext().getResources().getColor(R.color.tv_title));
            }
        }
    }
}
