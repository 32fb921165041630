/*
 * Decodes a ChargeList from the response, appends its entries to WuLiuDetailActivity's charges and
 * refreshes the address adapter. The loading indicator is hidden first.
 */
package com.nordaro.fswl.ui.activity;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ResponseProbuf;

class WuLiuDetailChargeTask implements Runnable {
  final WuLiuDetailActivity activity;
  final ResponseProbuf.Response response;

  WuLiuDetailChargeTask(WuLiuDetailActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      ChargeList chargeList = ChargeList.parseFrom(response.getResult());
      // Entries are appended, not swapped in, so the list keeps anything it already held.
      activity.charges.addAll(chargeList.getListList());
      Log.d("ADDRESS", activity.charges.size() + "");
      activity.addressAdapter.notifyDataSetChanged();
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
