/*
 * Handles delayed alias retries for push registration on the home screen. Message 1001 carries the
 * alias string in obj, which is passed to JPush with no tags and reported back through the
 * activity's aliasCallback; any other code is only logged.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

class HomeMessageHandler extends Handler {
  final HomeActivity activity;

  HomeMessageHandler(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(final Message msg) {
    super.handleMessage(msg);

    switch (msg.what) {
      case 1001:
        Log.d("JPUSH", "Set alias in handler.");
        JPushInterface.setAliasAndTags(activity.getApplicationContext(), (String) msg.obj, null,
            activity.aliasCallback);
        break;
      default:
        Log.i("JPUSH", "Unhandled msg - " + msg.what);
    }
  }
}
