/*
 * Keeps a downloaded copy of the driving-test web pages on the device and decides which copy the
 * web view loads. init asks the server about the cached version, and checkVersion then either
 * checks the installed files or downloads a ZIP. decodeZip unpacks that ZIP into a per-version
 * folder, and finishDownload records the new "version@timestamp" entry, the file count and the old
 * version to remove. getPath and getLocalDrivingTestPrePath read the same entry and fall back to
 * the bundled asset copy while the default version is cached. Shared state lives in DataStore keys
 * plus currentVersion and pendingVersion, and the work runs on IO coroutines or Rx IO schedulers.
 */
package com.ralrarix.motorfans.h5.local

import android.util.Pair
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.LocalWebUpdateDTO
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.EXAM_WEB_OLD_VERSION
import com.ralrarix.motorfans.common.utils.EXAM_WEB_VERSION
import com.ralrarix.motorfans.common.utils.KEY_HALO_LOCAL_EXAM_FILE_SUM
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.unZip
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The constructor is private, so the only instance is the one created by SingleHolder.
 */
class ExamLocalManager private constructor() {

    private val logTag: String ="ExamLocalManager"

    private val defaultVersion = "12ea23fca4a75529552f33698bd17b33" // 默认版本号
    /**
     * Set before each server query and again after a finished download, so it may name a version
     * that is not installed yet.
     */
    var currentVersion = defaultVersion                     // 当前版本号

    /**
     * A cached entry is trusted only when its timestamp part parses as a Long greater than this
     * value; otherwise init queries with the default version.
     */
    private val minTimestamp = 1778554851L  // 时间戳验证基准
    val versionSplit = "@"     // 分隔符
    private val localDirName = "driving-test" // 解压目录名
    private val zipFileName = "${localDirName}.zip"  // 下载 ZIP 文件名
    private var pendingVersion = ""        // 待删除的旧版本号

    object SingleHolder {
        val instance: ExamLocalManager = ExamLocalManager()
    }

    /**
     * Old-folder cleanup is started first, then the cached entry is read on an IO coroutine. An
     * empty entry, an entry without "@", a non-numeric timestamp or one not above minTimestamp all
     * lead to a query with the default version. For example, "abc@1778554852" queries with "abc",
     * but "abc@1778554851" uses the default version.
     */
    fun init() {
        checkDeleteOldFile()
        CoroutineScope(Dispatchers.IO).launch {
            val context = MainApplication.getInstance()
            val originWebFileSum = dataStoreGet(context, KEY_HALO_LOCAL_EXAM_FILE_SUM, 0)
            val cacheInfo: String = dataStoreGet(context, EXAM_WEB_VERSION, "")
            if (cacheInfo.isEmpty()) {
                fetchWebLocalRes(defaultVersion, originWebFileSum)
            } else {
                val timestampStr: String? = extractTimestamp(cacheInfo)
                val timestamp = timestampStr?.toLongOrNull()
                if (timestamp != null && timestamp > minTimestamp) {
                   fetchWebLocalRes(extractVersion(cacheInfo), originWebFileSum)
                } else {
                    fetchWebLocalRes(defaultVersion, originWebFileSum)
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so currentVersion takes whatever version
     * is passed in, not necessarily the default.
     */
    private fun fetchWebLocalRes(defaultVersion: String, originWebFileSum: Int) {
        currentVersion = defaultVersion
        OtherApi.Factory.api.getWebLocalRes("1", defaultVersion, originWebFileSum)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<LocalWebUpdateDTO>() {
                // Returns true for every failure code.
                override fun needInterceptFailureMsg(failCode: Int): Boolean = true
                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                    L.e(logTag, "getWebLocalVersion failed: ${ex?.msg}")
                }

                override fun onSuccess(value: LocalWebUpdateDTO?) {
                    // A null or not-useful response stops the flow here, and nothing is
                    // downloaded.
                    if (value?.isUseful() == true) {
                        checkVersion(value)
                    }
                }
            })
    }

    /**
     * 下载 ZIP 包
     */
    private fun downloadPackage(dto: LocalWebUpdateDTO) {
        val packUrl = dto.packUrl
        // The ZIP is stored in the file that StoragePathManager gives for the ZIP name. If it
        // gives null, the download is skipped.
        val localZipFile = getLocalFile(zipFileName) ?: return
        CommonUtil.download(
            "https://wap.vendor.example/static/${packUrl}",
            object : AsyncFileResponseHandler(localZipFile) {
                // Progress is ignored.
                override fun onProgress(call: Call<ResponseBody?>?, bytesWritten: Long, totalBytes: Long) {
                }

                override fun onResponse(call: Call<ResponseBody?>?, file: File?) {
                    // Only a file that exists is unpacked, and a failed download is only logged,
                    // so the cached version stays as it was.
                    if (file != null && file.exists()) {
                        L.d(logTag, "downloadFile success")
                        decodeZip(file, dto)
                    }
                }

                override fun onFailure(requestCode: Int, call: Call<ResponseBody?>?) {
                    L.d(logTag, "downloadFile failed: $requestCode")
                }
            })
    }

    /**
     * 解压 ZIP 包
     */
    private fun decodeZip(file: File, dto: LocalWebUpdateDTO) {
        // A null server version becomes an empty string and is used as the folder name.
        val version = dto.version ?: ""
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            getLocalFilePath(version)?.let { path ->
                val result = file.unZip(path)
                // finishDownload runs only after a successful unzip, so the cached entry read by
                // getPath never moves to a version whose folder failed to unpack.
                if (result) {
                    L.d(logTag, "decodeZipAsync success")
                    finishDownload(dto)
                }
            }
        }
    }

    /**
     * 下载完成处理
     */
    private fun finishDownload(dto: LocalWebUpdateDTO) {
        // A positive server count is stored directly. Otherwise the unpacked folder is counted on
        // a background coroutine, and that count may be written after the steps below.
        if (dto.fileNum > 0) {
            dataStoreEdit(MainApplication.getInstance(), KEY_HALO_LOCAL_EXAM_FILE_SUM, dto.fileNum)
            L.d(logTag, "下载的文件数量webFileSum >> ${dto.fileNum}")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val result = countLocalFiles(dto.version ?: "")
                dataStoreEdit(MainApplication.getInstance(), KEY_HALO_LOCAL_EXAM_FILE_SUM, result)
                L.d(logTag, "下载的文件数量fileSum >> $result")
            }
        }
        // The replaced version is recorded so that checkDeleteOldFile removes its folder on the
        // next init.
        if (pendingVersion.isNotBlank()) {
            dataStoreEdit(MainApplication.getInstance(), EXAM_WEB_OLD_VERSION, pendingVersion)
        }
        dataStoreEdit(MainApplication.getInstance(), EXAM_WEB_VERSION, dto.getCacheInfo(versionSplit))
        currentVersion = dto.version ?: defaultVersion
    }

