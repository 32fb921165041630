// Stand-in for the Baidu map SDK (not served): a labelled place on the map (the stand-in map shows none).
package com.baidu.mapapi.map;

/**
 * A labelled place that was tapped on the map. The stand-in map draws no places, so none is ever
 * reported.
 */
public final class MapPoi {

    private MapPoi() {
    }
}
