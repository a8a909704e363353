// Stand-in for Alibaba OpenIM: one account on the in-memory IM service: login state, conversations, unread counts, listeners.
package com.alibaba.mobileim;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.kit.chat.ChattingActivity;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.login.IYWConnectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YWIMCore implements IYWLoginService, IYWConversationService, Pointcut {

    private static final Map<String, YWIMCore> ACCOUNTS = new HashMap<>();
    private static final String CHANNEL_ID = "ywim_message";
    private static final int NOTIFICATION_ID = 0x5977;

    private final String userId;
    private boolean loggedIn;
    int shortcutBadger;
    private YWConversation openConversation;
    private final Map<String, YWConversation> conversations = new LinkedHashMap<>();
    private final List<IYWConnectionListener> connectionListeners = new ArrayList<>();
    private final List<IYWConversationUnreadChangeListener> unreadListeners = new ArrayList<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    private YWIMCore(String userId) {
        this.userId = userId;
    }

    /** The account of a user on the IM service; messages to a user who never logged in wait in it. */
    public static synchronized YWIMCore get(String userId) {
        YWIMCore core = ACCOUNTS.get(userId);
        if (core == null) {
            core = new YWIMCore(userId);
            ACCOUNTS.put(userId, core);
        }
        return core;
    }

    static synchronized void clearAccounts() {
        ACCOUNTS.clear();
    }

    /** Runs a callback to the app on the main thread, as the IM service's answers arrive there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** The stand-in's connection never drops, so the listeners are kept but not called. */
    public void addConnectionListener(IYWConnectionListener listener) {
        connectionListeners.add(listener);
    }

    @Override
    public void login(YWLoginParam param, final IWxCallback callback) {
        // Any non-empty user id logs in and the password is never checked, unlike OpenIM, whose
        // server rejects a wrong one.
        final boolean ok = param != null && !TextUtils.isEmpty(param.getUserId());
        loggedIn = loggedIn || ok;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onProgress(100);
                    callback.onSuccess();
                } else {
                    callback.onError(-1, "userId is empty");
                }
            }
        });
    }

    @Override
    public void logout(final IWxCallback callback) {
        loggedIn = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public synchronized int getAllUnreadCount() {
        int count = 0;
        for (YWConversation c : conversations.values()) {
            count += c.getUnreadCount();
        }
        return count;
    }

    @Override
    public void addTotalUnreadChangeListener(IYWConversationUnreadChangeListener listener) {
        unreadListeners.add(listener);
    }

    @Override
    public synchronized YWConversation getConversationByUserId(String peerId) {
        String id = peerId == null ? "" : peerId;
        YWConversation c = conversations.get(id);
        if (c == null) {
            c = new YWConversation(this, id);
            conversations.put(id, c);
        }
        return c;
    }

    public synchronized boolean hasConversation(String peerId) {
        return conversations.containsKey(peerId == null ? "" : peerId);
    }

    /** The conversations, latest created last. */
    public synchronized List<YWConversation> getConversations() {
        return new ArrayList<>(conversations.values());
    }

    /** The stand-in's screens listen here for any change of the conversations. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** The conversation the chat screen shows now; its messages arrive read and without a notification. */
    public void setOpenConversation(YWConversation conversation) {
        openConversation = conversation;
    }

    public YWConversation getOpenConversation() {
        return openConversation;
    }

    /** Called by a conversation when its messages or unread count changed. */
    public void conversationChanged(final boolean unreadChanged) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Runnable r : new ArrayList<>(changeListeners)) {
                    r.run();
                }
                if (unreadChanged) {
                    for (IYWConversationUnreadChangeListener l : new ArrayList<>(unreadListeners)) {
                        l.onUnreadChange();
                    }
                }
            }
        });
    }

    /** A message from another user reached this account while it is not on screen. */
    public void notifyIncoming(YWConversation conversation, Message message) {
        Application app = YWAPI.getApplication();
        if (app == null || !loggedIn || conversation == openConversation) {
            return;
        }
        IMNotification advice = AdviceBinder.createAdvice(PointCutEnum.NOTIFICATION_POINTCUT, this, IMNotification.class);
        int icon = advice != null && advice.getNotificationIconResID() != 0
                ? advice.getNotificationIconResID() : app.getApplicationInfo().icon;
        int defaults = 0;
        if (advice == null || advice.needSound()) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (advice == null || advice.needVibrator()) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent open = PendingIntent.getActivity(app, 0, ChattingActivity.createIntent(app, userId,
                conversation.getPeerId(), YWAPI.getAppKey()), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setContentText(message.getSummary())
                .setTicker(message.getSummary())
                .setNumber(getAllUnreadCount())
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(open);
        nm.notify(NOTIFICATION_ID, builder.build());
    }
}
