package com.ralrarix.motorfans.modules.usedmotor.search

/**
 * Runs after the condition bar's "clear": the conditions are gone, so the remembered price
 * selection is dropped too, as removing the price chip does.
 */
internal class ConditionsWidgetAction(private val activity: UsedMotorSearchActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedPriceCondition = null
    }
}
