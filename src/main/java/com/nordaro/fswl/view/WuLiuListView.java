package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What WuLiuListPresenter reports to the company list. Each reply comes with the request code it
 * was sent with (23/25 name search, 24/26 route search; 23/24 first page, 25/26 later pages).
 */
public interface WuLiuListView {

    /**
     * A reply of the route search (24, 26).
     */
    void onRouteSearchResponse(int code, ResponseProbuf.Response response);

    /**
     * A reply of the name search (23, 25), or of any other code.
     */
    void onNameSearchResponse(int code, ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
