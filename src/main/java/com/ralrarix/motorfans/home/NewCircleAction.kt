/*
 * Opens a quick-publish screen from a web request. Type "activity" starts activity publishing from
 * the raw data string. Any other type starts motion publishing, with a group entity built only
 * when the JSON carries both an id and a shortType.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.ActivityPublishData
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.group.vo.GroupEntity
import org.json.JSONException
import org.json.JSONObject

internal suspend fun newCircleAction(
    type: String,
    awi: AndroidWebInterface,
    jsonObject: JSONObject,
    shortTopic: String,
    data: String
) {
    if ("activity" == type) {
        try {
            QuickPublishActivity.newActivityPublish(
                awi.webBase.ownerContext,
                ActivityPublishData(data),
                null
            )
        } catch (e: JSONException) {
            // A JSONException is logged and swallowed, so the caller sees no error.
            L.e(e)
            e.printStackTrace()
        }
    } else {
        val id = jsonObject.optString("id", "")
        val shortType = jsonObject.optString("shortType", "")
        var mSelectGroupEntity: GroupEntity? = null
        // An absent or empty id or shortType leaves the entity null, since optString defaults both
        // to empty.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(shortType)) {
            // The id goes through CommonUtil.toInt.
            mSelectGroupEntity = GroupEntity(CommonUtil.toInt(id), shortTopic, shortType)
        }

        QuickPublishActivity.newMotionPublish(
            awi.webBase.ownerContext,
            MotionPublishData(mSelectGroupEntity),
            null
        )
    }
}
