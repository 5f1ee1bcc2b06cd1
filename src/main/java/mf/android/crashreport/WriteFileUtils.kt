package mf.android.crashreport

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter

object WriteFileUtils {


    /**
     * fileName is a directory, and the file inside it is named by FileNameHandler.
     */
    fun writeFile(throwable: Throwable, fileName: String, createFileCallBack: CreateFileCallBack) {
        val info = StringWriter()
        val printWriter = PrintWriter(info)
        throwable.printStackTrace(printWriter)
        var cause = throwable.cause

        // 循环着把所有的异常信息写入StringBuilder
        val stringBuilder = StringBuilder()
        stringBuilder.append(throwable.toString()).append("\n")
        // Cause frames come before the throwable's own frames and carry no cause header. For
        // example, A caused by B caused by C gives A's toString, B's frames, C's frames, then A's
        // frames.
        while (cause != null) {
            for (element in cause.stackTrace) {
                stringBuilder.append(element.toString()).append("\n")
            }
            cause = cause.cause
        }

        for (element in throwable.stackTrace) {
            stringBuilder.append(element.toString()).append("\n")
        }


        //将StringBuilder的值保存起来
        val result = stringBuilder.toString()

        val path = "$fileName${File.separator}${FileNameHandler.createFileName()}"

        try {
            // This is false when the file already exists, and the stream below still overwrites
            // it.
            val isCreate = File(path).createNewFile()
            FileOutputStream(path).use {
                it.write(result.toByteArray())
                it.flush()
            }

            createFileCallBack.onCreateFile(isCreate)

        } catch (e: Exception) {
            // On failure the callback is never called.
            e.printStackTrace()
        }

        printWriter.flush()
        info.flush()
        printWriter.close()
        info.close()
    }
}
