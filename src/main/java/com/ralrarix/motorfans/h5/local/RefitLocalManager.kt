/*
 * Keeps an offline copy of a web bundle up to date and tells callers which local index.html to
 * load. init first schedules removal of a version recorded as old, then reads the cached
 * "version@stamp" string and file count and asks the server through fetchWebLocalRes. checkVersion
 * then either accepts the bundled assets, checks the cached folder by file count, or starts a
 * download. downloadFile, decodeZipAsync and completeDownload then fetch a zip, check its MD5
 * against the version, unpack it and store the new version, file count and replaced version. All
 * steps share the mutable fields of one singleton, chiefly fileDownloadType, requestVersion,
 * localReady, oldVersion and currentVersion, which canLoadUrl and the path getters read.
 */
package com.ralrarix.motorfans.h5.local

import android.os.Build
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
import com.ralrarix.motorfans.common.utils.KEY_HALO_LOCAL_REFIT_FILE_SUM
import com.ralrarix.motorfans.common.utils.REFIT_WEB_OLD_VERSION
import com.ralrarix.motorfans.common.utils.REFIT_WEB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreEditSuspend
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
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call

class RefitLocalManager private constructor() {
    private val tag: String = "RefitLocalManager"
    /**
     * Version that stands for the bundle shipped in assets; initVersionStr replaces it with "-1"
     * on older SDK levels.
     */
    private val initVersion: String = "eeecb89338779d4d864c1a816cb2e267"
    /**
     * Starts at initVersionStr; fetchWebLocalRes overwrites it with the version sent to the
     * server, and completeDownload with the downloaded version.
     */
    var currentVersion = initVersionStr()
    /**
     * Compared in init with the stamp part of the cached version string; a cached stamp below this
     * value, or none (read as 0), makes init ignore the cached version.
     */
    private val initStamp: Long = 1792394499
    /**
     * Cached versions are stored as "version@stamp"; getCacheVersion and getCacheStamp split on
     * this.
     */
    private val versionSeparator = "@"
    private val indexFileName = "index.html"
    /**
     * Cached version that a new download replaces; checkVersion sets it and completeDownload
     * stores it so that the next init deletes its files.
     */
    private var oldVersion = ""
    private val zipFileName = indexFileName + ".zip"

