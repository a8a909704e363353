// Stand-in for Alibaba OpenIM: sends messages into a conversation.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface YWMessageSender {

    void sendMessage(YWMessage message, long timeout, IWxCallback callback);
}
