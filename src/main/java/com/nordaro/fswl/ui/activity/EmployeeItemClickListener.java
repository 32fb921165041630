package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.xlibrary.event.EventMessage;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

class EmployeeItemClickListener implements HeaderFooterItemClickCallback {

    final EmployeeManageActivity activity;

    EmployeeItemClickListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, int position) {
        // "Add_Car" returns the employee through event 8000 and "Add_Charge" through 8001, and
        // both finish. Any other fromActivity opens AddEmployeeActivity.
        if (activity.fromActivity.equals("Add_Car")) {
            EventBus.getDefault().post(new EventMessage<>(8000, activity.employees.get(position)));
            activity.finish();
        } else if (activity.fromActivity.equals("Add_Charge")) {
            EventBus.getDefault().post(new EventMessage<>(8001, activity.employees.get(position)));
            activity.finish();
        } else {
            Bundle bundle = new Bundle();
            // The cast requires employees entries to be Serializable; position indexes the list
            // directly.
            bundle.putSerializable("employee", (Serializable) activity.employees.get(position));
            activity.openActivity(AddEmployeeActivity.class, bundle);
        }
    }
}
