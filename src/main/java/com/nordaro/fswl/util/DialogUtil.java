package com.nordaro.fswl.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's loading dialog and image viewer. One loading dialog exists at a time and is held
 * here, so screens close it without a handle. Call on the main thread.
 */
public class DialogUtil {

    /** The loading dialog currently shown, or null. */
    private static ProgressDialog sDialog;

    private DialogUtil() {
    }

    /**
     * Shows a loading dialog with title and message, replacing any loading dialog still shown.
     */
    public static void show(Context context, String title, String message) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        sDialog = dialog;
    }

    /** Same as {@link #show}. */
    public static void showDialog(Context context, String title, String message) {
        show(context, title, message);
    }

    /** Same as {@link #show}. */
    public static void showLoading(Context context, String title, String message) {
        show(context, title, message);
    }

    /** Same as {@link #show}. */
    public static void showLoadingDialog(Context context, String title, String message) {
        show(context, title, message);
    }

    /** Same as {@link #show}. */
    public static void showProgress(Context context, String title, String message) {
        show(context, title, message);
    }

    /** Same as {@link #show}. */
    public static void showProgressDialog(Context context, String title, String message) {
        show(context, title, message);
    }

    /**
     * Closes the loading dialog, if one is shown; safe to call when none is.
     */
    public static void dismiss() {
        ProgressDialog dialog = sDialog;
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already gone with its activity.
            }
        }
    }

    /** Same as {@link #dismiss()}. */
    public static void dismissDialog() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void dismissLoading() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void dismissLoadingDialog() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void dismissProgress() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void dismissProgressDialog() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void hide() {
        dismiss();
    }

    /** Same as {@link #dismiss()}. */
    public static void hideLoading() {
        dismiss();
    }

    /**
     * Closes the loading dialog and then the screen itself, as the success tasks do after a
     * submit.
     */
    public static void close(Activity activity) {
        dismiss();
        activity.finish();
    }

    /** Same as {@link #close}. */
    public static void dismissDialog(Activity activity) {
        close(activity);
    }

    /**
     * Shows the image at url (as the detail screens load it) full width in a dialog; a tap closes
     * it. Independent of the loading dialog.
     */
    public static void showImage(Context context, String url) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
        Glide.with(context).load(Uri.parse(url == null ? "" : url)).into(imageView);
    }

    /** Same as {@link #showImage}. */
    public static void showImageDialog(Context context, String url) {
        showImage(context, url);
    }
}
