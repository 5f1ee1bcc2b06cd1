/*
 * Adapts three circle sources (a network search result, a locally stored group entity, and a
 * generic search item) to one view object used by the circle selection row. Each form gives an
 * icon, a plain name, a highlighted name, its first character, an optional view count text and an
 * optional tag triple. Each form can also give a GroupEntity. The search item form also supports
 * click-through tracking by passing its underlying entity on.
 */
package com.ralrarix.motorfans.group.widget

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.forum.bean.rc.SearchCircleDto
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CircleSelectVO2 : DataSet.Data {
    fun getCircleIcon(): String?
    fun getCircleName(): String
    fun getNameFirstString(): String
    fun getShowCircleName(): Spanned
    fun getGroupEntity(): GroupEntity

    fun getViewStr(): String

    /**
     * Returns null when the row should hide its tag; otherwise it returns the text, the text color
     * int and the background color int.
     */
    fun getTagInfo(): Triple<String, Int, Int>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class NetCircleImpl(val data: SearchCircleDto) : CircleSelectVO2 {

        /**
         * Computed once at construction: a count of 0 or less gives an empty string; a positive
         * count is formatted by Transformation.useKunitIfOverThousand and gets the suffix.
         */
        private val viewText: String =
            (data.getViewInt().takeIf { it > 0 })?.let { Transformation.useKunitIfOverThousand(it) + "围观" }
                ?: ""

        private val tagTriple: Triple<String, Int, Int>? =
            if (data.hasTag())
                Triple(data.tagName
                    ?: "", data.getFontColorInt(), data.getTabColorInt()) else null

        override fun getCircleIcon(): String? = data.logo

        /**
         * The plain name has the em highlight labels removed; getShowCircleName converts them to
         * font labels instead and parses the result as HTML, so the search match stays
         * highlighted.
         */
        override fun getCircleName(): String = SearchUtil.removeEmLabel(data.title)

        override fun getShowCircleName(): Spanned {
            return Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.title), Html.FROM_HTML_MODE_LEGACY)
        }

        override fun getGroupEntity(): GroupEntity = GroupEntity(data)
        /**
         * If the name is "Moto", this returns "M"; a blank name returns "" so substring never runs
         * on an empty string.
         */
        override fun getNameFirstString(): String = if (getCircleName().isBlank()) "" else getCircleName().substring(0, 1)

        override fun getViewStr(): String = viewText

        override fun getTagInfo(): Triple<String, Int, Int>? = tagTriple
    }

    /**
     * A locally stored group has no view count and no tag, so its row shows only the name and
     * icon.
     */
    class LocalCircleImpl(val data: GroupEntity) : CircleSelectVO2 {
        override fun getCircleIcon(): String? = data.logo
        override fun getCircleName(): String = SearchUtil.removeEmLabel(data.title)
        override fun getGroupEntity(): GroupEntity = data
        override fun getNameFirstString(): String = if (getCircleName().isBlank()) "" else getCircleName().substring(0, 1)

        override fun getShowCircleName(): Spanned {
            return Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.title), Html.FROM_HTML_MODE_LEGACY)
        }

        override fun getViewStr(): String = ""

        override fun getTagInfo(): Triple<String, Int, Int>? = null
    }

    class SearchCircleImpl(val data: ItemEntity2) : CircleSelectVO2, CtrConvert2 {

        /**
         * topicView is text: "1200" parses to 1200 and gets formatted, while "abc" or "0" becomes
         * 0 and gives an empty string.
         */
        private val viewText: String =
            ((data.topicView.toIntOrNull() ?: 0).takeIf { it > 0 })?.let { Transformation.useKunitIfOverThousand(it) + "围观" } ?: ""

        // Unparsable tag colors fall back to white text on red background
        private val tagTriple: Triple<String, Int, Int>? =
            if (data.tagName.isNullOrBlank()) {
                null
            } else {
                Triple(
                    second = runCatching { Color.parseColor(data.tagFontColor) }.getOrElse { Color.WHITE },
                    third = runCatching { Color.parseColor(data.tagBackgroundColor) }.getOrElse { Color.RED },
                    first = data.tagName ?: ""
                )
            }

        override fun getCircleIcon(): String = data.topicLogo ?: ""

        override fun getCircleName(): String = SearchUtil.removeEmLabel(data.getSubject().toString())

        /**
         * Builds a new GroupEntity on every call, using the server id, type, logo and the
         * label-free title, so changes to the returned object do not affect this item.
         */
        override fun getGroupEntity(): GroupEntity {
            val groupEntity = GroupEntity()
            groupEntity.setServerId(data.id)
            groupEntity.setLogo(getCircleIcon())
            groupEntity.setType(data.relatedType)
            groupEntity.setTitle(getCircleName())
            return groupEntity
        }

        override fun getNameFirstString(): String = if (getCircleName().isBlank()) "" else getCircleName().substring(0, 1)

        override fun getShowCircleName(): Spanned {
            return Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.getSubject().toString()), Html.FROM_HTML_MODE_LEGACY)
        }

        override fun getViewStr(): String = viewText

        override fun getTagInfo(): Triple<String, Int, Int>? = tagTriple


        /**
         * Tracking handlers receive the raw ItemEntity2 keyed by its class, and the CTR builder
         * comes from that entity, so this wrapper adds no tracking data of its own.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(ItemEntity2::class.java, data)
        }

        override fun convertCtr(): CtrBuilder {
            return data.convertCtr()
        }
    }
}
