// Stand-in for the Baidu map SDK (not served): the answer to an address lookup (the stand-in geocoder makes none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Answer to a forward (address to point) lookup. The stand-in geocoder only does reverse lookups,
 * so it never delivers one.
 */
public class GeoCodeResult extends SearchResult {
}
