package com.xiaomi.livephoto;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Tells whether a picture is a live (motion) photo: a JPEG whose XMP metadata marks a short video
 * stored after the image, as Xiaomi ("MicroVideo") and other Android cameras ("MotionPhoto") write
 * it. Only the start of the file, where the XMP block sits, is read.
 */
public final class MiLivePhotoTools {

    private static final String TAG = "MiLivePhotoTools";

    /** How much of the file is searched for the XMP marks. */
    private static final int HEAD_BYTES = 128 * 1024;

    private static final String[] MARKS = {
            "MicroVideo=\"1\"",
            "MicroVideo>1<",
            "MotionPhoto=\"1\"",
            "MotionPhoto>1<",
    };

    private MiLivePhotoTools() {
    }

    /**
     * @return true when the picture at {@code uri} carries a live photo mark; false when it
     * doesn't or can't be read
     */
    public static boolean isLivePhoto(@Nullable Context context, @Nullable Uri uri) {
        if (context == null || uri == null) return false;
        byte[] head = readHead(context, uri);
        if (head == null || head.length < 4) return false;
        // JPEG files start with FF D8.
        if ((head[0] & 0xFF) != 0xFF || (head[1] & 0xFF) != 0xD8) return false;
        String text = new String(head, StandardCharsets.ISO_8859_1);
        for (String mark : MARKS) {
            // XMP writers differ in the namespace prefix (GCamera:, Camera:, ...), so only the
            // local name and value are matched.
            if (text.contains(mark)) return true;
        }
        return false;
    }

    @Nullable
    private static byte[] readHead(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            byte[] buffer = new byte[HEAD_BYTES];
            int total = 0;
            while (total < buffer.length) {
                int read = in.read(buffer, total, buffer.length - total);
                if (read < 0) break;
                total += read;
            }
            byte[] head = new byte[total];
            System.arraycopy(buffer, 0, head, 0, total);
            return head;
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "can't read " + uri, e);
            return null;
        }
    }
}
