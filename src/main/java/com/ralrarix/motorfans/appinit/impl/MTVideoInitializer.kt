/*
 * Configures the video player module with one Config object: the app's base URL, a tracking hook
 * that forwards each event id and its name/value pairs unchanged to MotorLogManager, and the
 * build's debug flag.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import android.util.Pair
import com.ralrarix.motorfans.BuildConfig
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.mtvideo.Config
import com.ralrarix.mtvideo.MTVideoConfig
import com.zenderen.android.http.api.AppApi

/**
 * Gives the video player module the app's API address, its tracking and its debug switch.
 */
class MTVideoInitializer : InitializableModule {

    override fun initialize(application: Application?) {
        MTVideoConfig.config(object : Config() {
            // Read once, when the object is built, so the module keeps the address that held at
            // start-up.
            override val appBaseUrl: String? = AppApi.BASE_URL

            override fun handleTrackEvent(eventId: String, list: List<Pair<String, String>>) {
                MotorLogManager.track(eventId, list)
            }

            override fun getIsDebuggableMode(): Boolean = BuildConfig.DEBUG
        })
    }

    override fun moduleName(): String = "MTVideo"
}
