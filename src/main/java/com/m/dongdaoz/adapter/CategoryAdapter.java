/*
 * Shows Category items as rows of item_mypopupwindowfull, each with the item's value as text and a
 * check mark visible only where that value equals the selected value given at construction.
 * getView reuses recycled rows and keeps a ViewHolder in each row's tag, so the child views are
 * looked up once per inflated row.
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
import com.m.dongdaoz.entity.Category;

public class CategoryAdapter extends ArrayAdapter<Category> {
	private String selectedValue; // 选中的btn的value值
	private LayoutInflater mInflater;

	public CategoryAdapter(Context context, String value) {
		super(context, 0);
		selectedValue = value;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * No value is passed in, so selectedValue stays null and no row's value equals it; every check
	 * mark is hidden.
	 */
	public CategoryAdapter(Context context) {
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
		private TextView Item01;
		private ImageView imgChecked;

		public ViewHolder(View view) {
			Item01 = (TextView) view.findViewById(R.id.tvFilter);
			imgChecked = (ImageView) view.findViewById(R.id.imgChecked);

		}

		public void populateViews(Category o, int p) {
			Item01.setText(o.getValue());
			// Both branches set visibility, so a recycled row never keeps the previous item's
			// check mark.
			if (getItem(p).getValue().equals(selectedValue)) {
				imgChecked.setVisibility(View.VISIBLE);

			} else {
				imgChecked.setVisibility(View.GONE);
			}
		}
	}
}
