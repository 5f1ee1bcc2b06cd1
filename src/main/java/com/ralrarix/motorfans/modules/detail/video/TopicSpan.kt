/*
 * Draws a topic mention as bold white text with no underline or shadow, and opens the short topic
 * when tapped, using the hosting fragment for context.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper
import com.ralrarix.mtvideo.R

class TopicSpan(val info: SmallVideoDetailBean.TopicsInfo, val fragment: SmallVideoDetailFragment): ClickableSpan() {

    override fun onClick(widget: View) {

        // Without a shortTopicId a click does nothing; a missing shortType is sent as "0".
        info.shortTopicId?.let { shortTopicId ->
            ShortTopicJumper.open(fragment.context, ShortTopicJumper.TopicJumpArgs(shortTopicId,
                    info.shortType ?: "0",info.topicUGCType,info.topicUrl))

        }


    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The white colour is applied only while the fragment has an activity; otherwise the
        // colour set by super.updateDrawState remains.
        fragment.activity?.let {
            ds.color = ContextCompat.getColor(it, R.color.white)
        }
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

}
