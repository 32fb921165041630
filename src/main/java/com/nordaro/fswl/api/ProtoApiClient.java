/*
 * Builds one network request per operation and sends the result to a single ResultCallback. Each
 * enqueue method gets its URL from the ApiUrlBuilder singleton and wraps it in a SecureRequest
 * whose response and error listeners both hold this client. The request is then tagged with
 * requestCode and added to RequestManager's shared queue. Every request made through one client
 * reports to the same callback field. Replies are decoded as protobuf Response messages. Whether a
 * server-reported error reaches onError or onFailure depends on the listener pair chosen, so
 * swapping listeners changes how callers see failures.
 */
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
     * This is the shared log tag; the response listeners log each decoded Response under it at
     * debug level.
     */
    static final String TAG = ProtoApiClient.class.getSimpleName();

    /**
     * The field is package-visible and not final. Listeners read it when a reply arrives, so
     * reassigning it redirects requests already in flight.
     */
    ResultCallback<Response> callback;

    public ProtoApiClient(ResultCallback<Response> callback) {
        this.callback = callback;
    }

    public void enqueueReceiveOrderRequest(int requestCode, String token, String id, String receive, String shipment) {
        String url = ApiUrlBuilder.getInstance().receiveOrderUrl(token, id, receive, shipment);

        // ProtoResponseListener sends a Response whose error field is set to onFailure, while
        // ReceiveOrderErrorListener sends transport failures to onError.
        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new ReceiveOrderErrorListener(this));
        // The requestCode tag is used for cancelling by tag; the listeners do not pass it on to
        // the callback.
        request.setTag(requestCode);
        // Adding to the queue returns at once; the listeners run later, when Volley delivers the
        // reply.
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueRejectOrderRequest(int requestCode, String token, String id, String receive, String disReason) {
        String url = ApiUrlBuilder.getInstance().rejectOrderUrl(token, id, receive, disReason);

        SecureRequest request = new SecureRequest(url, null, new RejectOrderResponseListener(this), new RejectOrderErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueAllocOrderRequest(int requestCode,String token,String id,String linesId,String dischargeId,String carId) {

        String url = ApiUrlBuilder.getInstance().allocOrderUrl(token, id, linesId,dischargeId,carId);

        // SimpleErrorListener does not single out HTTP 500, so every transport failure here
        // reaches onError with Volley's own message.
        SecureRequest request = new SecureRequest(url, null, new AllocOrderResponseListener(this), new SimpleErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueAllocCarRequest(int requestCode, String token, String ids, String carId, String linesId,String dischargeId,String shipment) {

        String url = ApiUrlBuilder.getInstance().allocCarUrl(token,ids,carId,linesId,dischargeId,shipment);

        // Alloc-car and back-alloc use the same ProtoResponseListener and HttpErrorListener pair,
        // so their server-reported errors go to onFailure.
        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new HttpErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void enqueueBackAllocRequest(int requestCode, String token, String id) {
        String url = ApiUrlBuilder.getInstance().backAllocUrl(token, id);

        SecureRequest request = new SecureRequest(url, null, new ProtoResponseListener(this), new HttpErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueOutLoadRequest(int requestCode, String token, String ids) {
        String  url = ApiUrlBuilder.getInstance().outLoadUrl(token, ids);

        SecureRequest request = new SecureRequest(url, null, new OutLoadResponseListener(this),new OutLoadErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void  enqueueDeliveryOrderRequest(int requestCode, String token, String id, String finalReceivables, String shipment,String payType,String expenses) {
        String url = ApiUrlBuilder.getInstance().deliveryOrderUrl(token, id, finalReceivables, shipment,payType,expenses);

        SecureRequest request = new SecureRequest(url, null, new ConfirmDeliveryResponseListener(this), new ConfirmDeliveryErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    /**
     * 以 POST 方式发送，images 作为请求体
     */
    public void  enqueueAllReturnRequest(int requestCode, String token, String id, String shipment, String payType,String returnShipment,String returnType,
                                       String images) {
        // Unlike the return-goods URL, this one carries no finalReceivables or expenses.
        String url = ApiUrlBuilder.getInstance().allReturnUrl(token,id,shipment, payType, returnShipment,returnType);

        // BytesResponseListener sends a server-reported error to onError rather than onFailure. It
        // catches only parse failures, so an exception thrown by the callback is not turned into
        // onFailure.
        SecureRequest request = new SecureRequest(Request.Method.POST, url, images, new BytesResponseListener(this), new AllReturnErrorListener(this),  null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * 以 POST 方式发送，images 作为请求体
     */
    public void  enqueueReturnGoodsRequest(int requestCode, String token, String id, String shipment, String finalReceivables,String payType,String returnName, String returnNum,
                                      String returnPrice, String returnShipment, String returnType, String expenses,String images) {
        // The eleven Strings before images go to the builder positionally; swapping two
        // still compiles but builds a different URL.
        String url = ApiUrlBuilder.getInstance().returnGoodsUrl(token,id,shipment, finalReceivables, payType, returnName, returnNum,
                returnPrice, returnShipment, returnType, expenses);

        // Same POST form; ReturnGoodsResponseListener likewise sends server-reported errors to onError
        // and catches only parse failures.
        SecureRequest request = new SecureRequest(Request.Method.POST, url, images, new ReturnGoodsResponseListener(this), new ReturnGoodsErrorListener(this), null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void  enqueueReturnGoodsCanGetRequest(int requestCode, String token, String id) {
        String url = ApiUrlBuilder.getInstance().returnGoodsCanGetUrl(token,id);

        SecureRequest request = new SecureRequest(url, null, new ReturnGoodsCanGetResponseListener(this),  new ReturnGoodsCanGetErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueGetWithNoPayRequest(int requestCode, String token, String id) {
        String url = ApiUrlBuilder.getInstance().getWithNoPayUrl(token,id);

        SecureRequest request = new SecureRequest(url, null, new GetWithNoPayResponseListener(this), new GetWithNoPayErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void enqueueModifyStayOrderRequest(int requestCode, String token, String id, String shipment, String finalReceivables, String payType, String returnName,
                                     String returnNum, String returnPrice, String returnShipment, String returnType, String expenses) {
        // This takes the same eleven URL fields as the return-goods builder, but uses the
        // four-argument SecureRequest form with no images argument.
        String url = ApiUrlBuilder.getInstance().modifyStayOrderUrl(token,id,shipment, finalReceivables, payType, returnName,
                returnNum, returnPrice, returnShipment, returnType, expenses);

        SecureRequest request = new SecureRequest(
                url, null, new ModifyStayOrderResponseListener(this), new ModifyStayOrderErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }


    public void enqueueModifyReturnShipmentRequest(int requestCode, String token, String id, String returnShipment) {
        String url = ApiUrlBuilder.getInstance().modifyReturnShipmentUrl(token,id,returnShipment);

        // Once the reply parses, StringProtoResponseListener puts the decoded Response text in
        // front of each onFailure message, so callers get the full reply along with the server's
        // message.
        SecureRequest request = new SecureRequest(
                url, null, new StringProtoResponseListener(this),new ModifyReturnShipmentErrorListener(this));

        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

}
