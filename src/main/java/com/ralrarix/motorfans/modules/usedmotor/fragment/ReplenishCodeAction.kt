/*
 * Takes a verification code, writes the appeal flag and any non-blank code into the given params,
 * and resends the edit as type 3.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

internal class ReplenishCodeAction(
    private val params: MutableMap<String, String>,
    private val presenter: UsedMotorFgPresenter,
    private val id: Int
) : (String) -> Unit {
    override fun invoke(yzm: String) {
        params["appealMobile"] = "1"
        if (!yzm.isBlank()) params["mobileCode"] = yzm
        presenter.replenish(params, "", id, "3")
    }

}
