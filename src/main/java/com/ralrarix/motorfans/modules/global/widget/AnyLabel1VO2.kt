/*
 * Adapts several source entities into label rows that each supply a name, a display text, an id
 * string and a type string. A row passes itself to its view holder through setToViewHolder. Impl
 * builds "# name" on every read. The other variants build a SpannableString once, when the object
 * is created. The name is passed through StringUtil.ellipsizeStr with a limit of 50 or 12, and an
 * ImageSpanPlus holding a drawable covers the leading '#'. ZoneLabel and LocationLabel are also
 * feed chunks, and they give their IndexDTO bean to a visitor.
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

interface AnyLabel1VO2 : DataSet.Data {
    val name: String
    val displayName: CharSequence
    val idStr: String
    val type: String
    /**
     * A null holder is ignored; otherwise the row binds itself, which reaches the creators'
     * setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Every property reads topic on each access, so changes to the entity show up on the next
     * read.
     */
    class Impl(val topic: TopicEntity) : AnyLabel1VO2 {
        override val name: String get() {
            return topic.name
        }

        override val displayName: CharSequence get() {
            return "# ${name}"
        }

        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val type: String get() {
            return topic.shortType
        }

        companion object {
            fun wrap(topic: TopicEntity): Impl {
                return Impl(topic)
            }

            /**
             * Makes one Impl per entity and keeps the order; an empty list gives an empty list.
             */
            fun wrapList(topics: List<TopicEntity>): List<Impl> {
                return topics.map {
                    wrap(
                        it
                    )
                }
            }
        }

    }

    class TopicLabel(val topic: TopicEntity) : AnyLabel1VO2 {
        /**
         * The text is built once, during construction, from name; name reads the constructor
         * property, which is already set. For example, "Rides" becomes "# Rides " with the icon
         * over '#', and later changes to topic.name don't update it.
         */
        override val displayName: CharSequence =
            SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ").apply {
                val drawable =
                    MainApplication.getInstance().resources.getDrawable(R.drawable.icon_huati_label)
                // Image spans draw within the drawable's bounds, so the bounds are set to the
                // intrinsic size; empty bounds would draw nothing.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // The span covers index 0 to 1, only the '#'; with EXCLUSIVE_EXCLUSIVE, text
                // inserted at either edge stays outside it.
                setSpan(ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        override val name: String get() {
            return topic.name
        }


        override val idStr: String get() {
            return topic.shortTopicId
        }

        override val type: String get() {
            return topic.shortType
        }
    }

    class TopicLabel2(val topic: ShortTopicEntity) : AnyLabel1VO2 {
        /**
         * This variant uses a shorter limit of 12. A null title becomes one space, so the text is
         * "# " + the ellipsized space + " ".
         */
        override val displayName: CharSequence =
            SpannableString("# ${StringUtil.ellipsizeStr(12, name)} ").apply {
                val drawable =
                    MainApplication.getInstance().resources.getDrawable(R.drawable.icon_huati_label)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setSpan(ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        override val name: String get() {
            return topic.title ?: " "
        }


        override val idStr: String get() {
            // The numeric id is turned into a string here.
            return topic.id.toString()
        }

        override val type: String get() {
            // A null shortType becomes 0, so type is "0".
            return (topic.shortType ?: 0).toString()
        }
    }

    class ImplSpecial(val topic: TopicEntity) : AnyLabel1VO2 {
        /**
         * This text has no trailing space and uses a different drawable. Its id and type come from
         * topic.id and topic.type, not from the short fields.
         */
        override val displayName: CharSequence =
            SpannableString("# ${StringUtil.ellipsizeStr(12, name)}").apply {
                val drawable =
                    MainApplication.getInstance().resources.getDrawable(R.drawable.base_icon_label_zhuan_ti)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setSpan(ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        override val name: String get() {
            return topic.name
        }


        override val idStr: String get() {
            return topic.id
        }

        override val type: String get() {
            return topic.type
        }
    }

    // 社区标签
    class ZoneLabel(val bean: IndexDTO) : AnyLabel1VO2, FeedChunkVO {
        /**
         * This is a zone label backed by IndexDTO. If hoopName is null, name is "" and the text is
         * just the icon, "#  ".
         */
        override val displayName: CharSequence =
            SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ").apply {
                val drawable =
                    MainApplication.getInstance().resources.getDrawable(R.drawable.icon_zone_label)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setSpan(ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        override val name: String get() {
            return bean.hoopName ?: ""
        }


        override val idStr: String get() {
            // A null hoopId falls back to "0".
            return bean.hoopId ?: "0"
        }

        override val type: String get() {
            return "zone"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            // The visitor gets the raw bean, not this label.
            visitor.visit(bean)
        }

    }

    // 位置标签
    class LocationLabel(val bean: IndexDTO) : AnyLabel1VO2, FeedChunkVO {
        /**
         * This is a location label whose name is bean.location, or "" when that is null. Its id is
         * always "0" and its type always "location".
         */
        override val displayName: CharSequence =
            SpannableString("# ${StringUtil.ellipsizeStr(50, name)} ").apply {
                val drawable =
                    MainApplication.getInstance().resources.getDrawable(R.drawable.icon_location_label)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setSpan(ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        override val name: String get() {
            return bean.location ?: ""
        }


        override val idStr: String get() {
            return "0"
        }

        override val type: String get() {
            return "location"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            // As with ZoneLabel, the bean itself is visited.
            visitor.visit(bean)
        }

    }
}
