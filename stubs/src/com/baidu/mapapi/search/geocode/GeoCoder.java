// Stand-in for the Baidu map SDK (not served): a geocoder with no geo service behind it; addresses are made from the coordinates.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

/**
 * Looks up the address of a point. No geo service is asked: the address is a plain text made from
 * the coordinates, such as "北纬34.243573° 东经117.207550°". Answers are posted to the main thread,
 * as a real lookup's would arrive, and are dropped once {@link #destroy()} has run.
 */
public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /**
     * Sets the listener of the lookups started from now on; a lookup already started still
     * answers the listener it started with.
     */
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a lookup of the option's point. Returns false when no lookup starts: the geocoder is
     * destroyed or the option has no point. A point outside the valid ranges is answered with
     * RESULT_NOT_FOUND.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = lookUp(option.location);
        final OnGetGeoCoderResultListener target = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && target != null) {
                    target.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /**
     * Releases the geocoder; answers still on their way are dropped.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static ReverseGeoCodeResult lookUp(LatLng point) {
        double latitude = point.latitude;
        double longitude = point.longitude;
        if (Double.isNaN(latitude) || Double.isNaN(longitude)
                || Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        String address = String.format(Locale.US, "%s%.6f° %s%.6f°",
                latitude >= 0 ? "北纬" : "南纬", Math.abs(latitude),
                longitude >= 0 ? "东经" : "西经", Math.abs(longitude));
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, address);
    }
}
