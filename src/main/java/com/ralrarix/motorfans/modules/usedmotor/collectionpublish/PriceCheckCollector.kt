/*
 * Collects nullable integer emissions and, on each one, clears the view model's hint text and
 * refreshes the dialog's binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import kotlinx.coroutines.flow.FlowCollector

class PriceCheckCollector(private val viewModel: UsedMotorChangePriceV2ViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // The emitted value is ignored, so every emission, including null, clears the hint.
        clearHint(value)
    }

    private fun clearHint(value: Int?) {
        viewModel.hint.postValue("")
        // Makes the dialog's binding apply its pending changes right away rather than on the next
        // frame.
        viewModel.dialog.binding.executePendingBindings()
    }
}
