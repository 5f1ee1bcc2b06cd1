/*
 * Parses a "WIDTHxHEIGHT" string into a Point, returning (0,0) when the string is empty, lacks an
 * "x", does not split into exactly two parts or holds a non-integer.
 */
package com.ralrarix.motorfans.modules.video;

import android.graphics.Point;
import android.text.TextUtils;

import com.zenderen.android.log.L;

public final class VideoResolutionHelper {
    public static Point parseResolution(String resolution, int rotation) {
        Point retPoint = new Point();
        retPoint.set(0, 0);
        if (!TextUtils.isEmpty(resolution) && resolution.contains("x")) {
            String[] resolutions = resolution.split("x");
            if (resolutions != null && resolutions.length == 2) {
                try {
                    retPoint.x = Integer.parseInt(resolutions[0]);
                    retPoint.y = Integer.parseInt(resolutions[1]);
                    // Rotation 0 or 2 swaps the axes: "1920x1080" with rotation 0 gives
                    // (1080,1920), while rotation 1 keeps (1920,1080).
                    if (rotation == 0 || rotation == 2) {
                        // 启用exchange
                        int exchange = retPoint.x;
                        retPoint.x = retPoint.y;
                        retPoint.y = exchange;
                    }
                } catch (NumberFormatException e) {
                    L.e(e);
                    e.printStackTrace();
                    // Resets both axes so a half-parsed value is not returned.
                    retPoint.set(0, 0);
                }
            }
        }
        return retPoint;
    }
}
