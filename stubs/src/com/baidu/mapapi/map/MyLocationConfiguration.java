// Stand-in for the Baidu map SDK (not served): how the map's my-location layer looks.
package com.baidu.mapapi.map;

/**
 * How the my-location layer shows the device position: the follow mode, whether it shows the
 * heading, and the marker image (null for the default dot).
 */
public final class MyLocationConfiguration {

    /** How the map follows the device position. */
    public enum LocationMode {
        /** The map does not move with the position. */
        NORMAL
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
