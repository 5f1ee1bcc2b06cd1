/*
 * Configures and starts the ad SDK with every listed data-collection option turned off. The device
 * id is passed as custom data only when it is not a fake one. After init, the stored personal
 * setting is read, with true as the default, and the global dialog manager is initialized.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.business.ad.manager.GlobalWHDialogManager
import com.ralrarix.motorfans.common.utils.KEY_YI_FAN_PERSONAL
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.milero.log.util.MemoryUtil
import com.pribefen.android.YFAdsConfig
import com.pribefen.android.YFAdsManager

//宜梵广告
class YiFanInitializer : InitializableModule {
    override fun moduleName(): String {
        return "yi-fan-ad"
    }

    override fun initialize(application: Application?) {
        //自定义数据
        val customDefine: MutableMap<String, Any> = HashMap()
        // Read before the null check below, so this call can receive a null application.
        val deviceId = MemoryUtil.getDeviceId(application)
        if (!MemoryUtil.isFakeDeviceId()) {
            //非伪造的设备号才传入
            customDefine["C5"] = deviceId
        }

        application?.apply {
            val ylhConfig = YFAdsConfig.YFAdsConfigBuilder("YOUR_YFADS_APP_ID")
                .setCanUseLocation(false) // 是否允许sdk收集地理信息位置信息
                .setCanUsePhoneState(false) // 是否允许sdk收集设备标识信息
                .setCanUseWifiState(false) // 是否允许sdk收集WiFi状态信息
                .setCanUseWriteExternal(false) // 是否允许sdk收集外部存储数据
                .setCanUseAndroidId(false) // 是否允许sdk收集AndroidId
            // With a fake device id the map stays empty, and no custom data is set on the config.
            if (customDefine.isNotEmpty()) {
                ylhConfig.setCustomDefine(customDefine)
            }
            //初始化
            YFAdsManager.getInstance().init(this, ylhConfig.builder())

            //如果当前获取不到personal 的值，则使用true
            dataStoreGet(this, KEY_YI_FAN_PERSONAL, true) { }
            // Called after the ad SDK's init, inside the same non-null application block.
            GlobalWHDialogManager.SingleHolder.mInstance.init();
        }
    }
}
