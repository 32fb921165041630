package com.nordaro.fswl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.nordaro.fswl.WuLiuApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decodes picked image files into previews and upload forms: Base64 text (company info, returns)
 * or a compressed JPEG copy on disk (sign-up).
 */
public class BitmapUtil {

    /** JPEG quality of every encoded or saved image. */
    private static final int JPEG_QUALITY = 80;
    /** Bounds that {@link #compress} scales a picked photo down to. */
    private static final float COMPRESS_WIDTH = 480f;
    private static final float COMPRESS_HEIGHT = 800f;

    private BitmapUtil() {
    }

    /**
     * Decodes the file subsampled by a power of two, keeping it at least width by height where the
     * source allows; null when the file cannot be decoded.
     */
    public static Bitmap decodeScaled(String path, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Same as {@link #decodeScaled}. */
    public static Bitmap decodeThumbnail(String path, float width, float height) {
        return decodeScaled(path, width, height);
    }

    /** Same as {@link #decodeScaled}. */
    public static Bitmap getScaledBitmap(String path, float width, float height) {
        return decodeScaled(path, width, height);
    }

    /** Same as {@link #decodeScaled}. */
    public static Bitmap getSmallBitmap(String path, float width, float height) {
        return decodeScaled(path, width, height);
    }

    /**
     * Decodes the whole file; null when it cannot be decoded.
     */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Same as {@link #loadBitmap}. */
    public static Bitmap decodeBitmap(String path) {
        return loadBitmap(path);
    }

    /**
     * JPEG-encodes the bitmap and returns it as Base64 without line breaks; "" for a null bitmap,
     * which callers read as an empty image slot.
     */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Same as {@link #toBase64}. */
    public static String bitmapToString(Bitmap bitmap) {
        return toBase64(bitmap);
    }

    /** Same as {@link #toBase64}. */
    public static String encodeBitmap(Bitmap bitmap) {
        return toBase64(bitmap);
    }

    /**
     * Decodes the file scaled down for upload (about 480 by 800).
     */
    public static Bitmap compress(String path) {
        return decodeScaled(path, COMPRESS_WIDTH, COMPRESS_HEIGHT);
    }

    /**
     * Writes the bitmap as a JPEG file in the app's cache directory and returns its absolute path;
     * "" when the bitmap is null or the file cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        Context context = WuLiuApplication.getAppContext();
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpeg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
