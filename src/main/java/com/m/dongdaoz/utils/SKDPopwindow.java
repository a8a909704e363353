/*
 * Shows a drop-down popup with a grid of cities and dims the screen behind it with a cover view.
 * It tracks the tapped city, and the "sure" button posts the chosen city id and grid position on
 * the default EventBus as a POSTDATA EventBean, then closes the popup. The cover becomes visible
 * as soon as the constructor runs and is hidden again whenever the popup is dismissed.
 */
package com.m.dongdaoz.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.adapter.MyCityItemAdapter;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.Getdiqu;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SKDPopwindow {
    private PopupWindow window;
    private Context context;
    private View conentView;
    private MyCityItemAdapter adapter;
    private String cityName;
    private View cover;
    private String cityid;
    private int selectPosition = 0;

    /**
     * selectId is both the initial highlighted grid position and the fallback selection if the
     * user confirms without tapping a city.
     */
    public SKDPopwindow(Context context, int resID, List<Getdiqu.ListEntity> mlist2,
                        View cover, int selectId) {
        this.context = context;
        this.mlist2 = mlist2;
        this.cover = cover;
        this.selectPosition = selectId;
        conentView = LayoutInflater.from(context).inflate(resID, null);
        window = new PopupWindow(context);
        //设置弹出窗体的布局
        window.setContentView(conentView);
        window.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        //PopupWindow的背景色
        this.cover.setVisibility(View.VISIBLE);
        // The cover view must have a background drawable. An alpha of 80 out of 255 gives about
        // 31% opacity.
        this.cover.getBackground().setAlpha(80);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cover.setVisibility(View.GONE);
            }
        });
        window.setTouchable(true);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());

        window.setOutsideTouchable(true);
        // Focusable lets the popup take key input, so the back key closes it.
        window.setFocusable(true);
        final GridView gridView = (GridView) conentView.findViewById(R.id.pop_companytop_gridview);
        adapter = new MyCityItemAdapter(context,mlist2);
        gridView.setAdapter(adapter);
        adapter.setSeclection(selectId);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityName = mlist2.get(position).getValue();
                cityid = mlist2.get(position).getId();
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();
                selectPosition = position;
            }
        });
        TextView sure = (TextView) conentView.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // If no item was tapped, the id of the preselected item is posted.
                if (cityid == null && selectPosition >= 0 && selectPosition < mlist2.size()) {
                    cityid = mlist2.get(selectPosition).getId();
                }
                // cityid can still be null here when nothing was tapped and selectId is outside
                // the list. For example, with a 3-item list and selectId 5, a null id is posted.
                bundle.putString("cityid",cityid);
                bundle.putInt("selectId",selectPosition);
                EventBus.getDefault().post(new EventBean(EventBean.POSTDATA, "", bundle));

                if (window != null && window.isShowing()){
                    cover.setVisibility(View.GONE);
                    window.dismiss();
                }

            }
        });
    }

    /**
     * Anchors the popup below parent. Calling it while the popup is already showing does nothing.
     */
    public void showPopwindow(View parent) {
        if (window != null && !window.isShowing()) {
            //以下拉的方式显示
            window.showAsDropDown(parent);
        }
    }

    /**
     * Field initializers run before the constructor body wherever they appear in the class. The
     * constructor's assignment therefore replaces this empty list with the caller's list.
     */
    private List<Getdiqu.ListEntity> mlist2 = new ArrayList<>();

}
