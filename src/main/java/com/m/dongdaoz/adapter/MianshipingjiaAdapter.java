/*
 * Binds the interview evaluations of one job to rows of item_evaluation2, one row per entry in
 * list order. Each row shows the author's real name, a formatted creation time, a star rating
 * parsed from text, the evaluation text and an avatar loaded through Universal Image Loader.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.JobDetailBean2;
import com.m.dongdaoz.utils.DateFormatUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Interview evaluations of a job (面试评价): name, avatar, stars, time and text, in the row layout
 * of the full evaluation list.
 */
public class MianshipingjiaAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<JobDetailBean2.DataBean.ReadpingjiacomapnyBean> list;
    private DisplayImageOptions options;

    /**
     * Keeps the list by reference, so a caller that changes it must call notifyDataSetChanged. The
     * same options are used for every avatar.
     */
    public MianshipingjiaAdapter(Context context, ArrayList<JobDetailBean2.DataBean.ReadpingjiacomapnyBean> list, DisplayImageOptions options) {
        this.context = context;
        this.list = list;
        this.options = options;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public JobDetailBean2.DataBean.ReadpingjiacomapnyBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to recycle, and its holder is kept in the tag
        // so later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evaluation2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobDetailBean2.DataBean.ReadpingjiacomapnyBean bean = getItem(position);
        // Each text field is set on every bind, so a recycled row keeps no text from the entry it
        // showed before.
        holder.tvName.setText(bean.getRealname());
        holder.time.setText(DateFormatUtil.getDateToString(bean.getCreatetime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
        // Stars come as text; a missing or malformed value shows no stars.
        float stars = 0;
        if (!TextUtils.isEmpty(bean.getStara())) {
            try {
                // For example, "4.5" gives a rating of 4.5, while an empty string or "abc" gives
                // 0.
                stars = Float.parseFloat(bean.getStara());
            } catch (NumberFormatException e) {
                stars = 0;
            }
        }
        holder.rating.setRating(stars);
        holder.tvEvaContent.setText(bean.getNeirong());
        // Uses the ImageLoader singleton, which must be initialised before the first row is bound.
        ImageLoader.getInstance().displayImage(bean.getTouxiang(), holder.imgHead, options);
        return convertView;
    }

    /**
     * Looks up the five row views once for each inflated row.
     */
    static class ViewHolder {
        TextView tvName;
        TextView time;
        RatingBar rating;
        TextView tvEvaContent;
        ImageView imgHead;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tvName);
            time = (TextView) view.findViewById(R.id.time);
            rating = (RatingBar) view.findViewById(R.id.rating);
            tvEvaContent = (TextView) view.findViewById(R.id.tvEvaContent);
            imgHead = (ImageView) view.findViewById(R.id.imgHead);
        }
    }
}
