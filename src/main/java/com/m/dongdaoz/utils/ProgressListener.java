/*
 * A single-method callback that reports a transferred amount as a long.
 */
package com.m.dongdaoz.utils;

public interface ProgressListener {
    void transferred(long num);
}
