/*
 * Reads the essay's type and ids from the page's JSON and passes them in a Config to
 * EssayPwdHelper.onPasswordShare, together with the owner context and mDisposableHelper.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper
import org.json.JSONObject

/**
 * 分享暗号
 */
internal fun AndroidWebInterface.shareEssayPassword(jsonStr: String?) {
    webBase.getAppCompatActivity()

    val jsonObject = JSONObject(jsonStr ?: "")
    // getString throws JSONException if any of these four keys is missing, and then nothing is
    // shared.
    val type = jsonObject.getString("type")
    val realityId = jsonObject.getString("reality_id")
    val pageId = jsonObject.getString("pageId")
    val relationId = jsonObject.getString("relation_id")
    EssayPwdHelper().onPasswordShare(
        EssayPwdHelper.Config().apply {
            // A type of "2" maps to modify_goods, and any other value maps to modify_posture.
            this.type = if (type == "2") "modify_goods" else "modify_posture"
            this.essayId = realityId
            this.locat = "右侧"
            this.pageId = pageId ?: ""
            this.relationId = relationId//取一下关联id赋值到这里
            this.typeLogStr()
            this.page_type = "用户改装案例页"
        },
        webBase.ownerContext,
        mDisposableHelper
    )
}
