/*
 * Process-wide holder for the host's Config. Every getter falls back to built-in defaults or null
 * when no Config is set. config() should run before the cover screen opens, so its key, icons and
 * picker hook apply.
 */
package com.calverex.covercreated

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**服务配置单例类*/
object CoverCreatedConfig {
    var configLoc: Config? = null

    /**配置单例类*/
    fun config(config: Config) {
        configLoc = config
        // Clearing runs on an IO coroutine, so config() returns before the cache is emptied.
        CoroutineScope(Dispatchers.IO).launch {
            configLoc?.clearCache()
        }
    }

    fun isDebuggable(): Boolean {
        return configLoc?.isDebuggable() ?: false
    }

    /**获取选择[Media]返回结果的key
     * @return     返回结果的key*/
    fun obtainKeySelectedMediaResult(): String {
        // Must match the key the host picker writes, or its replies read as false or missing.
        return configLoc?.KEY_SELECTED_MEDIA_RESULT ?: "d"
    }

    /**获取返回按钮资源id*/
    fun obtainBackIconResId() = configLoc?.ID_RES_BACK_ICON ?: R.drawable.ic_back_fff

    /**获取提交按钮背景资源id*/
    fun obtainSubmitBgResId() = configLoc?.ID_RES_SUBMIT_BG ?: R.drawable.bg_f59a23_radius_4

    /**获取保存的缓存文件*/
    fun obtainCacheFile(fileName: String): File? {
        return configLoc?.obtainCacheFile(fileName)
    }

}
