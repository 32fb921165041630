package com.nordaro.fswl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a text and a link through the system share sheet.
 */
public class ShareUtil {

    private static volatile ShareUtil instance;

    private ShareUtil() {
    }

    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the share chooser with text; url is appended on its own line unless text already
     * contains it.
     */
    public void share(Context context, String url, String text) {
        String content = text == null ? "" : text;
        if (url != null && !url.isEmpty() && !content.contains(url)) {
            content = content.isEmpty() ? url : content + "\n" + url;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
