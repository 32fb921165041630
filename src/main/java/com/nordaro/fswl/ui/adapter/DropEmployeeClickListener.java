/*
 * Hands the Logistics record bound at construction to the EmployeeAdapter's OperationListener when
 * clicked. If no operation listener is set, the click is ignored.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.protobuf.LogisticsProbuf;

/**
 * description：员工操作点击监听类
 */


class DropEmployeeClickListener implements View.OnClickListener {
    final LogisticsProbuf.LogisticsList.Logistics logistics;
    final EmployeeAdapter adapter;

    DropEmployeeClickListener(EmployeeAdapter adapter, LogisticsProbuf.LogisticsList.Logistics logistics) {
        this.adapter = adapter;
        this.logistics = logistics;
    }

    @Override
    public void onClick(View v) {
        // The adapter field is read on each click, so a listener set on the adapter after binding
        // still receives it.
        if (adapter.mOperationListener != null) {
            adapter.mOperationListener.onLogisticsClick(logistics);
        }
    }
}
