package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Searches charges by company name (getChargesByLgtName) or by route (getChargesByLine), one page
 * at a time, with the searcher's position (lbsx is the longitude, lbsy the latitude). The request
 * code comes back with each reply, so the screen knows which search and page it answers.
 */
public class WuLiuListModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public WuLiuListModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void requestByName(int requestCode, String logisticsName, String lbsx, String lbsy, int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getChargesByLgtNameUrl(logisticsName, lbsx, lbsy, page));
    }

    public void requestByLine(int requestCode, String startPoint, String endPoint, String lbsx, String lbsy,
                              int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getChargesByLineUrl(startPoint, endPoint, lbsx, lbsy, page));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