    /**
     * 缓存格式为 version@timestamp，像
     *  "abc123def456@1778554851"
     *    ↑              ↑
     *    版本号           时间戳
     */
    private fun checkVersion(dto: LocalWebUpdateDTO) {
        // The stored entry is read asynchronously, with the default version as the fallback. Equal
        // versions lead to the integrity check unless they are the default. A different version
        // marks the cached one for later deletion and starts a download.
        dataStoreGet(MainApplication.getInstance(), EXAM_WEB_VERSION, defaultVersion) { cacheInfo ->
            val cacheVersion = extractVersion(cacheInfo)
            if (dto.version == cacheVersion) {
                if (cacheVersion == defaultVersion) {
                    L.d(logTag, "same local version")
                } else {
                    // 服务端版本与缓存版本一致，检查本地文件数量是否一致
                    checkFileIntegrity(cacheVersion, dto)
                }
            } else {
                pendingVersion = cacheVersion
                downloadPackage(dto)
            }
        }
    }

    /**
     * 检查文件完整性
     */
    private fun checkFileIntegrity(localVersion: String, dto: LocalWebUpdateDTO) {
        // The local count takes priority. A count of zero forces a fresh download without deleting
        // anything first. A positive server count is then the reference, and only when the server
        // gives none is the count stored at the last install used.
        CoroutineScope(Dispatchers.IO).launch {
            val fileSumLocal = countLocalFiles(localVersion)
            if (fileSumLocal <= 0) {
                L.d(logTag, "本地计数0,重新下载")
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "6002"),
                    Pair.create("msg", "本地计数0,重新下载")
                )
                downloadPackage(dto) // 本地无文件，重新下载
                return@launch
            }
            // 优先本地和服务端对比
            if (dto.fileNum > 0) {
                if (dto.fileNum == fileSumLocal) {
                    L.d(logTag, "本地于服务端数量一致")
                } else {
                    val localVsServerMsg = "本地${localVersion}数量${fileSumLocal}, 服务端${GsonUtil.toJson(dto)}"
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "6002"),
                        Pair.create("msg", localVsServerMsg)
                    )
                    L.e(logTag, localVsServerMsg)
                    // 本地和服务端版本一致，但数量不一致，重新下载
                    redownload(localVersion, dto)
                }
                return@launch
            }
            // 如果本地和缓存数量不一致，重新下载，
            val fileSum = dataStoreGet(MainApplication.getInstance(), KEY_HALO_LOCAL_EXAM_FILE_SUM, 0)
            // A stored sum of 0 means no count was ever recorded, so nothing is compared. Example:
            // server fileNum 0, stored 120, local 118, which leads to a redownload.
            if (fileSum != 0 && fileSumLocal != fileSum) {
                L.d(logTag, "文件[不完整]，重新下载 >>")
                val localVsCacheMsg = "本地${localVersion}数量${fileSumLocal}, 本地缓存数量${fileSum}"
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "6002"),
                    Pair.create("msg", localVsCacheMsg)
                )
                redownload(localVersion, dto)
            } else {
                L.d(logTag, "本地对比一致 $fileSum")
            }
        }
    }


    /**
     * 重新下载
     */
    private fun redownload(localVersion: String, dto: LocalWebUpdateDTO) {
        // The stale folder is removed before downloading, so the unzip does not mix old and new
        // files.
        deleteLocalFile(localVersion)
        downloadPackage(dto)
    }

    /**
     * 删除本地版本目录
     */
    private fun deleteLocalFile(version: String) {
        getLocalFile(version)?.let {
            FileUtils.deleteFile(it)
        }
    }

    /**
     * 提取版本号
     */
    private fun extractVersion(cacheInfo: String): String {
        // Text before the first "@". An entry with no "@" is returned whole, for example "abc"
        // gives "abc".
        return cacheInfo.split(versionSplit)[0]
    }

    /**
     * 提取时间戳
     */
    private fun extractTimestamp(cacheInfo: String): String? {
        // Only the second segment is used, for example "a@b@c" gives "b".
        val parts = cacheInfo.split(versionSplit)
        return if (parts.size > 1) parts[1] else null
    }

    /**
     * 获取文件路径：通过缓存的版本号，查找本地 version 目录下的 index.html。
     */
    fun getPath(callback: (String) -> Unit): Job {
        // For the default version this returns the index page from the app's bundled assets. For
        // any other version it returns the index page inside that version's unpacked folder. The
        // returned Job is the DataStore read, and the callback runs when that read completes.
        return dataStoreGet(MainApplication.getInstance(), EXAM_WEB_VERSION, defaultVersion) { cacheInfo ->
            val cacheVersion = extractVersion(cacheInfo)
            if (cacheVersion == defaultVersion) {
                L.d(logTag, "version is init")
                callback("file:///android_asset/$localDirName/index.html")
            } else {
                L.d(logTag, "version is $cacheInfo")
                val file = getLocalFilePath(cacheVersion)
                callback("file:///$file/$localDirName/index.html")
            }
        }
    }

    /**
     * 获取本地 driving-test 路径前缀
     */
    fun getLocalDrivingTestPrePath(callback: (String) -> Unit): Job {
        // Same choice as getPath, but it returns the folder prefix with a trailing slash instead
        // of the index page.
        return dataStoreGet(MainApplication.getInstance(), EXAM_WEB_VERSION, defaultVersion) { cacheInfo ->
            val cacheVersion = extractVersion(cacheInfo)
            if (cacheVersion == defaultVersion) {
                L.d(logTag, "version is init")
                callback("file:///android_asset/$localDirName/")
            } else {
                L.d(logTag, "version is $cacheInfo")
                val file = getLocalFilePath(cacheVersion)
                callback("file:///$file/$localDirName/")
            }
        }
    }

    /**
     * 计数文件数量
     */
    private fun countFiles(files: Array<File>): Int {
        // Each entry counts once, and each directory also adds its whole subtree. Example: a
        // folder with two files and one subfolder holding three files gives 1 + 2 + 1 + 3 = 7.
        var count = 0
        for (file in files) {
            count++
            if (file.isDirectory) {
                // listFiles may return null, for example on an I/O error. That directory then
                // counts as just itself.
                file.listFiles()?.let {
                    count += countFiles(it)
                }
            }
        }
        return count
    }

    /**
     * 计数本地文件数量
     */
    private fun countLocalFiles(version: String): Int {
        val folder = getLocalFile(version)
        return if (folder?.exists() == true) {
            // One is subtracted so that the version folder itself is not counted. In the example
            // above this gives 6.
            countFiles(arrayOf(folder)) - 1
        } else {
            0
        }
    }

    /**
     * 清理旧版本文件：
     * 1. 从DataStore 中获取缓存的旧版本号(EXAM_WEB_OLD_VERSION)。
     * 2. 如果旧版本号为空，不进行清理操作，否则删除旧版本
     */
    private fun checkDeleteOldFile() {
        // An empty default is used, so a blank value means there is nothing to remove.
        dataStoreGet(MainApplication.getInstance(), EXAM_WEB_OLD_VERSION,"") { old ->
            L.d(logTag, "checkDeleteOldFile old = $old")
            if (old.isNotBlank()) {
                deleteLocalByVersion(old)
            }
        }
    }

    /**
     * 删除本地旧版本
     */
    private fun deleteLocalByVersion(version: String) {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            // Any exception from the deletion is caught and shows up only as isSuccess = false in
            // the log.
            val result = runCatching {
                L.d(logTag, "start delete old $version")
                deleteLocalFile(version)
            }
            L.d(logTag, "deleteOldVersion success = ${result.isSuccess}")
        }
    }

    /**
     * 获取本地文件路径
     * @param version 版本号
     * @return 本地文件路径
     */
    private fun getLocalFilePath(version: String): String? {
        return StoragePathManager.getInstance().getExamLocalFilePath( version)
    }

    /**
     * 获取本地文件
     * @param version 版本号
     * @return 本地文件
     */
    private fun getLocalFile(version: String): File? {
        return StoragePathManager.getInstance().getExamLocalFile(version)
    }
}
