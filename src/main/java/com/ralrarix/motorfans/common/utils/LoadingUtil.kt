/*
 * Keeps at most one loading dialog per activity in a map keyed by the activity, so a second show
 * on the same screen reuses the dialog that is still showing instead of stacking another. Both
 * calls first resolve the given context to an activity; when none is found they return without
 * doing anything.
 */
package com.ralrarix.motorfans.common.utils

import android.app.Activity
import android.content.Context
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ApplicationContext
import java.util.WeakHashMap

/**
 * One loading dialog per screen: shown over the screen the context belongs to, and dismissed
 * again by the same context.
 */
object LoadingUtil {

    private val dialogs = WeakHashMap<Activity, LoadingProgressDialog>()

    @JvmStatic
    @JvmOverloads
    fun showLoadingView(context: Context?, tip: String = "加载中...", cancelable: Boolean = true) {
        val activity = ApplicationContext.getActivityContext(context) ?: return
        if (activity.isFinishing) return
        // Prunes entries for destroyed activities before a new entry is added.
        dialogs.keys.removeAll { it.isDestroyed }
        // A dialog that is no longer showing is replaced, so a new tip or cancelable value only
        // takes effect when a new dialog is built.
        val dialog = dialogs[activity]?.takeIf { it.isShowing } ?: LoadingProgressDialog(activity, tip, cancelable).also {
            dialogs[activity] = it
        }
        if (!dialog.isShowing) dialog.show()
    }

    @JvmStatic
    fun dismissLoadingDialog(context: Context?) {
        val activity = ApplicationContext.getActivityContext(context) ?: return
        val dialog = dialogs.remove(activity) ?: return
        // The entry is removed even when the dialog is not dismissed, so the next show builds a
        // fresh one.
        if (dialog.isShowing && !activity.isFinishing) dialog.dismiss()
    }
}
