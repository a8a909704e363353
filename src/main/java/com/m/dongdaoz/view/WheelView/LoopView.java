package com.m.dongdaoz.view.WheelView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items are drawn one above the other with the selected one in the middle,
 * between two lines, darker than the rest. Dragging or flinging turns the wheel; when it comes to
 * rest on an item, that item is selected and the listener is told its index. The wheel loops from
 * the last item back to the first unless setNotLoop() is called.
 */
public class LoopView extends View {
    /**
     * The number of rows that fit the measured height; onDraw also draws this far around the
     * centre.
     */
    private static final int VISIBLE_ITEMS = 5;
    private List<String> items = new ArrayList<String>();
    private boolean loop = true;
    private boolean canScroll = true;
    /**
     * Wheel position in items: 2.5 is halfway between item 2 and item 3.
     */
    private float position;
    private float textSize;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnItemSelectedListener listener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
        centerPaint.setColor(0xFF333333);
        outerPaint.setColor(0xFFAAAAAA);
        linePaint.setColor(0xFFE6E6E6);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the items; the selection stays at its index as far as the new list reaches.
     */
    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Rounds to a whole item, then clamps to the last index; an empty list leaves 0.
        position = Math.min(Math.round(position), Math.max(0, this.items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setInitPosition(int initPosition) {
        // Clamped to the current items, so this must come after setItems. The listener is not
        // told.
        position = Math.max(0, Math.min(initPosition, Math.max(0, items.size() - 1)));
        invalidate();
    }

    /**
     * size is in dp.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().density;
            centerPaint.setTextSize(textSize);
            // Items off the centre row are drawn at 90% of the size.
            outerPaint.setTextSize(textSize * 0.9f);
            requestLayout();
            invalidate();
        }
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Padding in pixels around the drawn items; left and right shift the text's centre.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the item the wheel rests on (or is nearest to while it turns).
     */
    public int getSelectedItem() {
        return index(Math.round(position));
    }

    /**
     * Maps a wheel index to a list index. On a looping wheel negative indexes wrap: -1 with 5
     * items gives 4. An empty list gives 0, so callers must check for items before get().
     */
    private int index(int i) {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        return loop ? ((i % n) + n) % n : Math.max(0, Math.min(i, n - 1));
    }

    private float itemHeight() {
        // 2.2 times the text size: 16 dp at density 2 is 32 px text, 70.4 px rows and a measured
        // height of 352 px plus padding.
        return textSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = paddingLeft + paddingRight;
        for (String item : items) {
            width = Math.max(width, (int) centerPaint.measureText(item) + paddingLeft + paddingRight);
        }
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + paddingTop + paddingBottom;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float cx = paddingLeft + (getWidth() - paddingLeft - paddingRight) / 2f;
        float cy = paddingTop + (getHeight() - paddingTop - paddingBottom) / 2f;
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // One extra row on each side covers rows that are partly showing at the edges while the
        // wheel sits between items. At position 2.5 rows -1 through 6 are drawn.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        for (int i = first; i <= last; i++) {
            if (!loop && (i < 0 || i >= items.size())) {
                continue;
            }
            float offset = i - position;
            // An item within half a row of the centre counts as selected and is drawn darker.
            Paint paint = Math.abs(offset) < 0.5f ? centerPaint : outerPaint;
            // Shifting by half of descent plus ascent centres the glyphs vertically on the row
            // rather than resting them on its baseline.
            float baseline = cy + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index(i)), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands touches to the parent when scrolling is off or there is nothing to
        // pick.
        if (!canScroll || items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a settling animation; its end handler then reports nothing.
                if (animator != null) {
                    animator.cancel();
                }
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down by one row height moves one item toward index 0.
                position = clamp(position - (event.getY() - lastY) / itemHeight());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second. The fling is rounded to a whole item: -1000
                // px/s with 70 px rows moves about 4 items forward.
                velocityTracker.computeCurrentVelocity(1000);
                // A fling carries on for about a third of a second's worth of its speed.
                float target = Math.round(clamp(position - velocityTracker.getYVelocity() * 0.3f / itemHeight()));
                // Recycled here and obtained again on the next touch.
                velocityTracker.recycle();
                velocityTracker = null;
                smoothScrollTo(target);
                break;
        }
        return true;
    }

    private float clamp(float p) {
        // A non-looping wheel stops at the first and last items; a looping one has no bounds.
        return loop ? p : Math.max(0, Math.min(p, items.size() - 1));
    }

    private void smoothScrollTo(final float target) {
        animator = ValueAnimator.ofFloat(position, target);
        // 100 ms plus 60 ms per item, at most 600 ms: 3 items take 280 ms, 9 or more take 600. The
        // animation runs even when target equals position, so every release ends in
        // onItemSelected.
        animator.setDuration((long) Math.min(600, 100 + Math.abs(target - position) * 60));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() is followed by onAnimationEnd, so this flag keeps a cancelled run from
                // selecting. Each run gets its own listener and its own flag.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Keeps the number small on a looping wheel, at the same item.
                position = loop ? getSelectedItem() : target;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(getSelectedItem());
                }
            }
        });
        animator.start();
    }
}
