/*
 * Handles the result of a push tag/alias request by writing the returned code to the debug log
 * under "TAG", and does nothing else.
 */
package com.nordaro.fswl.ui.fragment;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class LogOutTagAliasCallback implements TagAliasCallback {
  final MeFragment fragment;
  LogOutTagAliasCallback(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void gotResult(int code, String alias, Set<String> tags) {
    Log.d("TAG", "LOG OUT -->" + code);
  }
}
