// Stand-in for the Baidu location SDK (not served): a location device that reports one fixed, configurable position.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Location client. No location device is read: every fix reports the position set with
 * {@link #setDevicePosition}, the same for all clients of the process. Until it is set, that is
 * latitude 34.243573, longitude 117.20755 (the position the app itself falls back to), 30 m
 * accuracy and the city there, 徐州市, or the one the system property fswl.city names. One fix is
 * posted to the main thread on {@link #start()} and on each {@link #requestLocation()} while
 * started.
 */
public class LocationClient {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static double deviceLatitude = 34.243573;
    private static double deviceLongitude = 117.20755;
    private static float deviceRadius = 30f;
    private static String deviceCity = System.getProperty("fswl.city", "徐州市");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * Sets the position that every later fix reports. {@code city} is reported only to clients
     * whose option asks for the address; it may be null.
     */
    public static synchronized void setDevicePosition(double latitude, double longitude, float radius, String city) {
        deviceLatitude = latitude;
        deviceLongitude = longitude;
        deviceRadius = radius;
        deviceCity = city;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Starts the client and reports one fix; a started client is left as it is.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        postFix();
    }

    /**
     * Reports one more fix; does nothing while the client is not started.
     */
    public void requestLocation() {
        if (started) {
            postFix();
        }
    }

    private void postFix() {
        final BDLocation location = makeFix();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<BDLocationListener> targets;
                synchronized (listeners) {
                    targets = new ArrayList<BDLocationListener>(listeners);
                }
                for (BDLocationListener listener : targets) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation makeFix() {
        String time = new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date());
        synchronized (LocationClient.class) {
            String city = option != null && option.needAddress ? deviceCity : null;
            return new BDLocation(deviceLatitude, deviceLongitude, deviceRadius, time, city);
        }
    }
}
