/*
 * Rebuilds an APK by applying a patch file to the installed app's own APK through HPatch, writing
 * into combineFile. filePatch looks up the installed APK path on the calling thread. It then
 * checks the patch, patches and calls back on a fresh IO coroutine, so callbacks arrive off the
 * main thread.
 */
package com.ralrarix.motorfans.common.utils

import com.zenderen.android.util.ApplicationContext
import com.github.sisong.HPatch
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object HDiffFileUtil {
    var combineFile: File? = StoragePathManager.getInstance().getApkFile("mddCombine.apk")
    fun filePatch(patchFile: File, callback: PatchFileCallback){
        val oldFilePath = ApplicationContext.application.packageManager
            .getApplicationInfo(ApplicationContext.application.packageName, 0).sourceDir

        val ioScope = CoroutineScope(Dispatchers.IO + Job())
        ioScope.launch {
            if (!patchFile.exists()) {
                callback.onFailed("补丁文件文件缺失")
            } else {
                val oldApk = oldFilePath
                val patchPath = patchFile.absolutePath
                val combineFilePath = combineFile?.absolutePath
                val coverResult = HPatch.patch(oldApk, patchPath, combineFilePath)
                // Any nonzero HPatch result is reported as the same failure message.
                if (coverResult == 0) {
                    callback.onSuccess()
                } else {
                    callback.onFailed("合包失败")
                }
            }
        }

    }
}
