/*
 * Saves stack traces of caught exceptions passed to writeLog into a "catch" folder under the app's
 * files directory. After a write creates a new file, it submits every file in that folder with
 * type "3". Unlike the crash handler, it does not register itself anywhere. initHandler must be
 * called first; until then catchErrorPath is null and writeLog writes nothing.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
class MotorTryCatchErrorHandler private constructor() {

    companion object {

        @JvmStatic
        val instance: MotorTryCatchErrorHandler = MotorTryCatchErrorHandler()
    }

    private var catchErrorPath: String? = null
    private var catchDirectoryPath: String? = null

    private val logFile: Array<File>?
        get() = (catchErrorPath?.let { File(it) })?.listFiles()

    private fun initStorageFile(application: Application) {

        val cacheFile: File? =
            application.getExternalFilesDir(null) ?: application.filesDir

        cacheFile?.let { file ->
            val parentPath = (if (file.exists()) file else if (file.mkdirs()) file else null)

            parentPath?.let { parentPathFile ->
                setCatchDirectoryPath(parentPathFile.absolutePath)
            }

        }


    }

    /**
     * This submits every file in the folder, not just the one just written, and only when a device
     * id is set.
     */
    private fun reportLog() {

        // device id 체크
        if (Config.deviceId.isBlank()) return

        // 파일 유무 체크
        val logFiles = logFile?.run {
            if (isEmpty()) return@run null
            this
        }

        if (logFiles != null) {
            FileReport(logFiles).reportAsync("3")
        }

    }

    private fun setCatchDirectoryPath(path: String) {
        catchDirectoryPath = path

        val logDirectory = File("$catchDirectoryPath${File.separator}catch").run {
            if (exists() || mkdirs()) this else null
        }

        logDirectory?.let { file ->
            catchErrorPath = file.absolutePath
        }
    }

    /**
     * Storage setup runs on the caller's thread.
     */
    fun initHandler() {
        initStorageFile(MotorBaseCrashHandler.getInstance().application)
    }

    fun writeLog(e: Throwable) {
        // Each call gets its own scope and Job, so calls run independently and nothing waits for
        // them.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // The callback runs synchronously inside writeFile, so isCreate is already set when it
            // is checked below.
            var isCreate = false
            catchErrorPath?.let {
                WriteFileUtils.writeFile(e, it, object : CreateFileCallBack {
                    override fun onCreateFile(create: Boolean) {
                        isCreate = create
                    }
                })
            }

            // isCreate stays false if writing threw, or if a file with the same name already
            // existed and was overwritten.
            if (isCreate) {
                reportLog()
            }
        }
    }


}
