package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Lines: one page of a company's lines (getLines), the lines of one charge (getLinesByChargeId),
 * or a line deleted by id (dropLine). The request code comes back with the reply.
 */
public class LineManageModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public LineManageModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * A page of the lines of the company logisticsId; showAll is left empty, as for getCharges in
     * ChargeManageApi, so the list comes in pages.
     */
    public void request(int requestCode, String logisticsId, int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getLinesUrl(logisticsId, "", page));
    }

    /**
     * Deletes the line with the given id.
     */
    public void request(int requestCode, String token, String id) {
        send(requestCode, ApiUrlBuilder.getInstance().dropLineUrl(token, id));
    }

    /**
     * The lines that serve the charge chargeId.
     */
    public void request(int requestCode, String chargeId) {
        send(requestCode, ApiUrlBuilder.getInstance().getLinesByChargeIdUrl(chargeId));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
