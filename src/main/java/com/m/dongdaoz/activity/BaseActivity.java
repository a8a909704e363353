/*
 * Base activity that locks every screen to portrait. When a subclass sets bIntent, the back key
 * starts that intent, finishes this screen and slides it out to the right.
 */
package com.m.dongdaoz.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.m.dongdaoz.R;

public class BaseActivity extends Activity {
	protected Intent bIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 监控返回键
			// Without bIntent, the back key gets only the default handling.
			if (bIntent != null) {
				goBack();
			}
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void goBack() {
		startActivity(bIntent);
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
