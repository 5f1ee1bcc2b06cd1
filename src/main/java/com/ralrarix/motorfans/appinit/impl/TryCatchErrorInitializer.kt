/*
 * Fills a CrashConfig with device id, version name, channel, user id and an STS URL. It then
 * starts the crash handler with that config and the shared Retrofit client.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.zenderen.android.http.RetrofitClient
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.milero.log.util.MemoryUtil
import mf.android.crashreport.CrashConfig
import mf.android.crashreport.MotorBaseCrashHandler

class TryCatchErrorInitializer:InitializableModule{

    override fun initialize(application: Application) {
        val mConfig = CrashConfig()
        mConfig.deviceId = MemoryUtil.getDeviceId(application) //设备id
        // A name like "X_debug" is reported as "X", so debug and release builds share one version
        // label.
        mConfig.version = Utility.getVersionName().replace("_debug", "") //版本名称
        mConfig.channel = IConfigsHolder.sConfigs.channel //渠道名称
        mConfig.uid = "${IUserInfoHolder.userInfo.uid}"
        mConfig.stsUrl = "https://api.apptwo.example/pirate/media/aliyun/v4/sts"
        // The config values are captured when this runs.
        MotorBaseCrashHandler.getInstance().initHandler(application, mConfig, RetrofitClient.getClient())
    }

    override fun moduleName(): String {
        return "异常捕获"
    }
}
