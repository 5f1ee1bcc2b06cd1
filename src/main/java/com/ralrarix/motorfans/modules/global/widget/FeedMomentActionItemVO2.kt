/*
 * Adapts reply entities into list items for a moment's reply area. Impl wraps one
 * MotionEntity_ReplyContent and reads each field from it on every access, putting an empty string
 * or a default label where some entity values are missing. wrapList maps a list of entities one by
 * one. itemString builds the displayed text from the parsed content and, when set, the reply icon
 * as an image span. Items bind by handing themselves to the view holder's setData.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.at.core.parse
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentActionItemVO2 : DataSet.Data {

    val itemString: CharSequence
    val praisecnt: String
    val autherId: String
    val autherImg: String
    val isAuthor: Boolean
    val content: String
    val imageInfo: ImageInfo?
    val name: String
    val realityId: String
    val sourceId: String


    /**
     * The item passes itself as the holder's data; with a null holder nothing happens.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(private val replyContent: MotionEntity_ReplyContent) :
        FeedMomentActionItemVO2 {
        companion object {
            /**
             * mapTo fills a new ArrayList in input order with one Impl per entity, so an empty
             * input gives an empty list.
             */
            fun wrapList(replyContents: List<MotionEntity_ReplyContent>): List<Impl> =
                replyContents.mapTo(ArrayList()) { wrap(it) }

            fun wrap(replyContent: MotionEntity_ReplyContent): Impl = Impl(replyContent)
        }

        var displayText: CharSequence? = null
        override val itemString: CharSequence
            get() {
                // The leading "#" is a placeholder that the icon span over index range [0,1)
                // covers, and the space keeps the icon apart from the text.
                val appName = SpannableStringBuilder("# ").append(parse(1, this.content, replyContent.highlightPositionList))
                // prefix a reply icon when one is set, drawn over the leading "#"
                val appNameSnb = if (replyContent.replyIcon > 0) {
                    val img = ContextCompat.getDrawable(MainApplication.getInstance(), replyContent.replyIcon)
                    img?.setBounds(0, 0, img.intrinsicWidth - getDp(4), img.intrinsicHeight - getDp(2))
                    // img!! throws when the resource does not resolve to a drawable, because the
                    // earlier ?. call only skips setBounds.
                    val nameSpan = ImageSpanPlus(img!!, ImageSpan.ALIGN_CENTER)
                    SpannableStringBuilder(appName).apply {
                        setSpan(nameSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    // Without an icon the "# " prefix is dropped, so this builder is made from the
                    // parsed content alone rather than from appName.
                    SpannableStringBuilder(parse(1,content,replyContent.highlightPositionList))
                }
                return appNameSnb
            }

        /**
         * The count shows only when it parses as a positive integer. Null, "0", negative or
         * non-numeric text such as "1.2k" shows the "点赞" label instead.
         */
        override val praisecnt: String
            get() =
                when {
                    (replyContent.praisecnt?.toIntOrNull() ?: 0) > 0 -> replyContent.praisecnt
                    else -> "点赞"
                }

        override val autherId: String get() = replyContent.autherid.toString()
        override val autherImg: String get() = replyContent.autherimg?:""
        override val content: String get() = replyContent.content
        override val imageInfo: ImageInfo? get() = replyContent.imageInfo
        override val name: String get() = replyContent.auther?:""
        override val realityId: String get() = replyContent.realityid.toString()
        override val sourceId: String get() = replyContent.sourceid
        override val isAuthor: Boolean get() = replyContent.isAuthor
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

    }

}
