/*
 * Sets up the media selector with a Config subclass. Most values are fixed when the object is
 * built, but isNightMode is a getter, so each read asks DayNightDao again and a theme switch takes
 * effect. Permission refusal times go to the app's data store under one of two keys chosen by
 * keyOf.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.BuildConfig
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.common.Config
import com.ralrarix.motorfans.common.MediaSelectorConfig
import com.ralrarix.motorfans.common.VideoSDKType
import com.ralrarix.motorfans.common.utils.ALBUM_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.TAKE_PHOTO_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.storage.StoragePathManager

/**
 * Configures the media selector with the app's name, theme, cache folder and permission memory:
 * a camera (code 0) or album/video (code 1) refusal is remembered, and within
 * [PermissionsTimeStampManager.PERMISSION_TIME_BUS] of it the selector sends the user to the
 * system settings instead of asking again.
 */
class MediaSelectorInitializer : InitializableModule {

    override fun initialize(application: Application?) {
        MediaSelectorConfig.config(object : Config() {
            override val appName: String = AppManager.getAppName()
            override val isDebuggable: Boolean = BuildConfig.DEBUG
            override val isNightMode: Boolean
                get() = DayNightDao.isNight()
            override val usedVideoSDKType: VideoSDKType = VideoSDKType.DEFAULT
            override val videoDurationForUserInfo: Int = 0

            override fun isGoToPermissionSettings(code: Int, callback: (ok: Boolean) -> Unit) {
                // The store answers through a callback. A missing key yields 0, which means no
                // refusal was recorded, so the answer is false and the selector asks again.
                // Example: with a refusal stored at time T and now at T+1000 ms, the answer is
                // true only if the window is longer than 1000 ms.
                MainApplication.getInstance().dataStoreGet(keyOf(code), 0L) { refusedAt: Long ->
                    callback(refusedAt > 0L &&
                            System.currentTimeMillis() - refusedAt < PermissionsTimeStampManager.PERMISSION_TIME_BUS)
                }
            }

            override fun handlePermissionRequestStateEvent(code: Int, showStateView: Boolean) {
                if (!showStateView) {
                    // A time is stored only when showStateView is false. It overwrites any earlier
                    // time, so the window restarts from the latest refusal.
                    MainApplication.getInstance().dataStoreEdit(keyOf(code), System.currentTimeMillis())
                }
            }
        }.apply {
            // Set through apply before the object is passed to config, so the selector has the
            // cache root from its first use.
            cachePath = StoragePathManager.getInstance().cacheRootPath
        })
    }

    /**
     * Code 0 maps to the photo key. Every other code, not only 1, shares the album key.
     */
    private fun keyOf(code: Int) = if (code == 0) TAKE_PHOTO_PERMISSIONS_TIMESTAMP else ALBUM_PERMISSIONS_TIMESTAMP

    override fun moduleName(): String = "MediaSelector"
}
