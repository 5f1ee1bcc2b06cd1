/*
 * Installs its single instance as the process-wide default uncaught-exception handler when it is
 * created. On each crash it writes the stack trace into a "crash" folder under the app's files
 * directory, then passes the exception on to the handler that was installed before.
 * initHandlerInIO must run first to resolve that folder. It also submits any files already there
 * with type "1", off the main thread, once a device id is set.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Keep
class MotorCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        @JvmStatic
        val instance: MotorCrashHandler = MotorCrashHandler()
    }

    /**
     * This initializer runs before the init block, so it captures the previous handler, not this
     * one.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    private var logErrorPath: String? = null
    private var logDirectoryPath: String? = null

    /**
     * This is re-read on each access; listFiles gives null when the path is not a readable
     * directory.
     */
    private val logFile: Array<File>?
        get() = (logErrorPath?.let { File(it) })?.listFiles()

    init {
        // 기본 예외 핸들러로 등록
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun initStorageFile(application: Application) {
        // getExternalFilesDir can return null when shared storage is unavailable, so the internal
        // files directory is used instead.
        val cacheFile: File? =
            application.getExternalFilesDir(null) ?: application.filesDir

        cacheFile?.let { file ->
            val parentPath = (if (file.exists()) file else if (file.mkdirs()) file else null)

            parentPath?.let { parentPathFile ->
                setLogDirectoryPath(parentPathFile.absolutePath)
            }

        }


    }

    private fun reportLog(type: String) {

        // device id 체크
        if (Config.deviceId.isBlank()) return

        // 파일 유무 체크
        val logFiles = logFile?.run {
            // An empty folder becomes null, so reportLog submits nothing.
            if (isEmpty()) return@run null
            this
        }

        if (logFiles != null) {
            FileReport(logFiles).reportAsync(type)
        }

    }

    private fun setLogDirectoryPath(path: String) {
        logDirectoryPath = path

        // For example, ".../files" becomes ".../files/crash".
        val logDirectory = File("$logDirectoryPath${File.separator}crash").run {
            if (exists() || mkdirs()) this else null
        }

        // If the folder cannot be created, logErrorPath stays null and all writing and reporting
        // is skipped.
        logDirectory?.let { file ->
            logErrorPath = file.absolutePath
        }
    }


    fun initHandlerInIO() {

        // Nothing waits for this job, so a crash before it finishes finds logErrorPath null and
        // writes no file.
        CoroutineScope(Dispatchers.IO).launch {
            initStorageFile(MotorBaseCrashHandler.getInstance().application)
            reportLog("1")
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Blocking the crashing thread until the write finishes puts the file on disk before the
        // previous handler runs.
        runBlocking(Dispatchers.IO) {
            logErrorPath?.let {
                WriteFileUtils.writeFile(e, it, object : CreateFileCallBack {
                    override fun onCreateFile(isCreate: Boolean) {

                    }
                })
            }

        }

        // If no handler existed before, nothing further happens here.
        defaultHandler?.uncaughtException(t, e)
    }
}
