package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

/**
 * Applies a page of stay-remit orders (tab 100). 1905 replaces the list and starts a new
 * selection; 1906 appends the next page.
 */
class UnPlayMoneyLoadOrdersTask implements Runnable {
    final UnPlayMoneyActivity activity;
    final ResponseProbuf.Response response;
    final int requestCode;

    UnPlayMoneyLoadOrdersTask(UnPlayMoneyActivity activity, ResponseProbuf.Response response, int requestCode) {
        this.activity = activity;
        this.response = response;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        activity.dismissProgressDialog();
        try {
            OrderList orderList = OrderList.parseFrom(response.getResult());
            List<OrderList.Order> orders = orderList.getListList();
            activity.hasMoreStayRemit = orderList.getHaveMore();
            switch (requestCode) {
                case 1905:
                    activity.stayRemitOrders.clear();
                    // A new first page starts a new selection: the old one may name orders that
                    // are gone.
                    activity.selectedOrders.clear();
                    activity.mDaidakuanCheckbox.setChecked(false);
                    activity.stayRemitAdapter.setSelectAll(false);
                    activity.mDaidakuanAllDanshuLabelView.setText("0");
                    activity.mDaidakuanAllMoneyLabelView.setText("0");
                    activity.toggleShowEmpty(false, "", null);
                    activity.toggleShowError(false, "", null);
                    activity.toggleNetworkError(false, null);
                    activity.stayRemitOrders.addAll(orders);
                    activity.mBgaRefreshLayout.endRefreshing();
                    if (orders.isEmpty()) {
                        activity.toggleShowEmpty(true, "暂无数据", new PayStateClickListener(activity));
                    }
                    break;
                case 1906:
                    activity.stayRemitOrders.addAll(orders);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
                default:
                    return;
            }
            activity.stayRemitAdapter.notifyDataSetChanged();
        } catch (InvalidProtocolBufferException e) {
            // An unparsable page is logged and the loading state ends; the list keeps what it showed.
            e.printStackTrace();
            if (requestCode == 1905) {
                activity.mBgaRefreshLayout.endRefreshing();
            } else if (requestCode == 1906) {
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
