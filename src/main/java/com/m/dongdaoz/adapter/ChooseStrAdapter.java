/*
 * Shows plain strings as rows of item_mypopupwindowfull, with a check mark on every row equal to
 * the selected string given at construction. getView recycles rows and keeps a ViewHolder in each
 * row's tag, so the child lookups happen once per inflated row.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;

public class ChooseStrAdapter extends ArrayAdapter<String> {
	private String selectedValue; // 选中的btn的value值
	private LayoutInflater mInflater;

	public ChooseStrAdapter(Context context, String selectedValue) {
		super(context, 0);
		this.selectedValue = selectedValue;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mypopupwindowfull,
					null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.populateViews(getItem(position), position);
		return convertView;
	}

	class ViewHolder {
		private TextView tvItem;
		private ImageView imgChecked;

		public ViewHolder(View view) {
			tvItem = (TextView) view.findViewById(R.id.tvFilter);
			imgChecked = (ImageView) view.findViewById(R.id.imgChecked);

		}

		public void populateViews(String o, int p) {
			tvItem.setText(o);
			tvItem.setTextColor(getContext().getResources().getColor(
					R.color.tv_title));
			// Visibility is set in both branches so a recycled row drops the previous item's mark;
			// duplicate strings equal to selectedValue are all marked.
			if (getItem(p).equals(selectedValue)) {
				imgChecked.setVisibility(View.VISIBLE);
			} else{
				imgChecked.setVisibility(View.GONE);
			}
		}
	}
}
