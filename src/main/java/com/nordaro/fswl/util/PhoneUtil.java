package com.nordaro.fswl.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the dialer with a number filled in. The user places the call, so no CALL_PHONE runtime
 * permission is needed.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Opens the dialer with phone; does nothing for a null or empty number.
     */
    public static void dial(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as {@link #dial}.
     */
    public static void call(Context context, String phone) {
        dial(context, phone);
    }

    /**
     * Same as {@link #dial}.
     */
    public static void callPhone(Context context, String phone) {
        dial(context, phone);
    }
}
