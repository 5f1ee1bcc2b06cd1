/* Stand-in for the short-video demo's UriUtils (com.aliyun.ugsv.common.utils): copies a content uri's
 * bytes to a file. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {
    private UriUtils() {
    }

    /** True when the whole content of the uri (its string form) was copied to destPath. */
    public static boolean copyFileToDir(Context context, String uri, String destPath) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(destPath)) {
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
