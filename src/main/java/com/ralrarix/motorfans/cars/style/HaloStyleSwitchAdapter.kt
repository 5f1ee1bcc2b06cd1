/*
 * Shows a list of motor styles to switch between, always followed by one trailing "more" entry.
 * submit replaces the whole list, appends the shared MORE_MARKER object, records the selected id
 * and redraws every row. getItemViewType tells the two kinds of row apart by object identity
 * against that marker. Each style row compares its entry's carId, as a string, with the stored id
 * to bold and check the selected one, and sends taps to onStyleClick. The more row sends taps to
 * onMoreClick.
 */
package com.ralrarix.motorfans.cars.style

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

import g8.w0_2

class HaloStyleSwitchAdapter(
    private val onStyleClick: (MotorStyleModelEntity) -> Unit,
    private val onMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds MotorStyleModelEntity values in submit order, with MORE_MARKER as the last element
     * once submit has run.
     */
    private val items = mutableListOf<Any>()
    /**
     * A null id matches no row, because the interpolated carId string in bind is never equal to
     * null.
     */
    private var selectedId: String? = null

    fun submit(styles: List<MotorStyleModelEntity>, selectedId: String?) {
        items.clear()
        items.addAll(styles)
        // The marker is appended even when styles is empty, so after any submit the count is at
        // least 1.
        items.add(MORE_MARKER)
        this.selectedId = selectedId
        // The whole set is redrawn because a new selectedId can change the bold and check state of
        // any row, not only the rows that changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Identity comparison means only the single marker instance gets TYPE_MORE; every entity
        // gets TYPE_ITEM.
        return if (items[position] === MORE_MARKER) TYPE_MORE else TYPE_ITEM
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_MORE) {
            val view = inflater.inflate(R.layout.item_halo_style_switch_more, parent, false)
            MoreViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_halo_style_switch, parent, false)
            StyleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // More rows need no binding, since their click listener is attached once in their init
        // block.
        if (holder is StyleViewHolder && item is MotorStyleModelEntity) {
            holder.bind(item)
        }
    }

    inner class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val nameView: TextView = view.findViewById(R.id.vNameTV)
        private val checkView: ImageView = view.findViewById(R.id.vCheckIV)
        /**
         * Captures the inflated typeface once, so a recycled row that is no longer selected goes
         * back to this base rather than staying bold.
         */
        private val typeface = nameView.typeface

        fun bind(data: MotorStyleModelEntity) {
            // carId is turned into a string before comparison, so a carId of 123 matches a
            // selectedId of "123".
            val isSelected = "${data.carId}" == this@HaloStyleSwitchAdapter.selectedId

            nameView.typeface = if (isSelected) Typeface.create(typeface, Typeface.BOLD) else typeface
            nameView.text = buildTitle(data)

            itemView.isSelected = isSelected
            checkView.visibility = if (isSelected) View.VISIBLE else View.GONE

            // The listener is replaced on every bind so that a recycled view reports the entity it
            // currently shows.
            itemView.setOnClickListener {
                onStyleClick(data)
            }
        }

        // Prefixes the name with a styled sale-status label when one applies.
        private fun buildTitle(entity: MotorStyleModelEntity): CharSequence {
            val base = when {
                // A non-empty goodsCarName wins; otherwise carName is used, or an empty string
                // when it is null.
                !entity.goodsCarName.isNullOrEmpty() -> entity.goodsCarName!!
                else -> entity.carName ?: ""
            }
            // Only saleStatus 3, 6 and 0 produce a label; any other value leaves it empty, and the
            // plain name is returned unchanged.
            val label = when (entity.saleStatus) {
                3 -> "大陆未引进"
                6 -> "未上市"
                0 -> "已停售"
                else -> ""
            }
            if (label.isEmpty()) return base

            val builder = SpannableStringBuilder()
            builder.append(label)
            // The span covers only the label's characters, from 0 to label.length, and is
            // exclusive at both ends, so the space and name appended afterwards are not styled.
            builder.setSpan(
                w0_2(
                    itemView.context,
                    LABEL_COLOR,
                    ContextCompat.getColor(itemView.context, com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
                ),
                0,
                label.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(" ")
            builder.append(base)
            return builder
        }
    }

    inner class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener { onMoreClick() }
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_MORE = 1
        private val MORE_MARKER = Any()
        private const val LABEL_COLOR = -723464
    }
}
