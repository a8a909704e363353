// Stand-in for Alibaba OpenIM: the content of a message; a plain body holds text.
package com.alibaba.mobileim.conversation;

public class YWMessageBody {

    protected String content;

    public YWMessageBody() {
    }

    public YWMessageBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** The line a conversation list or a notification shows for the message. */
    public String getSummary() {
        return content;
    }
}
