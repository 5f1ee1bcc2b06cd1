package com.ralrarix.motorfans.appinit.impl

import android.app.Activity
import android.app.Application
import android.graphics.Point
import android.util.Pair
import com.calverex.covercreated.Config
import com.calverex.covercreated.CoverCreatedConfig
import com.ralrarix.motorfans.BuildConfig
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File

/**
 * Configures the video cover editor: its files go to the app cache under "cover/", a picture is
 * picked (and cut to the video's size) with the app's media selector, and its events go to the app's tracking.
 */
class CoverCreatedInitializer : InitializableModule {

    override fun initialize(application: Application?) {
        CoverCreatedConfig.config(object : Config() {
            override fun obtainCacheFile(fileName: String): File? =
                StoragePathManager.getInstance().getCacheFile(COVER_DIR + File.separator + fileName)

            override fun handleSelectMediaEvent(activity: Activity, requestCode: Int, size: Point) {
                SelectMediaActivity.newInstanceForClip(activity, requestCode, size)
            }

            override fun clearCache() {
                StoragePathManager.getInstance().getCacheFile(COVER_DIR)?.listFiles()?.forEach { it.delete() }
            }

            override fun isDebuggable(): Boolean = BuildConfig.DEBUG

            override fun handleTrack82Event(name: String, value: String) {
                MotorLogManager.track("S_00000000000082", Pair.create(name, value))
            }
        })
    }

    override fun moduleName(): String = "CoverCreated"

    private companion object {
        const val COVER_DIR = "cover"
    }
}
