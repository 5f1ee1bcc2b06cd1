/*
 * Builds PublishParams from a UgcJumpBean, carrying its type, activity and zones, and opens the
 * quick publish screen with type "moment_detail".
 */
package com.ralrarix.motorfans.edit

import android.content.Context
import android.text.TextUtils

import com.ralrarix.motorfans.edit.entity.UgcJumpBean
import com.ralrarix.motorfans.edit.po.PublishParams

/**
 * Describe:快速发布跳转器
 */
class QuickPublishJumper {

    fun jump2PublishMomentUGC(context: Context, ugc: UgcJumpBean) {
        val params = PublishParams()
        //ugc类型
        params.ugcType = ugc.ugcType
        //ugc的活动id
        params.ugcActivityId = ugc.act?.actId
        params.ugcActName = ugc.act?.title
        //封装圈子数据
        ugc.hoopArr?.takeIf {
            it.isNotEmpty()
        }?.let { hoops ->
            var hoopIds = ""
            var hoopIdNames = ""
            hoops.forEach {
                hoopIds += (it.id + ",")
                hoopIdNames += (it.labelName + ",")
            }
            // Strips the trailing comma left by the loop, so ids 3 and 7 give "3,7" and labels
            // join the same way.
            if (!TextUtils.isEmpty(hoopIds) && !TextUtils.isEmpty(hoopIdNames)) {
                hoopIds = hoopIds.substring(0, hoopIds.length - 1)
                hoopIdNames = hoopIdNames.substring(0, hoopIdNames.length - 1)
            }
            params.hoopIds = hoopIds
            params.hoopIdsName = hoopIdNames
        }

        params.type = "moment_detail"
        QuickPublishActivity.newPublish(context, params, true)
    }
}
