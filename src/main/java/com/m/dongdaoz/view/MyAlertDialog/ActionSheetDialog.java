/*
 * Builds a full-width dialog anchored to the bottom of the screen from a layout holding an item
 * container and a cancel view. Items are collected in three parallel lists and become text rows
 * only when show() runs. builder() must come first, because it creates the dialog and container
 * that setCancelable and show use. Because show clears and rebuilds the rows, items added later
 * appear at the next show().
 */
package com.m.dongdaoz.view.MyAlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet at the bottom of the screen: new ActionSheetDialog(context).builder(),
 * addSheetItem(...) for each choice, then show(). Tapping an item closes the sheet and calls its
 * listener with the item's index (0 for the first one added); "取消" only closes it.
 */
public class ActionSheetDialog {

    /**
     * Each constant holds a hex colour string that show passes to Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout sheetItems;
    /**
     * addSheetItem keeps these three lists the same length, so index i of each describes item i.
     */
    private final List<String> names = new ArrayList<String>();
    private final List<SheetItemColor> colors = new ArrayList<SheetItemColor>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<OnSheetItemClickListener>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        sheetItems = (LinearLayout) view.findViewById(R.id.sheetItems);
        view.findViewById(R.id.sheetCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel view only closes the sheet and calls no listener.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // Clearing the decor padding, together with the MATCH_PARENT width below, lets the sheet
        // span the screen edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    /**
     * The back key and taps outside the sheet both follow the same flag.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        names.add(name);
        colors.add(color);
        listeners.add(listener);
        return this;
    }

    public void show() {
        // Rows are rebuilt from scratch, so calling show() again does not duplicate them.
        sheetItems.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < names.size(); i++) {
            // A 1 px divider goes before every item but the first, so n items get n - 1 dividers.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E6E6E6"));
                sheetItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // The inner click listener needs a final copy of i; each row captures its own index.
            final int which = i;
            TextView item = new TextView(context);
            item.setText(names.get(i));
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            // A null colour falls back to Blue.
            item.setTextColor(Color.parseColor(colors.get(i) != null ? colors.get(i).color : SheetItemColor.Blue.color));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener runs; with a null listener a tap only
                    // closes it.
                    dialog.dismiss();
                    if (listeners.get(which) != null) {
                        listeners.get(which).onClick(which);
                    }
                }
            });
            // Row height is 48 dp in pixels, e.g. 96 px at density 2.
            sheetItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }
        dialog.show();
    }
}
