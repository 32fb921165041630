package com.nordaro.fswl.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.nordaro.fswl.util.PreferenceUtil;

import java.util.Set;

class JPushAliasCallback implements TagAliasCallback {

    final LoginResultRunnable runnable;

    JPushAliasCallback(LoginResultRunnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Marks the alias as registered only when the return code is 0 (success). The code is always logged.
     */
    @Override public void gotResult(int code, String s, Set<String> set) {
        Log.d("TAG", "Return Code :" + code + "\nAlias: " + s);
        if (code == 0) {
            PreferenceUtil.putString(runnable.activity, "app_info", "jpush_alias", "true");
        }
    }
}
