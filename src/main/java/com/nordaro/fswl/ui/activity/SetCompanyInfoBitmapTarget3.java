package com.nordaro.fswl.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.g.a.d;
import com.bumptech.glide.g.b.b_2;
import com.nordaro.fswl.util.BitmapUtil;

class SetCompanyInfoBitmapTarget3 extends b_2 {
  final SetCompanyInfoActivity activity;

  SetCompanyInfoBitmapTarget3(SetCompanyInfoActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void a(Bitmap bitmap, d<? super Bitmap> animation) {
    super.a(bitmap, animation);
    // These fields change only when a load completes; until then they keep whatever value the
    // activity gave them.
    this.activity.uploadedImage3 = BitmapUtil.encodeBitmap(bitmap);
    this.activity.bitmap3 = bitmap;
  }
}
