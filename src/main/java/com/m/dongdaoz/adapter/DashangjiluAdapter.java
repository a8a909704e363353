/*
 * Shows reward records in a list. A row holds the reward amount, the company's comment on a
 * person, the creation time, a star rating taken from the flower count, and a strip of tag chips
 * built from a comma-separated label string. getCount caps the list at one row, so only the first
 * record is displayed when the list is non-empty. Rows are recycled through a ViewHolder kept in
 * the row's tag, and getView rewrites the amount, message, time and tags on each call.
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
import com.m.dongdaoz.entity.JobDetailBean2;
import com.m.dongdaoz.entity.biaoqian;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.m.dongdaoz.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 打赏记录Adapter
 */

public class DashangjiluAdapter extends BaseAdapter {
    Context context;
    private List<JobDetailBean2.DataBean.RewardlogBean> list;
    private String companyName, logoUrl;
    private List<biaoqian.DataBean> biaoqianlist;
    private DisplayImageOptions options;

    public DashangjiluAdapter(String companyName, String logoUrl, Context context, List<JobDetailBean2.DataBean.RewardlogBean> list, List<biaoqian.DataBean> biaoqianlist, DisplayImageOptions options) {
        this.context = context;
        this.list = list;
        this.companyName = companyName;
        this.logoUrl = logoUrl;
        this.biaoqianlist = biaoqianlist;
        this.options = options;

    }

    @Override
    public int getCount() {
        // Yields 1 for any non-empty list and 0 for an empty one, so a list of three records shows
        // only position 0; a null list throws.
        return list.size() > 0 ? 1 : 0;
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
        // A new row is inflated without a parent and its holder is stored as the tag; a recycled
        // row reuses the holder found in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dashangjilu_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The amount string is parsed as a float and then truncated toward zero, so "12.8" shows
        // as 12; a non-numeric or null amount makes parseFloat throw.
        viewHolder.rewardCount.setText("已打赏" + "\n" + ((int) Float.parseFloat(list.get(position).getRewardmoney())) + "元");
        // An empty or null comment falls back to a fixed default-review text after the person's
        // name.
        if (TextUtils.isEmpty(list.get(position).getContent())) {
            viewHolder.tvMessage.setText("企业对" + list.get(position).getRealname() + "评价：系统默认好评！");
        } else {
            viewHolder.tvMessage.setText("企业对" + list.get(position).getRealname() + "评价：" + list.get(position).getContent());
        }
        viewHolder.time.setText(DateFormatUtil.getDateToString(list.get(position).getCreatetime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
        // The flower value must parse as an integer or parseInt throws; a value of "0" skips
        // setRating entirely.
        if (!"0".equals(list.get(position).getFlower()))
            viewHolder.rating.setRating(Integer.parseInt(list.get(position).getFlower()));
        // Clearing the tag container first keeps chips from the row's previous use from piling up
        // with the new ones.
        viewHolder.biaoqian.removeAllViews();

        String biaoqiancn;
        // An empty or null label string is replaced by a fixed default tag, so the emptiness check
        // below always passes and at least one chip is shown.
        if (TextUtils.isEmpty(list.get(position).getCommentlable())) {
            biaoqiancn = "面试态度很好";
        } else {
            biaoqiancn = list.get(position).getCommentlable();
        }

        if (!TextUtils.isEmpty(biaoqiancn)) {
            // Each comma-separated piece becomes one chip, so "a,b" gives two; split drops
            // trailing empty pieces, so "a," gives one.
            String[] bq = biaoqiancn.split(",");
            for (int i = 0; i < bq.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(bq[i]);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ContextCompat.getColor(context, R.color.text9));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setBackgroundResource(R.drawable.text_bg);
                // Padding and the right margin are converted from dp to pixels, giving 5dp of side
                // padding and a 10dp gap between chips.
                textView.setPadding(DisplayUtils.dip2px(context, 5), 0, DisplayUtils.dip2px(context, 5), 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, DisplayUtils.dip2px(context, 10), 0);
                textView.setLayoutParams(params);
                viewHolder.biaoqian.addView(textView);
            }

        }


        return convertView;
    }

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
