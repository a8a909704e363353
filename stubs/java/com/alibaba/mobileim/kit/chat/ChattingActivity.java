// Stand-in for Alibaba OpenIM: the chat screen's activity; it holds a ChattingFragment.
package com.alibaba.mobileim.kit.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ChattingActivity extends FragmentActivity {

    public static final String EXTRA_USER_ID = "ywim_user_id";
    public static final String EXTRA_TARGET_ID = "ywim_target_id";
    public static final String EXTRA_APP_KEY = "ywim_app_key";

    public static Intent createIntent(Context context, String userId, String targetId, String appKey) {
        return new Intent(context, ChattingActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TARGET_ID, targetId == null ? "" : targetId)
                .putExtra(EXTRA_APP_KEY, appKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ChattingFragment fragment = new ChattingFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
