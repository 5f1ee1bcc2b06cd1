/*
 * Downloads a GLB model from a URL into the app cache and returns the cached file, reusing an
 * existing copy while it still passes validation. A single mutex serializes downloads and clear
 * operations, so only one of them touches the cache at a time. getOrDownload maps the URL to a
 * path with cacheFile, streams the body into a temporary ".part" file beside it under a size cap,
 * and validates it with GlbData and GlbPreflight. Only then does it rename the file into place,
 * and any failure deletes the temporary file and rethrows.
 */
package com.ralrarix.motorfans.view.glb

import android.content.Context
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

internal object CarGlbCache {
    /**
     * 64 MiB (67,108,864 bytes) caps both the declared Content-Length and the bytes actually read.
     */
    const val MAX_SIZE_BYTES: Long = 64L * 1024 * 1024
    private val downloadMutex = Mutex()

    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(120, TimeUnit.SECONDS)
        .build()

    suspend fun getOrDownload(context: Context, url: String): File {
        return downloadMutex.withLock {
            withContext(Dispatchers.IO) {
                // A malformed URL throws here, before any file is created.
                val httpUrl = url.toHttpUrl()
                val file = cacheFile(context.cacheDir, url)
                val parent = file.parentFile!!

                if (file.isFile) {
                    try {
                        validateFile(file)
                        return@withContext file
                    } catch (_: Exception) {
                        file.delete()
                    }
                }

                if (!parent.isDirectory && !parent.mkdirs()) {
                    throw IOException("无法创建 GLB 缓存目录")
                }
                // The temporary file sits in the target directory, so a partial download never
                // appears under the final name.
                val temp = File.createTempFile("download-", ".part", parent)
                try {
                    coroutineScope {
                        val call = httpClient.newCall(Request.Builder().url(httpUrl).build())
                        // Cancels the blocking call as soon as this scope is cancelled.
                        val cancellationWatcher = launch(start = CoroutineStart.UNDISPATCHED) {
                            try { awaitCancellation() } finally { call.cancel() }
                        }
                        // The finally block cancels the watcher. Without it, coroutineScope would
                        // wait forever on awaitCancellation and never return.
                        try {
                            call.execute().use { response ->
                            if (!response.isSuccessful) throw IOException("GLB 下载失败：HTTP ${response.code}")
                            val body = response.body ?: throw IOException("GLB 下载内容为空")
                            // OkHttp reports -1 for an unknown length, so this only rejects a
                            // declared oversize; the read loop enforces the real total.
                            if (body.contentLength() > MAX_SIZE_BYTES) throw IOException("GLB 超过 64 MiB")
                            var total = 0L
                            body.byteStream().use { input ->
                                temp.outputStream().use { output ->
                                    val buffer = ByteArray(16384)
                                    while (true) {
                                        // Checking between reads lets cancellation stop a long
                                        // copy; ensureActive throws CancellationException.
                                        ensureActive()
                                        val read = input.read(buffer)
                                        if (read < 0) break
                                        total += read
                                        if (total > MAX_SIZE_BYTES) throw IOException("GLB 超过 64 MiB")
                                        output.write(buffer, 0, read)
                                    }
                                    // Completeness is checked only when a length was declared. For
                                    // example, declared 1000 and read 800 fails.
                                    if (body.contentLength() >= 0 && total != body.contentLength()) {
                                        throw IOException("GLB 下载不完整")
                                    }
                                }
                            }
                        }
                    } finally { cancellationWatcher.cancel() } }
                    // Cancellation is rechecked before validating and before renaming, so a
                    // cancelled caller never installs the file.
                    ensureActive()
                    validateFile(temp)
                    ensureActive()
                    if (!temp.renameTo(file)) throw IOException("无法保存 GLB 缓存")
                } catch (exception: Throwable) {
                    temp.delete()
                    throw exception
                }
                // After a successful rename nothing remains at the temporary path, so this delete
                // does nothing.
                temp.delete()
                file
            }
        }
    }

    private fun validateFile(file: File) {
        // The range is inclusive, so files shorter than 20 bytes or larger than the cap are
        // rejected before parsing.
        if (file.length() !in 20L..MAX_SIZE_BYTES) {
            throw IOException("GLB 缓存大小无效")
        }
        val data = file.inputStream().use { GlbData.read(it) }
        GlbPreflight.validate(data)
    }

    internal fun cacheFile(cacheDir: File, url: String): File {
        // The last path segment names the file, inside a directory keyed by a hash of the full
        // URL, so URLs ending in the same segment keep separate cache entries.
        val fileName = url.toHttpUrl().pathSegments.lastOrNull().orEmpty()
        // Blank names, "." or "..", separators and control characters are rejected with
        // IllegalArgumentException, keeping the file inside its hash directory.
        require(fileName.isNotBlank() && fileName != "." && fileName != ".." &&
            fileName.none { it == '/' || it == '\\' || it.isISOControl() }
        ) { "无效的 GLB 文件名" }
        val urlKey = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return File(File(File(cacheDir, "car_glb"), urlKey), fileName)
    }

    // Both clearFile and clearAll hold downloadMutex, so a delete never runs while a download is in progress.
    suspend fun clearFile(context: Context, url: String): Boolean =
        downloadMutex.withLock {
            withContext(Dispatchers.IO) {
                val file = cacheFile(context.cacheDir, url)
                // True when the file is absent or was deleted. False when the path is a directory
                // or the delete fails.
                !file.exists() || (file.isFile && file.delete())
            }
        }

    suspend fun clearAll(context: Context): Boolean =
        downloadMutex.withLock {
            withContext(Dispatchers.IO) {
                // Removes every cached model under car_glb. Returns false if any entry could not
                // be deleted.
                File(context.cacheDir, "car_glb").deleteRecursively()
            }
        }
}
