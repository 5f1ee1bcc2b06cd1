package com.yanzhenjie.permission.runtime;

import android.Manifest;

/**
 * Runtime permissions, one by one and in the groups the app asks for together.
 */
public final class Permission {

    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    private Permission() {
    }

    public static final class Group {
        public static final String[] LOCATION = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        public static final String[] BACKGROUND_LOCATION = {ACCESS_BACKGROUND_LOCATION};
        public static final String[] CAMERA = {Permission.CAMERA};
        public static final String[] MICROPHONE = {RECORD_AUDIO};
        public static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        public static final String[] IMAGES = {READ_MEDIA_IMAGES};
        public static final String[] VIDEOS = {READ_MEDIA_VIDEO};
        public static final String[] AUDIOS = {READ_MEDIA_AUDIO};
        public static final String[] IMAGES_AND_VIDEOS = {READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED};

        private Group() {
        }
    }
}
