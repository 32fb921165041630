package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.b_2;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoBitmapTarget1 extends b_2 {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoBitmapTarget1(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  // Keeps the loaded bitmap and its encoded form on the activity
  @Override
  public void a(Bitmap bitmap, d<? super Bitmap> animation) {
    super.a(bitmap, animation);
    // The suffix 1 ties this target to the first image slot; the other targets fill
    // uploadedImage2/3 and bitmap2/3.
    this.activity.uploadedImage1 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap1 = bitmap;
  }
}
