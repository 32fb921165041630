/*
 * Applies an operation-log response to OperationLogActivity. It hides the loading indicator,
 * decodes the protobuf result, and by request code either replaces activity.operationLogs (201) or
 * appends to it (202) before redrawing the adapter. An empty refresh shows an empty view, and any
 * exception during handling goes to onLoadFailed. Both outcomes offer a retry listener built
 * around this task. A load-more that is empty or fails only ends the load-more animation, and no
 * count labels are touched here.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class OperationLogLoadResultTask implements Runnable {

    final OperationLogActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    OperationLogLoadResultTask(OperationLogActivity activity,
                               ResponseProbuf.Response response,
                               int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        activity.hideLoading();
        try {
            OperationLogList list = OperationLogList.parseFrom(response.getResult());
            final List<OperationLog> operationLogList = list.getListList();
            // hasMore is read from the response before the empty check, so it is updated even for
            // an empty page.
            activity.hasMore = list.getHaveMore();

            if (operationLogList == null || operationLogList.isEmpty()) {
                // Any code other than 201 counts as a load-more here and in onLoadFailed.
                if (requestCode == 201) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据",
                            new OperationLogRetryClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                switch (requestCode) {
                    // refresh: replace the list
                    case 201:
                        if (activity.operationLogs != null) {
                            activity.operationLogs.clear();
                        }
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        // Refreshing ends before the new rows are added, but both happen in this
                        // same run, before the adapter is notified.
                        activity.mBgaRefreshLayout.endRefreshing();
                        activity.operationLogs.addAll(operationLogList);
                        break;
                    // load more: append to the list
                    case 202:
                        activity.mBgaRefreshLayout.endLoadingMore();
                        activity.operationLogs.addAll(operationLogList);
                        break;
                    default:

                        break;
                }
                activity.logAdapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            onLoadFailed();
        } catch (NullPointerException e) {
            e.printStackTrace();
            onLoadFailed();
        } catch (Exception e) {
            e.printStackTrace();
            onLoadFailed();
        }
    }

    /**
     * Shared failure path. Code 201 ends refreshing and shows an error view whose retry listener
     * wraps this task; any other code only ends load-more.
     */
    private void onLoadFailed() {
        if (requestCode == 201) {
            activity.mBgaRefreshLayout.endRefreshing();
            activity.toggleShowError(true, "加载失败",
                    new OperationLogRetryClickListener(this));
        } else {
            activity.mBgaRefreshLayout.endLoadingMore();
        }
    }
}
