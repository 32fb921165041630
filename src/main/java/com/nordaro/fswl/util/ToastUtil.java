package com.nordaro.fswl.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. Must be called on a thread with a Looper (the main thread).
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
