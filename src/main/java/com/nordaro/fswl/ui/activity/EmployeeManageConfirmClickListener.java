package com.nordaro.fswl.ui.activity;

import android.view.View;

import com.nordaro.fswl.entity.LoginSession;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

class EmployeeManageConfirmClickListener implements View.OnClickListener {

    final EmployeeManageActivity activity;

    EmployeeManageConfirmClickListener(EmployeeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginSession loginSession = new LoginSession();
        loginSession.setPhone(activity.bossPhone);
        loginSession.setToken(activity.bossName);
        // fromActivity must be non-null. "Add_Car" posts event 8003 and any other value posts 8002;
        // both carry the boss's phone and name before finishing.
        if (activity.fromActivity.equals("Add_Car")) {
            EventBus.getDefault().post(new EventMessage<>(8003, loginSession));
        } else {
            EventBus.getDefault().post(new EventMessage<>(8002, loginSession));
        }

        activity.finish();
    }
}
