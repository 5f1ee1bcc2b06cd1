/*
 * Clickable span for a topic in the video text: tapping it opens ShortTopicDetailActivity for the
 * topic's shortTopicId, and the text is drawn bold and white, with no underline or shadow.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.mtvideo.R

class TopicClickableSpan(private val info: SmallVideoDetailBean.TopicsInfo,
                                  private val fragment: SmallVideoDetailFragment) : ClickableSpan() {
    override fun onClick(widget: View) {

        // Without a topic id a click does nothing; a missing shortType is sent as "0".
        info.shortTopicId?.let {
            ShortTopicDetailActivity.newInstance(fragment.context,
                    it, info.shortType?:"0")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // If the fragment has no activity, the link color set by super is kept.
        fragment.activity?.let {
            ds.setColor(ContextCompat.getColor(it, R.color.white))
        }
        ds.setFakeBoldText(true)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
