/*
 * Applies a page of charges to PlayMoneyActivity. It hides the loading view, parses the result as
 * a ChargeList, and stores its have-more flag in mCanLoadMore. Action 1800 replaces mChargeList
 * and ends pull-to-refresh, while 1801 appends and ends load-more. Empty and parse-error views on
 * a 1800 load get an EmptyDataRetryClickListener, which reloads page 1.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class PlayMoneyResponseTask implements Runnable {
    final PlayMoneyActivity activity;
    final ResponseProbuf.Response response;
    final int action;

    PlayMoneyResponseTask(PlayMoneyActivity activity, ResponseProbuf.Response response, int action) {
        this.activity = activity;
        this.response = response;
        this.action = action;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        try {
            ChargeListProbuf.ChargeList list = ChargeListProbuf.ChargeList.parseFrom(response.getResult());
            List<ChargeListProbuf.ChargeList.Charge> charges = list.getListList();
            // The flag is updated from each parsed response, including empty ones, so an empty
            // 1801 page still records whether more remain.
            activity.mCanLoadMore = list.getHaveMore();
            if (null == charges || charges.isEmpty()) {
                // Only a 1800 load switches to the empty view. An empty 1801 page keeps the
                // charges already shown.
                if (action == 1800) {
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true, "暂无数据", new EmptyDataRetryClickListener(this));
                } else {
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
            } else {
                switch (action) {
                    case 1800:
                        // Clearing before addAll makes a 1800 response replace the list. For
                        // example, a reload returning 10 charges leaves exactly 10, while a 1801
                        // page of 10 added to 10 gives 20.
                        if (!activity.mChargeList.isEmpty())
                            activity.mChargeList.clear();
                        activity.toggleShowEmpty(false, "", null);
                        activity.toggleShowError(false, "", null);
                        activity.toggleNetworkError(false, null);
                        activity.mChargeList.addAll(charges);
                        activity.mBgaRefreshLayout.endRefreshing();
                        break;
                    case 1801:
                        activity.mChargeList.addAll(charges);
                        activity.mBgaRefreshLayout.endLoadingMore();
                        break;
                }
                activity.mAdapter.notifyDataSetChanged();
            }
        } catch (InvalidProtocolBufferException e) {
            // A result that fails to parse leaves the list unchanged and ends the refresh or
            // load-more; a refresh also shows the error view.
            e.printStackTrace();
            if (action == 1800) {
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true, "数据解析失败", new EmptyDataRetryClickListener(this));
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
