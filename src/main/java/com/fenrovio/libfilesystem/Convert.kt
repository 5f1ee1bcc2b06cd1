/*
 * Turns document and content Uris into filesystem paths, and turns files into FileProvider Uris.
 * getRealPathFromUri first picks a branch by document provider authority and then by Uri scheme.
 * Provider-backed cases resolve their path by reading the `_data` column through queryDataPath.
 * Unmatched cases and failed queries yield an empty string rather than null.
 */
package com.fenrovio.libfilesystem

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

import kotlin.jvm.JvmStatic

object Convert {

    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri): String {
        // This stays empty unless a branch below sets it, so an unrecognised authority or scheme
        // returns "".
        var rlPath = ""
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // Document ids take the form "volume:relative/path". For example,
                // "primary:DCIM/a.jpg" gives type "primary" and the path "<external
                // root>/DCIM/a.jpg". Only the primary volume is resolved; any other volume leaves
                // the result empty.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    rlPath = Environment.getExternalStorageDirectory().absolutePath + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = Uri.parse("content://downloads/public_downloads")
                // A document id that is not numeric resolves to no path.
                val numericId = id.toLongOrNull()
                if (numericId != null) {
                    val contentUrl =
                        ContentUris.withAppendedId(contentUri, numericId)

                    // The numeric id is appended to the public downloads Uri, and that single row
                    // is read with no selection.
                    rlPath = queryDataPath(context, contentUrl!!, "", arrayOf())
                }
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                val contentUri: Uri
                // A media id such as "image:42" picks its collection by prefix, and the part after
                // the colon becomes the `_id` selection argument. Unknown prefixes fall back to
                // the generic external files collection.
                contentUri = when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> {
                        MediaStore.Files.getContentUri("external")
                    }
                }
                val selSec = "_id=?"
                val selArg = arrayOf(split[1])
                rlPath = queryDataPath(context, contentUri, selSec, selArg)
            }
        } else {
            // Uris that are not documents are resolved by scheme. A content Uri is queried
            // directly, a file Uri yields its own path, and any other scheme leaves the result
            // empty.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                // MediaStore (and general)
                rlPath = queryDataPath(context, uri, "", arrayOf())
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // File
                rlPath = uri.path ?: ""
            }
        }
        return rlPath
    }

    @JvmStatic
    fun getUriFromFile(context: Context?, authority: String, file: File?): Uri? {
        // A null context or a null file raises NullPointerException before FileProvider is
        // reached.
        if (context == null || file == null) {
            throw NullPointerException()
        }
        // The authority is the given prefix plus ".fileprovider". For example, "com.example"
        // becomes "com.example.fileprovider", so a provider with exactly that authority must be
        // declared.
        return FileProvider.getUriForFile(context.applicationContext, "$authority.fileprovider", file)
    }

    /**
     * Reads the `_data` column of the first matching row. It returns "" when there is no cursor,
     * when there is no row, or when any exception occurs, which is only printed. The finally block
     * closes the cursor on every path, including the early return.
     */
    fun queryDataPath(context: Context, contentUri: Uri, selection: String, selArgs: Array<String>): String {
        val dataColumn = "_data"
        val projection = arrayOf(dataColumn)
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(contentUri, projection, selection, selArgs, null)
            if (cursor == null || !cursor.moveToFirst()) {
                return ""
            }
            // MediaStore.Images.Media.DATA names the same "_data" column requested in the
            // projection.
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.getString(columnIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * getRealPathFromUri uses these authority checks to choose its provider branch.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
}
