/*
 * Decodes a LineList from the response, appends its lines to WuLiuDetailActivity's lines and
 * notifies linesAdapter. The loading indicator is hidden before parsing.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.LineListProbuf.LineList;
import com.nordaro.protobuf.ResponseProbuf;

class WuLiuDetailLineTask implements Runnable {
  final WuLiuDetailActivity activity;
  final ResponseProbuf.Response response;

  WuLiuDetailLineTask(WuLiuDetailActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    activity.hideLoading();
    try {
      LineList lineList = LineList.parseFrom(response.getResult());
      // New lines are appended after any already present; nothing is cleared first.
      activity.lines.addAll(lineList.getListList());
      activity.linesAdapter.notifyDataSetChanged();
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
