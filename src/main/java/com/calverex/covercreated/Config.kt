/*
 * Abstract hooks the host app subclasses: it supplies cache files, opens the media picker, clears
 * the cache, reports the debug flag and tracks events, while three mutable fields hold overridable
 * defaults.
 */
package com.calverex.covercreated

import android.app.Activity
import android.graphics.Point
import java.io.File

abstract class Config {

    /**选择[Media]返回结果的键值*/
    var KEY_SELECTED_MEDIA_RESULT = "d"

    /**保存的缓存文件*/
    abstract fun obtainCacheFile(fileName: String): File?
    /**当要跳转到选择媒体时调用*/
    abstract fun handleSelectMediaEvent(activity: Activity, requestCode: Int, size: Point)
    /**清除缓存*/
    abstract fun clearCache()
    /**调试开关*/
    abstract fun isDebuggable(): Boolean
    /**设置返回按钮资源id*/
    var ID_RES_BACK_ICON = R.drawable.ic_back_fff
    /**设置提交按钮背景资源id*/
    var ID_RES_SUBMIT_BG = R.drawable.bg_f59a23_radius_4
    /**上报封面页面事件*/
    abstract fun handleTrack82Event(name: String, value: String)
}
