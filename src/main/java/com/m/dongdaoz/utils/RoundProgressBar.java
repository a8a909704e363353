/*
 * Draws a ring-shaped percentage indicator. setProgress clamps the value and calls postInvalidate,
 * which schedules a redraw on the UI thread, so a background thread can feed it. onDraw then
 * paints the grey ring, the coloured arc and the number, all with one shared Paint.
 */
package com.m.dongdaoz.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.m.dongdaoz.R;

/**
 * Circular progress of an upload: a grey ring, an arc in the app colour from the top clockwise,
 * and the percentage in the middle.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    /**
     * Shared by the three drawings, so onDraw resets style, stroke width and colour before each
     * one.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor;
    private int progressColor;
    private float roundWidth;
    private float textSize;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundColor = ContextCompat.getColor(context, R.color.f1f1f1);
        progressColor = ContextCompat.getColor(context, R.color.main_title);
        float density = getResources().getDisplayMetrics().density;
        roundWidth = 5 * density;
        textSize = 15 * density;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Progress in percent; values outside 0..100 are clamped. May be called from any thread.
     */
    public synchronized void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side and sits in the top-left square. A 100x100 view at
        // density 2 gets roundWidth 10, centre 50 and radius 45, so the stroke ends exactly at the
        // edge.
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        float radius = centre - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centre, radius, paint);

        // Read once, so the arc and the text show the same value even if setProgress runs
        // meanwhile.
        int p = getProgress();
        paint.setColor(progressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        // -90 degrees is twelve o'clock; progress 25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(oval, -90, 360f * p / MAX, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setTextSize(textSize);
        String text = p + "%";
        float textWidth = paint.measureText(text);
        // Putting the baseline half a text size below the centre roughly centres the digits
        // vertically.
        canvas.drawText(text, centre - textWidth / 2, centre + textSize / 2, paint);
    }
}
