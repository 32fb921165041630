/*
 * Receives the JPush result of setting the alias and forms a retry loop with HomeMessageHandler:
 * code 0 records a flag in preferences, 6002 reposts the alias to the handler, and any other code
 * is logged.
 */
package com.nordaro.fswl.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;
import com.nordaro.fswl.util.PreferenceUtil;

import java.util.Set;

class HomeTagAliasCallback implements TagAliasCallback {
  final HomeActivity activity;

  HomeTagAliasCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void gotResult(final int code, final String alias, final Set<String> tags) {
    switch (code) {
      case 0:
        Log.i("JPUSH", "Set tag and alias success");
        //将获取的jpush_alias值保存到本地
        PreferenceUtil.putString(activity, "app_info", "jpush_alias", "true");
        break;
      case 6002:
        Log.i("JPUSH", "Failed to set alias and tags due to timeout. Try again after 60s.");
        //延迟60秒来调用Handler设置别名
        activity.aliasHandler.sendMessageDelayed(
            activity.aliasHandler.obtainMessage(1001, alias), 1000 * 60);
        break;
      default:
        Log.e("JPUSH", "Failed with errorCode = " + code);
    }
  }
}
