/*
 * Expands the first-energy discount detail panel on click by resetting the arrow icon's rotation
 * and filling the panel from the order data; a click while the panel is already visible changes
 * nothing.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBinding

class DiscountDetailClickListener(
    private val binding: FragmentSelfMallConfirmOrderBinding,
    private val data: SelfMallConfirmOrderData
) : OnSingleClickListener() {

    override fun onClicked(v: View?) {
        if (binding.firstEnergyDetailView.visibility != View.VISIBLE) {
            binding.discountDetailBtnIcon.rotation = 0f
            binding.firstEnergyDetailView.visible()
            binding.firstEnergyDetailView.viewShow(data)
        }
    }
}
