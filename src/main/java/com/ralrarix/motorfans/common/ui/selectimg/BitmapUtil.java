/*
 * Static image helpers. They encode a bitmap to JPEG bytes, pick a decode sample size from the
 * image dimensions, rotate a bitmap by its EXIF orientation tag, decode bytes with optional
 * options, and re-encode a bitmap at falling JPEG quality until its data fits in 1024 KB or the
 * quality runs out. The methods share no state and can be called in any order.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.zenderen.android.log.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    public static byte[] Bitmap2byte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality 100 gives the largest JPEG output for this bitmap. JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        return imageBytes;
    }

    public static int computeSampleSize(int width, int height) {
        float f;
        // Odd dimensions are rounded up to even before the ratio is taken, for example 1001x750
        // becomes 1002x750.
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        // The short side divided by the long side, which lies in (0, 1] when both sides are
        // positive.
        float scale = ((float) shortSide / (float) longSide);
        // Ratios above 0.5625 (9:16) use fixed steps by long side. For example, 3000x4000 has
        // ratio 0.75 and a long side under 4990, so the result is 4.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                f = 1;
            } else if (longSide < 4990) {
                f = 4;
            } else if (longSide < 10240) {
                f = 8;
            } else {
                // Integer division happens before the conversion to float, for example a long side
                // of 12800 gives 10.
                f = longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Ratios in (0.5, 0.5625] give the long side divided by 1280, with a minimum of 1. For
            // example, 1080x2000 has ratio 0.54, and 2000/1280 gives 1.
            f = longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // This works out to ceil(shortSide / 1280). For example, 1000x4000 has scale 0.25, and
            // 4000 / 5120 = 0.78 rounds up to 1.
            f = (float) Math.ceil(longSide / (1280.0 / scale));
        }
        return (int) f;
    }

    public static Bitmap rotateBitmapByExif(ExifInterface oldExif, Bitmap returnBm) {
        Matrix matrix = new Matrix();
        // A missing tag is treated as normal orientation.
        int ori = oldExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (ori) {
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                // Flip and transpose orientations also reach this branch and get no rotation.
                matrix.postRotate(0);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }
        // Rotating by 90 or 270 swaps the result's width and height. Filtering is enabled for the
        // transform.
        returnBm = Bitmap.createBitmap(returnBm, 0, 0, returnBm.getWidth(),
                returnBm.getHeight(), matrix, true);
        return returnBm;
    }

    /**
     * Returns null for null bytes. Null opts decodes with the default settings.
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {

        if (bytes != null) {

            if (opts != null) {

                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);

            } else {

                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return null;
    }


    /**
     * Logs the error and returns null if compression throws, for example on a null srcBitmap.
     */
    public static Bitmap bitmapComputeSize(Bitmap srcBitmap) {
        try {
            final int width = srcBitmap.getWidth();
            final int height = srcBitmap.getHeight();

            return compressImage(srcBitmap);

        } catch (Exception e) {
            L.e(e);

            e.printStackTrace();
        }
        return null;
    }


    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Trace: while the data is over 1024 KB, the loop re-encodes at quality 100, 90, 80 and so
        // on down to 0. After the pass at 0, options becomes -10 and the loop stops whatever the
        // size is.
        int options = 100;
        // 循环判断如果压缩后图片是否大于1024kb,大于继续压缩

        while (baos.toByteArray().length / 1024 > 1024 && options >= 0) {

            // Each pass starts from an empty stream, so the length check sees only the latest
            // encoding.
            baos.reset();//重置baos即清空baos

            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%

            options -= 10;//每次都减少10

        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        // Decodes the last encoded bytes. The result carries the JPEG quality loss but keeps the
        // original dimensions.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

        return bitmap;

    }
}
