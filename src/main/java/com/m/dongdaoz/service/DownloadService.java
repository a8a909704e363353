/*
 * Runs one APK download per start: onStartCommand checks the url extra and the busy flag, shows a
 * notification and hands the transfer to a worker thread. download streams the file to the SD card
 * and posts whole-percent progress to the main thread; finishDownload, also posted there, clears
 * the flag, cancels the notification, then opens the installer or shows a toast and stops the
 * service.
 */
package com.m.dongdaoz.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.m.dongdaoz.utils.NotificationUtil;
import com.m.dongdaoz.utils.SDCardUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK named by the "url" extra to the SD card, shows the progress in a
 * notification and opens the system installer when the file is complete.
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";
    private static final int NOTIFICATION_ID = 1001;

    private NotificationUtil notificationUtil;
    private Handler handler;
    /**
     * Set on a start and cleared in finishDownload; both run on the main thread, so it needs no
     * locking.
     */
    private boolean downloading;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationUtil = new NotificationUtil(this);
        // Main-looper handler: progress and the finish step come from the worker thread and must
        // reach the notification and toast on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent != null ? intent.getStringExtra("url") : null;
        // One download at a time; a second tap on "更新" while it runs is ignored.
        if (url == null || downloading) {
            // A busy service is not stopped here, because stopSelf with the newest startId would
            // end the service while the running download still needs it.
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        downloading = true;
        notificationUtil.showNotification(NOTIFICATION_ID);
        new Thread() {
            @Override
            public void run() {
                final File apk = download(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishDownload(apk);
                    }
                });
            }
        }.start();
        return START_NOT_STICKY;
    }

    /**
     * Runs on the worker thread. Returns the complete file, or null after any failure (the partial
     * file is deleted).
     */
    private File download(String url) {
        // The name is the text after the last slash, so a url ending in /app.apk saves app.apk; a
        // url ending in a slash falls back to update.apk.
        String name = url.substring(url.lastIndexOf('/') + 1);
        File file = new File(SDCardUtil.getSDCardPath(), name.length() > 0 ? name : "update.apk");
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "download failed: HTTP " + conn.getResponseCode());
                return null;
            }
            // -1 when the server sends no length; total > 0 below then skips progress.
            long total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long done = 0;
            // Starts at -1 so the first chunk, at 0 percent, still posts an update.
            int lastPercent = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // done is long, so done * 100 does not overflow on large files; e.g. 3,000,000
                    // of 12,000,000 bytes gives 25.
                    final int percent = (int) (done * 100 / total);
                    // Only whole-percent steps redraw the notification.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                notificationUtil.updateProgress(NOTIFICATION_ID, percent);
                            }
                        });
                    }
                }
            }
            out.flush();
            return file;
        } catch (IOException e) {
            Log.e(TAG, "download failed", e);
            // Removes the partial file; the null return makes finishDownload show the failure
            // toast.
            file.delete();
            return null;
        } finally {
            try {
                if (out != null) out.close();
                if (in != null) in.close();
            } catch (IOException e) {
                Log.e(TAG, "close failed", e);
            }
            if (conn != null) conn.disconnect();
        }
    }

    private void finishDownload(File apk) {
        // Cleared before anything else so the next start request is accepted.
        downloading = false;
        notificationUtil.cancel(NOTIFICATION_ID);
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            // Needed because the activity is started from a Service context, which has no task of
            // its own.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        } else {
            Toast.makeText(this, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        // stopSelf with no id stops the service outright; any starts that came during the download
        // were already ignored.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
