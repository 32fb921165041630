// Stand-in for the Baidu map SDK (not served): an image for a map overlay.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image that the map shows for an overlay: a drawable resource, decoded when the map first
 * draws it, or a ready bitmap. {@link #recycle()} frees it.
 */
public final class BitmapDescriptor {

    private int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns the image, or null once recycled or when the resource cannot be decoded.
     */
    Bitmap getBitmap(Resources resources) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        return bitmap;
    }

    public void recycle() {
        resourceId = 0;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
