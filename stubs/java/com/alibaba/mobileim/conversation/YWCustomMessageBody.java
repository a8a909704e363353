// Stand-in for Alibaba OpenIM: a custom message's body: the app's own content and the summary shown for it.
package com.alibaba.mobileim.conversation;

public class YWCustomMessageBody extends YWMessageBody {

    private String summary;

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String getSummary() {
        return summary != null ? summary : "[自定义消息]";
    }
}
