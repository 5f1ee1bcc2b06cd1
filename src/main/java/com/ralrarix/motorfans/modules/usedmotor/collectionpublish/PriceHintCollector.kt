/*
 * Collects nullable ints from a flow; every emission, whatever its value, clears the model's hint
 * and flushes the dialog binding's pending updates.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import kotlinx.coroutines.flow.FlowCollector

internal class PriceHintCollector(private val model:UsedMotorChangePriceViewModel) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collectValue(value)
    }
    private fun collectValue(value: Int?) {

        model.hint.postValue("")
        model.dialog.binding.executePendingBindings()
    }

}
