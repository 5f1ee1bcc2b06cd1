/*
 * Compares freshly fetched unread counts with the counts stored for the logged-in user, then saves
 * the new counts. If one kind went up, it shows a MessageTipView on the given activity. The single
 * shared instance holds at most one tip in tipView. The tip's onDismiss clears it, and
 * onStateChanged dismisses it on ON_STOP of any lifecycle the manager is added to.
 */
package com.ralrarix.motorfans.modules.home.message

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import org.litepal.LitePal

/**
 * Shows a tip when new private (1), system (2) or activity (3) messages arrived since the counts
 * last seen, which are kept per user in MessageRecordDB. One tip shows at a time; it goes when the
 * observed screen stops.
 */
class MessageTipManager private constructor() : LifecycleEventObserver {

    private var tipView: MessageTipView? = null

    fun updateCount(entity: MessageNewEntity?, activity: Activity) {
        if (entity == null || !IUserInfoHolder.userInfo.hasLogin()) {
            return
        }
        val uid = IUserInfoHolder.userInfo.uid.toString()
        val record = LitePal.where("uid = ?", uid).findFirst(MessageRecordDB::class.java)
        // Only the first kind that rose picks the tip, checked in order: private, system,
        // activity. For example, stored 2/0/0 and new 3/5/0 give 1. With no stored record there is
        // no tip.
        val type = when {
            record == null -> 0
            entity.cnt > record.cnt -> 1
            entity.systemCnt > record.systemCnt -> 2
            entity.actCnt > record.actCnt -> 3
            else -> 0
        }

        // The record is replaced even when no tip shows, so the next call compares against these
        // counts.
        LitePal.deleteAll(MessageRecordDB::class.java, "uid = ?", uid)
        MessageRecordDB(uid, entity.cnt, entity.systemCnt, entity.actCnt).save()

        if (type != 0 && tipView == null) {
            tipView = MessageTipView(activity, null, type).also {
                it.show(object : OnActionListener {
                    override fun onSingleTapConfirmed(view: MessageTipView) {
                    }

                    override fun onDismiss(view: MessageTipView) {
                        // Only the current tip clears the field, so a late dismiss from an older
                        // view keeps a newer tip.
                        if (tipView === view) tipView = null
                    }
                })
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            tipView?.dismiss()
            tipView = null
        }
    }

    companion object {
        private val instance = MessageTipManager()

        @JvmStatic
        fun getInstance(): MessageTipManager = instance
    }
}
