/*
 * Shows a bottom dialog with one or two LoopView wheels and reports choices to the caller's
 * Handler. Passing null rightData hides the right wheel and gives a single picker. With two
 * wheels, every left-hand selection is also sent at once, carrying only arg1, so the caller can
 * compute new right-hand items and push them back through notice(). The confirm button sends a
 * message with "id" = "queding" in its Bundle and both selected indexes.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.view.WheelView.LoopView;
import com.m.dongdaoz.view.WheelView.OnItemSelectedListener;

import java.util.List;

public class CustomBottomDialog implements View.OnClickListener {
    private Dialog dialog;
    private List<String> leftData;
    private List<String> rightData;
    private Handler handler;
    private Context context;
    private View dialogView;
    private int flag;
    private Activity activity;
    private String title;
    LoopView leftView;
    LoopView rightView;
    private RelativeLayout left;
    private RelativeLayout right;
    TextView queding;

    TextView tvCancel;
    TextView tvTitle;

    /**
     * rightData may be null, which selects single-wheel mode; leftData must not be null because
     * its size is read in createDialog.
     */
    public CustomBottomDialog(List<String> leftData, List<String> rightData, Context context, Activity activity, String title, Handler handler, int flag) {
        this.leftData = leftData;
        this.handler = handler;
        this.context = context;
        this.rightData = rightData;
        this.flag = flag;
        this.activity = activity;
        this.title = title;
    }

    /**
     * Builds the dialog without showing it; each call replaces the dialog and views, so notice,
     * notice2 and onClick act on the latest build.
     */
    public Dialog createDialog() {
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialogView = LayoutInflater.from(context).inflate(R.layout.custom_bottom_dialog, null);
        tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        queding = (TextView) dialogView.findViewById(R.id.queding);
        queding.setOnClickListener(this);
        leftView = (LoopView) dialogView.findViewById(R.id.leftView);
        leftView.setViewPadding(250, 0, 250, 0);

        leftView.setInitPosition(0);
        rightView = (LoopView) dialogView.findViewById(R.id.rightView);
        rightView.setViewPadding(200, 0, 250, 0);
        rightView.setTextSize(20f);
        left = (RelativeLayout) dialogView.findViewById(R.id.left);
        right = (RelativeLayout) dialogView.findViewById(R.id.right);
        leftView.setItems(leftData);
        leftView.setInitPosition(0);
        leftView.setNotLoop();
        leftView.setTextSize(20f);
        // A wheel with a single entry cannot be scrolled; the same rule is applied to the right
        // wheel.
        if (leftData.size() == 1) {
            leftView.setCanScroll(false);

        } else {
            leftView.setCanScroll(true);


        }
        // Without right-hand data the whole right container is hidden, and rightView is never
        // given items.
        if (rightData == null) {
            right.setVisibility(View.GONE);

        } else {
            right.setVisibility(View.VISIBLE);
            rightView.setItems(rightData);
            rightView.setInitPosition(0);
            if (rightData.size() == 1) {
                rightView.setCanScroll(false);

            } else {
                rightView.setCanScroll(true);


            }
            rightView.setNotLoop();
            // Right-hand scrolling is not reported; its position is read only when the user
            // confirms.
            rightView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {


                }
            });

        }
        // Only in two-wheel mode: sends the new left index in arg1 with no Bundle, which is how
        // the receiver can tell it from the confirm message.
        leftView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (rightData != null) {
                    Message m = Message.obtain();
                    m.what = flag;
                    m.arg1 = index;
                    handler.sendMessage(m);
                }


            }
        });
        dialog.setContentView(dialogView);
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
        return dialog;
    }

    /**
     * Replaces the right wheel's items, typically after a left-hand selection message;
     * createDialog must have run first, or rightView is still null.
     */
    public void notice(List<String> data) {
        rightView.setItems(data);
    }

    public void notice2(List<String> data) {
        leftView.setItems(data);
    }

    /**
     * The dialog is built once and reused, so wheel positions persist between shows of the same
     * instance.
     */
    public void showDialog() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.queding:
                Message message = Message.obtain();
                message.what = flag;
                Bundle bandle = new Bundle();
                bandle.putString("id", "queding");
                message.setData(bandle);
                // arg1 and arg2 are wheel indexes, not values; the caller maps them back to its
                // own lists.
                message.arg1 = leftView.getSelectedItem();

                if (rightData != null) {
                    message.arg2 = rightView.getSelectedItem();
                } else {
                    // In single-wheel mode arg2 repeats the left index, so the receiver can read
                    // arg2 in either mode.
                    message.arg2 = leftView.getSelectedItem();
                }
                handler.sendMessage(message);
                dialog.dismiss();


                break;
            default:
                break;
        }

    }

}
