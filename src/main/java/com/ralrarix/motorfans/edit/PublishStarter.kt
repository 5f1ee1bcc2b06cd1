/*
 * Finds the current user's saved drafts and decides how a new publish begins. Drafts are
 * serialized objects in a directory named after the MD5 of the user's uid; each read lists that
 * directory, deserializes every file and keeps the DraftEntity objects whose type matches.
 * syncDraftsToDb copies those files into the draft database, and deleteDraft removes drafts, both
 * on the IO worker. The publish entry points send a logged-in user to onUseNew on the main thread
 * and send anyone else to login; showDialog asks on the main thread whether to resume a draft.
 */
package com.ralrarix.motorfans.edit

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.draft.MD5
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager

import java.io.File

/**
 *
 * Describe:发布入口
 */
object PublishStarter {

    /**
     * 检查动态草稿
     */
    fun getMotionDraft(): List<DraftEntity>? {
        // Drafts are matched on the exact values in the list against DraftEntity.type.
        return getDraftsByType(listOf(8))
    }

    /**
     * 检查图文草稿
     */
    fun getEssayDraft(): List<DraftEntity>? {
        // A draft of either listed type counts.
        return getDraftsByType(listOf(9, 12))
    }

    /**
     * 检查视频草稿
     */
    fun getVideoDraft(): List<DraftEntity>? {
        return getDraftsByType(listOf(13))
    }

    private fun getAllDraftDir(): List<File>? {
        // Keying the directory by the hash of the uid keeps each account's drafts apart.
        val md5 = MD5.encode(IUserInfoHolder.userInfo.uid.toString())
        // Gives null when the directory is missing, cannot be listed or is empty; subdirectories
        // are dropped, so a directory holding only folders gives an empty list rather than null.
        return StoragePathManager.getInstance().getDraftFile(md5)
            ?.takeIf { it.exists() }
            ?.listFiles()
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.isFile }
    }

    /**
     * 同步草稿
     */
    private fun syncDraftsToDb() {
        val files = getAllDraftDir()
        val drafts = DraftUtil.getAllDraftDBList()
        // Only a count mismatch triggers a resync. Equal counts skip it even if the contents
        // differ. Only a file read as a DraftEntity whose data is PublishParams is stored; others
        // are skipped. An empty title or type is stored as "".
        if (files != null && drafts.size != files.size) {
            files.forEach { file ->
                FileUtils.readObjectFromFile<Any>(file.absolutePath)
                    .let { it as? DraftEntity }?.apply {
                        (this.data as? PublishParams)?.let { d ->
                            DraftUtil.addDraftDB(
                                this.id, file.absolutePath,
                                if (TextUtils.isEmpty(d.title)) "" else d.title,
                                if (TextUtils.isEmpty(d.type)) "" else d.type,
                                GsonUtil.toJson(d.content),
                                d.punchPointId,
                                d.refitType,
                                d.refitId
                            )
                        }
                    }
            }

        }
    }

    /**
     * Returns nothing; it only starts the file-to-database sync on the IO worker.
     */
    fun getAllDraftList() {
        try {
            RxSchedulers.scheduleWorkerIo {
                // 先将本地缓存的草稿同步一下
                syncDraftsToDb()
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    private fun getDraftsByType(typeList: List<Int>): List<DraftEntity>? {
        // Files that read as null or as another type are dropped by filterIsInstance, so an
        // unreadable file does not stop the rest.
        return getAllDraftDir()?.map { file ->
            FileUtils.readObjectFromFile<Any?>(file.absolutePath)
        }?.filterIsInstance<DraftEntity>()?.filter {
            typeList.contains(it.type)
        }
    }

    /**
     * 删除指定草稿
     */
    fun deleteDraft(drafts: List<DraftEntity>) {
        // Each draft is handed to DraftUtil.deleteDraft in turn on the IO worker.
        RxSchedulers.scheduleWorkerIo {
            //先删除本地缓存
            deleteAllDrafts(drafts)
        }
    }

    private fun deleteAllDrafts(drafts: List<DraftEntity>) {
        drafts.forEach {
            DraftUtil.deleteDraft(it)
        }
    }

    /**
     * 在主线程提示是否继续编辑草稿
     */
    private fun showDialog(
        context: Context,
        drafts: List<DraftEntity>,
        callback: PublishDecideCallback
    ) {
        // Built inside a main-thread block so the dialog can be requested from a worker thread.
        RxSchedulers.scheduleMainThread {
            CommonDialog(
                context,
                "仍有未完成的发布，是否继续编辑上次内容",
                "否",
                "是",
                object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                        // Declining logs the event, deletes every draft passed in and then starts
                        // a fresh publish.
                        MotorLogManager.track("A_FB0178002527")
                        deleteDraft(drafts)
                        callback.onUseNew()
                    }
                },
                object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        MotorLogManager.track("A_FB0178002529")
                        // Accepting resumes only the first draft, and its position follows the
                        // directory listing order; with no drafts it falls back to a fresh
                        // publish.
                        if (drafts.isNotEmpty()) {
                            callback.onUseDraft(drafts[0])
                        } else {
                            callback.onUseNew()
                        }
                    }
                }).showDialog()
        }
    }

    private fun dispatchUseNewOnMain(callback: PublishDecideCallback) {
        RxSchedulers.scheduleMainThread { dispatchUseNew(callback) }
    }

    private fun dispatchUseNew(callback: PublishDecideCallback) {
        callback.onUseNew()
    }

    fun checkAndPublishMotion(context: Context, callback: PublishDecideCallback) {
        // A logged-in user always starts a new publish here, with no draft check; otherwise login
        // opens and the callback is never called.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            dispatchUseNewOnMain(callback)
        } else {
            Utility.startLogin(context)
        }
    }

    fun checkAndPublishVideo(context: Context, callback: PublishDecideCallback) {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            dispatchUseNewOnMain(callback)
        } else {
            Utility.startLogin(context)
        }
    }
}
