/*
 * Reads share parameters from a JSON string sent by the page. It builds an EssayPwdHelper.Config
 * from them and starts a password share with the owner context and the interface's disposable
 * helper.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper
import org.json.JSONObject

//分享改装案例
internal fun  AndroidWebInterface.shareEssayCommand(jsonStr: String?){
    webBase.getAppCompatActivity()
    val jsonObject = JSONObject(jsonStr ?: "")
    // getString needs all four keys: type, reality_id, pageId and relation_id. A missing key
    // throws JSONException, and nothing here catches it.
    val type = jsonObject.getString("type")
    val realityId = jsonObject.getString("reality_id")
    val pageId = jsonObject.getString("pageId")
    val relationId = jsonObject.getString("relation_id")
    EssayPwdHelper().apply {
        onPasswordShare(EssayPwdHelper.Config().apply {
            // "2" maps to modify_goods; every other value maps to modify_posture.
            this.type = if (type == "2") {
                "modify_goods"
            } else {
                "modify_posture"
            }
            this.essayId = realityId
            this.locat = "右侧"
            this.pageId = pageId ?: ""
            this.relationId = relationId
            this.typeLogStr()
            this.page_type = "用户改装案例页"
        }, webBase.ownerContext, mDisposableHelper)
    }
}
