/*
 * Displays a list of work-experience entries, each a GetWorkExperence.ListEntity. A row shows
 * company and position, duties and a date range. Its edit icon opens WorkInfoActivity with that
 * entry's fields as extras. The list is untyped, so every element is cast to the entry type as
 * getView runs.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.WorkInfoActivity;
import com.m.dongdaoz.entity.GetWorkExperence;

import java.util.List;

public class ListviewAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * A raw List, so every element must be a GetWorkExperence.ListEntity. This is only checked by
     * the cast in getView.
     */
    private List data;

    public ListviewAdapter2(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast comes before any view work, so an element of another type throws before a row
        // is built.
        final GetWorkExperence.ListEntity jobinfo = (GetWorkExperence.ListEntity) data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.jobinfo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The company, position and duty strings are trimmed, so each getter must return non-null
        // or trim throws NullPointerException.
        viewHolder.tvJobName.setText(jobinfo.getGongsiming().trim()+"/"+jobinfo.getZhiwei().trim());
        viewHolder.tvJobInfo.setText("工作内容:"+jobinfo.getZhize().trim());
        // Start and end dates are shown as given, without trimming.
        viewHolder.tvTime.setText(jobinfo.getKaishinianyue()+"  至   "+jobinfo.getJiesunianyue());
        // A fresh listener is set each time, so a recycled row opens the entry now shown in it.
        viewHolder.editInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, WorkInfoActivity.class);
                // The extra flag is set to true. The remaining extras carry the entry's fields,
                // and the activity reads them by these keys.
                intent.putExtra("flag", true);
                intent.putExtra("gongsim",jobinfo.getGongsiming());
                intent.putExtra("ruzhishijian",jobinfo.getKaishinianyue());
                intent.putExtra("lizhishijian",jobinfo.getJiesunianyue());
                intent.putExtra("zhiwei",jobinfo.getZhiwei());
                intent.putExtra("zhize",jobinfo.getZhize());
                // The entry id is sent with the other fields.
                intent.putExtra("id",jobinfo.getId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }


    class ViewHolder {
        private TextView tvJobName,tvJobInfo,tvTime;
        private ImageView editInfo;
        public ViewHolder(View v) {
            editInfo= (ImageView) v.findViewById(R.id.editInfo);
            tvJobName = (TextView) v.findViewById(R.id.tvJobName);
            tvJobInfo= (TextView)v.findViewById(R.id.tvJobInfo);
            tvTime= (TextView)v.findViewById(R.id.tvTime);
        }
    }

}
