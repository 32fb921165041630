/*
 * Decodes a Logistics message from the response and sets the welcome activity's token. A non-empty
 * token from the server is kept in memory and saved under "logistic_info"/"token". Otherwise the
 * value saved earlier is read back, so the navigate task sees whichever token is available.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf;

class WelcomeTokenTask implements Runnable {
  final WelcomeActivity activity;
  final ResponseProbuf.Response response;

  WelcomeTokenTask(WelcomeActivity activity, ResponseProbuf.Response response) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public void run() {
    try {
      Logistics user = Logistics.parseFrom(response.getResult());
      // Protobuf string getters return an empty string, not null, for an unset field, so the
      // empty-string comparison is what picks the branch.
      if (user.getToken() != null && !user.getToken().equals("")) {
        activity.token = user.getToken();
        PreferenceUtil.putString(activity, "logistic_info", "token", user.getToken());
      } else {
        activity.token = PreferenceUtil.getString(activity, "logistic_info", "token");
      }
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
  }
}
