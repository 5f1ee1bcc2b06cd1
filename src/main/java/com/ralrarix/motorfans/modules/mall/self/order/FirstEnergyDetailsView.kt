/*
 * A popup that lists the energy an order returns: an optional first-order bonus row, one row per
 * SKU that has a return count, and a total line. viewShow fills the rows through initData, makes
 * the view visible, then fades in the backdrop while the panel slides in. Tapping the backdrop or
 * the close button calls hideView. hideView plays the reverse animations and calls listener
 * straight away. The view and backdrop only become gone later, in the panel animation's end
 * callback.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.daimajia.androidanimations.library.Techniques
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ViewAnimWrapper
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ViewFirstEnergyItemBinding
import com.ralrarix.motorfans.databinding.ViewFirstOrderEnergyDetailsBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

class FirstEnergyDetailsView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {
    /**
     * attachToRoot is true, so the layout's root becomes a child of this LinearLayout and is not
     * returned for manual adding.
     */
    private val binding = DataBindingUtil.inflate<ViewFirstOrderEnergyDetailsBinding>(
        LayoutInflater.from(context),
        R.layout.view_first_order_energy_details,
        this,
        true
    )
    var listener: (() -> Unit)? = null
    /**
     * The end callback hides the backdrop and this whole view, so the popup stays on screen until
     * the slide-out finishes.
     */
    private val popViewAnim: ViewAnimWrapper = ViewAnimWrapper(binding.popView).apply {
        animEndListener = {
            binding.parent.gone()
            gone()
        }
        animStartListener = {
        }
    }
    private val parentAnim: ViewAnimWrapper = ViewAnimWrapper(binding.parent)

    init {
        binding.parent.setOnClickListener { hideView() }
        binding.closeBtn.setOnClickListener { hideView() }
    }

    /**
     * Builds one title/value row and returns its root; initData adds it to energyList.
     */
    private fun createEnergyItem(title: String, value: String): View {
        val binding: ViewFirstEnergyItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_first_energy_item,
            null,
            true
        )
        binding.title.text = title
        binding.value.text = value
        return binding.root
    }

    fun hideView() {
        parentAnim.viewHide(Techniques.FadeOut)
        popViewAnim.viewGoneToptoBottom()
        // Runs as soon as hiding starts, not when the animations end.
        listener?.invoke()
    }

    fun initData(discountDetailsData: SelfMallConfirmOrderData) {
        binding?.apply {
            // Rows are cleared first so each viewShow rebuilds the list instead of appending to
            // rows from an earlier order.
            energyList.removeAllViews()
            // A null or non-numeric count becomes 0, so no bonus row appears; "5" adds a row
            // reading "5能量", while "0" or "abc" add nothing.
            val firstOrderReturnEnergyCnt = discountDetailsData.firstOrderReturnEnergyCnt?.toIntOrNull() ?: 0
            if (firstOrderReturnEnergyCnt > 0) {
                energyList.addView(createEnergyItem("首单礼", discountDetailsData.firstOrderReturnEnergyCnt+"能量"))
            }

            discountDetailsData.skuInfo?.forEach {
                // SKU counts are only checked for blankness, not parsed, so a count of "0" still
                // gets a row.
                if (!it.returnEnergyCnt.isNullOrBlank()) {
                    energyList.addView(createEnergyItem(it.skuName, it.returnEnergyCnt+"能量"))
                }

            }
            money.text = "${discountDetailsData.totalReturnEnergyCnt}能量"
        }
        // The check uses the size of skuInfo, not the number of rows actually added, and caps the
        // scroll area at 400 dp past 7 SKUs.
        if ((discountDetailsData.skuInfo?.size ?: 0) > 7) {
            binding.scrollView.layoutParams.height = 400.getDp()
        }
    }

    //显示弹窗
    fun viewShow(discountDetailsData: SelfMallConfirmOrderData) {
        // Rows are filled before the view becomes visible, so the first shown frame already holds
        // the data.
        initData(discountDetailsData)
        visible()
        parentAnim.viewShow(Techniques.FadeIn)
        popViewAnim.viewVisibleToptoBottom()
    }

    fun setGoneListener(listener: (() -> Unit)?) {
        this.listener = listener
    }
}
