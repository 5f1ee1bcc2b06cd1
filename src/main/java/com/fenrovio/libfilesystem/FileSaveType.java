package com.fenrovio.libfilesystem;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kinds of file the app saves to shared storage, by their extension.
 */
@StringDef({"apk", "jpg", "png", "gif", "mp4"})
@Retention(RetentionPolicy.SOURCE)
public @interface FileSaveType {
}
