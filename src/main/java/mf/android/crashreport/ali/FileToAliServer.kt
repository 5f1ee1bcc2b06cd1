package mf.android.crashreport.ali

import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.util.AliOssClient
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zenderen.android.log.L
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

/**
 * Uploads a report file to the app's file storage, blocking: it asks the server for an upload
 * permit, then sends the file with it. Run it off the main thread.
 */
class FileToAliServer(private val file: File) {

    /** Where the uploaded file can be read. */
    class Result(val url: String)

    /** The uploaded file's address, or null when the permit or the upload failed. */
    fun start(): Result? =
        try {
            val permit = ForumApi.Factory.getApi()
                .postGetUploadData(file.length().toString(), PicUploadType.DEFAULT.code, file.extension.ifEmpty { "txt" })
                .blockingFirst()
            val dto = permit?.takeIf { it.isSuccess }?.value
            if (dto == null) {
                null
            } else {
                AliOssClient(dto).request(file.name, file.absolutePath, "text/plain".toMediaType())
                    ?.let { Result(it.first) }
            }
        } catch (e: Exception) {
            L.e(e)
            null
        }
}
