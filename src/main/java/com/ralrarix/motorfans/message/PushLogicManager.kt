/*
 * Handles a decoded push payload in a fixed order: track the click, update the message status,
 * remember a detail ID, then navigate through IntentUtil. The top-level doPushLogic decrypts the
 * JSON string and delegates to this handler. A null result or any exception is recorded as a click
 * with blank fields. Every click carries a first-tap-of-the-day flag, which is kept as a timestamp
 * in SharedPreferences.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.data.push.entity.PushResultEntity
import com.ralrarix.motorfans.data.push.helper.UpdateMsgStatusController
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IntentUtil

class PushLogicManager {
    companion object {
        /**
         * Set only for moment_detail or essay_detail payloads that have no msgListType; nothing
         * here ever clears it.
         */
        var pushEssayId:String?=null  //推送跳转的动态/文章详情id
        fun doPushLogic(context: Context, bean: PushResultEntity) {
            // The link is recorded only when relationType is "link"; other types track a null
            // link.
            if (bean.relationType == "link") {
                trackClickEvent(bean.id, bean.relationType, bean.link, bean.title)
            } else {
                trackClickEvent(bean.id, bean.relationType, null, bean.title)
            }

            // 上报更新消息状态
            UpdateMsgStatusController.getInstance().updateMsgStatus(bean.userId, bean.notifyId, bean.notifyType)

            //未指定消息列表类型时，记录动态/文章详情id
            val msgListType = bean.msgListType
            if (msgListType == null || msgListType.isBlank()) {

                if (bean.relationType == "moment_detail" ||
                        bean.relationType == "essay_detail") {
                    pushEssayId = bean.id
                }

            }

            // Navigation happens last, after tracking and the status update.
            IntentUtil.toIntent(context, bean)
        }

        /**
         * Every parameter defaults to null, and null or blank values are tracked as empty strings.
         */
        fun trackClickEvent(id: String? = null, type: String? = null, link: String? = null, title:String? = null) {
            val firstFlag = getFirstOpenFlag()
            MotorLogManager.track("A_10065001260",
                    Pair.create("tab", firstFlag),
                    Pair.create("id", if (id.isNullOrBlank()) "" else id),
                    Pair.create("type", if (type.isNullOrBlank()) "" else type),
                    Pair.create("link", if (link.isNullOrBlank()) "" else link),
                    Pair.create("title", if (title.isNullOrBlank()) "" else title))
        }

        private val FIRST_OPEN_NOTIFICATION = "first_open_notification"

        /**
         * 获取当天首次点击通知标志
         *
         * @return 是/否
         */
        private fun getFirstOpenFlag(): String {
            // Returns "是" on the very first tap or when the day of the stored time differs from
            // now, and "否" when they match. Each call overwrites the stored time with the current
            // time. For example, two taps on the same day return "是" and then "否".
            var result = "是"
            val preTimeStr = SharePrefrenceUtil.getInstance().read(FIRST_OPEN_NOTIFICATION, "") as String
            if (TextUtils.isEmpty(preTimeStr)) {
                SharePrefrenceUtil.getInstance().keep(FIRST_OPEN_NOTIFICATION, System.currentTimeMillis().toString())
            } else {
                val curTime = System.currentTimeMillis()
                val preTime = preTimeStr.toLong()
                val curDay = TimeUtil.getDay(curTime)
                val preDay = TimeUtil.getDay(preTime)
                if (curDay == preDay) {
                    result = "否"
                }
                SharePrefrenceUtil.getInstance().keep(FIRST_OPEN_NOTIFICATION, curTime.toString())
            }
            return result
        }
    }
}

/**
 * 解析推送数据并处理跳转
 */
fun doPushLogic(context: Context, jsonData: String) {
    try {
        // Decrypts the payload before parsing it into PushResultEntity; a null result is tracked
        // as a blank click.
        val bean = StringRSAHelper.RSADecodeToUTF8String(jsonData).toObject(PushResultEntity::class.java)

        if (bean == null) {
            PushLogicManager.trackClickEvent()
            return
        }

        PushLogicManager.doPushLogic(context, bean)
    } catch (e: Exception) {
        PushLogicManager.trackClickEvent()
    }

}
