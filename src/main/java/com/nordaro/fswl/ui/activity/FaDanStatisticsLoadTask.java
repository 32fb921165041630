/*
 * Applies a statistics response to FaDanRecordsActivity. It dismisses the loading dialog, parses
 * an OrderStatisticsList and, when the list is empty, shows the empty state with a retry listener.
 * Otherwise it replaces the activity's statistics items and redraws the list. When the response
 * holds exactly one group containing exactly one item, it hides the list and opens
 * FaXieDanRecordOrdersActivity for that item at once, with the keys FaDanRecordsItemClickListener
 * uses plus the group itself under "orderStatistics".
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.io.Serializable;
import java.util.List;

class FaDanStatisticsLoadTask implements Runnable{
    /**
     * Package-visible for FaDanStatisticsRetryListener, which reads the activity through this
     * task.
     */
    final FaDanRecordsActivity activity;
    private final Response response;

    FaDanStatisticsLoadTask(FaDanRecordsActivity activity,Response response) {
        this.activity=activity;
        this.response=response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        try{
            OrderStatisticsList resultList= OrderStatisticsList.parseFrom(response.getResult());
            List<OrderStatistics> statisticsList=resultList.getListList();
            if(statisticsList==null||statisticsList.isEmpty()){
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowEmpty(true,"暂无数据",new FaDanStatisticsRetryListener(this));
                return;
            }
            // Old rows are dropped before setStatisticsItems fills the list from this response.
            if(!activity.statisticsItems.isEmpty()){
                activity.statisticsItems.clear();
            }
            //加载数据成功，清空错误信息图层
            activity.toggleShowEmpty(false,"",null);
            activity.toggleShowError(false,"",null);
            activity.toggleNetworkError(false,null);
            activity.setStatisticsItems(statisticsList);
            activity.mBgaRefreshLayout.endRefreshing();
            // A single statistics item opens its orders directly
            if(statisticsList.size()<=1&&statisticsList.get(0)!=null&&statisticsList.get(0).getListList().size()==1&&statisticsList.get(0).getListList().get(0)!=null){
                // Example: one group holding one item hides the list and jumps to the orders
                // screen; one group with two items, or two groups, skips this branch and reaches
                // notifyDataSetChanged.
                activity.mBgaRefreshLayout.setVisibility(View.GONE);
                StatisticsItem statisticsItem= statisticsList.get(0).getListList().get(0);
                Bundle bundle=new Bundle();
                bundle.putSerializable("statistics_item", statisticsItem);
                bundle.putSerializable("orderStatistics", (Serializable) statisticsList.get(0));
                bundle.putString("order_category", "sendHisitory");
                bundle.putString("line_id", activity.lineId);
                bundle.putString("charge_id", activity.chargeId);
                activity.openActivity(FaXieDanRecordOrdersActivity.class,bundle);
                return;
            }
            activity.itemAdapter.notifyDataSetChanged();
        }catch (InvalidProtocolBufferException e){
            e.printStackTrace();
        }
    }
}
