// Stand-in for Alibaba OpenIM: creates messages to send.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.lib.model.message.Message;

public class YWMessageChannel {

    public static YWMessage createTextMessage(String text) {
        return new Message(Message.SUB_TYPE_TEXT, new YWMessageBody(text));
    }

    public static YWMessage createGeoMessage(double latitude, double longitude, String address) {
        return new Message(Message.SUB_TYPE_GEO, new YWGeoMessageBody(latitude, longitude, address));
    }

    public static YWMessage createCustomMessage(YWCustomMessageBody body) {
        return new Message(Message.SUB_TYPE_CUSTOM, body);
    }
}
