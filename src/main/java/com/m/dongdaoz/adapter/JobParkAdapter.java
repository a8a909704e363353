/*
 * Shows Category values as text rows in a list, using ArrayAdapter's own item storage, and colors
 * the selected row differently. Callers set the highlighted index through setSelectedPosition. It
 * starts at -1, so no row is highlighted until one is set. A change shows only when rows are
 * redrawn, for example after notifyDataSetChanged.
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

public class JobParkAdapter extends ArrayAdapter<Category> {

    private LayoutInflater mInflater;
    private int selectedPosition=-1;

    public JobParkAdapter(Context context) {
        // Passing 0 as the layout resource works because getView is overridden and inflates its
        // own row layout.
        super(context, 0);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_park_area, null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.populateViews(position);
        return convertView;
    }


    /**
     * Only stores the index; nothing is redrawn here.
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
            tvItem.setText(m.getValue());
            // Both branches set a color because a recycled row may still carry the highlight from
            // its previous position.
            if (selectedPosition == position) {
                tvItem.setTextColor(getContext().getResources().getColor(R.color.main_title));
            }else{
                tvItem.setTextColor(getContext().getResources().getColor(R.color.tv_title));
            }
        }
    }
}
