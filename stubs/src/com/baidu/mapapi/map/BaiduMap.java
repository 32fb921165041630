// Stand-in for the Baidu map SDK (not served): the state of a map (centre, zoom, overlays), drawn by MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The map shown by a {@link MapView}: its centre and zoom, the my-location layer, one info window
 * and the tap listener. Points map to pixels on a plain equirectangular grid where one degree is
 * {@code 256 * 2^zoom / 360} pixels.
 */
public class BaiduMap {

    /** Told about taps on the map. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        /** Returns true when the tap was handled. */
        boolean onMapPoiClick(MapPoi mapPoi);
    }

    private static final float DEFAULT_ZOOM = 12f;

    private final MapView mapView;

    private LatLng center = new LatLng(0, 0);
    private float zoom = DEFAULT_ZOOM;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private InfoWindow infoWindow;
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        mapView.invalidate();
    }

    /**
     * Same as {@link #setMapStatus}: the stand-in map does not animate.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * Shows the window, replacing the one shown before.
     */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        mapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mapView.invalidate();
    }

    LatLng getCenter() {
        return center;
    }

    InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** The device position to draw, or null when the layer is off or has no data. */
    MyLocationData getShownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    /** The marker image of the my-location layer, or null for the default dot. */
    BitmapDescriptor getMyLocationMarker() {
        return myLocationConfiguration == null ? null : myLocationConfiguration.customMarker;
    }

    OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** Pixels per degree at the current zoom. */
    double pixelsPerDegree() {
        return 256.0 * Math.pow(2, zoom) / 360.0;
    }

    /**
     * Returns the point at pixel offset (dx, dy) from the view's centre.
     */
    LatLng fromScreenOffset(float dx, float dy) {
        double scale = pixelsPerDegree();
        return new LatLng(center.latitude - dy / scale, center.longitude + dx / scale);
    }

    /** Horizontal pixel offset of the point from the view's centre. */
    float toScreenOffsetX(double longitude) {
        return (float) ((longitude - center.longitude) * pixelsPerDegree());
    }

    /** Vertical pixel offset of the point from the view's centre (down is positive). */
    float toScreenOffsetY(double latitude) {
        return (float) ((center.latitude - latitude) * pixelsPerDegree());
    }

    void clear() {
        myLocationData = null;
        myLocationConfiguration = null;
        infoWindow = null;
        onMapClickListener = null;
    }
}
