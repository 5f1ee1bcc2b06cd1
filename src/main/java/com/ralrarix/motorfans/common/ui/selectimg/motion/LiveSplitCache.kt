/*
 * Keeps a process-wide map from a key to the path of an mp4 extracted into a folder under the app
 * cache directory. getFilePath and saveFilePath both run ensureCache first. That creates the
 * folder, or on first use of an existing one prunes it and rebuilds the map from the remaining
 * file names. Map reads and writes hold the instance lock, which ensureCache also takes.
 */
package com.ralrarix.motorfans.common.ui.selectimg.motion

import android.content.Context
import android.net.Uri

import com.ralrarix.motorfans.common.patch.UtilityKT

import java.io.File

class LiveSplitCache private constructor() {

    val logTag = "LiveSplitCache"

    val cacheDirName = "libMSLiveVideo"

    val filePaths = HashMap<String, String>() //    key  -  path

    /**
     * Stays false if the folder could not be created, so the next ensureCache call tries again.
     */
    var cacheReady = false

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveSplitCache()
        }
    }

    private lateinit var cacheFile: File

    @Synchronized
    fun ensureCache(context: Context) {
        if (cacheReady) {
            return
        }

        initCache(context)

    }

    private fun initCache(context: Context) {
        cacheFile = File(context.cacheDir,cacheDirName)
        if (!cacheFile.exists()) {
            val mkdirs = cacheFile.mkdirs()
            cacheReady = mkdirs
        } else {
            loadCachedFiles()
            cacheReady = true
        }
    }

    private fun loadCachedFiles() {
        val files = if (cacheFile.isDirectory) {
            cacheFile.listFiles()
        } else {
            null
        }

        // Newest first, so the index below counts from the most recently modified entry.
        files?.let { if (it.size > 1) it.sortByDescending { f -> f.lastModified() } }

        files?.forEachIndexed { index, file ->

            var needDelete = true

            // Only the first 51 entries (indices 0 to 50) can be kept, so with 60 files the 9
            // oldest are deleted whatever they are.
            if (index <= 50) {

                // only plain files that are not mp4 are removed among the newest entries
                if (!file.isFile || file.name.endsWith("mp4", true)) {

                    needDelete = false

                }
            }

            if (needDelete) {
                file.delete()
            } else {

                // The key is the name up to the first dot, so "abc.mp4" is registered as "abc",
                // matching the name saveFilePath writes with.
                val key = file.name.split(".").getOrNull(0)

                if (key != null) {
                    filePaths[key] = file.absolutePath
                } else {
                    file.delete()
                }
            }
        }
    }


    fun getFilePath(context: Context, key: String): String? {
        ensureCache(context)

        if (!cacheReady) return null

        if (key.isBlank()) return null

        val path =  synchronized(this) { filePaths[key] }

        UtilityKT.logD(logTag, "find Key = $key, path = $path")

        return path
    }


    fun saveFilePath(context: Context, uri: Uri, name: String): String? {
        ensureCache(context)
        if (!cacheReady) return null
        if (name.isBlank()){
            return null
        }

        val fetcher = OffsetFetcher()
        // Saving under a name that is already mapped overwrites both that file and its map entry.
        val tempFile = File(cacheFile, "$name.mp4")

        val motionVideo = fetcher.extractMotionVideo(context, uri)
        if(motionVideo == null){
            return null
        }
        val path = fetcher.saveTempVideo(motionVideo, tempFile)
        if(path.isNullOrBlank()){
            return null
        }

        synchronized(this) { filePaths[name] = path }
        return path

    }


}
