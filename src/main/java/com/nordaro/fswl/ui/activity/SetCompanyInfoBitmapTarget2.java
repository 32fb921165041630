package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.b_2;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoBitmapTarget2 extends b_2 {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoBitmapTarget2(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void a(Bitmap bitmap, d<? super Bitmap> animation) {
    super.a(bitmap, animation);
    // The encoded form is stored before bitmap2, so both fields describe the same loaded image
    // afterwards.
    this.activity.uploadedImage2 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap2 = bitmap;
  }
}
