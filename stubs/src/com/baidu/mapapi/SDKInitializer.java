// Stand-in for the Baidu map SDK (not served): no map engine, only a note that it was initialised.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Starts the map SDK. No map renderer is loaded: the call only records that it happened and keeps
 * the application context.
 */
public final class SDKInitializer {

    private static Context appContext;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    /** Returns true once {@link #initialize(Context)} has run. */
    public static synchronized boolean isInitialized() {
        return appContext != null;
    }
}
