// Stand-in for Alibaba OpenIM: advice for the chat screen's messages and reply bar; each hook's default leaves the screen as it is.
package com.alibaba.mobileim.aop.custom;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

import java.util.List;

public abstract class IMChattingPageOperateion {

    protected final Pointcut pointcut;

    public IMChattingPageOperateion(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    /** True when the advice handled the tap on the message. */
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        return false;
    }

    /** The view of a message of a custom type; null lets the screen show it as text. */
    public View getCustomView(Fragment fragment, YWMessage message, View convertView, int viewType, YWContactHeadLoadHelper helper) {
        return null;
    }

    public int getCustomViewTypeCount() {
        return 0;
    }

    /** A custom type in [0, getCustomViewTypeCount()), or -1 for the screen's own text row. */
    public int getCustomViewType(YWMessage message) {
        return -1;
    }

    public boolean needHideHead(int viewType) {
        return false;
    }

    public boolean needHideName(int viewType) {
        return false;
    }

    public List<ReplyBarItem> getCustomReplyBarItemList(Fragment fragment, YWConversation conversation, List<ReplyBarItem> items) {
        return items;
    }

    /** A message the screen sends as it opens, or null. */
    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation, boolean isConversationFirstCreated) {
        return null;
    }
}
