/*
 * Callback through which employee rows hand their Logistics record to the screen.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.LogisticsProbuf;

/**
 * description：员工操作接口回调
 */


public interface OperationListener {

    void onLogisticsClick(LogisticsProbuf.LogisticsList.Logistics logistics);
}
