// Stand-in for the Baidu map SDK (not served): an image pinned to a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * An image shown above a point of the map, {@code yOffset} pixels from it (negative is up).
 */
public final class InfoWindow {

    /** Listener for taps on the window; the stand-in map does not report such taps. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
    }
}
