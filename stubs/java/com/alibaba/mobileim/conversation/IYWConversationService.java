// Stand-in for Alibaba OpenIM: a user's conversations and their unread count.
package com.alibaba.mobileim.conversation;

public interface IYWConversationService {

    int getAllUnreadCount();

    void addTotalUnreadChangeListener(IYWConversationUnreadChangeListener listener);

    /** The conversation with the given user, created when there is none yet. */
    YWConversation getConversationByUserId(String userId);
}
