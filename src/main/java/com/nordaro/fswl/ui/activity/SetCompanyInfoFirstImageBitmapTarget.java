/*
 * Glide target for the first company image: the bitmap is shown in the view, then stored on the
 * activity as bitmap1, with its BitmapUtil encoding as uploadedImage1.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoFirstImageBitmapTarget extends BitmapImageViewTarget {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoFirstImageBitmapTarget(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  // Keeps the loaded bitmap and its encoded form on the activity
  @Override
  public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
    // The super call puts the bitmap into the view first; both fields are overwritten on each load
    // that completes.
    super.onResourceReady(bitmap, animation);
    this.activity.uploadedImage1 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap1 = bitmap;
  }
}
