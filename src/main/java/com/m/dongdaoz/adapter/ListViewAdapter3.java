package com.m.dongdaoz.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.m.dongdaoz.R;

import java.util.List;

/**
 * ListViewAdapter4 for plain labels: a tapped row is sent to the handler as what = flag,
 * arg1 = position and obj = the label, and the dialog closes.
 */
public class ListViewAdapter3 extends ListViewAdapter4 {
    private Handler handler;
    private int flag;
    private Dialog dialog;

    public ListViewAdapter3(Context context, List<String> data, Handler handler, int flag, Dialog dialog) {
        // No Category list: the row click set by ListViewAdapter4 is replaced in getView.
        super(context, data, handler, flag, dialog, null);
        this.handler = handler;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The row layout must contain R.id.rl. The listener is set on every bind, so a recycled
        // row reports its current position.
        row.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                msg.what = flag;
                msg.arg1 = position;
                msg.obj = getItem(position);
                // The message is only queued; the dialog closes before the handler runs.
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        return row;
    }
}
