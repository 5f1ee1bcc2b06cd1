/*
 * Draws a city's license price card. It has a header row with the city name and a tap target for
 * the price trend, followed by a two-column grid of license names and prices. setData clears every
 * child and rebuilds both parts from the given group, so calling it again replaces the card
 * instead of appending to it. The header's tap goes through the Action stored on the view, which
 * is read at click time, so the action from the latest setData call is the one invoked.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.forum.bean.zone.LicensePriceGroup
import com.ralrarix.motorfans.api.forum.bean.zone.PriceVO
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.view.AverageLayout
import kotlin.jvm.JvmOverloads

class LicensePriceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    /**
     * Both fields hold what the last setData call received. They are public and can be reassigned
     * without rebuilding the views.
     */
    var data: LicensePriceGroup? = null
    var action: Action? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Adds one grid that holds a cell per price entry, two cells per line. A null list leaves the
     * grid empty, so the card shows only its header.
     */
    private fun buildPriceLayout(d: LicensePriceGroup) {
        val averageLayout = AverageLayout(context)
        averageLayout.perLineCount = 2
        d.priceVOList?.forEachIndexed { index, priceVO ->

            val itemView = LinearLayout(context)
            itemView.orientation = HORIZONTAL
            itemView.gravity = Gravity.CENTER_VERTICAL

            val titleView = TextView(context)
            titleView.textSize = 11f
            titleView.setTextColor(Color.parseColor("#000000"))
            titleView.text = priceVO.fullLicenseName
            itemView.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val space = Space(context)
            // The weighted empty space takes all leftover width, which pushes the price to the
            // right edge of its cell.
            itemView.addView(
                space, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            )

            val price = TextView(context)
            price.textSize = 11f
            // Default entries are shown in black and all others in orange-red, so non-default
            // prices stand out.
            if (priceVO.isDefault) {
                price.setTextColor(Color.parseColor("#000000"))
            } else {
                price.setTextColor(Color.parseColor("#FF5924"))
            }

            price.text = priceVO.getShowPrice()
            itemView.addView(price, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // the first row gets a larger top padding
            if (index == 0 || index == 1) {
                itemView.setPadding(15.getDp(), 15.getDp(), 15.getDp(), 0);
            } else {
                // With two cells per line, indices 2 and up fall in later rows. For example, five
                // prices give 15.getDp() top padding to indices 0 and 1, and 10.getDp() to indices
                // 2, 3 and 4.
                itemView.setPadding(15.getDp(), 10.getDp(), 15.getDp(), 0);
            }

            averageLayout.addView(itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        addView(averageLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addTitleRow(d: LicensePriceGroup) {
        val itemView = LinearLayout(context)
        itemView.orientation = HORIZONTAL
        itemView.gravity = Gravity.CENTER_VERTICAL

        val titleView = TextView(context)
        titleView.textSize = 15f
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextColor(Color.parseColor("#000000"))
        titleView.text = d.cityName + "今日参考价"
        itemView.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val space = Space(context)
        itemView.addView(
            space, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        )

        val more = TextView(context)
        more.textSize = 10f
        more.setTextColor(Color.parseColor("#666666"))
        more.text = "查看报价走势图 >"
        // The single-click listener guards against repeated taps. The group is captured here,
        // while action is read when the click happens.
        more.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                action?.onMoreClick(d)
            }
        })

        itemView.addView(more, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // The header gets 15.getDp() side margins, matching the side padding that the grid cells
        // apply inside themselves.
        val lp = (LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
            setMargins(15.getDp(), 0, 15.getDp(), 0)
        }
        addView(itemView, lp)
    }

    fun setData(data: LicensePriceGroup, action: Action) {
        // Clearing first keeps repeated calls from stacking cards. The header is added before the
        // grid so that it stays on top in this vertical layout.
        removeAllViews()
        this.data = data
        this.action = action

        addTitleRow(data)
        buildPriceLayout(data)
    }

    fun noOp(index: Int) {}

    interface Action {
        fun onMoreClick(d: LicensePriceGroup)
    }
}
