/*
 * Application subclass that sets up the map, networking, push and crash-screen libraries once per
 * process in onCreate and keeps the application Context in a static field for getAppContext.
 * checkForUpdates chains a server address and an UpdateInfoFactory built from its arguments onto
 * b_2.a().
 */
package com.nordaro.fswl;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.baidu.mapapi.SDKInitializer;
import com.nordaro.xlibrary.net.RequestManager;

import org.lzh.framework.updatepluginlib.b_2;

public class WuLiuApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any library init; getAppContext returns null if called before onCreate has
        // run.
        appContext = getApplicationContext();
        SDKInitializer.initialize(this);
        RequestManager.getInstance().init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        CustomActivityOnCrash.install(this);
    }

    public static void checkForUpdates(String appName, String description,
                                       int versionCode, String fileUrl) {
        b_2.a()
                .a("http://logistics.example/") // 设置服务器地址
                .a(new UpdateInfoFactory(appName, description, versionCode,
                        fileUrl));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so MultiDex is in place before the init
        // calls in onCreate load classes that may live in secondary dex files.
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
