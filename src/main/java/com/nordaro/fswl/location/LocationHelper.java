package com.nordaro.fswl.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.lang.ref.WeakReference;

/**
 * One location client for the whole app. Screens set themselves as the listener and call
 * {@link #start()}; each fix goes to the listener set last. The listener is held weakly, so a
 * closed screen is not kept alive by it.
 */
public class LocationHelper implements BDLocationListener {

    private static LocationHelper instance;

    private final LocationClient client;
    private WeakReference<LocationListener> listener = new WeakReference<LocationListener>(null);

    private LocationHelper(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // The city of the fix fills the start address of the logistics search.
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(this);
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new LocationHelper(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Makes the listener the one that receives the next fixes, in place of the one set before.
     */
    public synchronized void setLocationListener(LocationListener locationListener) {
        listener = new WeakReference<LocationListener>(locationListener);
    }

    /**
     * Starts locating; when already started, asks for a fresh fix instead.
     */
    public void start() {
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    /**
     * Asks the started client for one more fix.
     */
    public void requestLocation() {
        client.requestLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        LocationListener current;
        synchronized (this) {
            current = listener.get();
        }
        if (current != null) {
            current.onLocation(location);
        }
    }
}
