/*
 * Creates timestamped temporary image and video files in the cache location StoragePathManager
 * chooses, and pairs each file with a content URI from FileProvider so the URI can be handed out
 * while the caller keeps the File. A path for clipped output is built the same way but returned as
 * a plain string.
 */
package com.ralrarix.motorfans.common.patch;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * Returns null when StoragePathManager supplies no cache file. The timestamp has one-second
     * resolution, so two calls within the same second produce the same name.
     */
    @Nullable
    public static Pair<File,Uri> createTmpImageFile(Context context){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.CHINA).format(new Date());
        String imageName = "image_"+timeStamp+".jpg";
        File imageFile = StoragePathManager.getInstance(context).getCacheFile(context,imageName);
        if(imageFile==null){
            return null;
        }
        return Pair.create(imageFile,getFileUri(context,imageFile));
    }

    @Nullable
    public static Pair<File,Uri> createTmpVideoFile(Context context){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
        String videoName = "video_"+timeStamp+".mp4";
        File videoFile = StoragePathManager.getInstance(context).getCacheFile(context,videoName);
        if(videoFile==null){
            return null;
        }
        return Pair.create(videoFile,getFileUri(context,videoFile));
    }

    /**
     * The authority is the package name plus ".fileprovider", so a FileProvider with exactly that
     * authority must be declared. getUriForFile throws IllegalArgumentException for a file outside
     * the provider's configured paths.
     */
    public static Uri getFileUri(Context context, @NonNull File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * 获得剪切后保存的临时文件完整路径
     */
    public static String getClipTempFilePath(Context context) {
        // The current time in milliseconds is prepended with no separator, giving names of the
        // form <millis>motor_clip.jpg.
        return StoragePathManager.getInstance(context).getCacheFilePath(context, System.currentTimeMillis() + "motor_clip.jpg");
    }
}
