// Stand-in for Alibaba OpenIM: a user's IM kit; hands out the login and conversation services and the stand-in's chat screens.
package com.alibaba.mobileim;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.kit.chat.ChattingActivity;
import com.alibaba.mobileim.kit.conversation.ConversationListFragment;

public class YWIMKit {

    private final YWIMCore core;
    private final String appKey;

    YWIMKit(YWIMCore core, String appKey) {
        this.core = core;
        this.appKey = appKey;
    }

    public YWIMCore getIMCore() {
        return core;
    }

    public IYWLoginService getLoginService() {
        return core;
    }

    public IYWConversationService getConversationService() {
        return core;
    }

    /** Puts the count on the launcher icon when the bound global config enables the badge. */
    public void setShortcutBadger(int count) {
        YWSDKGlobalConfig config = AdviceBinder.createAdvice(PointCutEnum.YWSDK_GLOBAL_CONFIG_POINTCUT, core, YWSDKGlobalConfig.class);
        if (config != null && config.enableShortcutBadger()) {
            core.shortcutBadger = count;
        }
    }

    /** The number the launcher icon shows (the stand-in keeps it in place of a launcher). */
    public int getShortcutBadger() {
        return core.shortcutBadger;
    }

    /** Opens the stand-in's chat screen with the given user. */
    public Intent getChattingActivityIntent(String userId, String appKey) {
        Application app = YWAPI.getApplication();
        if (app == null) {
            throw new IllegalStateException("YWAPI.init was not called");
        }
        return ChattingActivity.createIntent(app, core.getUserId(), userId, appKey);
    }

    public Fragment getConversationFragment() {
        return ConversationListFragment.newInstance(core.getUserId(), appKey);
    }
}
