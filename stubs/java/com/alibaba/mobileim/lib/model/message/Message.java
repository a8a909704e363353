// Stand-in for Alibaba OpenIM: the one message class behind YWMessage: subtype, body, author and time.
package com.alibaba.mobileim.lib.model.message;

import com.alibaba.mobileim.conversation.YWGeoMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;

public class Message implements YWMessage {

    public static final int SUB_TYPE_TEXT = 0;
    public static final int SUB_TYPE_GEO = 8;
    public static final int SUB_TYPE_CUSTOM = 66;

    private final int subType;
    private final YWMessageBody body;
    private String authorUserId;
    private long time;

    public Message(int subType, YWMessageBody body) {
        this.subType = subType;
        this.body = body;
    }

    @Override
    public int getSubType() {
        return subType;
    }

    @Override
    public YWMessageBody getMessageBody() {
        return body;
    }

    public String getContent() {
        return body.getContent();
    }

    public String getSummary() {
        String s = body.getSummary();
        return s == null ? "" : s;
    }

    public double getLatitude() {
        return body instanceof YWGeoMessageBody ? ((YWGeoMessageBody) body).getLatitude() : 0;
    }

    public double getLongitude() {
        return body instanceof YWGeoMessageBody ? ((YWGeoMessageBody) body).getLongitude() : 0;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public long getTime() {
        return time;
    }

    /** Set by the conversation that sends the message. */
    public void setAuthor(String userId, long time) {
        this.authorUserId = userId;
        this.time = time;
    }
}
