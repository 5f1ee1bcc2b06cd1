/*
 * Opens the quick publish screen from a web request, choosing the kind of post by type. "activity"
 * builds an activity post from the raw data string; any other type starts a motion post, bound to
 * a group only when object describes one.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.ActivityPublishData
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.group.vo.GroupEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * 发帖
 */
internal suspend fun AndroidWebInterface.newCircle(type:String,
                                                    `object`: JSONObject,
                                                    shortTopic:String,
                                                    data: String) {
    withContext(Dispatchers.Main) {
        if ("activity" == type) {
            // A JSONException raised while opening the activity post is logged, and no screen is
            // shown.
            try {
                webBase.ownerContext?.let {
                    QuickPublishActivity.newActivityPublish(it, ActivityPublishData(data), null)
                }
            } catch (e: JSONException) {
                L.e(e)
                e.printStackTrace()
            }
        } else {
            val groupId = `object`.optString("id", "")
            val shortTypeN = `object`.optString("shortType", "")
            var groupEntity: GroupEntity? = null
            // A group is attached only when both id and shortType are non-empty; for example,
            // {"id":"12"} alone gives a post with no group.
            if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(shortTypeN)) {
                groupEntity = GroupEntity(CommonUtil.toInt(groupId), shortTopic, shortTypeN)
            }
            webBase.ownerContext?.let {
                QuickPublishActivity.newMotionPublish(it, MotionPublishData(groupEntity), null)
            }
        }
    }
}