    /**
     * "-1" means no version is known, and canLoadUrl never treats "-1" as a match.
     */
    var requestVersion: String = "-1"
    /**
     * Set only by checkVersion when the server's version equals initVersionStr; after that the
     * assets copy is used without reading the data store.
     */
    private var localReady: Boolean = false
    /**
     * Receives (current, total) download progress; after unzipping it receives (fileNum, fileNum)
     * on success and (2, 1) on failure.
     */
    var fileDownloadListener: ((Long, Long) -> Unit)? = null
    /**
     * Returns "-1" on SDK levels up to Q (29) and initVersion above it; every comparison with the
     * init version goes through this call.
     */
    fun initVersionStr() =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) "-1" else initVersion


    /**
     * Set to 1 by applyRequestVersion, checkVersion, a matching file count and a successful unzip.
     * Set to 2 when the server request or the download fails, and to 3 when a download starts;
     * canLoadUrl reads 1 as ready.
     */
    var fileDownloadType = 0//0 1: 已下载 2:下载失败 3:正在下载

    /**
     * Holds the only instance, since the constructor is private; the object is created on first
     * access.
     */
    object SingleHolder {
        private val manager = RefitLocalManager()
        fun getInstance() = manager
    }

    /**
     * Marks the given version as usable without a download; fetchWebLocalRes calls it when the
     * server gives no useful update.
     */
    fun applyRequestVersion(version: String) {
        fileDownloadType = 1
        requestVersion = version
    }

    /**
     * Resolves the index.html URL. It returns the assets copy while localReady is set or when the
     * cached version is the init version or empty, and otherwise the refitting folder under the
     * path StoragePathManager gives for that version. With localReady the callback runs at once,
     * otherwise from dataStoreGet.
     */
    fun getLocalRefitPrePath(callback: (String) -> Unit) {
        if (localReady) {
            callback("file:///android_asset/refitWeb/index.html")
        } else {
            dataStoreGet(
                MainApplication.getInstance(),
                REFIT_WEB_VERSION,
                initVersionStr()
            ) {
                // Example: a stored "abc@17" gives "abc", while an empty stored value gives "" and
                // so the assets URL.
                val realVersion = getCacheVersion(it)
                if (realVersion == initVersionStr() || realVersion.isEmpty()) {
                    L.d(tag, "version is init")
                    callback("file:///android_asset/refitWeb/index.html")
                } else {
                    L.d(tag, "version is $it")
                    callback("file:///" + StoragePathManager.getInstance().getRefitWebPath(realVersion) + "/refitting/index.html")
                }
                L.d("refit", "版本 realVersion:$realVersion == initVersion:${initVersionStr()}")
            }
        }

    }

    /**
     * Returns the text before the first '@', or the whole string when there is none; split always
     * returns at least one element, so index 0 exists.
     */
    fun getCacheVersion(cacheVersion: String) = cacheVersion.split(versionSeparator)[0]
    /**
     * Returns the text between the first and second '@', or null when there is no '@'; init parses
     * it as a Long and treats null or non-numeric text as 0.
     */
    fun getCacheStamp(cacheVersion: String) =
        cacheVersion.split(versionSeparator).run { if (this.size > 1) this[1] else null }

    /**
     * Does the same lookup as getLocalRefitPrePath but builds a driving-test URL from
     * getExamLocalFilePath, with no localReady or empty-version case; it returns the Job from
     * dataStoreGet.
     */
    fun getPath(callback: (String) -> Unit): Job {
        return dataStoreGet(
            MainApplication.getInstance(),
            REFIT_WEB_VERSION,
            initVersionStr()
        ) {
            val realVersion = getCacheVersion(it)
            if (realVersion == initVersionStr()) {
                L.d(tag, "version is init")
                callback("file:///android_asset/driving-test/index.html")
            } else {
                L.d(tag, "version is $it")
                callback("file:///" + StoragePathManager.getInstance().getExamLocalFilePath(realVersion) + "/driving-test/index.html")
            }
        }

    }

    //删除之前记录的旧版本文件
    private fun checkDeleteOldFile() {
        // Deletion runs asynchronously and the recorded old version is not cleared here, so init
        // goes on before the files are gone; a blank value skips deletion.
        dataStoreGet(MainApplication.getInstance(), REFIT_WEB_OLD_VERSION, "") {
            L.d(tag, "checkDeleteOldFile old = $it")
            if (it.isNotBlank()) {
                deleteLocalByVersionAsync(it)
            }
        }

    }

    /**
     * Call once at startup; the work runs in its own IO coroutine, so this returns before the
     * server request is made.
     */
    fun init() {
        L.d(tag, "===== init")
        checkDeleteOldFile()
        L.d(tag, "===== delete end")
        CoroutineScope(Dispatchers.IO).launch {
            // Inside a coroutine this dataStoreGet overload returns the value directly; the empty
            // default means no version has been cached yet.
            val localVersion: String =
                dataStoreGet(
                    MainApplication.getInstance(),
                    REFIT_WEB_VERSION,
                    "",
                )
            val fileNum = dataStoreGet(
                MainApplication.getInstance(),
                KEY_HALO_LOCAL_REFIT_FILE_SUM,
                0
            )
            L.d(tag, "init localVersion = $localVersion")
            if (localVersion.isEmpty()) {
                fetchWebLocalRes(initVersionStr(), fileNum)
            } else {
                // Example: for a stored "abc@100" the stamp is 100; if initStamp is larger, the
                // request uses initVersionStr instead of "abc". A stored "abc" with no stamp
                // behaves the same way.
                val localStamp = getCacheStamp(localVersion)?.toLongOrNull() ?: 0L
                L.d(tag, "init localStamp = $localStamp , initStamp = $initStamp")
                if (initStamp > localStamp) {
                    fetchWebLocalRes(initVersionStr(), fileNum)
                } else {
                    fetchWebLocalRes(getCacheVersion(localVersion), fileNum)
                }
            }
        }
    }

    /**
     * Sends the chosen version and the cached file count to the server on an IO scheduler, setting
     * currentVersion before the answer arrives. A useful answer goes to checkVersion and becomes
     * requestVersion ("-1" if it has no version); any other answer accepts localVersion as it is.
     */
    private fun fetchWebLocalRes(localVersion: String, localFileSum: Int) {
        currentVersion = localVersion
        OtherApi.Factory.getApi()
            .getWebLocalRes("3", localVersion, localFileSum)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<LocalWebUpdateDTO>() {
                override fun onSuccess(data: LocalWebUpdateDTO?) {
                    L.d(tag, "getWebLocalRes：${data?.toString()}")
                    var hasVersion = false
                    data?.run {
                        if (isUseful()) {
                            checkVersion(this)
                            requestVersion = data.version ?: "-1"
                            hasVersion = true
                        }
                    }
                    if (!hasVersion) {
                        applyRequestVersion(localVersion)
                    }

                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                // A failed request only marks the download as failed; requestVersion and
                // localReady keep their values.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    L.e(tag, "getWebLocalVersion failed: ${e?.msg}")
                    fileDownloadType = 2
                }
            })

    }

    //初始化逻辑
    //1.通过文件夹+文件数量校验
    //2.缓存版本+缓存文件数量
    private fun checkVersion(webInfo: LocalWebUpdateDTO) {

        // When the server's version is the init version, the assets copy is current and nothing is
        // read or downloaded.
        if (initVersionStr() == webInfo.version) {
            L.d(tag, "initVersion == webVersion")
            localReady = true
            fileDownloadType = 1
        } else {
            dataStoreGet(MainApplication.getInstance(), REFIT_WEB_VERSION, "",) {
                L.d(tag, "local version: $it")
                L.d(tag, "web version: ${webInfo.version}")
                // A matching cached version is checked by file count. A different one is kept in
                // oldVersion before the download, so completeDownload can record it for deletion.
                if (getCacheVersion(it) == webInfo.version) {
                    L.d(tag, "cacheVersion == webVersion")
                    checkLocalWebFileIsIntegrality(getCacheVersion(it), webInfo)
                } else {
                    L.d(tag, "start download ${webInfo.version}")
                    oldVersion = getCacheVersion(it)
                    downloadFile(webInfo)
                }
            }
        }
    }

    /**
     * Removes the folder StoragePathManager gives for localVersion, then starts a fresh download
     * of webInfo.
     */
    private fun redownload(localVersion: String, webInfo: LocalWebUpdateDTO) {
        deleteOldVersion(localVersion)
        downloadFile(webInfo)
    }

    /**
     * Runs on IO and compares the local file count with the server's fileNum, or with the count
     * saved after the last download when the server sends none. Examples: server 120 and local 118
     * logs and redownloads; server 0 and saved 0 keeps any local count without changing
     * fileDownloadType; server 0, saved 120 and local 118 redownloads.
     */
    private fun checkLocalWebFileIsIntegrality(localVersion: String, webInfo: LocalWebUpdateDTO) {
        CoroutineScope(Dispatchers.IO).launch {
            val localLength = countLocalFiles(localVersion)
            // A missing or empty folder counts as 0 and is downloaded again without deleting
            // anything first.
            if (localLength <= 0) {
                val msg = "本地0，重新下载"
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "6001"),
                    Pair.create("msg", msg)
                )
                L.d(tag, msg)
                downloadFile(webInfo)
                return@launch
            }
            val webFileSum = webInfo.fileNum
            if (webFileSum > 0) {
                if (webFileSum == localLength) {
                    L.d(tag, "服务端跟本地数量一致")
                    fileDownloadType = 1
                } else {
                    val msg =
                        "本地版本$localVersion" + "数量$localLength" + "服务端${GsonUtil.toJson(webInfo)}"
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "6001"),
                        Pair.create("msg", msg)
                    )
                    L.e(tag, msg)
                    redownload(localVersion, webInfo)
                }
            } else {
                val oldFileNum = dataStoreGet(
                    MainApplication.getInstance(),
                    KEY_HALO_LOCAL_REFIT_FILE_SUM,
                    0
                )
                if (oldFileNum != 0 && localLength != oldFileNum) {
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create("apptype", "6001"),
                        Pair.create("msg", "服务端没给数量，本地跟之前缓存也不一致")
                    )
                    L.d(tag, "服务端没给数量，本地跟之前缓存也不一致")
                    redownload(localVersion, webInfo)
                } else {
                    L.d(tag, "服务端没给数量，缓存的数量：$oldFileNum")
                }

            }
        }
    }

    /**
     * Sets state 3, then downloads the zip into the file StoragePathManager returns for
     * zipFileName. If that file is null, no download starts and the state stays 3; on success the
     * file goes to decodeZipAsync.
     */
    private fun downloadFile(webInfo: LocalWebUpdateDTO) {
        L.d(tag, "download file >>")
        fileDownloadType = 3
        StoragePathManager.getInstance().getRefitLocalFile(zipFileName)?.let {
            CommonUtil.download(
                "https://wap.app-host.example/static/${webInfo.packUrl}",
                object : AsyncFileResponseHandler(it) {
                    override fun onFailure(code: Int, call: Call<ResponseBody>?) {
                        L.d(tag, "downloadFile failed: $code")
                        fileDownloadType = 2
                    }

                    override fun onProgress(
                        call: Call<ResponseBody>?,
                        current: Long,
                        total: Long
                    ) {
                        L.d(tag, "downloadFile onProgress: current:$current total:$total")
                        // The listener is read at each call, so it can be set or cleared while the
                        // download runs.
                        fileDownloadListener?.invoke(current, total)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, file: File?) {
                        //校验是否下载到
                        if (null != file && file.exists()) {
                            L.d(tag, "downloadFile success")
                            decodeZipAsync(file, webInfo)
                        } else {
                            fileDownloadType = 2
                            MotorLogManager.track(
                                "S_00000000000082",
                                Pair.create("apptype", "6001"),
                                Pair.create("msg", "服务端给的file不存在")
                            )
                        }
                    }
                })
        }
    }

    /**
     * Stores the result of a successful unzip: the file count, the replaced version for later
     * deletion, and the new cached version string. The version write uses the suspend variant, but
     * when the server fileNum is 0 the count is computed in a separately launched coroutine that
     * this method does not wait for.
     */
    private suspend fun completeDownload(info: LocalWebUpdateDTO) {

        //记录文件数量，服务端未给时按本地计算
        if (info.fileNum > 0) {
            dataStoreEdit(
                MainApplication.getInstance(),
                KEY_HALO_LOCAL_REFIT_FILE_SUM,
                info.fileNum
            )
            L.d(tag, "下载的文件数量webFileSum >> ${info.fileNum}")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val localCount = countLocalFiles(info.version ?: "")
                dataStoreEdit(
                    MainApplication.getInstance(),
                    KEY_HALO_LOCAL_REFIT_FILE_SUM,
                    localCount
                )
                L.d(tag, "下载的文件本地计算数量 >> $localCount")
            }
        }

        // A blank oldVersion, such as after an empty previous cache, writes nothing, so no
        // deletion is scheduled.
        oldVersion.takeUnless { oldVersion.isBlank() }?.let {
            dataStoreEdit(MainApplication.getInstance(), REFIT_WEB_OLD_VERSION, it)
        }

        MotorLogManager.track(
            "S_00000000000082",
            Pair.create(
                "msg",
                "下载完成，当前版本：${info.version ?: initVersionStr()}"
            )
        )

        // Stores the string getCacheInfo builds with the '@' separator; getCacheVersion and
        // getCacheStamp read it back on the next launch.
        dataStoreEditSuspend(
            MainApplication.getInstance(), REFIT_WEB_VERSION, info.getCacheInfo(versionSeparator)
        )

        currentVersion = info.version ?: initVersionStr()
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create("apptype", "6001"),
            Pair.create("msg", "LocalWebUpdateDTO:" + GsonUtil.toJson(info))
        )

    }

    /**
     * Gives true at once while localReady is set. Otherwise it gives true when the cached version
     * equals a known requestVersion, and else only when fileDownloadType is 1. Example:
     * requestVersion "abc" with cached "abc@5" gives true even while the state is 2.
     */
    fun canLoadUrl(callback: (Boolean) -> Unit) {
        if (localReady) {
            callback(true)
        } else {
            dataStoreGet(
                MainApplication.getInstance(),
                REFIT_WEB_VERSION,
                initVersionStr()
            ) {
                if (getCacheVersion(it) == requestVersion && requestVersion != "-1") {
                    callback(true)
                } else {
                    callback(fileDownloadType == 1)
                }
            }

        }
    }

    /**
     * Counts every entry, directories included, and recurses into subfolders; a directory whose
     * listFiles returns null adds only itself.
     */
    private fun countFiles(fileList: Array<File>): Int {
        var fileCount = 0
        if (fileList.isNotEmpty()) {
            for (file in fileList) {
                fileCount++
                if (file.isDirectory) {
                    fileCount += file.listFiles()?.let { countFiles(it) } ?: 0
                }
            }
        }
        return fileCount
    }

    /**
     * The root folder itself is subtracted. A folder holding a.html and sub/b.js gives 1 (root) +
     * a.html + sub + b.js = 4, minus 1 = 3; a null or missing path gives 0.
     */
    private fun countLocalFiles(localVersion: String): Int {
        val countFiles = StoragePathManager.getInstance().getRefitLocalFile(localVersion)?.let {
            if (it.exists()) {
                return@let countFiles(arrayOf(it)) - 1
            } else {
                return@let 0
            }
        }
        return countFiles ?: 0
    }

    private fun decodeZipAsync(zipFile: File, info: LocalWebUpdateDTO) {
        //版本号即压缩包的MD5
        val md5 = info.version ?: ""
        // The version is compared case-insensitively with the zip's MD5, and the zip is unpacked
        // into the folder for that MD5. State 1 is set only after completeDownload has written the
        // new cached version.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            if (md5.equals(FileUtils.getFileMD5(zipFile), true)) {
                val path = StoragePathManager.getInstance().getRefitWebPath(md5)
                if (zipFile.unZip(path)) {
                    L.d(tag, "decodeZipAsync success")
                    completeDownload(info)
                    fileDownloadType = 1
                    // The success signal is posted on the main thread, while the failure signals
                    // below are sent from the IO thread.
                    withContext(Dispatchers.Main) {
                        fileDownloadListener?.invoke(
                            info.fileNum.toLong(),
                            info.fileNum.toLong()
                        )
                    }
                } else {
                    L.d(tag, "decodeZipAsync zipFile.delete()")
                    MotorLogManager.track(
                        "S_00000000000082",
                        Pair.create(
                            "msg",
                            "解压失败，当前版本：${info.version ?: initVersionStr()}"
                        )
                    )
                    // On either failure the zip is deleted and fileDownloadType is not changed
                    // here.
                    zipFile.delete()
                    //这里补发一条失败回调
                    fileDownloadListener?.invoke(2, 1)
                }
            } else {
                L.d(tag, "decodeZipAsync zipFile.delete()")
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create(
                        "msg",
                        "MD5校验失败，当前版本：${info.version ?: initVersionStr()}"
                    )
                )
                zipFile.delete()
                //这里补发一条失败回调
                fileDownloadListener?.invoke(2, 1)
            }
        }
    }



    /**
     * Starts the deletion in its own IO scope and returns at once.
     */
    internal fun deleteLocalByVersionAsync(version: String) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteOldVersion(version)
        }
    }


    private fun deleteOldVersion(version: String) {
        // runCatching keeps exceptions inside this method; isSuccess only tells whether an
        // exception was thrown, not what deleteFile returned.
        runCatching {
            L.d(tag, "start delete $version")
            StoragePathManager.getInstance().getRefitLocalFile(version)
                ?.let { return@let FileUtils.deleteFile(it) }
        }.also {
            L.d(tag, "deleteOldVersion success = ${it.isSuccess}")
        }
    }
}
