/*
 * Turns a list of goods groups into one flat RecyclerView list of group headers, car rows,
 * stop-sale toggle rows and an optional feedback footer, and binds each row kind to its own
 * holder. Every public change to groups or to the footer flag ends in rebuildItems. That method
 * regenerates items from scratch and notifies a full data change, so items is only ever derived
 * from groups. Stopped cars appear only when a group's stopSaleState is EXPANDED, and the adapter
 * never changes that state itself. The toggle row only reports the clicked goodsId, and a changed
 * group must come back through updateGroup.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.base.BaseRecyclerViewHolder
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.CarUtil
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.util.PriceUtil

/**
 * The four callbacks are invoked from click listeners set in the holders: a car row passes its
 * model, a stop-sale row passes its group's goodsId, and the two footer areas pass nothing.
 */
class BrandModelCarsAdapter(
    private val onModelClick: (BrandModelCarResponse) -> Unit,
    private val onStopSaleClick: (String) -> Unit,
    private val onBrandFeedbackClick: () -> Unit,
    private val onModelFeedbackClick: () -> Unit,
) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    companion object {
        /**
         * These view types are produced by getItemViewType; onCreateViewHolder treats TYPE_CAR and
         * any unknown value alike as a car row.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_CAR = 2
        private const val TYPE_STOP_SALE = 3
        private const val TYPE_MORE = 4
        // Matches numbers with only zero decimals, e.g. "80.0" -> group 1 is "80"
        private val ZERO_DECIMAL_PATTERN = Regex("""(\d+)\.0+(?=\D|$)""")
    }

    /**
     * This is the source of truth, and its order is the display order of groups; items below is
     * rebuilt from it after every change.
     */
    private val groups = mutableListOf<BrandModelCarsGroupResponse>()
    /**
     * This is the flattened row list that all positions refer to, holding one entry per visible
     * row.
     */
    private val items = mutableListOf<DisplayItem>()

    private var showMoreFooter: Boolean = false

    fun setShowMoreFooter(show: Boolean) {
        // Returning early when nothing changes avoids a full rebuild and a notifyDataSetChanged.
        if (showMoreFooter == show) return
        showMoreFooter = show
        rebuildItems()
    }

    /**
     * Replaces everything as given; unlike append and prepend, no de-duplication by goodsId
     * happens here.
     */
    fun submitGroups(data: List<BrandModelCarsGroupResponse>) {
        groups.clear()
        groups.addAll(data)
        rebuildItems()
    }

    fun appendGroups(data: List<BrandModelCarsGroupResponse>) {
        mergeGroups(data)
    }

    fun prependGroups(data: List<BrandModelCarsGroupResponse>) {
        val existing = groups.map { it.goodsId.orEmpty() }.toSet()
        // Only ids not yet present are inserted at the front, one per id. Example: groups [A, B]
        // and data [C, A'] give [C, A, B] here, and mergeGroups then swaps A' into A's slot,
        // giving [C, A', B].
        groups.addAll(0, data.filter { it.goodsId.orEmpty() !in existing }.associateBy { it.goodsId.orEmpty() }.values)
        mergeGroups(data)
    }

    /**
     * Groups are keyed by goodsId, with null treated as empty, so all id-less groups collapse into
     * one. A LinkedHashMap keeps the slot of a key already present, so a returning group replaces
     * its old entry in place and new ids go after every existing group; prependGroups first
     * places its new ids before the existing groups. When ids repeat, the last one in data wins.
     */
    private fun mergeGroups(data: List<BrandModelCarsGroupResponse>) {
        val map = LinkedHashMap<String, BrandModelCarsGroupResponse>()
        groups.forEach { map[it.goodsId.orEmpty()] = it }
        data.forEach { map[it.goodsId.orEmpty()] = it }
        groups.clear()
        groups.addAll(map.values)
        rebuildItems()
    }

    fun updateGroup(group: BrandModelCarsGroupResponse) {
        // This compares the raw nullable goodsId, unlike the orEmpty keys used elsewhere, so a
        // null id matches only a null id. Only the first match is replaced, and an unknown id is
        // appended at the end.
        val index = groups.indexOfFirst { it.goodsId == group.goodsId }
        if (index >= 0) {
            groups[index] = group
        } else {
            groups.add(group)
        }
        rebuildItems()
    }

    /**
     * For each group the rows are: header, on-sale cars, stopped cars if expanded, then the toggle
     * row if stopSaleCount is positive. Example: 2 cars, 3 expanded stopped cars and a count of 3
     * give Header, Car, Car, Car, Car, Car, StopSale, which is 7 rows.
     */
    private fun rebuildItems() {
        items.clear()
        groups.forEachIndexed { index, group ->
            val goodsId = group.goodsId.orEmpty()
            // The header divider is shown for every group except the first, which separates it
            // from the group above.
            items.add(DisplayItem.Header(goodsId, group.goodsName.orEmpty(), index > 0))
            // The last on-sale car keeps its divider only when expanded stopped cars follow it
            // directly.
            val showDividerAfterVisibleCars = group.stopSaleState == StopSaleState.EXPANDED && group.stopSaleCars.isNotEmpty()
            addCars(goodsId, group.carList.orEmpty(), stopped = false, showDividerAfterLast = showDividerAfterVisibleCars)
            if (group.stopSaleState == StopSaleState.EXPANDED) {
                addCars(goodsId, group.stopSaleCars, stopped = true)
            }
            // The toggle row depends on stopSaleCount, not on stopSaleCars, so it can show before
            // any stopped cars are loaded.
            if (group.stopSaleCount > 0) {
                items.add(
                    DisplayItem.StopSale(
                        goodsId = goodsId,
                        goodsName = group.goodsName.orEmpty(),
                        count = group.stopSaleCount,
                        state = group.stopSaleState
                    )
                )
            }
        }
        if (showMoreFooter) {
            items.add(DisplayItem.More)
        }
        // There is no diffing, so every change rebinds all visible rows.
        notifyDataSetChanged()
    }

    private fun addCars(
        goodsId: String,
        models: List<BrandModelCarResponse>,
        stopped: Boolean,
        showDividerAfterLast: Boolean = false,
    ) {
        // Every car except the last gets a divider; the last one gets it only when
        // showDividerAfterLast is set.
        models.forEachIndexed { index, model ->
            items.add(DisplayItem.Car(goodsId, model, stopped, index < models.lastIndex || showDividerAfterLast))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DisplayItem.Header -> TYPE_HEADER
        is DisplayItem.Car -> TYPE_CAR
        is DisplayItem.StopSale -> TYPE_STOP_SALE
        is DisplayItem.More -> TYPE_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(inflater.inflate(R.layout.item_brand_model_goods_header, parent, false))
            TYPE_STOP_SALE -> StopSaleHolder(inflater.inflate(R.layout.item_brand_model_stop_sale, parent, false))
            TYPE_MORE -> FeedbackHolder(inflater.inflate(R.layout.item_brand_model_more, parent, false))
            else -> CarHolder(inflater.inflate(R.layout.item_brand_model_car, parent, false))
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder map each item kind to the same
     * holder. The footer holder wires its listeners in init and has no data to bind.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        when (val item = items[position]) {
            is DisplayItem.Header -> (holder as HeaderHolder).bind(item)
            is DisplayItem.Car -> (holder as CarHolder).bindCar(item)
            is DisplayItem.StopSale -> (holder as StopSaleHolder).bind(item)
            is DisplayItem.More -> Unit
        }
    }

    /**
     * Returns the group id for header, car and stop-sale rows. It returns null for an out-of-range
     * position or the footer, whose "" id would otherwise look like a null-id group.
     */
    fun goodsIdAtAdapterPosition(position: Int): String? {
        val item = items.getOrNull(position) ?: return null
        if (item is DisplayItem.More) return null
        return item.goodsId
    }

    /**
     * This is a linear scan that returns -1 when nothing matches. Header ids come from orEmpty, so
     * a group with a null goodsId is found by passing "".
     */
    fun headerPositionOf(goodsId: String): Int {
        items.forEachIndexed { index, item ->
            if (item is DisplayItem.Header && item.goodsId == goodsId) return index
        }
        return -1
    }

    /**
     * This holder is nested rather than inner because it uses no adapter callbacks.
     */
    class HeaderHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val divider = itemView.findViewById<View>(R.id.vGoodsGroupDivider)
        private val header = itemView.findViewById<TextView>(R.id.tvGoodsHeader)

        fun bind(item: DisplayItem.Header) {
            divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            header.text = item.name
        }
    }

    inner class StopSaleHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val label = itemView.findViewById<TextView>(R.id.tvStopSale)
        private val arrow = itemView.findViewById<ImageView>(R.id.ivStopSaleArrow)

        /**
         * While the state is LOADING, the arrow is hidden and the row is disabled. A disabled View
         * consumes taps without calling its click listener, so a repeated request cannot start.
         */
        fun bind(item: DisplayItem.StopSale) {
            label.text = when (item.state) {
                StopSaleState.LOADING -> "加载中…"
                StopSaleState.EXPANDED -> "收起${item.goodsName}停售车型(${item.count})"
                else -> "查看${item.goodsName}停售车型(${item.count})"
            }
            arrow.visibility = if (item.state == StopSaleState.LOADING) View.GONE else View.VISIBLE
            if (item.state != StopSaleState.LOADING) {
                arrow.setImageResource(
                    if (item.state == StopSaleState.EXPANDED) {
                        R.drawable.ic_brand_model_arrow_up
                    } else {
                        R.drawable.ic_brand_model_arrow_down
                    }
                )
            }
            itemView.isEnabled = item.state != StopSaleState.LOADING
            // The listener is set again on each bind so that a recycled holder reports its current
            // group's id.
            itemView.setOnClickListener { onStopSaleClick(item.goodsId) }
        }
    }

    inner class CarHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.ivModel)
        private val imageTag = itemView.findViewById<TextView>(R.id.tvModelImageTag)
        private val name = itemView.findViewById<TextView>(R.id.tvModelName)
        private val desc = itemView.findViewById<TextView>(R.id.tvModelDesc)
        private val priceTag = itemView.findViewById<TextView>(R.id.tvModelPriceTag)
        private val price = itemView.findViewById<TextView>(R.id.tvModelPrice)
        private val divider = itemView.findViewById<View>(R.id.vModelDivider)

        /**
         * Each bind resets every view's text, visibility and listener, because recycled holders
         * keep the state of their previous row.
         */
        fun bindCar(item: DisplayItem.Car) {
            val model = item.model
            name.text = buildName(model)
            val specText = buildSpecText(model)
            desc.text = specText
            desc.visibility = if (specText.isBlank()) View.GONE else View.VISIBLE
            bindPrice(model)
            ImageLoader.adapterLoadImg2(image, model.goodPic, 6)
            bindLabel(model)
            divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            itemView.setOnClickListener { onModelClick(model) }
        }

        /**
         * Only one tag shows, in this priority: saleStatus 2 first, then a non-blank carLabelDesc,
         * then any other status that is neither null nor 1; otherwise the tag is hidden.
         */
        private fun bindLabel(model: BrandModelCarResponse) {
            when {
                model.saleStatus == 2 -> {
                    showTag(text = "即将上市", backgroundColor = "#FFEFE5", textColor = "#FF6600")
                }

                !model.carLabelDesc.isNullOrBlank() -> {
                    showTag(text = model.carLabelDesc.orEmpty(), backgroundColor = "#E5EEFF", textColor = "#5288F6")
                }

                model.saleStatus != null && model.saleStatus != 1 -> {
                    showTag(
                        text = CarUtil.getSaleStrBySaleStatus(model.saleStatus),
                        backgroundColor = "#F4F5F8",
                        textColor = "#666D7F"
                    )
                }

                else -> imageTag.visibility = View.GONE
            }
        }

        /**
         * Starts from the car name and appends up to two pill tags, an energy tag first and then a
         * launch tag, each through appendTag.
         */
        private fun buildName(model: BrandModelCarResponse): Spannable {
            val builder = SpannableStringBuilder(model.goodsCarName.orEmpty())
            val energyText = energyLabel(model.newEnergyTypes).takeIf { it.isNotBlank() }
            if (energyText != null) {
                builder.appendTag(energyText, ContextCompat.getColor(itemView.context, com.zennerel.emotofine.R.color.c26CC92))
            }
            if (model.isCarOnSaleLabel == 1) {
                builder.appendTag("新车上市", ContextCompat.getColor(itemView.context, com.ralrarix.mtvideo.R.color.cff3c08))
            }
            return builder
        }

        /**
         * Only newEnergyTypes 3 yields a label; a null or any other value gives "", which
         * buildName skips.
         */
        private fun energyLabel(energyType: Int?): String = when (energyType?.toString()) {
            "3" -> "电自"
            else -> ""
        }

        /**
         * The leading plain space separates the tag from the preceding text and stays outside the
         * span. Example: for "X" plus tag "T", start is 2 and the span covers " T " at positions 2
         * to 5.
         */
        private fun SpannableStringBuilder.appendTag(text: String, textColor: Int) {
            append(" ")
            val start = length
            append(" $text ")
            setSpan(
                RadiusBackgroundSpan(textColor, 3, 9).apply {
                    hPadding = 2
                    mTextColor = textColor
                },
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        private fun bindPrice(model: BrandModelCarResponse) {
            // A positive discount takes priority over goodPrice. Example: discount "0" and
            // goodPrice "5999.9" give a shown price of 5999 with the guide-price tag.
            val activePrice = parsePrice(model.discount)
            val normalPrice = parsePrice(model.goodPrice)
            val showPrice = if (activePrice > 0) activePrice else normalPrice

            price.text = PriceUtil.generatorPriceWithMinAndMax(showPrice, showPrice, true, 0.85f)
            // Even a zero price is still passed to PriceUtil, and only the styling switches to a
            // muted, smaller, tag-less form.
            if (showPrice <= 0) {
                priceTag.visibility = View.GONE
                price.typeface = Typeface.DEFAULT
                price.setTextColor(ContextCompat.getColor(itemView.context, com.zennerel.emotofine.R.color.c999999_9EA2AF))
                price.textSize = 11f
            } else {
                priceTag.visibility = View.VISIBLE
                price.typeface = Typeface.DEFAULT_BOLD
                price.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        CarportHelper.colorCarPrice(model.saleStatus ?: 0)
                    )
                )
                price.textSize = 14f
                if (activePrice > 0) {
                    priceTag.text = "活动价"
                    priceTag.setTextColor(ContextCompat.getColor(itemView.context, com.zennerel.emotofine.R.color.cFE4B3A))
                } else {
                    priceTag.text = "指导价"
                    priceTag.setTextColor(ContextCompat.getColor(itemView.context, com.zennerel.emotofine.R.color.c999999_9EA2AF))
                }
            }
        }

        /**
         * A null, non-numeric, zero or negative input gives 0. A positive value is truncated
         * toward zero, so "3999.99" becomes 3999.
         */
        private fun parsePrice(raw: String?): Int {
            val price = raw?.toDoubleOrNull() ?: return 0
            return price.takeIf { it > 0 }?.toInt() ?: 0
        }

        /**
         * The range comes from the first non-blank value of goodEndurance and
         * goodConstantSpeedEndurance. Example: "80.0km", "48V" and "20Ah" give "续航80km / 48V
         * 20Ah", and with every field blank the result is "", so the description row is hidden.
         */
        private fun buildSpecText(model: BrandModelCarResponse): String {
            val rangeText = model.goodEndurance?.takeIf { it.isNotBlank() }
                ?: model.goodConstantSpeedEndurance?.takeIf { it.isNotBlank() }
            val displayRangeText = rangeText?.let(::removeZeroDecimal)
            val specText = listOfNotNull(model.goodVoltage, model.goodBatteryCapacity)
                .filter { it.isNotBlank() }
                .joinToString(" ")
            return listOfNotNull(
                displayRangeText?.let { "续航$it" },
                specText.takeIf { it.isNotBlank() }
            ).joinToString(" / ")
        }

        /**
         * Every matching number in the text is rewritten, not only the first. A value like "80.05"
         * stays unchanged because a digit follows the zeros.
         */
        private fun removeZeroDecimal(text: String): String =
            text.replace(ZERO_DECIMAL_PATTERN) { it.groupValues[1] }

        /**
         * The radius is 4dp converted to pixels. The eight values are x/y pairs for top-left,
         * top-right, bottom-right and bottom-left, so only the top-left and bottom-right corners
         * are rounded.
         */
        private fun showTag(text: String, backgroundColor: String, textColor: String) {
            if (text.isBlank()) {
                imageTag.visibility = View.GONE
                return
            }
            val radius = itemView.resources.displayMetrics.density * 4f
            imageTag.text = text
            imageTag.setTextColor(Color.parseColor(textColor))
            imageTag.background = GradientDrawable().apply {
                setColor(Color.parseColor(backgroundColor))
                cornerRadii = floatArrayOf(
                    radius, radius,
                    0f, 0f,
                    radius, radius,
                    0f, 0f
                )
            }
            imageTag.visibility = View.VISIBLE
        }
    }

    /**
     * The listeners are set once in init, because the footer row carries no per-position data.
     */
    inner class FeedbackHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        init {
            itemView.findViewById<View>(R.id.llBrandFeedback).setOnClickListener {
                onBrandFeedbackClick()
            }
            itemView.findViewById<View>(R.id.llModelFeedback).setOnClickListener {
                onModelFeedbackClick()
            }
        }
    }

    /**
     * Every row carries a goodsId so that goodsIdAtAdapterPosition can map any position back to
     * its group without checking the row kind.
     */
    sealed class DisplayItem(open val goodsId: String) {

        data class Header(
            override val goodsId: String,
            val name: String,
            val showDivider: Boolean,
        ) : DisplayItem(goodsId)

        data class Car(
            override val goodsId: String,
            val model: BrandModelCarResponse,
            val stopped: Boolean,
            val showDivider: Boolean,
        ) : DisplayItem(goodsId)

        data class StopSale(
            override val goodsId: String,
            val goodsName: String,
            val count: Int,
            val state: StopSaleState,
        ) : DisplayItem(goodsId)

        object More : DisplayItem("")
    }
}
