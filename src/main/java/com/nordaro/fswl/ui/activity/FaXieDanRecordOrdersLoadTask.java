/*
 * Applies an order-list response to FaXieDanRecordOrdersActivity. It dismisses the loading dialog,
 * parses an OrderList, copies its haveMore flag into the activity, then replaces the orders for
 * load type 167 or appends them for 168. It ends the matching refresh or load-more animation,
 * recomputes both count labels and redraws the list. An empty page shows the empty state with a
 * retry listener only on a 167 load, and a parse failure on a 167 load shows an error view with
 * that listener.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderListProbuf.OrderList;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class FaXieDanRecordOrdersLoadTask implements Runnable {
    /**
     * Package-visible so FaXieDanRecordOrdersRetryListener can reach the activity through this
     * task.
     */
    final FaXieDanRecordOrdersActivity activity;
    private final Response response;
    private final int loadType;

    FaXieDanRecordOrdersLoadTask(FaXieDanRecordOrdersActivity activity, Response response, int loadType) {
        this.activity = activity;
        this.response = response;
        this.loadType = loadType;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        try {
            OrderList orderList = OrderList.parseFrom(response.getResult());
            List<Order> data = orderList.getListList();
            // Set before the empty check, so an empty page still updates hasMore for the next
            // load-more.
            activity.hasMore=orderList.getHaveMore();
            if(data==null||data.isEmpty()){
                if(loadType==167){
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true,"暂无数据",new FaXieDanRecordOrdersRetryListener(this));
                }else{
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            // 167 reloads the first page, 168 appends the next page
            switch (loadType){
                case 167:
                    if(!activity.orders.isEmpty()){
                        activity.orders.clear();
                    }
                    activity.toggleShowEmpty(false,"",null);
                    activity.toggleShowError(false,"",null);
                    activity.toggleNetworkError(false,null);
                    activity.orders.addAll(data);
                    activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 168:
                    activity.orders.addAll(data);
                    activity.mBgaRefreshLayout.endLoadingMore();
                    break;
            }
            // Both labels are computed from the whole accumulated orders list, not just this page;
            // e.g. 20 rows already shown plus 10 appended are counted over 30 orders.
            activity.mAllOrderCountLabelView.setText(activity.formatOrderCount(activity.orders));
            activity.mOrderAllCountLabelView.setText(activity.formatGoodsCount(activity.orders));
            activity.ordersAdapter.notifyDataSetChanged();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            if(loadType==167){
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true,"加载失败",new FaXieDanRecordOrdersRetryListener(this));
            }else{
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }
    }
}
