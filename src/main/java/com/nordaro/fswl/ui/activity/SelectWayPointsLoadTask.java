/*
 * Runnable that fills the way-point list from a response whose success message is a
 * comma-separated string. When there is nothing, it shows an empty view with a retry instead.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf.Response;

class SelectWayPointsLoadTask implements Runnable {
    final SelectWayPointsActivity activity;
    final Response response;

    SelectWayPointsLoadTask(SelectWayPointsActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissLoading();

        String wayPointsData = response.getSuccessMsg();
        String[] wayPoints = wayPointsData.split(",");
        // split never returns an empty array here, so an empty message gives [""] and is caught by
        // the first-element test. "A,B," gives ["A","B"] because trailing empty parts are dropped,
        // and a leading comma counts as empty.
        if (wayPoints.length > 0 && !wayPoints[0].equals("")) {
            activity.toggleShowEmpty(false, "", null);
            activity.toggleShowError(false, "", null);
            activity.toggleNetworkError(false, null);
            // Old points are cleared before addWayPoints, so the list holds only this response.
            if (!activity.wayPoints.isEmpty()) {
                activity.wayPoints.clear();
            }
            activity.mBgaRefreshLayout.endRefreshing();
            activity.addWayPoints(wayPoints);
            activity.wayPointsAdapter.notifyDataSetChanged();
        } else {
            activity.mBgaRefreshLayout.endRefreshing();
            activity.toggleShowEmpty(true, "暂无数据", new SelectWayPointsRetryListener(this));

        }
    }
}
