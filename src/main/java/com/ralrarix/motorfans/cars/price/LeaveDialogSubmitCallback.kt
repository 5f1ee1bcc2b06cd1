package com.ralrarix.motorfans.cars.price

/**
 * Handles the leave dialog's result. It stores the returned string as the presenter's check-code
 * token before submitting the inquiry with the captured name and phone. If presenter is null, the
 * submit still runs.
 */
internal class LeaveDialogSubmitCallback(

        private val activity: AskPriceActivity,

        private val inputName: String,

        private val inputTelTmp: String

) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.presenter?.checkCodeToken = it
        activity.submitAskPriceDirect(inputName, inputTelTmp)
    }
}
