package com.ralrarix.motorfans.cars.price

/**
 * A callback that hides the activity's loading dialog when the leave dialog finishes.
 */
internal class LeaveDialogDismissLoadingAction(private val activity: AskPriceActivity) : Function0<Unit> {

    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
