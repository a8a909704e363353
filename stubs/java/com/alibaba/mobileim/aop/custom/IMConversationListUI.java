// Stand-in for Alibaba OpenIM: advice for the conversation list's look.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;

public abstract class IMConversationListUI {

    protected final Pointcut pointcut;

    public IMConversationListUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public boolean needHideTitleView(Fragment fragment) {
        return false;
    }

    /** The view shown while there is no conversation; null keeps the list's own text. */
    public View getCustomEmptyViewInConversationUI(Context context) {
        return null;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    public int getRoundRectRadius() {
        return 0;
    }

    /** A background resource for the list, 0 for none. */
    public int getCustomBackgroundResId() {
        return 0;
    }
}
