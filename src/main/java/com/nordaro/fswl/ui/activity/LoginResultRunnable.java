/*
 * Handles the login reply for LoginActivity. It toasts the success message, parses the result into
 * a Logistics record kept on the activity and branches on its status string. Status "1" registers
 * the push alias "l_" plus the id, e.g. id 57 gives "l_57", and saves the login info. Status "0"
 * and any other value only toast a message.
 */
package com.nordaro.fswl.ui.activity;

import cn.jpush.android.api.JPushInterface;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.protobuf.LogisticsProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

class LoginResultRunnable implements Runnable {

    final LoginActivity activity;
    final Response response;

    LoginResultRunnable(LoginActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.showToast(response.getSuccessMsg());
        try {
            activity.dismissLoading();
            activity.logistics =
                    LogisticsProbuf.LogisticsList.Logistics.parseFrom(response.getResult());
            // The alias flag is reset to "false" before any registration. JPushAliasCallback sets
            // it to "true" only on return code 0, so a failed or skipped registration leaves it
            // "false".
            PreferenceUtil.putString(activity, "app_info", "jpush_alias", "false");
            if (activity.logistics.getStatus().equals("1")) {
                activity.showToast("审核通过");
                JPushInterface.setAlias(activity, "l_" + activity.logistics.getId(),
                        new JPushAliasCallback(this));
                activity.saveLoginInfo();
            } else if (activity.logistics.getStatus().equals("0")) {
                activity.showToast("待审核");
            } else {
                activity.showToast("审核不通过");
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure only prints the stack trace; loading was already dismissed at the
            // top of the try block.
            e.printStackTrace();
        }
    }
}
