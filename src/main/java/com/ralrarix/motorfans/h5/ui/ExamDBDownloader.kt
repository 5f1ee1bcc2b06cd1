/*
 * Downloads a new exam database file from an upgrade dialog, checks its MD5, saves its version and
 * reports the outcome through a Boolean callback. showDialog shows the dialog, and the dialog's
 * update action runs startDownload. startDownload removes any stale file at the target path,
 * downloads into that path while driving the dialog's progress and error states, then passes the
 * file to checkSign. On a matching hash the version is saved, the old version's file is deleted
 * and completion is marked; on a mismatch the file is deleted. The completed flag stops a later
 * dialog dismissal from reporting failure after a success.
 */
package com.ralrarix.motorfans.h5.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.EXAM_DB_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * When oldVersion is blank (the default), deleteOldVersion deletes nothing.
 */
class ExamDBDownloader(private val oldVersion: String = "", private val callback: (Boolean) -> Unit) {
    private var completed = false

    private fun deleteOldVersion() {
        if (oldVersion.isNotBlank()) {
            val oldDBVersionFilePath = oldVersion.getVersionFilePath()
            if (oldDBVersionFilePath != null) {
                deleteFileAsync(oldDBVersionFilePath)
            }
        }
    }

    private fun markCompleted(dialog: ExamDbUpgradeDialog) {
        // 更新成功后回调 callback
        completed = true
        callback(true)
        dialog.setStateCompleted()
    }

    private fun startDownload(activity: AppCompatActivity,
                              dialog: ExamDbUpgradeDialog,
                              data: ExamDBUpdateDTO) {
        // If the new version maps to no file path, the dialog shows an error and the return leaves
        // startDownload before any download starts.
        val examDBVersionFilePath = data.currentVersion.getVersionFilePath()
                ?: run {
                    dialog.setStateError()
                    return
                }
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // ①. 如果某个版本不完整或者不正确，则删除该版本的DB文件重新下载
                if (examDBVersionFilePath.exists()) {
                    examDBVersionFilePath.delete()
                }
            }
            dialog.setStateUpdating()
            CommonUtil.download(data.dbUrl, object : AsyncFileResponseHandler(examDBVersionFilePath) {
                override fun onResponse(call: Call<ResponseBody>?, file: File?) {
                    if (file == null || !file.exists()) {
                        dialog.setStateError()
                    } else {
                        checkSign(activity, file, dialog, data)
                    }
                }

                override fun onFailure(statusCode: Int, call: Call<ResponseBody>?) {
                    dialog.setStateError()
                }

                override fun onProgress(call: Call<ResponseBody>?, current: Long, total: Long) {
                    // Converts bytes to a whole percent, for example current 512 of total 2048
                    // gives 0.25 * 100 = 25.
                    dialog.updateProgress((current * 1.0f / total * 100).toInt())
                }

                override fun onThrow(t: Throwable?) {
                    dialog.setStateError()
                }
            })
        }
    }

    private fun checkSign(activity: AppCompatActivity,
                          file: File,
                          dialog: ExamDbUpgradeDialog,
                          data: ExamDBUpdateDTO) {
        activity.lifecycleScope.launch {
            val hashCode = withContext(Dispatchers.IO) {
                // ②. 校验文件签名
                FileUtils.getFileMD5(file)
            }
            // ②. 校验文件签名
            if (hashCode == data.dbMd5) {
                // The old file's deletion and markCompleted run in the block passed to
                // dataStoreEdit, which is given the new version under EXAM_DB_VERSION.
                dataStoreEdit(activity, EXAM_DB_VERSION, data.currentVersion) {
                    // ③. 修改当前使用的DB对应的新版本
                    // ④. 更新成功后优先删除旧最新版本的DB(可以不删除？)
                    deleteOldVersion()
                    // 更新成功后回调 callback
                    markCompleted(dialog)
                }
            } else {
                // ②②. 校验失败，清空当前的版本的文件的内容
                deleteFileAsync(file)
                dialog.setStateError()
            }
        }
    }

    private fun deleteFileAsync(file: File) {
        // A fresh scope is used here instead of lifecycleScope, so this deletion is not cancelled
        // when the activity's lifecycle ends.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun showDialog(data: ExamDBUpdateDTO, activity: AppCompatActivity) {
        // showNow throws once the fragment manager has saved its state, so the dialog is shown
        // only for a live activity; otherwise nothing is shown and the callback is not invoked.
        if (!activity.isDestroyed && !activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
            val dialog = ExamDbUpgradeDialog(data, object : ExamClickAction {
                override fun destroy() {
                    // Failure is reported on dismissal only if markCompleted has not already
                    // reported success.
                    if (!completed) {
                        callback.invoke(false)
                    }
                }

                override fun update(dialog: ExamDbUpgradeDialog) {
                    startDownload(activity, dialog, data)
                }
            })
            dialog.showNow(activity.supportFragmentManager, null)
        }
    }

}
