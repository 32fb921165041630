// Stand-in for the Baidu map SDK (not served): a change of the map's centre or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change to apply to the map: a new centre, a new zoom level, or both. Made by
 * {@link MapStatusUpdateFactory}.
 */
public final class MapStatusUpdate {

    /** The new centre, or null to keep the centre. */
    final LatLng target;
    /** The new zoom level, or NaN to keep the zoom. */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
