/* Stand-in for FFmpegKit (com.arthenica.ffmpegkit): there is no ffmpeg here. The one command the app runs,
 * grabbing a single frame ("-ss SECONDS -i INPUT -frames:v 1 ... OUTPUT"), is done with the platform's
 * MediaMetadataRetriever and written as JPEG (or PNG for a .png output); any other command fails with
 * return code 1. */
package com.arthenica.ffmpegkit;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.OutputStream;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeWithArguments(String[] args) {
        String input = null;
        double seconds = 0;
        boolean oneFrame = false;
        for (int i = 0; i < args.length; i++) {
            if ("-i".equals(args[i]) && i + 1 < args.length) input = args[++i];
            else if ("-ss".equals(args[i]) && i + 1 < args.length) {
                try {
                    seconds = Double.parseDouble(args[++i]);
                } catch (NumberFormatException e) {
                    return new FFmpegSession(args, new ReturnCode(1), "bad -ss " + args[i]);
                }
            } else if (("-frames:v".equals(args[i]) || "-vframes".equals(args[i])) && i + 1 < args.length) {
                oneFrame = "1".equals(args[++i]);
            }
        }
        String output = args.length == 0 ? null : args[args.length - 1];
        if (input == null || output == null || !oneFrame || output.startsWith("-")) {
            return new FFmpegSession(args, new ReturnCode(1), "unsupported command");
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(input);
            Bitmap frame = retriever.getFrameAtTime((long) (seconds * 1_000_000), MediaMetadataRetriever.OPTION_CLOSEST);
            if (frame == null) return new FFmpegSession(args, new ReturnCode(1), "no frame at " + seconds);
            boolean png = output.toLowerCase(java.util.Locale.US).endsWith(".png");
            try (OutputStream out = new FileOutputStream(output)) {
                frame.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            }
            return new FFmpegSession(args, new ReturnCode(ReturnCode.SUCCESS), "");
        } catch (Exception e) {
            return new FFmpegSession(args, new ReturnCode(1), String.valueOf(e));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
