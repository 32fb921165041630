/*
 * Turns a response holding a LogisticsList into updates of EmployeeManageActivity's employee list
 * and views. Load type 13 replaces the list with the parsed page and 14 appends to it, and each
 * path ends the matching refresh or load-more animation of mBgaRefreshLayout. An empty page shows
 * the empty state with a retry listener only on a type 13 load, and a parse failure on a type 13
 * load shows an error view with that same listener. The task itself is handed to
 * EmployeeListRetryListener, which reaches the activity through it.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList;
import com.nordaro.protobuf.ResponseProbuf.Response;

import java.util.List;

class EmployeeListRefreshTask implements Runnable{
    /**
     * Package-visible so EmployeeListRetryListener can reach the activity through this task.
     */
    final EmployeeManageActivity activity;
    private final Response response;
    private final int loadType;

    EmployeeListRefreshTask(EmployeeManageActivity activity,Response response,int loadType) {
        this.activity=activity;
        this.response=response;
        this.loadType=loadType;
    }

    @Override
    public void run() {
        try{
            activity.hideLoading();
            LogisticsList resultList= LogisticsList.parseFrom(response.getResult());
            List logisticsList = resultList.getListList();
            // An empty append page only stops the load-more spinner, so rows already shown stay as
            // they are.
            if(logisticsList==null||logisticsList.isEmpty()){
                if(loadType==13){
                    activity.mBgaRefreshLayout.endRefreshing();
                    activity.toggleShowEmpty(true,"暂无数据",new EmployeeListRetryListener(this));
                }else{
                    activity.mBgaRefreshLayout.endLoadingMore();
                }
                return;
            }
            // 13 reloads the first page, 14 appends the next page
            switch (loadType){
                case 13:
                    if(activity.employees!=null&&!activity.employees.isEmpty()){
                        activity.employees.clear();
                    }
                    activity.toggleShowEmpty(false,"",null);
                    activity.toggleShowError(false,"",null);
                    activity.toggleNetworkError(false,null);
                    // Because clear runs first, after a type 13 load the list holds only this
                    // page's rows.
                    activity.employees.addAll(logisticsList);
                    activity.mBgaRefreshLayout.endRefreshing();
                    break;
                case 14:
                    activity.mBgaRefreshLayout.endLoadingMore();
                    activity.employees.addAll(logisticsList);
                    break;
            }
            // Also runs for a load type the switch does not match, so any non-empty page ends with
            // a redraw.
            activity.adapter.notifyDataSetChanged();
        }catch (InvalidProtocolBufferException e){
            e.printStackTrace();
            if(loadType==13){
                activity.mBgaRefreshLayout.endRefreshing();
                activity.toggleShowError(true,"加载失败",new EmployeeListRetryListener(this));
            }else{
                activity.mBgaRefreshLayout.endLoadingMore();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
