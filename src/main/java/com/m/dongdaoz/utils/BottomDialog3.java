/*
 * Shows a bottom-sheet picker with two linked lists: job categories on the left and the items of
 * the selected category on the right. show() builds the dialog and starts the category request,
 * and the first category's items are then loaded automatically. A left-hand click clears and
 * reloads the right list. A right-hand click sends the chosen item to the caller's Handler and
 * closes the dialog. Both network loads run on the io scheduler and deliver on the main thread, so
 * the shared lists and adapters are only touched there.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.PositionLeftAdapter;
import com.m.dongdaoz.adapter.PositionRightAdapterNew;
import com.m.dongdaoz.entity.PositionLeftBean;
import com.m.dongdaoz.entity.PositionRightBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BottomDialog3 {
    Dialog dialog;
    private Context contxt;
    private Activity activity;
    private ListView lfList, riList;
    private TextView tv_cancel, tv_title;
    private String mes;
    private View vDialog;
    private Handler handler;
    private int flag;
    private PositionLeftAdapter adapter1;
    private PositionRightAdapterNew adapter2;
    /**
     * list1 backs adapter1 and list2 backs adapter2, as the very same list objects, so they are
     * changed in place and each change is followed by notifyDataSetChanged rather than assigning
     * new lists.
     */
    private List<PositionLeftBean.ListBean> list1;
    private List<PositionRightBean.ListBean> list2;
    private ApplicationEntry app;

    public BottomDialog3(Context contxt, String mes, Activity activity, Handler handler, int flag) {
        this.contxt = contxt;
        this.activity = activity;
        this.mes = mes;
        this.handler = handler;
        this.flag = flag;
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();

        // Creates the application-wide Volley queue if it does not exist yet. This class's own
        // requests go through NetWorkUtils instead.
        app =ApplicationEntry.getInstance();
        if (app.requestQueue == null) {
            app.requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }


    }

    /**
     * Each call builds a new Dialog and view tree around the existing list1 and list2 objects,
     * then starts loading categories.
     */
    public void show() {
        dialog = new Dialog(contxt, R.style.transparentFrameWindowStyle);
        vDialog = LayoutInflater.from(contxt).inflate(R.layout.list_dialog2, null);
        lfList = (ListView) vDialog.findViewById(R.id.lfList);
        riList = (ListView) vDialog.findViewById(R.id.riList);
        tv_title = (TextView) vDialog.findViewById(R.id.tv_title);
        tv_title.setText(mes);
        adapter1 = new PositionLeftAdapter(contxt, list1, "#f0f0f0", "#ffffff");
        adapter2 = new PositionRightAdapterNew(contxt, list2, "#f0f0f0", "#f0f0f0");
        lfList.setAdapter(adapter1);

        riList.setAdapter(adapter2);

        lfList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Moves the left-hand highlight to the clicked row before its items are fetched,
                // so the selection shows at once even while the request is pending.
                adapter1.setSelectedPosition(position);
                adapter1.notifyDataSetChanged();
                // The right list is emptied before the reload because upDateRightLV only appends;
                // without the clear, items from several categories would pile up. Its adapter is
                // told at once, as a ListView must not find its data changed unannounced.
                list2.clear();
                adapter2.notifyDataSetChanged();
                // The clicked category's id is the only input the right-hand request needs; the
                // position indexes list1, which only upDateLeftLV fills.
                upDateRightLV(list1.get(position).getId());
                Log.i("ssssssss", "onItemClick: " + position);

            }
        });
        riList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Log.i("ssssssss", "onItemClick: " + position);
                adapter2.setSelectedPosition(position);
                adapter2.notifyDataSetChanged();
                // The caller's Handler tells this picker's result apart from others by m.what ==
                // flag.
                Message m = Message.obtain();
                m.what = flag;
                adapter2.setSelectedPosition(position);
                Bundle bandle = new Bundle();
                // The cast needs the right-hand bean to be Serializable, otherwise a
                // ClassCastException is thrown here; the receiver reads it from getData() under
                // the key "category".
                bandle.putSerializable( "category", (Serializable) list2.get(position));
                m.setData(bandle);
                handler.sendMessage(m);
                // Dismissed only after the message is queued, so the handler receives the choice
                // even though the dialog is gone.
                dialog.dismiss();
            }
        });
        tv_cancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The request is started before the dialog is shown; its result arrives later on the main
        // thread and fills adapters that are already attached.
        upDateLeftLV();
        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

        // getAttributes returns the window's own parameter object, so these edits are what the
        // window uses once the dialog is shown.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Sets the vertical offset to the full display height to push the sheet down to the bottom
        // edge; width spans the screen and height follows the content.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 更新RightLV
     */

    private void upDateRightLV( String id) {
        String parm = "parm=GetZhiweiMc&id=" + id ;
        // Builds the query from the category id, e.g. id "12" gives "parm=GetZhiweiMc&id=12",
        // which is URL-encoded and appended to Config.DEFAULT_URL.
        NetWorkUtils.getMyAPIService().getPositionRightBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PositionRightBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped, so after a left-hand click the right list simply stays
                    // empty.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PositionRightBean positionRightBean) {
                        // Only a state of 1 counts as success; any other state leaves list2 and
                        // the view untouched.
                        if (positionRightBean.getState() == 1) {
                            if (positionRightBean.getList() != null) {
                                list2.addAll(positionRightBean.getList());
                            }
                            // Notifies even when the returned list is null, so a list2 just
                            // cleared by a click is redrawn as empty.
                            adapter2.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 更新LeftLV
     */
    private void upDateLeftLV() {
        // The category request needs no parameters besides the action name.
        String parm = "parm=GetZhiweiLb";

        NetWorkUtils.getMyAPIService().getPositionLeftBean(Config.DEFAULT_URL + StringUtil.encodeUrl(parm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PositionLeftBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PositionLeftBean positionLeftBean) {
                        if (positionLeftBean.getState() == 1) {
                            list1.addAll(positionLeftBean.getList());
                            adapter1.notifyDataSetChanged();
                            // The first category is treated as the default, so its items fill the
                            // right list without a click.
                            upDateRightLV(list1.get(0).getId());
                        }
                    }
                });
    }
}
