/*
 * Returns a file path for an asset copied into app data storage, copying the asset only when the
 * target file does not exist yet.
 */
package com.ralrarix.motorfans.util.storage

import android.content.Context
import com.zenderen.android.log.L
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AssetsUtil {

    @Throws(IOException::class)
    fun getPathAfterCopy(context: Context, copyPath: String, assetsPath: String): String? {
        // When this resolves to null, nothing is copied and the method returns null.
        val copy: File? = resolveCopyFile(copyPath)
        copy?.let {
            // An existing file is reused as it is, even if its content differs from the asset.
            if (it.exists()) {
                return it.absolutePath
            } else {
                // opening the streams may throw to the caller; failures while copying are logged
                val open = context.assets.open(assetsPath)
                val output = try {
                    FileOutputStream(copy)
                } catch (e: Throwable) {
                    // If the output file cannot be opened, the asset stream is closed before the
                    // error goes to the caller.
                    open.close()
                    throw e
                }
                return try {
                    open.use { inp ->
                        output.use { os ->
                            val b = ByteArray(1024)
                            var len: Int
                            while (inp.read(b).also { len = it } != -1) {
                                os.write(b, 0, len)
                                os.flush()
                            }
                        }
                    }
                    copy.absolutePath
                } catch (e: Throwable) {
                    L.e(e)
                    // A partly written file is deleted so that a later call copies again instead
                    // of passing the exists check.
                    copy.delete()
                    null
                }
            }
        }
        return null
    }

    private fun resolveCopyFile(dataDirRela: String): File? = StoragePathManager.getInstance().getDataFile(dataDirRela)
}
