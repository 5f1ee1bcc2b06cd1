/*
 * Exposes an exam question bank and a small key-value store to a web page through
 * JavaScript-callable methods, and sends results back by evaluating bridge callbacks on the
 * hosting activity when it implements LocalWebInterface. The stored exam version, set by
 * loadExamVersion, picks the local SQLite file. getQuestions reads every row from that file and
 * remembers its path, and getDrivingTestImage later reuses the path to look up one picture.
 * hasNewQuestions asks the server for newer data, updateQuestions runs the download dialog, and a
 * finished download reloads the version before the page is told. Lifecycle events forward pause
 * and resume to the page and dispose pending requests on destroy.
 */
package com.ralrarix.motorfans.h5.bridge

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.NetworkManager
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.EXAM_DB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO
import com.ralrarix.motorfans.h5.ui.ExamDBDownloader
import com.ralrarix.motorfans.h5.ui.LocalWebInterface
import com.ralrarix.motorfans.h5.ui.getVersionFilePath
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

@Keep
/**
 * 考试考过JS 交互功能类
 */
class LocalWebBride(val activity: AppCompatActivity, webBase: WebBaseInterface) : AndroidWebInterface(activity, webBase) {

    /**
     * Serves both as the log tag and as the directory name under which every getStore/setStore key
     * is stored.
     */
    override val tag = "LocalWebBride"

    /** 考试数据库版本 */
    private var dbVersion: String = ""

    /** 考试数据库文件本地存储路径 */
    private var dbPath: String? = null

    /**
     * Created on the first addDispose and emptied on ON_DESTROY; only requestUpdate adds to it.
     */
    private var disposeList: MutableList<Disposable>? = null

    private fun addDispose(disposable: Disposable) {
        // While the list is still null the safe call yields null, so the let branch creates the
        // list and adds the first disposable.
        disposeList?.add(disposable) ?: let {
            disposeList = mutableListOf()
            disposeList?.add(disposable)
        }
    }

    // 监听 页面 resume/pause 事件
    private var watchResumeAndPause: Boolean = false

