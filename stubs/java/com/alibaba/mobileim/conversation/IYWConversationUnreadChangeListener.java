// Stand-in for Alibaba OpenIM: listener of the total unread count.
package com.alibaba.mobileim.conversation;

public interface IYWConversationUnreadChangeListener {

    void onUnreadChange();
}
