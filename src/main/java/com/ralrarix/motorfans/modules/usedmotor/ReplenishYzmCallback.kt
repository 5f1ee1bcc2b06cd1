package com.ralrarix.motorfans.modules.usedmotor

/**
 * Verify-code callback injected into UsedMotorPhoneAppealHelper.
 * Adds appealMobile and, if not blank, mobileCode to the params map, then calls replenish().
 */
internal class ReplenishYzmCallback(
        private val requestParams: MutableMap<String, String>,
        private val presenter: UsedMotorDetailBottomPresenter,
        private val id: Int
) : (String) -> Unit {
    override fun invoke(yzm: String) {
        // Mutates the caller's map in place. replenish then receives that same map with the appeal
        // fields added, and a blank code adds nothing.
        requestParams["appealMobile"] = "1"
        if (!yzm.isNullOrBlank()) {
            requestParams["mobileCode"] = yzm
        }
        presenter.replenish(requestParams, "", id, "3")
    }
}
