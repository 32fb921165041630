/*
 * Routes a remittance reply to one of two tabs. A 1904 reply goes elsewhere and codes outside
 * 1900–1903 are dropped. The request code picks the tab's list and adapter, sets that tab's
 * has-more flag, and then either replaces or extends the list before redrawing. The lists,
 * adapters, flags and refresh layout belong to the activity and are changed in place.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.ui.adapter.DaKuanOrdersAdapter;
import com.nordaro.protobuf.RemittanceListProbuf.RemittanceList;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

/**
 * Applies a page of remittances: 1900 and 1901 are the first and next pages of the on-pay tab,
 * 1902 and 1903 the same for the already-pay tab. A 1904 reply (payment submitted) is handed to
 * UnPlayMoneyErrorTask, which handles that reply.
 */
class UnPlayMoneyLoadTask implements Runnable {
    final UnPlayMoneyActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    UnPlayMoneyLoadTask(UnPlayMoneyActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // Checked before the range test; the progress dialog is not dismissed here because
        // `UnPlayMoneyErrorTask` dismisses it itself.
        if (requestCode == 1904) {
            new UnPlayMoneyErrorTask(activity, response).run();
            return;
        }
        // Any other code returns without touching the dialog, the lists or the refresh layout.
        if (requestCode < 1900 || requestCode > 1903) {
            return;
        }
        activity.dismissProgressDialog();
        try {
            RemittanceList remittanceList = RemittanceList.parseFrom(response.getResult());
            List<RemittanceList.Remittance> remittances = remittanceList.getListList();
            // For example, 1901 gives `onPay` true and appends to `onPayRemittances`, while 1902
            // gives false and replaces `alreadyPayRemittances`.
            boolean onPay = requestCode == 1900 || requestCode == 1901;
            List<RemittanceList.Remittance> shown = onPay ? activity.onPayRemittances : activity.alreadyPayRemittances;
            DaKuanOrdersAdapter adapter = onPay ? activity.onPayAdapter : activity.alreadyPayAdapter;
            if (onPay) {
                activity.hasMoreOnPay = remittanceList.getHaveMore();
            } else {
                activity.hasMoreAlreadyPay = remittanceList.getHaveMore();
            }
            // 1900 and 1902 are the first pages. The views are hidden before the new rows are
            // added, and an empty page then shows the empty view with a `PayStateClickListener`
            // retry.
            if (requestCode == 1900 || requestCode == 1902) {
                shown.clear();
                activity.toggleShowEmpty(false, "", null);
                activity.toggleShowError(false, "", null);
                activity.toggleNetworkError(false, null);
                shown.addAll(remittances);
                activity.mBgaRefreshLayout.endRefreshing();
                if (remittances.isEmpty()) {
                    activity.toggleShowEmpty(true, "暂无数据", new PayStateClickListener(activity));
                }
            } else {
                shown.addAll(remittances);
                activity.mBgaRefreshLayout.endLoadingMore();
            }
            // Only the adapter of the tab the reply belongs to redraws; the other tab's list is
            // untouched.
            adapter.notifyDataSetChanged();
        } catch (InvalidProtocolBufferException e) {
            // An unparsable page is logged and the loading state ends; the tab keeps what it showed.
            e.printStackTrace();
            if (requestCode == 1900 || requestCode == 1902) {
                activity.mBgaRefreshLayout.endRefreshing();
            } else {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
