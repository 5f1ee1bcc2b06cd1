package com.ralrarix.motorfans.h5.ui

import android.content.Context
import com.ralrarix.motorfans.h5.local.ExamLocalManager

/**
 * Opens the local web pages in LocalWebActivity.
 */
object LocalWebStarter {

    /**
     * A local page given by its url.
     */
    @JvmStatic
    fun startNormal(context: Context, url: String) {
        LocalWebActivity.newInstance(context, url)
    }

    /**
     * The driving licence exam; with no path, LocalWebActivity resolves the exam page of the
     * current exam version.
     */
    @JvmStatic
    fun startDriveExam(context: Context) {
        LocalWebActivity.newInstance(context, "")
    }

    /**
     * The home page of the local driving test pages, once their path is known.
     */
    @JvmStatic
    fun startDriveTest(context: Context) {
        ExamLocalManager.SingleHolder.instance.getLocalDrivingTestPrePath {
            LocalWebActivity.newInstance(context, "${it}index.html")
        }
    }
}
