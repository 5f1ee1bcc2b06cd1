/*
 * Extracts a single video frame at a given time into a named cache file by running FFmpeg
 * synchronously through FFmpegKit, returning the file only when the run succeeds.
 */
package com.calverex.covercreated.utils

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.calverex.covercreated.CoverCreatedConfig

import java.io.File

// FFmpeg 工具类

object FFmpegUtils {

    fun obtainFrame(fileName: String, videoFilePath: String, timestamp: Double): File? {
        // Without a cache file, FFmpeg is never run.
        val fileOutput = CoverCreatedConfig.obtainCacheFile(fileName) ?: return null
        // Putting -ss before -i seeks the input first; -frames:v 1 writes one frame, -q:v 1 asks
        // for top quality, and -y overwrites an existing file.
        val command = arrayOf(
            "-ss", timestamp.toString(), "-i", videoFilePath,
            "-frames:v", "1", "-q:v", "1", "-y", fileOutput.absolutePath
        )
        val session = FFmpegKit.executeWithArguments(command)
        return if (ReturnCode.isSuccess(session.returnCode)) {
            fileOutput
        } else {
            null
        }
    }

}
