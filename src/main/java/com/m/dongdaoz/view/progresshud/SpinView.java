package com.m.dongdaoz.view.progresshud;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinner of the HUD: twelve spokes, the brightest one stepping round once a second (at speed 1)
 * while the view is attached to a window.
 */
public class SpinView extends View implements Indeterminate {
    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    /**
     * 1000 / 12 = 83 ms per step in integer maths, about one turn per second.
     */
    private int frameTime = 1000 / SPOKES;
    private boolean running;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            // Wraps back to 0 after the twelfth spoke.
            step = (step + 1) % SPOKES;
            invalidate();
            // Stops re-posting once detached, which ends the chain.
            if (running) {
                postDelayed(this, frameTime);
            }
        }
    };

    public SpinView(Context context) {
        this(context, null);
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * scale 2 turns twice as fast; values of 0 or less are ignored.
     */
    @Override
    public void setAnimationSpeed(float scale) {
        if (scale > 0) {
            // 1000 / SPOKES is already the integer 83: scale 2 gives 41 ms and scale 0.5 gives 166
            // ms.
            frameTime = (int) (1000 / SPOKES / scale);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        // Spoke thickness follows the radius: 40 dp at density 2 is 80 px, so radius 40, stroke
        // about 6.7 px, and spokes from 20 to 36 px out.
        paint.setStrokeWidth(r / 6);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at the current step is opaque; the ones behind it fade out.
            int age = (step - i + SPOKES) % SPOKES;
            // Opacity is 255 for the current spoke, falling to 255 − 11·200/12 = 72 for the
            // oldest.
            paint.setAlpha(255 - age * 200 / SPOKES);
            canvas.save();
            // Spokes are 30 degrees apart.
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - r * 0.5f, cx, cy - r * 0.9f, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        // Each attach starts one new chain. step is kept, so the spin resumes where it left off.
        postDelayed(updater, frameTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Drops the pending frame so nothing runs after detach.
        removeCallbacks(updater);
        super.onDetachedFromWindow();
    }
}
