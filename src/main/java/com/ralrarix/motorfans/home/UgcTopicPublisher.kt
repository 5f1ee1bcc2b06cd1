/*
 * Builds a GroupEntity topic from the JSON fields topicId, topicName and topicType, then opens one
 * of three publish flows chosen by the "type" field, each marked fromUgcTopic. An unknown type
 * does nothing.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.po.MotionPublishData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.group.vo.GroupEntity
import org.json.JSONObject

internal class UgcTopicPublisher(
    private val json: JSONObject,
    private val awi: AndroidWebInterface,
) {
    fun publish() {
        // Stops silently unless topicId parses as an Int ("12" passes, "12a" or a missing field
        // does not) and topicName is non-blank; topicType defaults to "0".
        val topicIdInt = json.optString("topicId", "").toIntOrNull() ?: return
        val topicName = json.optString("topicName", "").ifBlank { return }
        val topic = GroupEntity(topicIdInt, topicName, json.optString("topicType", "0"))

        when (json.optString("type", "")) {
            "1" -> { // 家的视频
                awi.startVideoPublishFlow(
                    PublishParams().apply {
                        fixedTopicBean = topic
                        fromUgcTopic = true
                    }
                )
            }
            "2" -> { // 家的瞬间
                // The quick-publish params come from MotionPublishData's conversion, with
                // fromUgcTopic set afterwards.
                val publishParams = MotionPublishData(topic).convertToPublishParams().apply {
                    fromUgcTopic = true
                }
                QuickPublishActivity.newPublish(awi.webBase.ownerContext, publishParams, true)
            }
            "3" -> { // 家的文章
                (awi.webBase.getAppCompatActivity() ?: return).let {
                    RichPublishActivity.newInstance(
                        it,
                        PublishParams().apply {
                            type = "essay_detail"
                            fixedTopicBean = topic
                            fromUgcTopic = true
                        }
                    )
                }
            }
        }
    }
}
