// Stand-in for Alibaba OpenIM: a chat message (subtype 0 text, 8 location, 66 custom).
package com.alibaba.mobileim.conversation;

public interface YWMessage {

    int getSubType();

    YWMessageBody getMessageBody();
}
