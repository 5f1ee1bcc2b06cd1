package com.ralrarix.motorfans.util.storage;

import java.io.File;

/**
 * Files of one ride, named by its start time, in the ride folder: the track (CSV), its zip for
 * upload, and the map picture.
 */
public final class RideFileUtil {

    private RideFileUtil() {
    }

    private static File rideFile(String name) {
        File file = StoragePathManager.getInstance().getRideFile(name);
        return file != null ? file : new File(StoragePathManager.getInstance().getCacheRootPath(), name);
    }

    public static File getCsvFile(long startTime) {
        return rideFile("ride_" + startTime + ".csv");
    }

    public static File getZipFile(long startTime) {
        return rideFile("ride_" + startTime + ".zip");
    }

    public static String getPhotoFilePath(long startTime) {
        return rideFile("ride_" + startTime + ".jpg").getAbsolutePath();
    }
}
