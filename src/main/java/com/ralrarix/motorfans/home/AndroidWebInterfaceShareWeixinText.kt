/*
 * Parses a share request JSON and shares its title as text when the type is weixin and the title
 * is not blank. A missing or different type shows the unsupported-type toast, and a missing or
 * blank title shows the invalid-token toast.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.CenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 解析 {"type":"weixin","title":"..."}，将口令分享到微信
 */
internal suspend fun AndroidWebInterface.shareWeixinText(jsonStr: String) {
    val shareData=JSONObject(jsonStr)
    if("weixin"!=shareData.optString("type")){
        CenterToast.showToast("不支持的分享类型")
        return
    }
    shareData.optString("title").takeIf {
        it.isNotBlank()
    }?.apply {
        withContext(Dispatchers.Main){
            // The share task runs on the main dispatcher.
            shareTextTask(this@apply)
        }
    }?:CenterToast.showToast("无效的口令")
}
