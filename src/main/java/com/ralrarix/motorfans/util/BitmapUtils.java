/*
 * Helpers that turn views and drawables into bitmaps, rotate them, and write them as PNG files
 * into the cache location given by StoragePathManager, optionally adding them to the system photo
 * gallery. Each save method names the file after the tag plus ".png", deletes any existing file of
 * that name first, and then writes the PNG. They differ in what they return and in which thread
 * performs the gallery insert. generateBitmap draws a LinearLayout on the calling thread and saves
 * on an IO worker, while saveLayoutBitmap does both on the calling thread.
 */
package com.ralrarix.motorfans.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static final String TAG = "BitmapUtils";

    public static void saveLayoutBitmap(final LinearLayout linearLayout, final String tag, final boolean saveInAlbum) throws Exception {
        // Runs outside the try, so a zero width or height makes createBitmap throw to the caller.
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill first, so transparent parts of the layout come out white in the PNG.
        canvas.drawColor(0xFFFFFFFF);
        try {
            linearLayout.draw(canvas);
            // The file write happens on the calling thread; only the gallery insert is posted to
            // the view.
            boolean result = saveBitmap(bitmap, tag, linearLayout, linearLayout.getContext(), saveInAlbum);
            L.d(TAG, "generateBitmap result = " + result);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * insertImage adds a gallery copy of the file titled with the tag, and the broadcast then asks
     * the media scanner to index the file itself; a missing file is logged.
     */
    public static void insertImageToAlbum(File file, Context context, String tag) {
        //其次把文件插入到系统图库
        Uri uri = Uri.fromFile(file);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), tag, null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (FileNotFoundException e) {
            L.e(e);
        }
    }

    /**
     * Returns null for a null drawable. Uses the intrinsic size, so a drawable reporting -1 makes
     * createBitmap throw. Opaque drawables get RGB_565, which uses half the memory per pixel of
     * ARGB_8888.
     */
    public static Bitmap fromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Leaves the drawable's bounds changed after this returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void generateBitmap(final LinearLayout linearLayout, final String tag, final boolean saveInAlbum) {
        linearLayout.setDrawingCacheEnabled(true);
        linearLayout.buildDrawingCache();
        // Drawing runs on the calling thread and saving runs on an IO worker. saveBitmap posts the
        // album insert back to the view's thread.
        try {
            // A zero-sized layout throws here, and the error is caught and logged.
            Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0xFFFFFFFF);
            linearLayout.draw(canvas);
            // The save result is logged from the worker thread, and nothing reports it back to the
            // caller.
            RxSchedulers.scheduleWorkerIo(() -> L.d(TAG, "generateBitmap result = " + saveBitmap(bitmap, tag, linearLayout, linearLayout.getContext(), saveInAlbum)));
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * alpha is in degrees, and the output is sized to the rotated bounds; e.g. 90 on a 100x50
     * bitmap gives 50x100. The source bitmap is left as is.
     */
    public static Bitmap rotate(Bitmap origin, float alpha) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(alpha);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * Returns true once the PNG is written, even before the posted gallery insert has run; returns
     * false when no cache file is available or any exception occurs.
     */
    public static boolean saveBitmap(Bitmap bm, String tag, View view, Context context, boolean saveInAlbum) {
        try {
            File file = StoragePathManager.getInstance().getCacheFile(tag + ".png");
            if (file == null) return false;

            if (file.exists()) {
                boolean delete = file.delete();
                // A failed delete is only logged, since FileOutputStream truncates the file on
                // open anyway.
                L.d(TAG, "saveBitmap delete = " + delete);
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            }
            if (saveInAlbum) {
                final File finalFile = file;
                //其次把文件插入到系统图库
                view.post(() -> insertImageToAlbum(finalFile, context, tag));
            }

            return true;
        } catch (Exception e) {
            L.e(e);
            return false;
        }
    }

    /**
     * Writes without touching the gallery and returns the absolute path, or an empty string when
     * no cache file is available or an IOException occurs.
     */
    public static String saveFile(Bitmap bm, String tag) {
        try {
            File file = StoragePathManager.getInstance().getCacheFile(tag + ".png");
            if (file == null) return "";

            if (file.exists()) {
                boolean del = file.delete();
                L.d(TAG, "saveFile delete = " + del);
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            L.e(e);
        }
        return "";
    }

    /**
     * Writes the file, inserts it into the gallery and broadcasts the scan all on the calling
     * thread. Returns false on a null cache file or any IOException, including a
     * FileNotFoundException from insertImage.
     */
    public static boolean saveToPhotoAlbumNeedIO(Bitmap bm, String tag, Context context) {
        try {
            File file = StoragePathManager.getInstance().getCacheFile(tag + ".png");
            if (file == null) return false;

            if (file.exists()) {
                boolean del = file.delete();
                L.d(TAG, "saveToPhotoAlbum delete = " + del);
            }

            try (FileOutputStream out = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            }
            Uri uri = Uri.fromFile(file);

            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), tag, null);
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (IOException e) {
            L.e(e);
        }

        return false;
    }

}
