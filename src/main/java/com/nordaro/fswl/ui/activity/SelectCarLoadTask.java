/*
 * Runnable that applies one car-list response to SelectCarActivity. It parses the result as a
 * CarList, updates hasMore, and then either replaces the list (code 90, refresh) or appends to it
 * (code 91, load more). Empty pages end the matching refresh or load-more, and on a refresh they
 * also show an empty view whose retry reloads page one.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.CarListProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class SelectCarLoadTask implements Runnable {
    final SelectCarActivity activity;
    final Response response;
    final int requestCode;

    SelectCarLoadTask(SelectCarActivity activity, Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // The progress indicator is closed before parsing, so it goes away on every outcome.
        activity.dismissProgress();
        List<CarListProbuf.CarList.Car> carsDatas;
        try {
            CarListProbuf.CarList carsData = CarListProbuf.CarList.parseFrom(response.getResult());
            carsDatas = carsData.getListList();
            // hasMore is updated even when the page turns out to be empty.
            activity.hasMore = carsData.getHaveMore();
            if (carsDatas != null && !carsDatas.isEmpty()) {
                // Any other code with a non-empty page adds nothing but still notifies the
                // adapter.
                switch (requestCode) {
                    case 90:
                        // A refresh clears old items and hides the empty, error and network-error
                        // views before adding the new page.
                        if (!activity.cars.isEmpty()) {
                            activity.cars.clear();
                        }
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.cars.addAll(carsDatas);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 91:
                        activity.cars.addAll(carsDatas);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                // An empty refresh shows "暂无数据" with a retry; an empty load-more only ends
                // load-more and leaves the existing items.
                if (requestCode == 90) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new SelectCarEmptyRetryListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A malformed result leaves the list unchanged and ends the refresh or load-more; a
            // refresh also shows the error view.
            e.printStackTrace();
            if (requestCode == 90) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new SelectCarEmptyRetryListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }

}
