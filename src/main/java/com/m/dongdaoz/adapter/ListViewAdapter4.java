/*
 * Shows text labels in a dialog list and reports the tapped row as a Category through a Handler.
 * Row p's label comes from data, and its Category comes from the list at the same index. A tap
 * sets the global id from that Category. It then sends a Message whose what is the filter flag and
 * whose arg1 is the position, with the Category in its bundle, and closes the dialog.
 */
package com.m.dongdaoz.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.provider.Const;

import java.io.Serializable;
import java.util.List;

public class ListViewAdapter4 extends BaseAdapter {

    private Context context;
    private List<String> data;  //数据

    /**
     * 传递数据
     */
    private Handler handler;
    /**
     * 传递到Activity里的标志，是第几筛选
     */
    private int flag;
    private Dialog dialog; //弹出窗


    /**
     * Category objects parallel to data. The entry at index p is what a tap on row p reports.
     */
    private List<Category> list;
    /**
     * key2 is stored as list. It must have an entry for every position a user can tap.
     */
    public ListViewAdapter4(Context context, List<String> data, Handler handler, int flag, Dialog dialog, List<Category> key2) {
        super();
        this.context = context;
        this.data = data;
        this.handler = handler;
        this.flag = flag;
        this.dialog = dialog;
        this.list = key2;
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

        // Only the label and position reach the holder. The Category is looked up at click time.
        viewHolder.populateViews(getItem(position), position);

        return convertView;
    }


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
        public void populateViews(final String o, final int p) {
            tvItem.setText(o);

            // The listener is replaced on each bind, so a recycled row reports its current
            // position.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The global id is taken from the tapped Category before the message is sent.
                    Const.setChenShiId(list.get(p).getId());

                    // Message.obtain takes a message from the framework's pool. what tells the
                    // receiver which filter sent it, and arg1 is the tapped row.
                    Message msg = Message.obtain();
                    msg.what = flag;
                    msg.arg1 = p;
                    //在bundle中放置对象
                    Bundle bundle = new Bundle();
                    // The cast requires Category to implement Serializable, otherwise the tap
                    // throws ClassCastException. The receiver reads it back under the key
                    // "category".
                    bundle.putSerializable("category", (Serializable) list.get(p));
                    msg.setData(bundle);
                    // The message is queued to the handler's looper, so the receiver runs after
                    // this click handler returns.
                    handler.sendMessage(msg);


                    dialog.dismiss(); //弹出窗关闭
                }
            });
        }
    }

}
