/*
 * Draws a score gauge on an orange background. setSesameValues stores the score and invalidates.
 * onDraw paints a faint 240-degree track, a white arc covering the score's share of MIN_SCORE to
 * MAX_SCORE, and three centred text lines: a label, the score and the grade from getGrade. Sizes
 * come from the view size and screen density at draw time.
 */
package com.m.dongdaoz.view.CreditSesame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Credit score gauge: on the app's orange, a 240-degree arc from
 * MIN_SCORE to MAX_SCORE with the score's share drawn solid, the score in the middle and its grade
 * below it.
 */
public class NewCreditSesameView extends View {
    private static final int MIN_SCORE = 0;
    private static final int MAX_SCORE = 100;
    /**
     * Angles run clockwise from three o'clock, so 150 is lower left. A 240-degree sweep ends at
     * 30, lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int score = MIN_SCORE;

    public NewCreditSesameView(Context context) {
        this(context, null);
    }

    public NewCreditSesameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSesameValues(int values) {
        score = values;
        invalidate();
    }

    /**
     * The grade name of the score's band (scores run from 0 to 100).
     */
    private String getGrade() {
        // The bands are half-open: 59 is 信用较差 and 60 is 信用中等. Scores below 0 or above 100 fall
        // into the first and last bands.
        if (score < 60) {
            return "信用较差";
        } else if (score < 70) {
            return "信用中等";
        } else if (score < 80) {
            return "信用良好";
        } else if (score < 90) {
            return "信用优秀";
        }
        return "信用极好";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the screen width and three quarters of it as height, and resolveSize cuts these
        // to any limit the parent sets. For example, 1080 wide gives 810 high.
        int width = resolveSize(getResources().getDisplayMetrics().widthPixels, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 3 / 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.parseColor("#FF6600"));
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.55f;
        // Centred at 55% of the height with a radius of at most 40% of it, the arc's top stays at
        // least 15% of the height below the view's top.
        float radius = Math.min(getWidth() * 0.35f, getHeight() * 0.4f);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setColor(0x50FFFFFF);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Only the arc is clamped; the text shows the raw score. For example, score 75 sweeps 240
        // * 75 / 100 = 180 degrees.
        int shown = Math.max(MIN_SCORE, Math.min(MAX_SCORE, score));
        arcPaint.setColor(Color.WHITE);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * (shown - MIN_SCORE) / (MAX_SCORE - MIN_SCORE), false, arcPaint);

        textPaint.setTextSize(14 * density);
        canvas.drawText("信用分", cx, cy - radius * 0.35f, textPaint);
        textPaint.setTextSize(48 * density);
        canvas.drawText(String.valueOf(score), cx, cy + 16 * density, textPaint);
        textPaint.setTextSize(16 * density);
        canvas.drawText(getGrade(), cx, cy + radius * 0.45f, textPaint);
    }
}
