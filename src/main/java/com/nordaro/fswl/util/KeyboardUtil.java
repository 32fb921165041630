package com.nordaro.fswl.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard shown for the window of view (or, when view is null, of the activity's
     * focused view).
     */
    public static void hideKeyboard(View view, Context context) {
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same as {@link #hideKeyboard}.
     */
    public static void hide(View view, Context context) {
        hideKeyboard(view, context);
    }

    /**
     * Same as {@link #hideKeyboard}.
     */
    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }
}
