/*
 * Contract for progress views driven by an explicit progress value measured against a maximum.
 */
package com.m.dongdaoz.view.progresshud;

public interface Determinate {

	void setProgress(int progress);

	void setMax(int max);
}
