/*
 * Receives only prices that pass every check in buildCheckFlow, because its catch emits nothing,
 * then clears the hint and flushes the dialog binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.databinding.PopupUsedMotorChangePriceBinding
import kotlinx.coroutines.flow.FlowCollector

class PriceCollector(private val model: UsedMotorChangePriceViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        model.hint.postValue("")

        (model.dialog.binding as PopupUsedMotorChangePriceBinding).executePendingBindings()
    }
}
