/*
 * Runnable that shows the assignment details of an order from a server response. It hides the
 * loading indicator and decodes the response payload as an Order protobuf. It then copies the car,
 * line and discharge values into activity fields and shows them in the assignment card. A null
 * order instead hides that card and sets goodsNotReceived.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class NewOrdersDetailOrderInfoTask implements Runnable {
  final NewOrdersDetailActivity activity;
  final ResponseProbuf.Response response;

  NewOrdersDetailOrderInfoTask(NewOrdersDetailActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    // Loading is hidden before parsing, so the indicator goes away even if the payload cannot be
    // decoded.
    activity.hideLoading();
    try {
      OrderListProbuf.OrderList.Order orderz = OrderListProbuf.OrderList.Order.parseFrom(response.getResult());
      if (orderz != null) {
        activity.goodsNotReceived = false;
        activity.mItemOrderDetailFenpeiInfoCardView.setVisibility(View.VISIBLE);
        activity.driverName = "" + orderz.getLinesId();
        activity.driverPhone = "" + orderz.getDischargeId();
        activity.carNumber = orderz.getCarId();
        activity.driverName = orderz.getLinesId();
        activity.driverPhone = orderz.getDischargeId();
        activity.dispatchCity = orderz.getCarName();
        activity.dischargePlace = orderz.getLinesName();
        activity.sellerRemark = orderz.getDischargeName();
        // The labels are filled from the activity fields set just above, so the visible text
        // matches what the activity later reads.
        activity.mItemOrderDetailCarLabelView.setText(activity.dispatchCity);
        activity.mItemOrderDetailLineLabelView.setText(activity.dischargePlace);
        activity.mItemOrderDetailDischargeLabelView.setText(activity.sellerRemark);
      } else {
        activity.goodsNotReceived = true;
        activity.mItemOrderDetailFenpeiInfoCardView.setVisibility(View.GONE);
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
