/*
 * Turns stored crash files into tracking events. reportAsync walks the files in order on the
 * calling thread and skips missing ones. uploadFile deletes blank files and hands the rest to
 * FileToAliServer, deleting the file if that yields null. Otherwise reportFile builds a JSON event
 * from the file's first two lines, the fields decoded from its name and device details, sends it
 * through AbTestManager and deletes the file.
 */
package mf.android.crashreport

import android.os.Build
import androidx.annotation.StringDef
import com.google.gson.JsonObject
import com.ralrarix.abtest.AbTestManager
import com.ralrarix.abtest.bean.TrackParams
import mf.android.crashreport.ali.FileToAliServer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.regex.Pattern

/**
 * Limits errorType parameters to the three codes below, checked by lint only since retention is
 * SOURCE.
 */
@StringDef(FileReport.ERROR, FileReport.BREAK_DOWN,FileReport.LAG)
@Retention(AnnotationRetention.SOURCE)
annotation class FileReportType

class FileReport(private val files: Array<File>) {
    companion object {
        const val ERROR = "3"
        const val BREAK_DOWN = "1"
        const val LAG = "2"
    }

    /**
     * Title is the text before the first colon, or a placeholder when there is none or it sits at
     * index 0; reason is the content up to the second newline, i.e. the first two lines, or all of
     * it when there are fewer. E.g. "E: boom\n at A\n at B\n" gives title "E" and reason "E:
     * boom\n at A".
     */
    private fun splitExceptionInfo(content: String): Pair<String, String> {
        val index = content.indexOf(":")
        val x = "未知错误"
        val title = if (index > 0) {
            content.take(index)
        } else x

        val regex = "\n"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(content)
        var i = 0
        while (matcher.find()) {
            if (++i == 2) {
                break
            }
        }
        // After the break the matcher still holds the second newline, so start() is its index.
        val reasonIndex = if (i == 2) matcher.start() else content.length
        val reason = if (content.length >= reasonIndex) (content.take(reasonIndex)) else x
        return Pair(title, reason)
    }

    private fun readFileContent(file: File): String {
        // Appends "\n" after every line, so the last line always ends with one and an empty file
        // yields ""; use closes both readers.
        return FileReader(file).use { r ->
            BufferedReader(r).use { b ->
                StringBuilder().also { s ->
                    do {
                        val line = b.readLine() ?: break
                        s.append(line + "\n")
                    } while (true)
                }.toString()
            }
        }
    }

    private fun uploadFile(file: File, @FileReportType type: String) {
        if (!file.exists()) {
            return
        }
        val fileContent = readFileContent(file)
        if (fileContent.isBlank()) {
            file.delete()
            return
        }
        // A null result drops the file unreported; otherwise its url becomes the event's
        // originalFile.
        val fileResult = FileToAliServer(file).start()
        if (fileResult == null) {
            file.delete()
        } else {
            reportFile(file, fileContent, fileResult.url, type)
        }
    }

    private fun reportFile(file: File, fileContent: String, fileUrl: String?, @FileReportType type: String) {
        val splitInfo = splitExceptionInfo(fileContent)
        val decodeFile = FileNameHandler.decodeFileName(file.name)
        val eventContent = JsonObject().apply {
            addProperty("originalFile", fileUrl)
            addProperty("title", splitInfo.first)
            addProperty("reason", splitInfo.second)
            addProperty("occurTimeStamp", decodeFile.timeStamp)
            addProperty("version", decodeFile.version)
            addProperty("errorType", type)
            addProperty("frontStatus", decodeFile.appState)
            addProperty("useDuration", decodeFile.useTime)
            //系统版本
            addProperty("osVersion", "${Build.VERSION.SDK_INT}")
            //手机型号
            addProperty("mobileModel", "${Build.MANUFACTURER}:${Build.MODEL}" + "," + Build.VERSION.RELEASE)
        }
        val trackParams = TrackParams.Builder()
            .address("")
            .areacode("")
            .eventcontent(eventContent.toString())
            .lat("")
            .lon("")
            .net("").build()
        AbTestManager.getInstance().track("S_00000000000260", trackParams)
        // Deleted once track returns.
        file.delete()
    }

    fun reportAsync(@FileReportType errorType: String) {
        files.forEach {
            if (!it.exists()) {
                return@forEach
            }
            uploadFile(it, errorType)
        }
    }
}
