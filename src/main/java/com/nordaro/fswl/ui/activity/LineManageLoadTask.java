/*
 * Runs with a server reply for the line list. It parses the lines into the activity's list,
 * replacing the list for request type 25 and appending for type 26. After each successful
 * non-empty load it clears the adapter's check states and the selectedIds set, so the selection
 * starts empty. Empty pages and parse failures end the refresh or load-more, and only type 25
 * shows the empty or error view with a retry.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.LineListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class LineManageLoadTask implements Runnable {
    final LineManageActivity activity;
    final ResponseProbuf.Response response;
    final int requestType;
    LineManageLoadTask(LineManageActivity activity, ResponseProbuf.Response response, int requestType) {
        this.activity = activity;
        this.response = response;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // Loading is hidden first so every exit path leaves it dismissed.
        activity.dismissLoading();
        try {
            LineListProbuf.LineList lineListResponse = LineListProbuf.LineList.parseFrom(response.getResult());
            List<LineListProbuf.LineList.Line> lineList = lineListResponse.getListList();
            // hasMore is updated before the empty check, so an empty page still records whether
            // more remain.
            activity.hasMore = lineListResponse.getHaveMore();
            if (lineList == null || lineList.isEmpty()) {
                if (this.requestType == 25) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new LineManageRetryListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            switch (this.requestType) {
                case 25:
                    // 清空数据源
                    if (activity.lines != null && !activity.lines.isEmpty()) {
                        activity.lines.clear();
                    }
                    activity.toggleShowEmpty(false, "", null);
                    activity.toggleShowError(false, "", null);
                    activity.toggleNetworkError(false, null);
                    activity.lines.addAll(lineList);
                    activity.adapter.clearCheckStates();
                    activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 26:
                    // Type 26 appends the new lines after the existing ones without clearing them.
                    activity.lines.addAll(lineList);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
            }
            // Check states and selectedIds are both cleared. Ids left from before the reload can
            // no longer be checked rows, so both must be cleared together.
            activity.adapter.clearCheckStates();
            if (activity.selectedIds != null && !activity.selectedIds.isEmpty()) {
                activity.selectedIds.clear();
            }
            activity.adapter.notifyDataSetChanged();
        } catch (InvalidProtocolBufferException e) {
            // A parse failure ends the refresh or load-more. Lines and selection stay as they were.
            e.printStackTrace();
            if (this.requestType == 25) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new LineManageRetryListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
