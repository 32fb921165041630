package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * 二进制格式网络接口客户端
 */
public class ExtendedApiClient {

    static final String TAG = ExtendedApiClient.class.getSimpleName();

    /**
     * Same callback contract as ProtoApiClient; the listeners here are built with this client
     * rather than a ProtoApiClient.
     */
    ResultCallback<Response> callback;

    public ExtendedApiClient(ResultCallback<Response> callback) {
        this.callback = callback;
    }

    /**
     * Thirteen Strings after the two keys go to createChargeUrl positionally; reordering
     * parameters still compiles but changes the URL.
     */
    public void  enqueueExtendedRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob, String manually, String Long, String Upload, String Stop, String Put,
                                        String Done, String Leave, String All, String Finish) {
        String url = ApiUrlBuilder.getInstance().createChargeUrl(licenseKey,inOrder,tds, onJob, manually, Long, Upload , Stop, Put, Done,
                Leave, All, Finish);

        SecureRequest request = new SecureRequest(
                url, null, new CreateChargeResponseListener(this),  new CreateChargeErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
