/*
 * Lists reward records, one row per Reward.DataBean. A row shows the amount, an optional company
 * comment, the creation time as given, a star rating and tag chips from a comma-separated label.
 * Unlike DashangjiluAdapter, it shows every record, leaves the amount string unparsed and hides
 * the comment line when the comment is empty. Rows reuse a ViewHolder stored in the row's tag.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Reward;

import java.util.List;

/**
 * 打赏记录Adapter
 */

public class DashangjiluAdapter2 extends BaseAdapter {
    Context context;
    private List<Reward.DataBean> list;
    private String companyName, logoUrl;
    private List<Reward.DataBean> biaoqianlist;

    public DashangjiluAdapter2(String companyName, String logoUrl, Context context, List<Reward.DataBean> list) {
        this.context = context;
        this.list = list;
        this.companyName = companyName;
        this.logoUrl = logoUrl;


    }

    @Override
    public int getCount() {
        // One row per record; a null list throws.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dashangjilu_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The amount is shown exactly as the string arrives, with no parsing, so "12.8" stays
        // "12.8".
        viewHolder.rewardCount.setText("已打赏" + "\n" + list.get(position).getRewardmoney() + "元");
        // Visibility is set in both branches because a recycled row may have been hidden or shown
        // by its previous record.
        if (TextUtils.isEmpty(list.get(position).getContent())) {
            viewHolder.tvMessage.setVisibility(View.GONE);
        } else {
            viewHolder.tvMessage.setVisibility(View.VISIBLE);
            viewHolder.tvMessage.setText("企业对" + list.get(position).getRealname() + "评价：" + list.get(position).getContent());
        }

        // The creation time string is displayed without any formatting.
        viewHolder.time.setText(list.get(position).getCreatetime());
        // A flower count of "0" sets the rating to zero stars.
        if (!"0".equals(list.get(position).getFlower()))
            viewHolder.rating.setRating(Integer.parseInt(list.get(position).getFlower()));
        else
            viewHolder.rating.setRating(0);
        // Clears chips left over from the row's previous use before new ones are added.
        viewHolder.biaoqian.removeAllViews();
        // With an empty or null label string no chips are added, so the container stays empty;
        // "a,b" gives two chips.
        if (!TextUtils.isEmpty(list.get(position).getCommentlable())) {
            String[] bq = list.get(position).getCommentlable().split(",");
            for (int i = 0; i < bq.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(bq[i]);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(context, R.color.main_title));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setBackgroundResource(R.drawable.text_bg);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the gap between chips is 10 raw pixels.
                params.setMargins(0, 0, 10, 0);
                textView.setLayoutParams(params);
                viewHolder.biaoqian.addView(textView);
            }

        }


        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through DashangjiluAdapter2$ViewHolder$$ViewBinder,
     * which needs all five ids in the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.tvMessage)
        TextView tvMessage;
        @Bind(R.id.biaoqian)
        LinearLayout biaoqian;
        @Bind(R.id.rating)
        RatingBar rating;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.rewardCount)
        TextView rewardCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
