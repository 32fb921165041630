/*
 * Parses a response's result bytes into an OrderList and applies it to UnconfirmedOrderActivity.
 * It touches views, so it must run on the main thread. Codes 33 and 35 are first pages that
 * replace stayConfirmOrders and disAgreeOrders, and 34 and 36 append later pages to the same
 * lists. After each page, both count labels are recomputed over the whole accumulated list. A
 * first page that is empty or fails gets a view with an UnconfirmedOrderRetryClickListener that
 * reloads from page one.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class UnconfirmedOrderListResponseRunnable implements Runnable {
    final UnconfirmedOrderActivity activity;
    final ResponseProbuf.Response response;
    final int position;

    UnconfirmedOrderListResponseRunnable(UnconfirmedOrderActivity activity, ResponseProbuf.Response response, int position) {
        this.activity = activity;
        this.response = response;
        this.position = position;
    }

    @Override
    public void run() {
        // Dismissing before parsing means the loading view closes on every path, including
        // failures.
        this.activity.dismissLoading();
        try {
            OrderListProbuf.OrderList orderList = OrderListProbuf.OrderList.parseFrom(this.response.getResult());
            // An empty first page sets both labels to "0" and shows the empty view, but leaves the
            // stored list untouched. An empty later page only ends the load-more spinner.
            if (orderList.getListList() == null || orderList.getListList().isEmpty()) {
                if (this.position == 33 || this.position == 35) {
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    this.activity.toggleShowEmpty(true, "暂无数据", new UnconfirmedOrderRetryClickListener(this));
                    this.activity.mAllOrderCountLabelView.setText("0");
                    this.activity.mAllCountLabelView.setText("0");
                    return;
                }
                this.activity.mBgaRefreshLayout.endLoadingMore();
                return;
            }
            // Any other code with a non-empty page matches no case, so nothing changes beyond the
            // dismissed loading view and no spinner is ended.
            switch (this.position) {
                case 33:
                    if (this.activity.stayConfirmOrders != null) {
                        // Clearing before addAll means a repeated first page replaces the orders
                        // instead of duplicating them.
                        this.activity.stayConfirmOrders.clear();
                    }
                    // Hiding the empty, error and network-error views keeps an earlier failure
                    // from covering the new list.
                    this.activity.toggleShowEmpty(false, "", null);
                    this.activity.toggleShowError(false, "", null);
                    this.activity.toggleNetworkError(false, null);
                    this.activity.stayConfirmOrders.addAll(orderList.getListList());
                    // Only the latest page's haveMore is kept, overwriting the value stored from
                    // earlier pages.
                    this.activity.stayConfirmHasMore = orderList.getHaveMore();
                    this.activity.stayConfirmAdapter.notifyDataSetChanged();
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    this.activity.mAllOrderCountLabelView.setText(this.activity.getCountText(this.activity.stayConfirmOrders));
                    this.activity.mAllCountLabelView.setText(this.activity.getGoodsCountText(this.activity.stayConfirmOrders));
                    break;
                case 34:
                    this.activity.mBgaRefreshLayout.endLoadingMore();
                    this.activity.stayConfirmOrders.addAll(orderList.getListList());
                    this.activity.stayConfirmHasMore = orderList.getHaveMore();
                    this.activity.stayConfirmAdapter.notifyDataSetChanged();
                    // Counts span the whole list. For example, with 20 orders loaded, a code 34
                    // page of 10 makes getCountText and getGoodsCountText see 30 orders.
                    this.activity.mAllOrderCountLabelView.setText(this.activity.getCountText(this.activity.stayConfirmOrders));
                    this.activity.mAllCountLabelView.setText(this.activity.getGoodsCountText(this.activity.stayConfirmOrders));
                    break;
                case 35:
                    if (this.activity.disAgreeOrders != null) {
                        this.activity.disAgreeOrders.clear();
                    }
                    this.activity.toggleShowEmpty(false, "", null);
                    this.activity.toggleShowError(false, "", null);
                    this.activity.toggleNetworkError(false, null);
                    // Unlike case 33, the refresh spinner ends before the new orders are added.
                    this.activity.mBgaRefreshLayout.endRefreshing();
                    this.activity.disAgreeOrders.addAll(orderList.getListList());
                    this.activity.disAgreeHasMore = orderList.getHaveMore();
                    this.activity.disAgreeAdapter.notifyDataSetChanged();
                    this.activity.mAllOrderCountLabelView.setText(this.activity.getCountText(this.activity.disAgreeOrders));
                    this.activity.mAllCountLabelView.setText(this.activity.getGoodsCountText(this.activity.disAgreeOrders));
                    break;
                case 36:
                    this.activity.mBgaRefreshLayout.endLoadingMore();
                    this.activity.disAgreeOrders.addAll(orderList.getListList());
                    this.activity.disAgreeHasMore = orderList.getHaveMore();
                    this.activity.disAgreeAdapter.notifyDataSetChanged();
                    this.activity.mAllOrderCountLabelView.setText(this.activity.getCountText(this.activity.disAgreeOrders));
                    this.activity.mAllCountLabelView.setText(this.activity.getGoodsCountText(this.activity.disAgreeOrders));
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // Failures are printed, the spinner is ended, and a failed first page shows an error
            // view with a retry. A failure partway through a case leaves the steps before
            // it applied.
            e.printStackTrace();
            onFailure();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
            onFailure();
        } catch (Exception e2) {
            e2.printStackTrace();
            onFailure();
        }
    }

    /**
     * Only first-page codes 33 and 35 show the error view with a retry. A failed later page ends
     * load-more and keeps the orders already shown.
     */
    private void onFailure() {
        if (this.position == 33 || this.position == 35) {
            this.activity.mBgaRefreshLayout.endRefreshing();
            this.activity.toggleShowError(true, "加载失败", new UnconfirmedOrderRetryClickListener(this));
        } else {
            this.activity.mBgaRefreshLayout.endLoadingMore();
        }
    }
}
