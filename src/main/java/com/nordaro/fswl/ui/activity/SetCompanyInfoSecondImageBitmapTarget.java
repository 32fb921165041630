/*
 * A Glide target for the second company image slot. Once a load finishes, it shows the bitmap and
 * copies it, together with its encoded form, onto the activity.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoSecondImageBitmapTarget extends BitmapImageViewTarget {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoSecondImageBitmapTarget(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
    // The base call puts the bitmap in the view before the activity fields change.
    super.onResourceReady(bitmap, animation);
    // The encoded form is stored before bitmap2, so both fields describe the same loaded image
    // afterwards.
    this.activity.uploadedImage2 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap2 = bitmap;
  }
}
