/*
 * Shows a single-list bottom-sheet picker of areas for the current city. The constructor already
 * starts the request, so loading can overlap the time before show() is called. The response fills
 * two parallel lists: the full Category objects and their display strings. Handling a picked row
 * is left to ListViewAdapter4, which receives the caller's Handler, the flag and the dialog.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.ListViewAdapter4;
import com.m.dongdaoz.entity.Category;
import com.m.dongdaoz.provider.Const;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog4 {
    Dialog dialog;
    String TAG = "BottomDialog2";
    private Context contxt;
    private Activity activity;
    private ListView lfList;
    private TextView tv_cancel, tv_title;
    private String mes;
    private View vDialog;
    private Handler handler;
    private int flag;
    private ListViewAdapter4 adapter1;
    /**
     * list1 and listStr are filled together, so index i refers to the same area in both; listStr
     * holds the text shown and list1 the full entries.
     */
    private List<Category> list1;
    private List<String> listStr;
    private ApplicationEntry app;

    public BottomDialog4(Context contxt, String mes, Activity activity, Handler handler, int flag) {
        this.contxt = contxt;
        this.activity = activity;
        this.mes = mes;
        this.handler = handler;
        this.flag = flag;
        list1 = new ArrayList<>();
        listStr = new ArrayList<>();

        app =ApplicationEntry.getInstance();
        if (app.requestQueue == null) {
            app.requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        // Loading starts here rather than in show(), so the area list may already be filled when
        // the dialog opens.
        upDateLeftLV();

    }

    /**
     * Builds a new dialog around the lists filled by the constructor's request; each call creates
     * a fresh view and adapter.
     */
    public void show() {
        dialog = new Dialog(contxt, R.style.transparentFrameWindowStyle);
        vDialog = LayoutInflater.from(contxt).inflate(R.layout.list_dialog, null);
        lfList = (ListView) vDialog.findViewById(R.id.lvList);
        tv_title = (TextView) vDialog.findViewById(R.id.tv_title);
        tv_title.setText(mes);
        // No item click listener is set on the list here; the adapter gets the handler, flag,
        // dialog and both lists instead.
        adapter1 = new ListViewAdapter4(contxt, listStr, handler, flag, dialog, list1);
        lfList.setAdapter(adapter1);

        tv_cancel = (TextView) vDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(vDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 更新LeftLV
     */
    private void upDateLeftLV() {
        Log.i(TAG, "upDateLeftLV: " + (Const.getWorkArea() != null));
        Log.i(TAG, "upDateLeftLV: " + (!"".equals(Const.getWorkArea())));
        // The query uses the current city from Const, e.g. a city value "X" gives
        // "parm=getdiqu&diqu=X" before URL encoding.
        String parm = "parm=getdiqu&diqu=" + Const.getNowCity();
        Log.i(TAG, "upDateLeftLV: " + parm);

        StringRequest stringRequest = new StringRequest(Config.DEFAULT_URL + StringUtil.encodeUrl(parm),
                new Response.Listener<String>() {


                    @Override
                    public void onResponse(String response) {

                        if (response != null) {
                            Gson gson = new Gson();
                            try {
                                // Parses the response into a Category whose getList() holds the
                                // areas, each also a Category with its text in getValue().
                                Category categoryArea = gson.fromJson(response, Category.class);
                                if (categoryArea.getList() != null) {
                                    list1.addAll(categoryArea.getList());
                                    // Copies each area's text into listStr in the same order as
                                    // list1, keeping the two lists index-aligned.
                                    for (Category s : categoryArea.getList()) {
                                        listStr.add(s.getValue());
                                    }
                                    Log.i(TAG, "upDateLeftLV: " + listStr.size());
                                    adapter1.notifyDataSetChanged();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                }, new Response.ErrorListener() {
            // Network errors are ignored, leaving the list empty.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
        // Runs on the shared application queue that the constructor ensures exists.
        app.requestQueue.add(stringRequest);
    }
}
