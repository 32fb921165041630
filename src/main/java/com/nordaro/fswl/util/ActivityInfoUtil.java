package com.nordaro.fswl.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.nordaro.fswl.WuLiuApplication;
import com.nordaro.fswl.entity.StringPair;

import java.util.List;

/**
 * Tells which activity is on top of this app's task.
 */
public class ActivityInfoUtil {

    private ActivityInfoUtil() {
    }

    /**
     * Returns (package name, class name) of the top activity of the most recent task, or null
     * before the application has started or when there is no task. Since Android 5.0 the system
     * lists only the caller's own tasks.
     */
    public static StringPair getTopActivity() {
        Context context = WuLiuApplication.getAppContext();
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return null;
        }
        ComponentName top = tasks.get(0).topActivity;
        return new StringPair(top.getPackageName(), top.getClassName());
    }
}
