/*
 * The constructor builds the whole HUD up front: a vertical, centred box with a translucent
 * rounded background, a hidden label, and an indicator inserted at index 0 so it sits above the
 * label. All of it becomes the content of a dialog with no dimming. setStyle swaps the indicator
 * in place, and setLabel shows the label only for non-empty text. show and dismiss first check
 * isShowing, so repeated calls cause no second show or dismiss.
 */
package com.m.dongdaoz.view.progresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m.dongdaoz.R;

/**
 * Loading HUD: a dark rounded box in the middle of the screen with the style's indicator and an
 * optional label, in its own dialog. The setters chain; show() and dismiss() may be called again
 * and again on the same HUD. It can be cancelled with the back key unless setCancellable(false).
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout box;
    private View indicator;
    private TextView labelText;

    public KProgressHUD(Context context) {
        this.context = context;
        // Sizes below are dp converted to pixels, e.g. 16 dp padding is 48 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        box.setMinimumHeight((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#b0000000"));
        background.setCornerRadius(10 * density);
        box.setBackgroundDrawable(background);
        labelText = new TextView(context);
        labelText.setTextColor(Color.WHITE);
        labelText.setTextSize(14);
        labelText.setGravity(Gravity.CENTER);
        labelText.setPadding(0, (int) (8 * density), 0, 0);
        labelText.setVisibility(View.GONE);
        box.addView(labelText);
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(box);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the HUD undarkened.
        lp.dimAmount = 0f;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        setStyle(Style.SPIN_INDETERMINATE);
    }

    public KProgressHUD setStyle(Style style) {
        // The old indicator is removed first, so the box never holds two.
        if (indicator != null) {
            box.removeView(indicator);
        }
        switch (style) {
            case SPIN_INDETERMINATE:
                indicator = new SpinView(context);
                break;
        }
        // Index 0 places the indicator above the label.
        box.addView(indicator, 0);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        labelText.setText(label);
        // TextUtils.isEmpty treats both null and "" as empty, which hides the label.
        labelText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /**
     * Does nothing while already showing, or once the owning activity is finishing.
     */
    public KProgressHUD show() {
        // Only an Activity context is checked; any other context goes straight on to the isShowing
        // test.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // Calling this on a HUD that is not showing does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
