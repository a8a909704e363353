// Stand-in for Alibaba OpenIM: a two-person conversation kept in memory; sending hands the message to the other user's account.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps messages only in memory; on send it appends the message here and passes the same object
 * straight to the peer's YWIMCore conversation in this process, where the real SDK delivers
 * through its server.
 */
public class YWConversation implements YWMessageSender {

    private final YWIMCore owner;
    private final YWP2PConversationBody body;
    private final List<YWMessage> messages = new ArrayList<>();
    private int unreadCount;

    public YWConversation(YWIMCore owner, String peerId) {
        this.owner = owner;
        this.body = new YWP2PConversationBody(peerId);
    }

    public YWMessageSender getMessageSender() {
        return this;
    }

    public YWConversationBody getConversationBody() {
        return body;
    }

    public String getPeerId() {
        return body.getContact().getUserId();
    }

    /** The messages, oldest first. */
    public synchronized List<YWMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized YWMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadCount() {
        return unreadCount;
    }

    public void markRead() {
        synchronized (this) {
            if (unreadCount == 0) {
                return;
            }
            unreadCount = 0;
        }
        owner.conversationChanged(true);
    }

    /** Sends at once (the timeout is never reached); fails when the sender is not logged in. */
    @Override
    public void sendMessage(YWMessage message, long timeout, final IWxCallback callback) {
        if (!owner.isLoggedIn()) {
            YWIMCore.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(-1, "not logged in");
                    }
                }
            });
            return;
        }
        final Message msg = (Message) message;
        msg.setAuthor(owner.getUserId(), System.currentTimeMillis());
        synchronized (this) {
            messages.add(msg);
        }
        owner.conversationChanged(false);
        YWIMCore.get(getPeerId()).getConversationByUserId(owner.getUserId()).receive(msg);
        YWIMCore.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            }
        });
    }

    private void receive(Message msg) {
        boolean unread = owner.getOpenConversation() != this;
        synchronized (this) {
            messages.add(msg);
            if (unread) {
                unreadCount++;
            }
        }
        owner.conversationChanged(unread);
        owner.notifyIncoming(this, msg);
    }
}
