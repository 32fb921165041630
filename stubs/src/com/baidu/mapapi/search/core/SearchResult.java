// Stand-in for the Baidu map SDK (not served): the outcome shared by all search results.
package com.baidu.mapapi.search.core;

/**
 * Base of every search result: {@link #error} tells whether the search found an answer.
 */
public class SearchResult {

    /** Outcome of a search. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
