/*
 * Wraps a Dialog built from view_alertdialog, with a title, a message and up to two buttons.
 * builder() inflates the layout and creates the dialog, so it must run before any setter, since
 * every setter writes into those views. Each setter returns this for chaining. The button setters
 * only record what was asked, and show() decides which buttons and which separating line are
 * visible.
 */
package com.m.dongdaoz.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.m.dongdaoz.R;

/**
 * iOS-style message dialog: new AlertDialog(context).builder(), then the setters in a chain and
 * show(). A button runs its listener and then closes the dialog; with no button set, a lone
 * "确定" closes it. An empty title hides the title line.
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View btnLine;
    /**
     * Set by the button setters and read by show() to choose visibility.
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        txtTitle = (TextView) view.findViewById(R.id.alertTitle);
        txtMsg = (TextView) view.findViewById(R.id.alertMsg);
        btnNeg = (TextView) view.findViewById(R.id.alertNegative);
        btnPos = (TextView) view.findViewById(R.id.alertPositive);
        btnLine = view.findViewById(R.id.alertButtonLine);
        // A second builder() call replaces the views and the dialog, dropping the earlier
        // settings.
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);
        // 80% of the screen width, like the system dialogs.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        dialog.getWindow().setAttributes(lp);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        // Null or "" hides the title line.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * textSize is in sp.
     */
    public AlertDialog setMsg(String msg, float textSize) {
        txtMsg.setText(msg);
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg, float textSize, int textColor) {
        setMsg(msg, textSize);
        txtMsg.setTextColor(textColor);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener only closes the dialog; a given listener runs before dismiss.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        if (!showPosBtn && !showNegBtn) {
            // Without this default, a dialog set with setCancelable(false) would have no way to
            // close.
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider between the buttons shows only when both buttons do.
        btnLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
