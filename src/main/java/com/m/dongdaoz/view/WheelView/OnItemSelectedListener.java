/*
 * Callback contract that reports the index of the item a wheel-style picker has selected.
 */
package com.m.dongdaoz.view.WheelView;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
