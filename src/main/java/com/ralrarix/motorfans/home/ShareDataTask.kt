/*
 * Parses share settings sent as JSON from the page and switches the share button to match. When
 * "show" is true, any stored share data is cleared, the new JSON is saved and the button is shown.
 * Otherwise the stored data is cleared and the button is hidden.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import org.json.JSONException
import org.json.JSONObject

internal fun AndroidWebInterface.shareDataTask(data: String){
    try {
        val jsonObject = JSONObject(data)
        val isShow = jsonObject.getBoolean("show")
        if (isShow) {
            clearShareData()
            saveShareConfig(data)
            webBase.idShare?.visible()
        } else {
            // 清除（关闭分享）
            clearShareData()
            webBase.idShare?.gone()
        }
    } catch (e: JSONException) {
        L.e(e)
        e.printStackTrace()
    }
}
