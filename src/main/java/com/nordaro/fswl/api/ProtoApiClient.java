package com.nordaro.fswl.api;

import com.android.volley.Request;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * 二进制格式网络接口客户端
 */
public class ProtoApiClient {

    /**
     * Log tag used by the listeners when dumping each parsed response.
     */
    static final String TAG = ProtoApiClient.class.getSimpleName();

    /**
     * Shared by every listener; none of them passes requestCode back, so the callback cannot tell
     * from its arguments which request a result belongs to.
     */
    ResultCallback<Response> callback;

    /**
     * The callback is not null-checked here; a null one fails only when the first response or
     * error is delivered.
     */
    public ProtoApiClient(ResultCallback<Response> callback) {
        this.callback = callback;
    }

    /**
     * Every enqueue method builds the URL, tags the request and adds it to the shared queue,
     * returning before any result; results arrive through the paired listeners.
     */
    public void enqueueSessionRequest(int requestCode, String licenseKey, String inOrder, String id, String quitKey) {
        String url = ApiUrlBuilder.getInstance().receiveOrderUrl(licenseKey, inOrder, id, quitKey);

        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new ReceiveOrderErrorListener(this));
        // The tag is the boxed requestCode, so the queue's cancelAll can drop pending requests by
        // that code.
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueProfileRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob) {
        String url = ApiUrlBuilder.getInstance().rejectOrderUrl(licenseKey, inOrder, tds, onJob);

        SecureRequest request = new SecureRequest(url, null, new RejectOrderResponseListener(this), new RejectOrderErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueOrderRequest(int requestCode,String licenseKey,String inOrder,String tds,String onJob,String manually) {

        String url = ApiUrlBuilder.getInstance().allocOrderUrl(licenseKey, inOrder, tds,onJob,manually);

        // Only this method pairs with SimpleErrorListener, so a 500 here reaches onError as
        // Volley's message instead of the fixed server-error text.
        SecureRequest request = new SecureRequest(url, null, new AllocOrderResponseListener(this), new SimpleErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueListRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob,String manually,String handle) {

        String url = ApiUrlBuilder.getInstance().allocCarUrl(licenseKey,inOrder,tds,onJob,manually,handle);

        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new HttpErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void enqueueLoginRequest(int requestCode, String licenseKey, String inOrder) {
        String url = ApiUrlBuilder.getInstance().backAllocUrl(licenseKey, inOrder);

        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new HttpErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueLogoutRequest(int requestCode, String licenseKey, String inOrder) {
        String  url = ApiUrlBuilder.getInstance().outLoadUrl(licenseKey, inOrder);

        SecureRequest request = new SecureRequest(url, null, new OutLoadResponseListener(this),new OutLoadErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void  enqueuePayRequest(int requestCode, String licenseKey, String inOrder, String id, String quitKey,String obtainKey,String lockKey) {
        String url = ApiUrlBuilder.getInstance().deliveryOrderUrl(licenseKey, inOrder, id, quitKey,obtainKey,lockKey);

        SecureRequest request = new SecureRequest(url, null, new ConfirmDeliveryResponseListener(this), new ConfirmDeliveryErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    /**
     * 以 POST 方式发送，allOut 作为请求体
     */
    public void  enqueueUploadRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob,String manually,String Start,
                                       String allOut) {
        String url = ApiUrlBuilder.getInstance().allReturnUrl(licenseKey,inOrder,tds, onJob, manually,Start);

        // The trailing null is passed through to SecureRequest; results go to
        // BytesResponseListener, which sends server-reported errors to onError, not onFailure.
        SecureRequest request = new SecureRequest(Request.Method.POST, url, allOut, new BytesResponseListener(this), new AllReturnErrorListener(this),  null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * 以 POST 方式发送，allOut 作为请求体
     */
    public void  enqueueBatchRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob,String manually,String Under, String Goods,
                                      String Confirm, String Later, String Unload, String Direct,String allOut) {
        // Eleven Strings follow the two keys and go to the builder positionally; swapping two
        // still compiles but builds a different URL.
        String url = ApiUrlBuilder.getInstance().returnGoodsUrl(licenseKey,inOrder,tds, onJob, manually, Under, Goods,
                Confirm, Later, Unload, Direct);

        // Same POST form; ReturnGoodsResponseListener likewise sends server-reported errors to onError
        // and catches only parse failures.
        SecureRequest request = new SecureRequest(Request.Method.POST, url, allOut, new ReturnGoodsResponseListener(this), new ReturnGoodsErrorListener(this), null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueSearchRequest(int requestCode, String licenseKey, String inOrder) {
        String url = ApiUrlBuilder.getInstance().returnGoodsCanGetUrl(licenseKey,inOrder);

        SecureRequest request = new SecureRequest(url, null, new ReturnGoodsCanGetResponseListener(this),  new ReturnGoodsCanGetErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueRegisterRequest(int requestCode, String licenseKey, String inOrder) {
        String url = ApiUrlBuilder.getInstance().getWithNoPayUrl(licenseKey,inOrder);

        SecureRequest request = new SecureRequest(url, null, new GetWithNoPayResponseListener(this), new GetWithNoPayErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueReportRequest(int requestCode, String licenseKey, String inOrder, String tds, String onJob, String manually, String node,
                                     String hold, String found, String set, String end, String out) {
        String url = ApiUrlBuilder.getInstance().modifyStayOrderUrl(licenseKey,inOrder,tds, onJob, manually, node,
                hold, found, set, end, out);

        SecureRequest request = new SecureRequest(
                url, null, new ModifyStayOrderResponseListener(this), new ModifyStayOrderErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void enqueueCheckRequest(int requestCode, String licenseKey, String inOrder, String onJob) {
        String url = ApiUrlBuilder.getInstance().modifyReturnShipmentUrl(licenseKey,inOrder,onJob);

        // This listener prefixes every post-parse failure message with the full text of the
        // response.
        SecureRequest request = new SecureRequest(
                url, null, new StringProtoResponseListener(this),new ModifyReturnShipmentErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

}
