/*
 * Maps a non-blank name to its exam database file, and a blank one to null.
 */
package com.ralrarix.motorfans.h5.ui

import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File

fun String.getVersionFilePath(): File? {
    return when {
        isBlank() -> null
        else -> StoragePathManager.getInstance().getExamDBFile(this)
    }
}
