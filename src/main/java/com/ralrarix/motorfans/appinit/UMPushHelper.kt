package com.ralrarix.motorfans.appinit

import android.app.Application
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.impl.UmAnalyticInitializer
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.umeng.commonsdk.UMConfigure

/**
 * The analytics/push SDK's full start, after its pre-start in [UmAnalyticInitializer.preInit] and
 * the user's privacy consent: same app key, channel and message secret.
 */
object UMPushHelper {

    fun initInProgress(application: Application) {
        UMConfigure.init(
            application,
            application.getString(R.string.umeng_app_key),
            IConfigsHolder.sConfigs.getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            UmAnalyticInitializer.MESSAGE_SECRET
        )
    }
}
