/*
 * Maps links to the H5 site onto a copy of that site stored on the device, so pages can load from
 * disk. init first deletes any recorded old version, then reads the stored version and file count
 * and asks the server which package to use. The reply leads to one of three paths: use the copy in
 * the app assets, check an already unzipped version by counting its files, or download a zip and
 * accept it only if its MD5 equals the version. Once a version is accepted, setVersion fills in
 * the index paths and marks the status ready. convertUrl rewrites URLs only after that point. The
 * status and path fields are written from IO coroutines and network callbacks and are read by
 * convertUrl.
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
import com.ralrarix.motorfans.common.utils.KEY_HALO_LOCAL_WEB_FILE_SUM
import com.ralrarix.motorfans.common.utils.LOCAL_WEB_OLD_VERSION
import com.ralrarix.motorfans.common.utils.LOCAL_WEB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.unZip
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

/**
 * The constructor is private, so SingleHolder.instance is the only instance.
 */
class WebLocalManager private constructor() {
    private val tag = "WebLocalManager"

    object SingleHolder {
        val instance = WebLocalManager()
    }

    private val initialStatus: Int = 0

    /**
     * This becomes true only when the server confirms initVersion. resolveUrl then serves pages
     * from the asset folder instead of from downloaded files.
     */
    private var useLocalWeb: Boolean = false

    /**
     * This is the version requested when nothing usable is stored. It is also the version that
     * switches pages to the bundled asset copy.
     */
    private val initVersion: String = "9184192a1d561a2883e08d12cc645936"

    /**
     * This holds the version sent in the latest request. After a successful download it holds the
     * downloaded version.
     */
    var currentVersion: String = initVersion

    /**
     * This is compared with the stamp part of the stored version. If it is larger, the stored
     * version is ignored and initVersion is requested instead.
     */
    private val initStamp: Long = 1778554317L

    /**
     * Stored versions have the form name@stamp. For example, "abc@100" splits into the name "abc"
     * and the stamp "100".
     */
    private val versionSeparator: String = "@"

    private val statusReady: Int = 2

    /**
     * Every assignment in this class sets statusReady, so once the status is ready it never goes
     * back.
     */
    private var status: Int = initialStatus

    private var localWebRoot: String = ""
    /**
     * Until updatePaths runs, these are bare file names. The asset URL built in resolveUrl uses
     * them in that bare form.
     */
    private var indexPath: String = "index.html"
    private var ztIndexPath: String = "ztIndex.html"

    private val webDirName: String = "h5.localweb.example_app"

    /**
     * This holds the name of the previously stored version, saved before a download.
     * finishDownload records it as the old version so that the next init deletes it.
     */
    private var cacheVersion = ""

    private val zipFileName: String = "${webDirName}.zip"

    fun init() {
        L.d(tag, "===== init")

        checkDeleteOldFile()

        L.d(tag, "===== delete end")

        // The stored version and file sum are read on an IO coroutine. A missing file sum defaults
        // to 0.
        CoroutineScope(Dispatchers.IO).launch {
            val localVersion =
                dataStoreGet(MainApplication.getInstance(), LOCAL_WEB_VERSION, "")
            val webFileSum =
                dataStoreGet(MainApplication.getInstance(), KEY_HALO_LOCAL_WEB_FILE_SUM, 0)
            L.d(tag, "init localVersion = $localVersion")

            if (localVersion.isEmpty()) {
                fetchWebVersion(initVersion, webFileSum)
            } else {
                // A missing or non-numeric stamp becomes 0. For example, "abc" has no separator,
                // so parseVersionStamp returns null, the stamp is 0, and initVersion is requested
                // whenever initStamp is above 0.
                val localStamp = parseVersionStamp(localVersion)?.toLongOrNull() ?: 0L
                L.d(tag, "init localStamp = $localStamp , initStamp = $initStamp")

                if (initStamp > localStamp) {
                    fetchWebVersion(initVersion, webFileSum)
                } else {
                    fetchWebVersion(parseVersionName(localVersion), webFileSum)
                }
            }
        }
    }

    /**
     * currentVersion is set before the request goes out. On failure the error is only logged and
     * the status stays as it was.
     */
    private fun fetchWebVersion(version: String, fileSum: Int) {
        currentVersion = version

        OtherApi.Factory.getApi().getWebLocalRes("2", version, fileSum)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<LocalWebUpdateDTO>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    L.e(tag, "getWebLocalVersion failed: ${e?.msg}")
                }