    /**
     * Returns "[]" when no version is loaded. Otherwise it opens that version's database
     * read-only, turns each row of question_simple into a JSON object keyed by column name, and
     * returns the array as text. An open or query failure is logged, and the rows collected so far
     * are still returned.
     */
    private fun driveDataBaseQueryAllQuestions(): String {
        L.d(tag, "driveDataBaseQueryAllQuestions version = $dbVersion")

        val allQuestions = JSONArray()
        if (dbVersion.isBlank()) {
            return allQuestions.toString()
        }
        // Plain let (not ?.let) runs even when the file is missing, so dbPath becomes null in that
        // case and getDrivingTestImage does nothing until a later call finds the file.
        dbVersion.getVersionFilePath()?.takeIf {
            it.exists()
        }?.absolutePath.let {
            dbPath = it
        }
        L.d(tag, "driveDataBaseQueryAllQuestions path = $dbPath")

        dbPath?.takeIf {
            it.isNotEmpty()
        }?.let {
            kotlin.run {
                var cursor: Cursor? = null
                var db: SQLiteDatabase? = null
                try {
                    db = SQLiteDatabase.openDatabase(it, null, SQLiteDatabase.OPEN_READONLY)
                    // Selects every column and row with no filter or ordering, so row order is
                    // whatever SQLite returns.
                    cursor = db?.query("question_simple", arrayOf("*"), null, null, null, null, null)
                    cursor?.let {
                        val columns = it.columnNames
                        while (it.moveToNext()) {
                            val record = JSONObject()

                            for (column in columns) {
                                val columnIndex = it.getColumnIndex(column)
                                if (columnIndex > -1) {
                                    // Each value is converted by its stored SQLite type, so the
                                    // same column may yield a number in one row and a string in
                                    // another.
                                    when (it.getType(columnIndex)) {
                                        Cursor.FIELD_TYPE_NULL -> record.put(column, null)
                                        Cursor.FIELD_TYPE_INTEGER -> record.put(column, if (it.isNull(columnIndex)) null else it.getInt(columnIndex))
                                        Cursor.FIELD_TYPE_FLOAT -> record.put(column, if (it.isNull(columnIndex)) null else it.getFloat(columnIndex))
                                        // 图片列只告诉页面是否有图: "1" 有, "0" 无
                                        Cursor.FIELD_TYPE_STRING -> record.put(column, (if (it.isNull(columnIndex)) null else it.getString(columnIndex)).let { str ->
                                            if (column == "pic") {
                                                // For the pic column the page receives only a flag:
                                                // a null or blank value becomes "0" and anything
                                                // else becomes "1". The picture itself is fetched
                                                // later through getDrivingTestImage.
                                                if (str.isNullOrBlank()) "0" else "1"
                                            } else {
                                                str
                                            }
                                        })
                                        Cursor.FIELD_TYPE_BLOB -> record.put(column, if (it.isNull(columnIndex)) null else it.getBlob(columnIndex))
                                    }
                                }
                            }

                            allQuestions.put(record)
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged; the page still receives a valid JSON array.
                    L.e(e)
                } finally {
                    // Closed in finally so the cursor and the database handle are released on both
                    // success and failure.
                    cursor?.close()
                    db?.close()
                }
            }
        }
        return allQuestions.toString()
    }

    /**
     * Hands an image string back to the page by calling the bridge callback whose name embeds the
     * question id; for example, id "12" calls bridge.getDrivingTestImage12Callback. An empty image
     * is also tracked as an event.
     */
    private fun callbackDrivingTestImage(id: String, image: String) {
        if (image.isEmpty()) {
            MotorLogManager.track("S_00000000000082", Pair("apptype", "-1000"), Pair("msg", "id = $id"))
        }
        // JavascriptInterface calls arrive on a WebView background thread, while
        // evaluateJavascript must run on the UI thread, hence the hop.
        activity.runOnUiThread {
            if (activity is LocalWebInterface) {
                (activity as LocalWebInterface).evaluateJavascript("javascript:bridge[`getDrivingTestImage${id}Callback`]('${image}')")
            }
        }
    }

    /**
     * Builds the relative data path; for example, key "notes" becomes "LocalWebBride/notes" with
     * the platform separator.
     */
    private fun getStorageFilePath(key: String): String {
        return "$tag${File.separator}$key"
    }

    /**
     * Returns null for any key whose canonical form leaves the tag directory, and callers skip
     * such keys. Otherwise it returns the file that StoragePathManager gives for that key.
     */
    private fun getStorageFile(key: String): File? {
        // The fixed root "/LocalWebBride" is used only to normalise the key; the real file
        // location comes from StoragePathManager. For example, "a/../b" resolves to
        // "/LocalWebBride/b" and passes, while "../x" resolves to "/x" and is rejected.
        val base = File(File.separator, tag).canonicalFile
        val target = File(base, key).canonicalFile
        // Requiring a separator after the base also rejects a key that resolves to the base
        // directory itself.
        if (!target.path.startsWith(base.path + File.separator)) {
            return null
        }
        return StoragePathManager.getInstance().getDataFile(getStorageFilePath(key))
    }

    /**
     * On pause the page is told about a back action before the superclass handles the event. Pause
     * and resume are then reported through watchInOutCallback, but only while watchInOut has
     * turned watching on.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_PAUSE) {
            if (activity is LocalWebInterface) {
                (activity as LocalWebInterface).evaluateJavascript("javascript:bridge.onBackActionCallback()")
            }
        }
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                if (watchResumeAndPause) {
                    if (activity is LocalWebInterface) {
                        (activity as LocalWebInterface).evaluateJavascript("javascript:bridge.watchInOutCallback('0')")
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (watchResumeAndPause) {
                    if (activity is LocalWebInterface) {
                        (activity as LocalWebInterface).evaluateJavascript("javascript:bridge.watchInOutCallback('1')")
                    }
                }
            }
            // Disposes every still-running update request so its callback cannot reach the page
            // after the activity is destroyed.
            Lifecycle.Event.ON_DESTROY -> {
                disposeList?.forEach {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                // Cleared rather than set to null, so a later addDispose reuses the same list.
                disposeList?.clear()
            }
            else -> {
            }
        }
    }

    /**
     * 页面需要获取题目数据
     * @return 题目数据 JSON 数组
     */
    @JavascriptInterface
    fun getQuestions(): String {
        // Reads the database on the calling thread and also refreshes dbPath for
        // getDrivingTestImage, except when no version is loaded.
        L.d(tag, "===== getQuestions")
        return driveDataBaseQueryAllQuestions()
    }

    /**
     * webview 点击返回按钮, apk 点击可以响应处理
     */
    @JavascriptInterface
    fun onBackAction(data: String?) {

    }

    /**
     * 页面拉取本地存储数据
     * @param key 本地存储数据的key列表(JSON数组)
     */
    @JavascriptInterface
    fun getStore(key: String?): String {
        // Takes a JSON array of keys such as ["a","b"] and returns an object that maps each key
        // with a non-blank file to its parsed content. Missing, rejected or empty keys are left
        // out.
        L.d(tag, "getStore : $key")
        val storeData = JSONObject()
        if (!key.isNullOrBlank()) {
            try {
                JSONArray(key).let {
                    for (i in 0 until it.length()) {
                        val storageKey = it.getString(i)
                        getStorageFile(storageKey).let {
                            if (it != null) {
                                val readStringDirectly = FileUtils.readStringDirectly(it)
                                if (!readStringDirectly.isNullOrBlank()) {
                                    // Content starting with "[" is parsed as an array and anything
                                    // else as an object.
                                    val readValue: Any = if (readStringDirectly.startsWith("[")) {
                                        JSONArray(readStringDirectly)
                                    } else {
                                        JSONObject(readStringDirectly)
                                    }
                                    storeData.put(storageKey, readValue)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse error in any key ends the loop, so the returned object holds only the
                // keys read before it.
                L.e(e)
            }
        }
        L.d(tag, "getStore back = $storeData")
        return storeData.toString()
    }

    /**
     * 页面设置本地存储一组用户数据
     * @param key {key:val,..}
     */
    @JavascriptInterface
    fun setStore(key: String?) {
        // Takes a JSON object and writes each member's value as text to its own file, replacing
        // any earlier content; keys rejected by getStorageFile are skipped.
        L.d(tag, "setStore : $key")
        if (!key.isNullOrBlank()) {
            try {
                JSONObject(key).let { json ->
                    val keys = json.keys()
                    while (keys.hasNext()) {
                        val storageKey = keys.next()
                        getStorageFile(storageKey).let {
                            if (it != null) {
                                // optString turns nested objects and arrays into their JSON text,
                                // which getStore later parses back.
                                val storageData = json.optString(storageKey) ?: ""
                                FileUtils.writeStringDirectly(it, storageData, false)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Invalid JSON is only logged, and members written before an error stay written.
                L.e(e)
            }
        }
    }

    /**
     * 网页 点击下载 图片按钮 进行 图片下载操作
     * @param id: 题目id
     */
    @JavascriptInterface
    fun getDrivingTestImage(id: String?) {
        // Depends on an earlier getQuestions call, since dbPath is set only there; without it
        // nothing happens.
        L.d(tag, "getDrivingTestImage id = $id")
        if (id.isNullOrEmpty()) {
            return
        }

        dbPath?.takeIf {
            it.isNotEmpty()
        }?.let {
            kotlin.run {
                var cursor: Cursor? = null
                var db: SQLiteDatabase? = null
                try {
                    db = SQLiteDatabase.openDatabase(it, null, SQLiteDatabase.OPEN_READONLY)
                    // Looks up the raw pic value of one question by _id, and the limit "1" means
                    // at most one row is read.
                    cursor = db?.query("question_simple", arrayOf("pic"), "_id = ?", arrayOf(id), null, null, null, "1")
                    cursor?.let {
                        while (it.moveToNext()) {
                            val columnIndex = it.getColumnIndex("pic")
                            val str = if (it.isNull(columnIndex)) null else it.getString(columnIndex)
                            // A missing or empty picture produces no callback at all, so the page
                            // receives no reply for that id.
                            if (!str.isNullOrEmpty()) {
                                callbackDrivingTestImage(id, str)
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                } finally {
                    cursor?.close()
                    db?.close()
                }
            }
        }
    }

    /**
     * api 是否有网
     * @return 1:有网,0:无网络
     */
    @JavascriptInterface
    fun hasNetwork(): String {
        val result = if (NetworkManager.getInstance().isNetConnected()) {
            "1"
        } else {
            "0"
        }
        L.d(tag, "hasNetwork result = $result")
        return result
    }

    /**
     * 页面需要获取是否需要更新题库
     */
    @JavascriptInterface
    fun hasNewQuestions() {
        L.d(tag, "===== hasNewQuestions")

        // The local version is sent only when its database file exists. Otherwise an empty version
        // is sent, so any usable server reply counts as new.
        if (!dbVersion.isBlank()) {
            val versionFilePath = dbVersion.getVersionFilePath()
            if (null != versionFilePath && versionFilePath.exists()) {
                requestUpdate(dbVersion, activity)
                return
            }

        }
        requestUpdate("", activity)
    }

    /**
     * 页面更新题库
     * @param data 题库更新信息(JSON)
     */
    @JavascriptInterface
    fun updateQuestions(data: String?) {
        L.d(tag, "===== updateQuestions")

        try {
            // Malformed data or any thrown error is swallowed, and an unusable DTO shows nothing,
            // so in either case the page gets no callback.
            GsonUtil.fromJson(data, ExamDBUpdateDTO::class.java)?.let {
                if (it.isUseful()) {
                    showExamUpdateDialog(it)
                }
            }
        } catch (e: Throwable) {

        }
    }


    /**
     * Reads the stored exam version and passes it, with the server data, to the download dialog.
     * When the download finishes, it tells the page through updateQuestionsCallback, with
     * updateOver 1 on success and 0 otherwise.
     */
    private fun showExamUpdateDialog(data: ExamDBUpdateDTO) {
        dataStoreGet(activity, EXAM_DB_VERSION, "") { version ->
            ExamDBDownloader(version, callback = {
                val json = JSONObject().apply {
                    put("updateOver", if (it) 1 else 0)
                }
                if (it) {
                    // On success dbVersion is reloaded from storage before the page is notified,
                    // so a getQuestions made in response reads the new database.
                    loadExamVersion {
                        notifyExamDownLoad(json.toString())
                    }
                } else {
                    notifyExamDownLoad(json.toString())
                }
            }).showDialog(data, activity)
        }
    }

    /**
     * Asks the server about the given version off the main thread and replies to the page through
     * hasNewQuestionsCallback.
     */
    private fun requestUpdate(version: String, hostActivity: AppCompatActivity) {
        val disposable = Factory.api.getExamDBInfo(version)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ExamDBUpdateDTO>() {
                    override fun onSuccess(data: ExamDBUpdateDTO?) {
                        var updateSuccess = JSONObject()
                        // Reports hasNew 1 only for a usable reply whose currentVersion differs
                        // from the version sent; for example, sending "3" and receiving
                        // currentVersion "3" yields hasNew 0.
                        if (data != null && data.isUseful() && data.currentVersion != version) {
                            updateSuccess.put("hasNew", 1)
                            // The reply is serialised with Gson and given code 0 before being
                            // nested as questionsData.
                            JSONObject(GsonUtil.toJson(data)).apply {
                                put("code", 0)
                            }.let {
                                updateSuccess.put("questionsData", it)
                            }
                        } else {
                            updateSuccess.put("hasNew", 0)
                        }

                        L.d(tag, "===== hasNewQuestionsCallback $updateSuccess")
                        // The callback goes to the activity passed in, which at both call sites is
                        // the bridge's own activity.
                        if (hostActivity is LocalWebInterface) {
                            (hostActivity as LocalWebInterface).evaluateJavascript("javascript:bridge.hasNewQuestionsCallback('${updateSuccess}')")
                        }

                    }

                    override fun needInterceptFailureMsg(type: Int): Boolean {
                        return true
                    }
                })

        // Tracked so that ON_DESTROY can dispose the request.
        addDispose(disposable)
    }

    /**
     * Sends the download result JSON, for example {"updateOver":1}, to
     * bridge.updateQuestionsCallback.
     */
    private fun notifyExamDownLoad(data: String) {
        L.d(tag, "===== updateQuestionsCallback $data")
        if (activity is LocalWebInterface) {
            (activity as LocalWebInterface).evaluateJavascript("javascript:bridge.updateQuestionsCallback('${data}')")
        }
    }

    /** Apk 页面 是否处于展示态 */
    @JavascriptInterface
    override fun watchInOut(watch: String?) {
        L.d(tag, "watchInOut : $watch")
        // Only the integer 1 turns watching on: "1" gives true, while "0", "2", "yes" or null give
        // false.
        watchResumeAndPause = (watch?.toIntOrNull() ?: 0) == 1

    }

    /**
     * Loads the stored exam version into dbVersion and then runs complete. This must finish before
     * getQuestions or hasNewQuestions can use the local database, since both treat a blank version
     * as none.
     */
    fun loadExamVersion(complete: (() -> Unit)) {
        dataStoreGet(activity, EXAM_DB_VERSION, "") { version ->
            dbVersion = version
            complete.invoke()
        }
    }
}
