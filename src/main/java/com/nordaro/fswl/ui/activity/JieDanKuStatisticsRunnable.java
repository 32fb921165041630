/*
 * Updates the order statistics panel of the JieDanKu screen from a server response. The result
 * bytes are decoded as an OrderStatisticsList; a non-empty list replaces the activity's
 * orderStatistics, and updateStatistics redraws the counts from it.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class JieDanKuStatisticsRunnable implements Runnable {
  final JieDanKuActivity activity;
  final ResponseProbuf.Response response;

  JieDanKuStatisticsRunnable(JieDanKuActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      OrderStatisticsListProbuf.OrderStatisticsList list = OrderStatisticsListProbuf.OrderStatisticsList
          .parseFrom(response.getResult());
      List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> listList = list
          .getListList();

      if (listList != null && !listList.isEmpty()) {
        if (!activity.orderStatistics.isEmpty()) {
          activity.orderStatistics.clear();
        }
        activity.orderStatistics.addAll(listList);
        activity.updateStatistics();
      } else {
        // With no statistics, the cached list is emptied and all eight count labels are set to
        // "0", so numbers from an earlier load do not linger.
        activity.orderStatistics.clear();
        activity.mAllDanshuLabelView.setText("0");
        activity.mAllJianshuLabelView.setText("0");
        activity.mJieDanKuNewOrdersDanshuLabelView.setText("0");
        activity.mJieDanKuNewOrdersJianshuLabelView.setText("0");
        activity.mJieDanKuDaifenpeiDanshuLabelView.setText("0");
        activity.mJieDanKuDaifenpeiJianshuLabelView.setText("0");
        activity.mJieDanKuKerucheDanshuLabelView.setText("0");
        activity.mJieDanKuKerucheJianshuLabelView.setText("0");
      }
    } catch (InvalidProtocolBufferException e) {
      // A decode failure leaves both the cached list and the labels unchanged, though loading has
      // already been hidden.
      e.printStackTrace();
    }
  }
}
