package com.nordaro.fswl.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.lzh.framework.updatepluginlib.UpdateCheckListener;
import org.lzh.framework.updatepluginlib.d.b_2;

/**
 * Hears the update check that HomeAppInfoTask starts. A newer version is offered in a dialog with
 * its description; "立即更新" opens the download address in the browser. A forced update cannot be
 * dismissed. No update, or a failed check, shows nothing.
 */
class UpdateCheckCallback implements UpdateCheckListener {
    final HomeAppInfoTask task;

    UpdateCheckCallback(HomeAppInfoTask task) {
        this.task = task;
    }

    @Override
    public void hasUpdate(final b_2 update) {
        final Activity activity = task.fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String title = TextUtils.isEmpty(update.getAppName())
                ? "发现新版本" : "发现新版本 " + update.getAppName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(update.getDescription())
                        ? "有新版本可以更新。" : update.getDescription())
                .setCancelable(!update.isForced())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openDownload(activity, update.getDownloadUrl());
                    }
                });
        if (!update.isForced()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    @Override
    public void noUpdate() {
    }

    @Override
    public void onCheckError(Throwable error) {
        Log.w("UpdateCheckCallback", "Update check failed", error);
    }

    /** Opens the download address in whatever app views it (normally the browser). */
    private static void openDownload(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
