/*
 * Extracts a zip archive into a root directory and reports success as a Boolean. unZip creates the
 * root if needed, then for each entry makes the directory or replaces the file and copies its
 * bytes. It stops with false when any create or delete fails, or when isWithin finds the entry's
 * canonical path outside the root. runCatching turns exceptions into false, and the top-level
 * unZip(file, path) forwards to the extension.
 */
package com.ralrarix.motorfans.common.utils

import com.zenderen.android.log.L
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

const val FILE_EXT_TAG: String = "FileExt"

private fun File.isWithin(dir: File): Boolean {
    val base = dir.canonicalPath
    val target = canonicalPath
    // The trailing separator keeps a sibling like /data/out2 from counting as inside /data/out.
    return target == base || target.startsWith(base + File.separator)
}
fun File.unZip(rootPath: String): Boolean {
    return runCatching {
        val rootDir = File(rootPath)
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) return false
        }

        ZipFile(this).use { zipFile ->
        val ses = zipFile.entries()
        while (ses.hasMoreElements()) {
            val entry: ZipEntry = ses.nextElement() as ZipEntry

            val fileName = entry.name

            L.d(FILE_EXT_TAG,"entry name = $fileName")
            if (entry.isDirectory) {
                // 去掉目录名末尾的分隔符
                val entryFileName = fileName.substring(0, fileName.length - 1)
                val entryFile = File("$rootPath${File.separator}$entryFileName")
                // Returning false here exits unZip from inside the inline lambdas, and use still
                // closes the ZipFile on the way out.
                if (!entryFile.isWithin(rootDir)) return false
                if (!entryFile.exists()) {
                    if (!entryFile.mkdir()) return false
                }
            } else {
                val entryFile = File("$rootPath${File.separator}$fileName")
                if (!entryFile.isWithin(rootDir)) return false
                if(entryFile.exists()){
                    if(!entryFile.delete()) return false
                }
                if(!entryFile.createNewFile())return false
                FileOutputStream(entryFile).use { fos ->
                    zipFile.getInputStream(entry).use { `is` ->
                        val bytes = ByteArray(1024)
                        var len = -1
                        while ((`is`.read(bytes).also { len = it }) != -1) {
                            fos.write(bytes, 0, len)
                            fos.flush()
                        }
                    }
                }

            }
        }
        return true
        }
    }.getOrElse { false }
}

/** Function form of [unZip], as Kotlin callers write it: unZip(zipFile, path). */
@JvmName("unZipOf")
fun unZip(file: File, rootPath: String): Boolean = file.unZip(rootPath)
