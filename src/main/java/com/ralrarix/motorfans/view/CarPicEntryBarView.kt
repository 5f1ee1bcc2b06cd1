/*
 * Builds a bar of picture-entry items from a candidate list. bindEntries clears the layout, trims
 * the candidates with selectDisplayEntries and inflates one item per surviving entry.
 * selectDisplayEntries keeps at most one media type and at most MAX_ENTRY_COUNT entries, choosing
 * by priorityOrder and then displaying them in entryOrder. Each item shows either the modify view
 * or a tag with text and icons, and a click reports the entry's type to onEntryClickListener.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.ralrarix.motorfans.R

class CarPicEntryBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read when an item is clicked, not when it is bound, so it can be set before or after
     * bindEntries.
     */
    var onEntryClickListener: OnEntryClickListener? = null

    fun bindEntries(candidates: List<Entry>?) {
        // Clears items from any earlier bind, so repeated calls replace the bar instead of
        // appending to it; a null list leaves it empty.
        removeAllViews()
        selectDisplayEntries(candidates.orEmpty()).forEachIndexed { index, data ->
            val item = LayoutInflater.from(context)
                .inflate(R.layout.layout_car_pic_entry_item, this, false)
            // The first item hides its leading line, so lines appear only between items.
            item.findViewById<View>(R.id.v_entry_line).visibility =
                if (index == 0) View.GONE else View.VISIBLE

            val tvTag = item.findViewById<TextView>(R.id.v_entry_tag)
            val vModify = item.findViewById<View>(R.id.v_entry_modify)
            if (data.type == EntryType.MODIFY) {
                tvTag.visibility = View.GONE
                vModify.visibility = View.VISIBLE
            } else {
                tvTag.visibility = View.VISIBLE
                vModify.visibility = View.GONE
                tvTag.text = data.text.orEmpty()
                tvTag.contentDescription = data.contentDescription
                // The start icon comes from the entry, where 0 means no icon, and the end icon is
                // always carport_wg_right.
                tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    data.startIcon, 0, R.drawable.carport_wg_right, 0
                )
            }

            item.setOnClickListener {
                // Only the type is reported, so two entries of the same type cannot be told apart
                // by the listener.
                onEntryClickListener?.onEntryClick(data.type)
            }

            addView(item)
        }
    }

    interface OnEntryClickListener {
        fun onEntryClick(type: EntryType)
    }

    @Keep
    class Entry @JvmOverloads constructor(
            val type: EntryType,
            val text: String? = null,
            @DrawableRes val startIcon: Int = 0,
            val contentDescription: String? = null
    )

    enum class EntryType {
        ONE_PIC,
        TOTAL,
        MEDIA_3D,
        MEDIA_360,
        MEDIA_WG,
        SPACE,
        DETAIL,
        RIDING,
        MODIFY;

        /**
         * selectDisplayEntries uses this to decide which entries compete for the single media
         * slot.
         */
        fun isMedia(): Boolean = this == MEDIA_3D || this == MEDIA_360 || this == MEDIA_WG
    }

    companion object {

        const val MAX_ENTRY_COUNT = 5

        private val entryOrder = listOf(
            EntryType.ONE_PIC,
            EntryType.TOTAL,
            EntryType.MEDIA_3D,
            EntryType.MEDIA_360,
            EntryType.MEDIA_WG,
            EntryType.SPACE,
            EntryType.DETAIL,
            EntryType.RIDING,
            EntryType.MODIFY
        )

        /**
         * MODIFY ranks above SPACE, DETAIL and RIDING here, so it survives the cut ahead of them,
         * yet entryOrder still displays it last.
         */
        private val priorityOrder = listOf(
            EntryType.ONE_PIC,
            EntryType.TOTAL,
            EntryType.MEDIA_3D,
            EntryType.MEDIA_360,
            EntryType.MEDIA_WG,
            EntryType.MODIFY,
            EntryType.SPACE,
            EntryType.DETAIL,
            EntryType.RIDING
        )

        /**
         * 入口栏最多保留一个目标媒体类型；按优先级裁剪入口，再按原顺序展示。
         */
        @JvmStatic
        fun selectDisplayEntries(candidates: List<Entry>): List<Entry> {
            if (candidates.isEmpty()) return emptyList()

            // The first type in the order 3D, 360, WG that any candidate has wins; for example,
            // candidates with MEDIA_360 and MEDIA_WG keep only MEDIA_360. The result is null when
            // no candidate is a media entry.
            val targetMediaType = listOf(
                EntryType.MEDIA_3D,
                EntryType.MEDIA_360,
                EntryType.MEDIA_WG
            ).firstOrNull { mediaType ->
                candidates.any { it.type == mediaType }
            }

            // Every non-media entry passes and the other media types are dropped; repeated entries
            // of one type are not merged.
            val contentCandidates = candidates.filter { entry ->
                !entry.type.isMedia() || entry.type == targetMediaType
            }

            // Example: ONE_PIC, TOTAL, MEDIA_WG, SPACE, DETAIL, RIDING and MODIFY sort by priority
            // to ONE_PIC, TOTAL, MEDIA_WG, MODIFY, SPACE, DETAIL, RIDING. The first five are then
            // re-sorted for display to ONE_PIC, TOTAL, MEDIA_WG, SPACE, MODIFY. sortedBy is
            // stable, so entries of equal type keep their input order.
            return contentCandidates
                .sortedBy { entry -> priorityOrder.indexOf(entry.type) }
                .take(MAX_ENTRY_COUNT)
                .sortedBy { entry -> entryOrder.indexOf(entry.type) }
        }
    }

}
