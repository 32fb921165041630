package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Stock requests. Each success listener carries the caller's tag; error listeners do not.
 */
public class StockApi {

    static final String TAG = StockApi.class.getSimpleName();

    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public StockApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void submitStock(int tag, String orderNo, String material, String count,
                            String settlement, int payWay) {
        // An empty string always fills the fifth URL argument; only payWay follows it.
        String url = ApiUrlBuilder.getInstance().getChargesUrl(orderNo, material,
                count, settlement, "", payWay);

        // The tag reaches onSuccess, so one callback can tell which call succeeded.
        Response.Listener listener = new StockResponseListener(this, tag);
        Response.ErrorListener errorListener = new StockErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // The same tag lets Volley cancel pending requests by tag.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);

    }

    /**
     * Failures reach onError without the tag, so concurrent calls cannot be told apart there.
     */
    public void queryStock(int tag, String orderNo, String phone) {
        String url = ApiUrlBuilder.getInstance().dropChargeUrl(orderNo, phone);
        Response.Listener listener = new StockQueryResponseListener(this, tag);
        Response.ErrorListener errorListener = new StockQueryErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void queryStockDetail(int tag, String orderNo, String detailId) {
        String url = ApiUrlBuilder.getInstance().getOutChargesUrl(orderNo, detailId);
        Response.Listener listener = new StockDetailResponseListener(this, tag);
        Response.ErrorListener errorListener = new StockDetailErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
