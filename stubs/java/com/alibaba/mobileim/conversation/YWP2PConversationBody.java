// Stand-in for Alibaba OpenIM: the body of a two-person conversation: the other user.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContact;

public class YWP2PConversationBody extends YWConversationBody {

    private final IYWContact contact;

    public YWP2PConversationBody(final String userId) {
        contact = new IYWContact() {
            @Override
            public String getUserId() {
                return userId;
            }
        };
    }

    public IYWContact getContact() {
        return contact;
    }
}
