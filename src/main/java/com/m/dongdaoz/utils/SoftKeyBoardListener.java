/*
 * Detects the soft keyboard from layout passes of an activity's window. A global-layout listener
 * on the decor view compares the visible frame height with a recorded reference height. A drop or
 * rise of more than MIN_KEYBOARD_HEIGHT is reported as keyBoardShow or keyBoardHide with the
 * difference, and the new height becomes the reference. setListener creates the watcher and
 * attaches the callback.
 */
package com.m.dongdaoz.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing by watching the visible height of the window.
 */
public class SoftKeyBoardListener {

    /**
     * A change of the visible height by more than this many pixels counts as the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private View rootView;
    /**
     * Reference height from the last reported change; it stays 0 until the first layout pass
     * records the starting height.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first pass only sets the reference and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Equal heights mean an unrelated layout pass. Changes of MIN_KEYBOARD_HEIGHT or
                // less fall through both checks below and leave the reference unchanged.
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // The visible part shrank: the keyboard came up by the difference.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // For example, 1800 visible before and 1000 now reports a keyboard of 800, and
                    // 1000 becomes the reference for the later hide.
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // The visible part grew: the keyboard went away.
                if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The watcher stays attached through the decor view's observer, and no reference to it is
        // returned.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
