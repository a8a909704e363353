/*
 * Contract for open-ended progress views whose animation speed can be scaled.
 */
package com.m.dongdaoz.view.progresshud;

public interface Indeterminate {

	void setAnimationSpeed(float scale);
}
