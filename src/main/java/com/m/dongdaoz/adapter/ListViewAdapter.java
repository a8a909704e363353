/*
 * Lists option labels inside a dialog. A tap on a row picks that label and its matching id. The
 * pick is stored globally through Const.setChenShiId, and the label and id are written into two
 * TextViews the caller passes in. The label is then recolored and the dialog closed. data and
 * dataId are parallel lists indexed by row position.
 */
package com.m.dongdaoz.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.provider.Const;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;  //数据
    /**
     * dataId.get(i) is the id for data.get(i), so it must have at least as many entries as data.
     */
    private List<String> dataId;
    /**
     * tv and tvId belong to the caller's screen. They receive the chosen label and id when a row
     * is tapped.
     */
    private TextView tv;
    private TextView tvId;
    private String TAG = "ListViewAdapter";
    private ListView lv; //listview
    private Dialog dialog; //弹出窗
    public ListViewAdapter(Context context, List<String> data, List<String> dataId, TextView tv, TextView tvId, ListView lv, Dialog dialog) {
        super();
        this.context = context;
        this.data = data;
        this.tv = tv;
        this.lv = lv;
        this.dialog = dialog;
        this.dataId = dataId;
        this.tvId = tvId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView  == null) {
            convertView = View.inflate(context, R.layout.item_mypopupwindowfull, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else  {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Passes the label and id for this position. An index past the end of dataId throws here.
        viewHolder.populateViews(getItem(position), dataId.get(position), position);

        return convertView;
    }


    /**
     * Inner class, so its click handler can reach the adapter's tv, tvId, context and dialog.
     */
    class ViewHolder {
        private TextView tvItem;
        private ImageView imgChecked;
        private RelativeLayout rl;

        public ViewHolder(View v) {
            tvItem = (TextView) v.findViewById(R.id.tvFilter);
            imgChecked = (ImageView) v.findViewById(R.id.imgChecked);
            rl = (RelativeLayout) v.findViewById(R.id.rl);
        }

        //填充控件
        public void populateViews(final String o, final String id, final int p) {
            // A new listener is set on every bind, so a recycled row always carries the label and
            // id of its current position.
            tvItem.setText(o);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The global id is set before the text views change and the dialog closes.
                    Const.setChenShiId(id);
                   Log.d("ViewHolder---set", "Const.setChenShiId=" + id);
                    tv.setText(o);
                    // Recolors the label with the tv_title color to show a choice has been made.
                    tv.setTextColor(context.getResources().getColor(R.color.tv_title));
                    tvId.setText(id);
                    dialog.dismiss(); //弹出窗关闭
                }
            });
        }
    }

}
