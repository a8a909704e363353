// Stand-in for Alibaba OpenIM: advice for the chat screen's look: title bar, background and default head image.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;

public abstract class IMChattingPageUI {

    protected final Pointcut pointcut;

    public IMChattingPageUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    /** The title bar of the chat screen; null keeps the screen's own one. */
    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        return null;
    }

    /** A background resource for the chat screen, 0 for none. */
    public int getChattingBackgroundResId() {
        return 0;
    }

    /** The head image of users without one, 0 for a plain grey head. */
    public int getDefaultHeadImageResId() {
        return 0;
    }
}
