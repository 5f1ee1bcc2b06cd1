/*
 * Turns a byte count into a megabyte string by dividing by 1024 twice and appending an M.
 */
package com.ralrarix.mtvideo.patch.videosdk;

import org.jetbrains.annotations.NotNull;

public final class VideoUtils {
    @NotNull
    public static final VideoUtils INSTANCE = new VideoUtils();

    @NotNull
    public final String getVideoSize(long bytes) {
        float kilobytes = ((float) bytes) / 1024.0f;
        StringBuilder sb = new StringBuilder();
        // 1572864 bytes gives "1.5M".
        sb.append(kilobytes / 1024.0f);
        sb.append('M');
        return sb.toString();
    }
}
