/*
 * Keeps one download-progress notification per id in a map, so later progress updates can change
 * that notification's RemoteViews and post it again. showNotification must run before
 * updateProgress, which ignores ids it has not seen. cancel clears both the system notification
 * and the map entry.
 */
package com.m.dongdaoz.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.m.dongdaoz.R;

import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {

    private Context mContext;
    private NotificationManager manager;
    private Map<Integer , Notification> map = null;
    public NotificationUtil(Context context){
        mContext=context;
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        map = new HashMap<>();
    }
    //    创建一个通知
    public void showNotification(int id){
        // Calling again with an id that is already shown does nothing, so progress in the existing
        // view is not reset.
        if(!map.containsKey(id)) {
            Notification notification1 = new Notification();
            notification1.tickerText = "开始下载xx文件";
            notification1.when = System.currentTimeMillis();
            notification1.icon = R.mipmap.logonew;
            // Alert once, so the repeated notify calls from updateProgress update the view without
            // sounding again.
            notification1.flags = Notification.FLAG_ONLY_ALERT_ONCE;

            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.update);
            notification1.contentView = remoteViews;

            manager.notify(id, notification1);

            map.put(id, notification1);
        }
    }

    /**
     * 通过ID 取消通知
     * @param id
     */
    public void cancel(int id){
        manager.cancel(id);
        // Removing the entry lets a later showNotification with the same id create a new
        // notification.
        map.remove(id);
    }
    /**
     * 进度条进行更新
     */
    public void updateProgress(int id,int progress){
        Notification notification1 = map.get(id);
        if(notification1!=null) {
            // The bar's maximum is 100, so progress is a percentage. For example, 45 fills the bar
            // to 45 of 100 and the text shows "45%".
            notification1.contentView.setProgressBar(R.id.prigress, 100, progress, false);
            notification1.contentView.setTextViewText(R.id.tv_progress, progress + "%");
            manager.notify(id, notification1);
        }
    }

}
