package com.m.dongdaoz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: an orange track with the knob on the right when checked, grey with the knob on
 * the left when not. A tap flips it before the click listener runs, so the listener reads the new
 * state with isChecked().
 */
public class ToggleButton extends View {
    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Redraws only. The click listener is not called; only a tap calls it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 × 30 dp, used unless the parent gives an exact or smaller size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Half the height rounds the track ends into semicircles. For a track 60 px high: radius
        // 30, knob radius 28, knob centre 30 px from the left or right edge.
        float radius = h / 2;
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? 0xFFFF6600 : 0xFFDDDDDD);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = checked ? getWidth() - radius : radius;
        // The knob is 2 px smaller than half the track's height, so a ring of track shows around
        // it.
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
