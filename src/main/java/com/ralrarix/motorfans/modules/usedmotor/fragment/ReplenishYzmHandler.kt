/*
 * Callback that puts appealMobile and, for a non-blank code, mobileCode into the given params, and
 * then calls presenter.replenish with an empty string, the id and "3".
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

class ReplenishYzmHandler(private val params: MutableMap<String, String>,
                          private val presenter: UsedMotorFgPresenter, private val id: Int)
    : (String) -> Unit {
    override fun invoke(yzm: String) {
        params.put("appealMobile", "1")
        if (yzm.isNotBlank()) {
            params.put("mobileCode", yzm)
        }
        presenter.replenish(params, "", id, "3")
    }
}
