package com.bravonia.alrbea.utils.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravonia.alrbea.Utils;

/**
 * Base64 encoding and decoding of bitmaps, and the decode sample size. The work is done by the
 * Utils members of the same names.
 */
public final class BitmapCodec {
    private BitmapCodec() {
    }

    public static Bitmap convertImageBase64ToBitmapImage(String imageBase64) {
        return Utils.convertImageBase64ToBitmapImage(imageBase64);
    }

    public static String convertImageBitmapToImageBase64(Bitmap bitmap) {
        return Utils.convertImageBitmapToImageBase64(bitmap);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return Utils.calculateInSampleSize(options, reqWidth, reqHeight);
    }
}
