/*
 * Turns a throwable's stack trace into text and writes it to a new file inside the given
 * directory. The file is named by FileNameHandler.createFileName(). The callback is told whether
 * the file was newly created.
 */
package mf.android.crashreport

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter

object WriteFileUtils {


    fun writeFile(throwable: Throwable, fileName: String, createFileCallBack: CreateFileCallBack) {
        val info = StringWriter()
        val printWriter = PrintWriter(info)
        throwable.printStackTrace(printWriter)


        //保存完整的异常堆栈信息
        printWriter.flush()
        val result = info.toString()

        // Despite its name, fileName is the target directory.
        val path = "$fileName${File.separator}${FileNameHandler.createFileName()}"

        try {
            // createNewFile returns false if the file exists; FileOutputStream then overwrites it.
            val isCreate = File(path).createNewFile()
            FileOutputStream(path).use {
                it.write(result.toByteArray())
                it.flush()
            }

            // This is reached only when both steps succeed; on any exception the callback is never
            // called.
            createFileCallBack.onCreateFile(isCreate)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        printWriter.flush()
        info.flush()
        printWriter.close()
        info.close()
    }
}