                override fun onSuccess(dto: LocalWebUpdateDTO?) {
                    // A null reply means the requested version is still valid. A reply that is not
                    // isUseful is ignored, so the status does not change.
                    if (dto == null) {
                        handleNoUpdate(version)
                    } else {
                        if (dto.isUseful()) {
                            checkWebVersion(dto)
                        }
                    }
                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true;
                }
            })
    }

    /**
     * Requesting initVersion leads to the asset copy. Any other version reuses the directory that
     * is already stored for that version.
     */
    private fun handleNoUpdate(requestVersion: String) {
        if (initVersion == requestVersion) {
            L.d(tag, "initVersion == requestVersion")
            useLocalWeb = true
            status = statusReady
        } else {
            L.d(tag, "noUpdate == $requestVersion")
            setVersion(requestVersion)
        }
    }

    private fun checkWebVersion(dto: LocalWebUpdateDTO) {
        if (initVersion == dto.version) {
            L.d(tag, "initVersion == webVersion")
            useLocalWeb = true
            status = statusReady
            return
        }

        dataStoreGet(MainApplication.getInstance(), LOCAL_WEB_VERSION, "") { localVersion ->
            L.d(tag, "local version: $localVersion")
            L.d(tag, "web version: ${dto.version}")
            // Only the version names are compared, so the stamps do not matter. A matching name is
            // rechecked on disk instead of being downloaded again.
            if (parseVersionName(localVersion) == dto.version) {
                //判断文件完整性
                L.d(tag, "cacheVersion == webVersion")

                checkLocalFileIntegrity(parseVersionName(localVersion), dto) // 异步检查
            } else {
                L.d(tag, "start download ${dto.version}")
                // 下载
                cacheVersion = parseVersionName(localVersion)
                downloadFile(dto)
            }
        }
    }

    /**
     * This accepts the local version, or deletes it and downloads again. A positive server file
     * count must match exactly. Without a server count, the cached count from the last download is
     * used.
     */
    private fun checkLocalFileIntegrity(localVersion: String, dto: LocalWebUpdateDTO) {
        CoroutineScope(Dispatchers.IO).launch {
            val localFileNum = countLocalFiles(localVersion)
            // A count of zero means the directory is missing or contains nothing.
            if (localFileNum <= 0) {
                // 本地为0，重新下载
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "6001"),
                    Pair.create("msg", "本地0，重新下载")
                )
                L.d(tag, "本地0，重新下载")
                downloadFile(dto)
                return@launch
            } else {
                //比较服务端给的文件数量与本地文件数量
                val webFileSum = dto.fileNum
                if (webFileSum > 0) {
                    if (webFileSum != localFileNum) {
                        val msg =
                            "本地版本" + localVersion + "数量" + localFileNum + "服务端" + GsonUtil.toJson(dto)
                        MotorLogManager.track(
                            "S_00000000000082",
                            Pair.create("apptype", "6001"),
                            Pair.create("msg", msg)
                        )
                        L.e(tag, "$msg")
                        redownload(localVersion, dto)
                        return@launch
                    } else {
                        L.d(tag, "服务端跟本地数量一致")
                        setVersion(localVersion)
                        return@launch
                    }
                } else {
                    //服务端没给数量，比较两次的数量
                    val localFileSumCache = dataStoreGet(
                        MainApplication.getInstance(),
                        KEY_HALO_LOCAL_WEB_FILE_SUM, 0
                    )
                    // A cached sum of 0 means no count was ever recorded, so the local files are
                    // accepted without any comparison.
                    if (localFileSumCache == 0 || localFileNum == localFileSumCache) {
                        L.d(tag, "服务端没给数量，缓存的数量：$localFileSumCache")
                        setVersion(localVersion)
                        return@launch
                    } else {
                        // 数量不一致
                        MotorLogManager.track(
                            "S_00000000000082",
                            Pair.create("apptype", "6001"),
                            Pair.create("msg", "服务端没给数量，本地跟之前缓存也不一致")
                        )
                        L.d(tag, "服务端没给数量，本地跟之前缓存也不一致")
                        redownload(localVersion, dto)
                    }
                }
            }
        }
    }

    /**
     * The stale directory is removed before downloading, so an incomplete copy is never reused.
     */
    private fun redownload(
        localVersion: String,
        it: LocalWebUpdateDTO,
    ) {
        deleteOldVersion(localVersion)
        downloadFile(it)
    }

    /**
     * This counts every file and directory below the version folder. For example, a folder holding
     * one file and one subfolder with two files gives countFiles 5 (root, file, subfolder, two
     * files), and subtracting the root leaves 4.
     */
    private fun countLocalFiles(localVersion: String): Int {
        val file = StoragePathManager.getInstance().getLocalWebFile(localVersion)
        return if (file?.exists() == true) {
            val totalSum = countFiles(arrayOf(file))
            totalSum - 1 // 减去根目录本身
        } else {
            0
        }
    }

    private fun countFiles(files: Array<File>): Int {
        var count = 0
        files.forEach { file ->
            count++
            if (file.isDirectory) {
                // listFiles returns null for an unreadable directory, and that directory then adds
                // only itself.
                file.listFiles()?.let { count += countFiles(it) }
            }
        }
        return count
    }

    /**
     * The zip is saved at the path for zipFileName, and packUrl is appended to the fixed static
     * prefix. If there is no storage path, nothing is downloaded.
     */
    private fun downloadFile(it: LocalWebUpdateDTO) {
        L.d(tag, "download file >>")
        val file = StoragePathManager.getInstance().getLocalWebFile(
            zipFileName
        ) ?: return

        CommonUtil.download(
            "https://m.webpages.example/static/" + it.packUrl,
            object : AsyncFileResponseHandler(file) {
                override fun onProgress(
                    call: Call<ResponseBody>?,
                    dBytesRead: Long,
                    dTotalBytes: Long,
                ) {
                }

                override fun onResponse(call: Call<ResponseBody>?, response: File?) {
                    // Only a file that exists goes on to verification. Download failures are only
                    // logged, and no retry follows.
                    if (response?.exists() == true) {
                        L.d(tag, "downloadFile success")
                        decodeZip(response, it)
                    }
                }

                override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                    L.d(tag, "downloadFile failed: $code")
                }
            })
    }

    /**
     * The version equals the zip's MD5, compared without regard to case. On a mismatch the zip is
     * deleted and nothing is recorded. The zip is extracted into the directory for that version,
     * and finishDownload runs only if extraction succeeds.
     */
    private fun decodeZip(
        zipFile: File, it: LocalWebUpdateDTO,
    ) {
        val remoteVersion = it.version ?: ""
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // 版本号即压缩包的MD5
            if (remoteVersion.equals(
                    FileUtils.getFileMD5(zipFile),
                    true
                )
            ) {
                val outPath =
                    StoragePathManager.getInstance().getLocalWebPath(remoteVersion)

                val isSuccess = zipFile.unZip(outPath)
                if (isSuccess) {
                    L.d(tag, "decodeZipAsync success")
                    finishDownload(it)
                }
            } else {
                L.d(tag, "decodeZipAsync zipFile.delete()")
                zipFile.delete()
            }
        }
    }

    /**
     * The file count is saved for later integrity checks. When the server sends no count, it is
     * computed on another coroutine, and that write may finish after setVersion.
     */
    private fun finishDownload(it: LocalWebUpdateDTO) {
        if (it.fileNum > 0) {
            dataStoreEdit(
                MainApplication.getInstance(),
                KEY_HALO_LOCAL_WEB_FILE_SUM, it.fileNum
            )
            L.d(tag, "下载的文件数量webFileSum >> ${it.fileNum}")
        } else {
            // 服务端未给，本地计算一次记录
            CoroutineScope(Dispatchers.IO).launch {
                val localFileNum = countLocalFiles(it.version ?: "")
                dataStoreEdit(
                    MainApplication.getInstance(),
                    KEY_HALO_LOCAL_WEB_FILE_SUM, localFileNum
                )
                L.d(tag, "下载的文件本地计算数量 >> $localFileNum")
            }
        }

        // cacheVersion is blank when no version was stored before the download, so there is
        // nothing to mark for deletion.
        if (cacheVersion.isNotBlank()) {
            dataStoreEdit(
                MainApplication.getInstance(),
                LOCAL_WEB_OLD_VERSION, cacheVersion
            )
        }
        // The stored value comes from getCacheInfo with the separator, so a later init can split
        // it into a name and a stamp.
        dataStoreEdit(
            MainApplication.getInstance(),
            LOCAL_WEB_VERSION, it.getCacheInfo(versionSeparator)
        )

        currentVersion = it.version ?: initVersion
        setVersion(it.version ?: "")
    }


    /**
     * The URL comes back unchanged unless the feature is enabled, a version is ready, the URL is
     * not blank, and it is a site page not marked as online.
     */
    fun convertUrl(url: String?): String? {
        if (IConfigsHolder.sConfigs.getConf().isWebLocalEnable.not()) {
            return url
        }

        if (isReady().not()) {
            return url
        }

        if (url.isNullOrBlank()) {
            return url
        }

        if (shouldLoadOnline(url)) {
            return url
        }

        return resolveUrl(url)
    }

    private fun setVersion(version: String) {
        L.d(tag, "setVersion = $version")
        updatePaths(version)
        status = statusReady
    }

    /**
     * All three paths are relative to the storage root. For example, version "v1" gives
     * "v1/h5.localweb.example_app/index.html".
     */
    private fun updatePaths(version: String) {
        localWebRoot = "$version/$webDirName"
        indexPath = "$version/$webDirName/index.html"
        ztIndexPath = "$version/$webDirName/ztIndex.html"
    }

    /**
     * The old-version key is not cleared here, so the same deletion is attempted on every init.
     */
    private fun checkDeleteOldFile() {
        dataStoreGet(
            MainApplication.getInstance(),
            LOCAL_WEB_OLD_VERSION, ""
        ) { oldVersion ->
            L.d(tag, "checkDeleteOldFile old = $oldVersion")
            if (oldVersion.isNotBlank()) {
                deleteLocalByVersion(oldVersion)
            }
        }
    }

    private fun deleteLocalByVersion(oldVersion: String) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteOldVersion(oldVersion)
        }
    }

    /**
     * Any exception from the lookup or the delete is caught, and the outcome is only logged.
     */
    private fun deleteOldVersion(oldVersion: String) {
        val isSuccess = runCatching {
            L.d(tag, "start delete $oldVersion")

            val file = StoragePathManager.getInstance()
                .getLocalWebFile(oldVersion)
            if (file != null) {
                FileUtils.deleteFile(file)
            }
        }.isSuccess
        L.d(tag, "deleteOldVersion success = $isSuccess")
    }

    private fun isReady(): Boolean {
        return status == statusReady
    }

    /**
     * Links to other hosts, and site links containing mode=online, are always loaded from the
     * network.
     */
    private fun shouldLoadOnline(url: String): Boolean {
        if (url.contains("m.webpages.example").not()) {
            return true
        }

        return url.contains("mode=online")
    }

    /**
     * The path ends with "id=" so that an id can be appended to open the asset detail page.
     */
    val essayDetailPath: String
        get() = "${"file:///android_asset/EssayWeb"}/detail/details-article.html?id="

    val rideRoutePath: String
        get() = "${"file:///android_asset/EssayWeb"}/detail/details-cycling.html?id="

    /**
     * Everything after the host becomes a fragment on the local index page. For example,
     * "<host>/zt/abc?x=1" selects ztIndexPath and the fragment "#/abc?x=1".
     */
    private fun resolveUrl(url: String): String {
        val fileName = if (url.contains("/zt/")) ztIndexPath else indexPath
        val suffixPath = url.replace("https://m.webpages.example", "").replace("/zt/", "/")

        val outPath =
            StoragePathManager.getInstance().getLocalWebPath(fileName)

        // The order of preference is the asset copy first, then the downloaded file if it exists
        // on disk. Otherwise the original URL is used.
        val handlerUrl = if (useLocalWeb) {
            "file:///android_asset/localWebHTML/$fileName#$suffixPath"
        } else if (File(outPath).exists()) {
            "file://$outPath#$suffixPath"
        } else {
            url
        }

        L.d(tag, "handlerUrl = $handlerUrl")
        return handlerUrl
    }

    /**
     * This returns the text after the first separator. "a@5" gives "5", and "a" gives null.
     */
    private fun parseVersionStamp(version: String): String? {
        val parts = version.split(versionSeparator)
        return parts.getOrNull(1).takeIf { parts.size > 1 }
    }

    /**
     * This returns the text before the first separator. An input without a separator comes back
     * whole.
     */
    private fun parseVersionName(version: String): String {
        return version.split(versionSeparator)[0]
    }

}
