// Stand-in for Alibaba OpenIM: the kind-specific part of a conversation (only two-person ones here).
package com.alibaba.mobileim.conversation;

public abstract class YWConversationBody {
}
