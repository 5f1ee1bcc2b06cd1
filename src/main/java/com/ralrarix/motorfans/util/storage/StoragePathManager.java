package com.ralrarix.motorfans.util.storage;

import android.content.Context;

import com.ralrarix.motorfans.MainApplication;

import java.io.File;

/**
 * Where the app keeps its files. Everything lives in the app's own external folders (no storage
 * permission needed), or the internal ones when no external storage is mounted:
 * cache files under the cache folder, everything kept (drafts, data, apks, rides, local web
 * packages) under the files folder. File getters create the parent folder; a null means no folder
 * could be made.
 */
public final class StoragePathManager {

    private static final String DIR_DRAFT = "draft";
    private static final String DIR_DATA = "data";
    private static final String DIR_APK = "apk";
    private static final String DIR_RIDE = "ride";
    private static final String DIR_RIDE_ROUTE_DETAIL = "ride_route_detail";
    private static final String DIR_ESSAY_DETAIL = "essay_detail";
    private static final String DIR_LOCAL_WEB = "local_web";
    private static final String DIR_EXAM = "exam";
    private static final String DIR_EXAM_DB = "exam_db";
    private static final String DIR_H5_INJECT = "h5_inject";

    private static volatile StoragePathManager instance;

    private final Context context;

    private StoragePathManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StoragePathManager getInstance() {
        if (instance == null) {
            synchronized (StoragePathManager.class) {
                if (instance == null) {
                    instance = new StoragePathManager(MainApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private File filesRoot() {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private File cacheRoot() {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The file at name inside dir, after making sure the file's own folder exists.
     */
    private static File fileIn(File dir, String name) {
        File file = new File(dir, name == null ? "" : name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
            return null;
        }
        return file;
    }

    private static String pathOf(File file) {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getCacheRootPath() {
        return cacheRoot().getAbsolutePath();
    }

    public File getCacheFile(String name) {
        return fileIn(cacheRoot(), name);
    }

    public String getCacheFilePath(String name) {
        return pathOf(getCacheFile(name));
    }

    public File getDraftFile(String name) {
        return fileIn(new File(filesRoot(), DIR_DRAFT), name);
    }

    public File getDataFile(String name) {
        return fileIn(new File(filesRoot(), DIR_DATA), name);
    }

    public String getDataFilePath(String name) {
        return pathOf(getDataFile(name));
    }

    public File getApkFile(String name) {
        return fileIn(new File(filesRoot(), DIR_APK), name);
    }

    public File getRideFile(String name) {
        return fileIn(new File(filesRoot(), DIR_RIDE), name);
    }

    public String getRideFilePath(String name) {
        return pathOf(getRideFile(name));
    }

    public File getRideRouteDetailFile(String name) {
        return fileIn(new File(cacheRoot(), DIR_RIDE_ROUTE_DETAIL), name);
    }

    public File getEssayDetailFile(String name) {
        return fileIn(new File(cacheRoot(), DIR_ESSAY_DETAIL), name);
    }

    /**
     * The folder that holds {@link FileTypeConstKt#REFIT_TYPE}; local refit pages are looked up
     * under it by the part of their address that starts with that folder's name.
     */
    public File getRefitRootFile(Context ctx) {
        return filesRoot();
    }

    /**
     * The unpacked refit package of a version (or zip name).
     */
    public File getRefitLocalFile(String version) {
        return fileIn(new File(filesRoot(), FileTypeConstKt.REFIT_TYPE), version);
    }

    public String getRefitWebPath(String version) {
        return pathOf(getRefitLocalFile(version));
    }

    public File getLocalWebFile(String version) {
        return fileIn(new File(filesRoot(), DIR_LOCAL_WEB), version);
    }

    public String getLocalWebPath(String version) {
        return pathOf(getLocalWebFile(version));
    }

    public File getExamLocalFile(String version) {
        return fileIn(new File(filesRoot(), DIR_EXAM), version);
    }

    public String getExamLocalFilePath(String version) {
        return pathOf(getExamLocalFile(version));
    }

    /**
     * The question database of an exam version.
     */
    public File getExamDBFile(String version) {
        return fileIn(new File(filesRoot(), DIR_EXAM_DB), version);
    }

    public String getH5InjectJsFilePathWithOutFileName() {
        return new File(filesRoot(), DIR_H5_INJECT).getAbsolutePath();
    }

    public String getH5InjectJsFilePath(String name) {
        return pathOf(fileIn(new File(filesRoot(), DIR_H5_INJECT), name));
    }
}
