// Stand-in for Alibaba OpenIM's process utility (com.alibaba.wxlib): keeps the application and names the process.
package com.alibaba.wxlib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class SysUtil {

    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /** The IM push channel runs in its own ":TcmsService" process. */
    public static boolean isTCMSServiceProcess(Context context) {
        return processName(context).endsWith(":TcmsService");
    }

    public static boolean isMainProcess() {
        return sApplication != null && sApplication.getPackageName().equals(processName(sApplication));
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid() && info.processName != null) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
