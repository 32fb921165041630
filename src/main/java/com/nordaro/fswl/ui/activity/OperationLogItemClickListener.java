/*
 * Opens the operation record screen for a tapped row of the operation log list.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;

import java.io.Serializable;

class OperationLogItemClickListener implements HeaderFooterItemClickCallback {

    final OperationLogActivity activity;

    OperationLogItemClickListener(OperationLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        Bundle extras = new Bundle();
        // The entry at position in activity.operationLogs is cast to Serializable for the bundle.
        // An element that does not implement it would throw ClassCastException here.
        extras.putSerializable("operation_records", (Serializable) activity.operationLogs.get(position));
        activity.openActivity(OperationRecordActivity.class, extras);
    }
}
