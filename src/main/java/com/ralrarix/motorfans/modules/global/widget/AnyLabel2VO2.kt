/*
 * Wraps topics, short topics and location or zone index entries as list items that expose an id, a
 * name, a type string and a label for display. All but Impl build a SpannableString once in init:
 * "# " plus the name shortened by StringUtil.ellipsizeStr, where each other than ImplSpecial adds
 * a trailing space, with an icon drawn over the "#" at index 0. Impl builds a plain "# name"
 * string on every read instead. Every item hands itself to a view holder through setToViewHolder.
 * LocationLabel and ZoneLabel also act as feed chunks, passing their IndexDTO to a visitor.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.text.SpannableString
import android.text.Spanned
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

interface AnyLabel2VO2 : DataSet.Data {
    val idStr: String
    val displayName: CharSequence
    val name: String
    val type: String
    /**
     * Takes id and type straight from TopicEntity.id and type, whereas TopicLabel and Impl read
     * shortTopicId and shortType.
     */
    class ImplSpecial(val topic: TopicEntity) : AnyLabel2VO2 {
        /**
         * Frozen at construction: if topic.name changes later, name reflects it but displayName
         * does not.
         */
        private val displayText: SpannableString

        /**
         * Built once at construction, so the application instance must already exist. name
         * can be called here because topic is set before this block runs. The icon span covers
         * index 0, so it shows in place of the "#". The name is cut to 12 characters.
         */
        init {
            val spannableStr =
                SpannableString("# ${StringUtil.ellipsizeStr(12, name)}")
            val location =
                MainApplication.getInstance().resources.getDrawable(R.drawable.base_icon_label_zhuan_ti)
            // The image span sizes and draws the drawable from its bounds, so without this the
            // icon would take no space and not appear.
            location.setBounds(0, 0, location.intrinsicWidth, location.intrinsicHeight)
            val imageSpan2 = ImageSpanPlus(location, 2)
            // The span covers only [0, 1), and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of it.
            spannableStr.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText = spannableStr
        }

        override val idStr: String get() {
            return topic.id
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val name: String get() {
            return topic.name
        }

        override val type: String get() {
            return topic.type
        }
    }

    /**
     * Allows 50 characters rather than 12 and appends a trailing space after the name.
     */
    class TopicLabel(val topic: TopicEntity) : AnyLabel2VO2 {
        private val displayText: SpannableString

        init {
            val spannableStr =
                SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ")
            val location =
                MainApplication.getInstance().resources.getDrawable(R.drawable.icon_huati_label)
            location.setBounds(0, 0, location.intrinsicWidth, location.intrinsicHeight)
            val imageSpan2 = ImageSpanPlus(location, 2)
            spannableStr.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText = spannableStr
        }

        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val name: String get() {
            return topic.name
        }

        override val type: String get() {
            return topic.shortType
        }
    }

    /**
     * Reads from the nullable fields of ShortTopicEntity and replaces null values with defaults.
     */
    class TopicLabel2(
        val topic: ShortTopicEntity
    ) : AnyLabel2VO2 {

        private val displayText: SpannableString

        init {
            val spannableStr =
                SpannableString("# ${StringUtil.ellipsizeStr(12, name)} ")
            val location =
                MainApplication.getInstance().resources.getDrawable(R.drawable.icon_huati_label_white)
            location.setBounds(0, 0, location.intrinsicWidth, location.intrinsicHeight)
            val imageSpan2 = ImageSpanPlus(location, 2)
            spannableStr.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText = spannableStr
        }

        override val idStr: String get() {
            return topic.id.toString()
        }

        override val displayName: CharSequence get() {
            return displayText
        }

        override val name: String get() {
            // A null title gives " ", so the label becomes "#" plus three spaces, with only the
            // icon visible.
            return topic.title ?: " "
        }

        override val type: String get() {
            // A null shortType becomes 0 and is returned as "0".
            return (topic.shortType ?: 0).toString()
        }
    }

    /**
     * A null location gives an empty name, so the text is "#" plus two spaces and shows only the
     * icon.
     */
    class LocationLabel(
        val bean: IndexDTO
    ) :
        AnyLabel2VO2, FeedChunkVO {
        private val displayText: SpannableString

        init {
            val spannableStr =
                SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ")
            val location =
                MainApplication.getInstance().resources.getDrawable(R.drawable.icon_location_label)
            location.setBounds(0, 0, location.intrinsicWidth, location.intrinsicHeight)
            val imageSpan2 = ImageSpanPlus(location, 2)
            spannableStr.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText = spannableStr
        }

        /**
         * Fixed at "0" for every location label, so the id cannot tell two locations apart.
         */
        override val idStr: String get() = "0"

        override val displayName: CharSequence get() = displayText

        override val name: String get() = bean.location ?: ""

        override val type: String get() = "location"

        /**
         * The visitor receives the wrapped IndexDTO itself, not this label.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }
    }

    class ZoneLabel(val bean: IndexDTO) : AnyLabel2VO2, FeedChunkVO {
        private val displayText: SpannableString

        init {
            val spannableStr =
                SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ")
            val location =
                MainApplication.getInstance().resources.getDrawable(R.drawable.icon_zone_label)
            location.setBounds(0, 0, location.intrinsicWidth, location.intrinsicHeight)
            val imageSpan2 = ImageSpanPlus(location, 2)
            spannableStr.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText = spannableStr
        }

        /**
         * A null hoopId falls back to "0", the same id every LocationLabel reports.
         */
        override val idStr: String get() = bean.hoopId ?: "0"

        override val displayName: CharSequence get() = displayText

        override val name: String get() = bean.hoopName ?: ""

        override val type: String get() = "zone"

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }
    }

    /**
     * Needs no application resources, because displayName is a plain String, e.g. name "abc" gives
     * "# abc", rebuilt and never shortened on each read.
     */
    class Impl(val topic: TopicEntity) : AnyLabel2VO2 {
        override val type: String get() = topic.shortType

        override val name: String get() = topic.name

        override val displayName: String get() {
            return "# " + name
        }

        override val idStr: String get() {
            return topic.shortTopicId
        }


        /**
         * Behaves like the interface default: a null holder is ignored, otherwise the holder
         * receives this item.
         */
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.let {
                it.setData(this@Impl)
            }
        }

        companion object {

            /**
             * Keeps input order and presizes the list to topics.size, so an empty input yields an
             * empty list.
             */
            fun wrapList(topics: List<TopicEntity>): List<Impl> {
                val list = ArrayList<Impl>(topics.size)
                topics.forEach {
                    list.add(wrap(it))
                }
                return list
            }

            fun wrap(topic: TopicEntity): Impl {
                return Impl(topic)
            }
        }
    }

    /**
     * Shared by every implementation: a null holder does nothing, otherwise the item passes itself
     * to setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.let {
            it.setData(this)
        }
    }
}
