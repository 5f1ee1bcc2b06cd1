/*
 * Adapts topics, zones, locations, a solved-question mark and UGC activities to one label shape
 * (id, name, styled display text, type) that a Pandora list adapter can bind. Most implementations
 * build their display text once, in the constructor, as "# " plus the ellipsized name plus a
 * space, then cover the leading "#" with an icon span. After construction, later changes to the
 * wrapped entity show up in name and idStr but not in displayName. The classes that also implement
 * FeedChunkVO pass their IndexDTO to a feed visitor.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.entity.base.TopicEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * Common contract for every label; idStr, name and type are plain strings, while displayName may
 * carry spans.
 */
interface AnyLabelVO2 : DataSet.Data {
    val idStr: String
    val name: String
    val displayName: CharSequence
    val type: String
    /* for topic*/
    val topicUGCType: String? get() = null
    val topicUrl: String? get() = null
    /**
     * Binds the label itself as the holder's data; a null holder is ignored through the safe call.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Unlike the other topic labels, this builds displayName fresh on each read, with no icon and
     * no ellipsizing.
     */
    class Impl(val topic: TopicEntity) : AnyLabelVO2 {
        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val name: String get() {
            return topic.name
        }

        /**
         * Narrows the return type to String; for a topic named "Moto" this yields "# Moto".
         */
        override val displayName: String get() {
            return "# " + name
        }

        override val type: String get() {
            return topic.shortType
        }

        override val topicUGCType: String? get() {
            return topic.topicUGCType
        }

        override val topicUrl: String? get() {
            return topic.topicUrl
        }

        companion object {
            fun wrap(topic: TopicEntity): Impl {
                return Impl(topic)
            }

            /**
             * Keeps the input order and yields one Impl per entity; an empty list gives an empty
             * list.
             */
            fun wrapList(topics: List<TopicEntity>): List<Impl> {
                return topics.map { wrap(it) }
            }
        }
    }

