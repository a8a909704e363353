/*
 * Lists a person's education entries, one row each, showing the school, degree and major joined by
 * a dot, and the end date. Each row's edit icon opens EducationInfoActivity. The intent carries
 * the entry's fields and id as extras, plus a true "flag" extra. Rows are recycled through a
 * ViewHolder that finds its views by id once per inflated row.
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
import com.m.dongdaoz.activity.EducationInfoActivity;
import com.m.dongdaoz.entity.GetEducationExperence;

import java.util.List;

/**
 * 教育经历列表
 */

public class EducationListAdapter extends BaseAdapter {

    private List<GetEducationExperence.ListEntity> data;
    private Context context;

    public EducationListAdapter(Context context, List<GetEducationExperence.ListEntity> data) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is final so the click listener created below captures this position's record;
        // a recycled row gets a new listener on each bind, which replaces the old one.
        final GetEducationExperence.ListEntity education = data.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.educationinfo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvSchoolName.setText(education.getXuexiao());
        // Degree and major are joined with a dot, so degree A and major B show as "A.B"; a null
        // part appears as the text "null".
        viewHolder.tvZhuanYe.setText(education.getXuelicn() + "." + education.getZhuanye());
        viewHolder.tvTime.setText(education.getJiesunianyue());

        viewHolder.editInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every field of the entry, including its id, goes into the intent under fixed
                // string keys, and the activity is started from the adapter's context.
                Intent intent = new Intent(context, EducationInfoActivity.class);
                intent.putExtra("flag", true);
                intent.putExtra("xuexiao", education.getXuexiao());
                intent.putExtra("jieshushijian", education.getJiesunianyue());
                intent.putExtra("zhuanye", education.getZhuanye());
                intent.putExtra("xueli", education.getXuelicn());
                intent.putExtra("id", education.getId());
                intent.putExtra("kaishishijian", education.getKaishinianyue());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the four row views, found by id once when the row is first inflated.
     */
    class ViewHolder {
        private TextView tvSchoolName;
        private TextView tvZhuanYe;
        private TextView tvTime;
        private ImageView editInfo;

        public ViewHolder(View view) {
            tvSchoolName = (TextView) view.findViewById(R.id.xuexiao);
            tvZhuanYe = (TextView) view.findViewById(R.id.zhuanye);
            tvTime = (TextView) view.findViewById(R.id.shijian);
            editInfo = (ImageView) view.findViewById(R.id.editInfo);
        }

    }
}
