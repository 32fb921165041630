/*
 * Applies a car list reply to CarManageActivity. It hides the progress dialog, parses the reply's
 * result bytes as a CarList and stores its have-more flag. Request code 35 is a first-page load:
 * it replaces the list, hides the empty, error and network views and ends the refresh animation.
 * Code 36 appends to the list and ends load-more. An empty page or a parse failure ends the
 * matching animation, and for code 35 it also shows an empty or error view whose retry goes back
 * to page 1.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.CarListProbuf;
import com.nordaro.protobuf.CarListProbuf.CarList;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class CarManageResponseTask implements Runnable {
  final CarManageActivity activity;
  final ResponseProbuf.Response response;
  final int requestCode;

  CarManageResponseTask(CarManageActivity activity, ResponseProbuf.Response response, int requestCode) {
    this.activity = activity;
    this.response = response;
    this.requestCode = requestCode;
  }

  @Override public void run() {
    activity.hideLoading();
    CarListProbuf.CarList list;
    try {
      list = CarListProbuf.CarList.parseFrom(response.getResult());
      List<CarListProbuf.CarList.Car> cars = list.getListList();
      // hasMore is stored before the empty check, so an empty page also updates it.
      activity.hasMore = list.getHaveMore();
      if (cars != null && !cars.isEmpty()) {
        // A non-empty reply with any other code changes no data, but notifyDataSetChanged() still
        // runs.
        switch (requestCode) {
          case 35:
            if (!activity.cars.isEmpty()) activity.cars.clear();
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            activity.cars.addAll(cars);
            activity.mBgaRefreshLayout.endRefreshing();
            break;
          case 36:
            activity.cars.addAll(cars);
            activity.mBgaRefreshLayout.endLoadingMore();
            break;
        }
        activity.adapter.notifyDataSetChanged();

      } else {
        // With code 36, an empty page leaves the cars already loaded on screen.
        if (requestCode == 35) {
          activity.mBgaRefreshLayout.endRefreshing();
          activity.toggleShowEmpty(true, "暂无数据", new CarManageEmptyRetryListener(this));
        } else {
          activity.mBgaRefreshLayout.endLoadingMore();
        }
      }

    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      if (requestCode == 35) {
        activity.mBgaRefreshLayout.endRefreshing();
        activity.toggleShowError(true, "数据加载失败", new CarManageEmptyRetryListener(this));
      } else {
        activity.mBgaRefreshLayout.endLoadingMore();
      }
    }
  }
}
