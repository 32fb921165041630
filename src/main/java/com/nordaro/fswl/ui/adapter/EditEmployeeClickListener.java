/*
 * Opens AddEmployeeActivity to edit the Logistics record bound at construction. The activity is
 * started from the adapter's context, with the record placed in the intent extras.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaro.fswl.ui.activity.AddEmployeeActivity;
import com.nordaro.protobuf.LogisticsProbuf;

/**
 * description：编辑员工信息点击监听类
 */


class EditEmployeeClickListener implements View.OnClickListener {
    final LogisticsProbuf.LogisticsList.Logistics logistics;
    final EmployeeAdapter adapter;

    EditEmployeeClickListener(EmployeeAdapter adapter, LogisticsProbuf.LogisticsList.Logistics logistics) {
        this.adapter = adapter;
        this.logistics = logistics;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, AddEmployeeActivity.class);
        Bundle bundle = new Bundle();
        // The record is stored under the key employee, and the receiving activity must read it
        // with the same key. putSerializable accepts it only because Logistics is Serializable.
        bundle.putSerializable("employee", logistics);
        intent.putExtras(bundle);
        adapter.mContext.startActivity(intent);
    }
}
