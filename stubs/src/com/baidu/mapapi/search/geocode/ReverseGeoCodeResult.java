// Stand-in for the Baidu map SDK (not served): the answer to a point-to-address lookup.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Answer to a reverse (point to address) lookup: the address text, or an error.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private final String address;

    ReverseGeoCodeResult(ERRORNO error, String address) {
        this.error = error;
        this.address = address;
    }

    /** The address text; null when the lookup failed. */
    public String getAddress() {
        return address;
    }
}
