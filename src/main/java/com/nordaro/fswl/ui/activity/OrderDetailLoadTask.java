/*
 * Fills DaiFenPeiOrderDetailActivity from a response holding one serialized Order. After hiding
 * loading, it marks the order as allocated, shows the info card, stores the car, line and
 * discharge ids, and writes the three names into their labels. A parse failure only logs the stack
 * trace.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class OrderDetailLoadTask implements Runnable {

    final DaiFenPeiOrderDetailActivity activity;
    final ResponseProbuf.Response response;

    OrderDetailLoadTask(DaiFenPeiOrderDetailActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        try {
            OrderListProbuf.OrderList.Order order = OrderListProbuf.OrderList.Order.parseFrom(response.getResult());
            if (order != null) {
                activity.isUnallocated = false;
                activity.mItemOrderDetailDaifenpeiInfoCardView.setVisibility(View.VISIBLE);
                activity.linesId = "" + order.getLinesId();
                activity.dischargeId = "" + order.getDischargeId();
                activity.carId = order.getCarId();
                activity.linesId = order.getLinesId();
                activity.dischargeId = order.getDischargeId();
                activity.mItemOrderDetailCarLabelView.setText(order.getCarName());
                activity.mItemOrderDetailLineLabelView.setText(order.getLinesName());
                activity.mItemOrderDetailDischargeLabelView.setText(order.getDischargeName());
            } else {
                activity.isUnallocated = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure isUnallocated keeps its previous value, and the card and labels
            // are left as they were.
            e.printStackTrace();
        }
    }
}
