/*
 * Handles a click on an article's topic entry. It uses only the first element of bean.circleList,
 * logs a tracking event named by the group view's tag, and opens that topic through
 * ShortTopicJumper. The reality_name field comes from the TextView's current text.
 */
package com.ralrarix.motorfans.modules.detail

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.forum.essay.bean.articlebrief.CircleListBean
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean

class TopicHandlerClickListener(private val bean:ArticleBriefBean,
                                private val group:ViewGroup,
                                private val textView: TextView,
                                private val floatBean:InteractiveFloatBean):OnSingleClickListener(){
    override fun onClicked(v: View?) {
        // The click does nothing when circleList is null or empty, or when the first entry's
        // shortType is null. In those cases there is no tracking and no jump.
        bean.circleList?.let {
            val first: CircleListBean? = it.firstOrNull()
            if(first == null) return

            val shortType = first.shortType
            shortType ?: return

            // Tracking failures are caught and logged so that the topic still opens.
            try {
                val currentEvent = group.tag.toString()
                MotorLogManager.track(currentEvent,
                        Pair("reality_type", "topic_detail"),
                        Pair("reality_id", first.shortTopicId.toString()),
                        Pair("reality_name", textView.text.toString()),
                        Pair("related_id", floatBean.detailId.toString()),
                        Pair("pageid", "P_DT0290")
                )
            }catch (e: Exception){
                L.e(e)
            }

            // shortType is non-null here because of the earlier return. The topic id is passed as
            // a string, together with topicUGCType and topicUrl as they stand.
            ShortTopicJumper.open(group.context, ShortTopicJumper.TopicJumpArgs(first.shortTopicId.toString(),shortType,first.topicUGCType,first.topicUrl))
        }
    }

}
