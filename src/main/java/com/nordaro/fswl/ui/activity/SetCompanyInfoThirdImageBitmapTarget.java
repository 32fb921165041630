/*
 * Glide target for the third company image: after the view shows the bitmap, the activity keeps it
 * as bitmap3 and its BitmapUtil encoding as uploadedImage3.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoThirdImageBitmapTarget extends BitmapImageViewTarget {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoThirdImageBitmapTarget(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
    // The view is updated before the fields; each completed load replaces both values on the
    // activity.
    super.onResourceReady(bitmap, animation);
    this.activity.uploadedImage3 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap3 = bitmap;
  }
}
