/*
 * Decodes images from a file path or a ByteBuffer through a RewindableInputStream, so the same
 * bytes can be read once by BitmapFactory and again by ExifInterface. getImageInfo returns the
 * display size as {width, height}, swapped for EXIF 90 and 270 degree orientations. load returns
 * an ARGB_8888 bitmap rotated to match its EXIF orientation, with non-premultiplied pixels. save
 * writes PNG or JPEG depending on the file extension. Failures are logged and return null or
 * false.
 */
package com.aliyun.svideosdk.ae;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

class SXImageDecoder {
    public SXImageDecoder() {}

    public static String getImageType(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header; the result is null when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    public static int[] getImageInfo(ByteBuffer byteBuffer) {
        try {
            // A null buffer, or any exception while reading, yields null.
            if(byteBuffer != null){
                try (RewindableInputStream is = new ByteBufferInputStream(byteBuffer)) {
                    return getImageInfo(is);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int[] getImageInfo(String path){
        try {
            try (RewindableInputStream is = new SXFileInputStream(new FileInputStream(path))) {
                return getImageInfo(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static int[] getImageInfo(RewindableInputStream is) {
        if (is == null) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Rect rect = new Rect();

        BitmapFactory.decodeStream(is, rect, options);

        // Undecodable data and AVIF images both return null.
        if (options.outMimeType == null || "image/avif".equals(options.outMimeType)) {
            return null;
        }

        // Only JPEG and HEIF are checked for EXIF; rewind is needed because decodeStream has
        // already consumed the stream.
        if ("image/jpeg".equals(options.outMimeType) || "image/heif".equals(options.outMimeType)) {
            try {
                is.rewind();
                ExifInterface exifInterface = new ExifInterface(is);
                int degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // A 4000x3000 JPEG tagged ROTATE_90 returns {3000, 4000}. The 180-degree and flip
                // values keep the original order.
                if (degree == ExifInterface.ORIENTATION_ROTATE_90 || degree == ExifInterface.ORIENTATION_ROTATE_270) {
                    return new int[]{options.outHeight, options.outWidth};
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    public static Bitmap load(String path) {
        try {
            try (RewindableInputStream is = new SXFileInputStream(new FileInputStream(path))) {
                return load(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap load(ByteBuffer buffer){
        try {
            if(buffer != null){
                try (RewindableInputStream is = new ByteBufferInputStream(buffer)) {
                    return load(is);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean save(Bitmap bitmap, String path){
        try {
            if(bitmap != null && !TextUtils.isEmpty(path)){
                try ( FileOutputStream os = new FileOutputStream(path)) {
                    // Takes the text after the last dot; "a/b.PNG" selects PNG, and any other or
                    // missing extension falls back to JPEG at quality 80.
                    String encoderType = path.substring(path.lastIndexOf('.')+1);
                    Bitmap.CompressFormat encodeFormat = Bitmap.CompressFormat.JPEG;
                    if (encoderType.equalsIgnoreCase("png")){
                        encodeFormat = Bitmap.CompressFormat.PNG;
                    }
                    return bitmap.compress(encodeFormat,80,os);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static Bitmap load(RewindableInputStream is) {
        if (is == null) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first attempt keeps alpha unpremultiplied; if it returns null, the stream is rewound
        // and decoded again premultiplied.
        options.inPremultiplied = false;

        Rect rect = new Rect();
        Bitmap bitmap = BitmapFactory.decodeStream(is, rect, options);

        if (bitmap == null) {
            is.rewind();
            options.inPremultiplied = true;
            bitmap = BitmapFactory.decodeStream(is, rect, options);
        }

        if (bitmap == null) {
            return null;
        }

        // Other configurations such as RGB_565 are copied to ARGB_8888; a failed copy returns
        // null.
        if(bitmap.getConfig() != Bitmap.Config.ARGB_8888 &&
                (bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)) == null) {
            return null;
        }

        if (("image/jpeg".equals(options.outMimeType) || "image/heif".equals(options.outMimeType))) {
            try {
                is.rewind();
                ExifInterface exifInterface = new ExifInterface(is);

                int degree = 0;
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three pure rotations change degree; flip and transpose values leave the
                // bitmap unrotated.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                    degree = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                    degree = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                    degree = 270;

                if (degree != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);

                    // The result takes the rotated size, so 4000x3000 rotated 90 degrees becomes
                    // 3000x4000.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Bitmaps from the premultiplied retry are converted back by native code, so callers
        // always receive straight alpha.
        if( bitmap != null && bitmap.hasAlpha() && bitmap.isPremultiplied()){
            unpremultiply(bitmap);
        }

        return bitmap;
    }

    static private native void unpremultiply(Bitmap bitmap);
}