    /**
     * Same label as TopicLabel, but it also joins the feed visitor protocol through the IndexDTO
     * it carries.
     */
    class TopicLabelWithIndexDTO(val topic: TopicEntity, val bean: IndexDTO) :
        AnyLabelVO2, FeedChunkVO {

        private val displayText: SpannableString

        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val name: String get() {
            return topic.name
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return topic.shortType
        }

        override val topicUGCType: String? get() {
            return topic.topicUGCType
        }

        override val topicUrl: String? get() {
            return topic.topicUrl
        }

        /**
         * Hands the visitor the IndexDTO, not the topic.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        init {
            // The "# " prefix reserves index 0 for the icon span below; for the name "Moto" the
            // text is "# Moto ", and the span covers only the "#".
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(50, name) + " ")
            val w = MainApplication.getInstance().resources
            val d = w.getDrawable(R.drawable.icon_huati_label)
            // ImageSpan sizes and draws the drawable from its bounds, which start empty, so
            // without this the icon would take no space and not show.
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the "#" out of the icon span.
            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Topic label with an icon-prefixed, ellipsized name, like TopicLabelWithIndexDTO but without
     * the feed visitor.
     */
    class TopicLabel(val topic: TopicEntity) : AnyLabelVO2 {

        private val displayText: SpannableString

        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val name: String get() {
            return topic.name
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return topic.shortType
        }

        override val topicUGCType: String? get() {
            return topic.topicUGCType
        }

        override val topicUrl: String? get() {
            return topic.topicUrl
        }

        init {
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(50, name) + " ")
            val w = MainApplication.getInstance().resources
            val d = w.getDrawable(R.drawable.icon_huati_label)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Topic label built from the short topic form; it ellipsizes the name at 12 instead of 50.
     */
    class TopicLabel2(val topic: ShortTopicEntity) : AnyLabelVO2 {

        private val displayText: SpannableString

        override val idStr: String get() {
            // Converts the numeric id to text so it fits the String contract.
            return topic.id.toString()
        }

        override val name: String get() {
            // A missing title becomes a single space rather than an empty string.
            return topic.title?:" "
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            // A null shortType is reported as "0".
            return (topic.shortType?:0).toString()
        }

        override val topicUGCType: String? get() {
            return topic.topicUGCType
        }

        override val topicUrl: String? get() {
            return topic.topicUrl
        }

        init {
            // Here name falls back to the one-space string when the title is null, so the text is
            // still built from a non-null value.
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(12, name) + " ")
            val w = MainApplication.getInstance().resources
            val d = w.getDrawable(R.drawable.icon_huati_label)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Zone label; its type is always "zone", and it feeds the visitor its IndexDTO.
     */
    class ZoneLabel(val bean: IndexDTO) : AnyLabelVO2, FeedChunkVO {

        private val displayText: SpannableString

        override val idStr: String get() {
            // A missing zone id is reported as "0".
            return bean.hoopId ?: "0"
        }

        override val name: String get() {
            return bean.hoopName ?: ""
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return "zone"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        init {
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(50, name) + " ")
            val w = MainApplication.getInstance().resources
            // The zone icon replaces the "#" here, in place of the topic icon.
            val d = w.getDrawable(R.drawable.icon_zone_label)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Location label; it has no id of its own, so idStr is always "0".
     */
    class LocationLabel(val bean: IndexDTO) : AnyLabelVO2, FeedChunkVO {

        private val displayText: SpannableString

        override val idStr: String get() {
            return "0"
        }

        override val name: String get() {
            // A missing location gives an empty name, so the text is "# " plus the ellipsized
            // empty string plus a space.
            return bean.location ?: ""
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return "location"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        init {
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(50, name) + " ")
            val w = MainApplication.getInstance().resources
            val d = w.getDrawable(R.drawable.icon_location_label)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Solved-question badge: fixed text in a fixed color and bold, with no "# " prefix and no
     * icon.
     */
    class ImplQuestionVO : AnyLabelVO2 {
        /**
         * name returns a constant, so it can be called while this property is still being
         * initialised.
         */
        private val displayText: SpannableString = SpannableString(StringUtil.ellipsizeStr(50, name))

        init {
            // Both spans run over the whole constant name, from 0 to its length.
            displayText.setSpan(ForegroundColorSpan(Color.parseColor("#01A861")), 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override val idStr: String get() {
            return ""
        }

        override val name: String get() {
            return "已解决"
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return ""
        }
    }

    /**
     * UGC activity label; the activity URL serves as its idStr, and type is empty.
     */
    class ImplUGCActivityVO(
        private val ugcActivityUrl: String,
        private val ugcActivityName: String
    ) : AnyLabelVO2 {
        /**
         * Constructor properties are assigned before this initialiser runs, so name already
         * sees ugcActivityName here.
         */
        private val displayText: SpannableString = SpannableString("# " + StringUtil.ellipsizeStr(50, name) + " ")

        init {
            val w = MainApplication.getInstance().resources
            // The activity icon covers the "#" at index 0, as in the topic labels.
            val d = w.getDrawable(R.drawable.ic_detail2_ugc_activity)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override val idStr: String get() {
            return ugcActivityUrl
        }

        override val name: String get() {
            return ugcActivityName
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return ""
        }

    }
    /**
     * Special-topic label; unlike the other topic labels it reads topic.id and topic.type rather
     * than the short forms.
     */
    class ImplSpecial(val topic: TopicEntity) : AnyLabelVO2 {
        private val displayText: SpannableString

        override val idStr: String get() {
            return topic.id
        }

        override val name: String get() {
            return topic.name
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val type: String get() {
            return topic.type
        }

        override val topicUGCType: String? get() {
            return topic.topicUGCType
        }

        override val topicUrl: String? get() {
            return topic.topicUrl
        }

        init {
            val text = topic.name
            // Ellipsizes at 12, like TopicLabel2, and adds no trailing space after the name.
            displayText = SpannableString("# " + StringUtil.ellipsizeStr(12, text))
            // run makes the resources the receiver, so w is simply an alias for it.
            MainApplication.getInstance().resources.run {
                val w = this
                val d = w.getDrawable(R.drawable.base_icon_label_zhuan_ti)
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                displayText.setSpan(ImageSpanPlus(d, ImageSpan.ALIGN_CENTER), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
    }
 }
