package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ProtoApiClient;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Order actions presenter: receive or reject a new order, allocate it to a line and discharge
 * point, load it onto a car, take it back, out-load, deliver, return goods and edit the order's
 * money, each through one OrderApi method. No request code comes back with a reply, so a screen
 * sends one action at a time.
 */

public class CarAssignPresenter implements ResultCallback<ResponseProbuf.Response> {

    private OrderOperationView view;
    private ProtoApiClient model;

    /**
     * The view is set before the client gets this presenter as its callback.
     */
    public CarAssignPresenter(OrderOperationView view) {
        this.view = view;
        this.model = new ProtoApiClient(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResponse(data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * Accepts a new order (recieveOrder); receive is "1" and shipment the freight agreed.
     */
    public void receiveOrder(int requestCode, String token, String id, String receive, String shipment) {
        model.enqueueReceiveOrderRequest(requestCode, token, id, receive, shipment);
    }

    /**
     * Refuses a new order (recieveOrder with receive "0") for the reason given.
     */
    public void rejectOrder(int requestCode, String token, String id, String receive, String disReason) {
        model.enqueueRejectOrderRequest(requestCode, token, id, receive, disReason);
    }

    /**
     * Allocates an order to a line and a discharge point (allocOrder); the last value fills the
     * request's car_id field.
     */
    public void allocOrder(int requestCode, String token, String id, String linesId, String dischargeId,
                           String carId) {
        model.enqueueAllocOrderRequest(requestCode, token, id, linesId, dischargeId, carId);
    }

    /**
     * Loads orders onto a car (allocCar); ids are comma separated, "" leaves a field unchanged.
     */
    public void allocCar(int requestCode, String token, String ids, String carId, String linesId,
                         String dischargeId, String shipment) {
        model.enqueueAllocCarRequest(requestCode, token, ids, carId, linesId, dischargeId, shipment);
    }

    /**
     * Takes an order back one step (BackAlloc), e.g. from a car to the allocation list.
     */
    public void backAlloc(int requestCode, String token, String id) {
        model.enqueueBackAllocRequest(requestCode, token, id);
    }

    /**
     * Out-loads (unloads) the orders of a car (outLoad); ids are comma separated.
     */
    public void outLoad(int requestCode, String token, String ids) {
        model.enqueueOutLoadRequest(requestCode, token, ids);
    }

    /**
     * Confirms delivery with the money collected (deliveryOrder).
     */
    public void deliveryOrder(int requestCode, String token, String id, String finalReceivables, String shipment,
                              String payType, String expenses) {
        model.enqueueDeliveryOrderRequest(requestCode, token, id, finalReceivables, shipment, payType, expenses);
    }

    /**
     * Returns the whole order (AllReturn); images, the uploaded photo paths, travel as the POST
     * body.
     */
    public void allReturn(int requestCode, String token, String id, String shipment, String payType,
                          String returnShipment, String returnType, String images) {
        model.enqueueAllReturnRequest(requestCode, token, id, shipment, payType, returnShipment, returnType, images);
    }

    /**
     * Returns part of the goods (returnGoods); images travel as the POST body.
     */
    public void returnGoods(int requestCode, String token, String id, String shipment, String finalReceivables,
                            String payType, String returnName, String returnNum, String returnPrice,
                            String returnShipment, String returnType, String expenses, String images) {
        model.enqueueReturnGoodsRequest(requestCode, token, id, shipment, finalReceivables, payType, returnName,
                returnNum, returnPrice, returnShipment, returnType, expenses, images);
    }

    /**
     * Edits an order that stays undelivered or unpaid (ModifyStayOrder), with the same fields as
     * returnGoods but no photos.
     */
    public void modifyStayOrder(int requestCode, String token, String id, String shipment,
                                String finalReceivables, String payType, String returnName, String returnNum,
                                String returnPrice, String returnShipment, String returnType, String expenses) {
        model.enqueueModifyStayOrderRequest(requestCode, token, id, shipment, finalReceivables, payType, returnName,
                returnNum, returnPrice, returnShipment, returnType, expenses);
    }

    /**
     * Marks the returned goods of an order as ready to be picked up (returnGoodsCanGet).
     */
    public void returnGoodsCanGet(int requestCode, String token, String id) {
        model.enqueueReturnGoodsCanGetRequest(requestCode, token, id);
    }

    /**
     * Puts a picked-up order among those whose money is still owed (getWithNoPay).
     */
    public void getWithNoPay(int requestCode, String token, String id) {
        model.enqueueGetWithNoPayRequest(requestCode, token, id);
    }

    /**
     * Changes the freight of a return (modifyRetrunShipment).
     */
    public void modifyReturnShipment(int requestCode, String token, String id, String returnShipment) {
        model.enqueueModifyReturnShipmentRequest(requestCode, token, id, returnShipment);
    }
}
