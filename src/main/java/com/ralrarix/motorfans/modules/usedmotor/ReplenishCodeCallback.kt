/*
 * Code callback that marks the caller's params map as an appeal, adds a non-blank code, and
 * resubmits that map through presenter.replenish with action "3".
 */
package com.ralrarix.motorfans.modules.usedmotor

internal class ReplenishCodeCallback(
  private val params: MutableMap<String, String>,
  private val presenter: UsedMotorDetailBottomPresenter,
  private val id: Int
) : (String) -> Unit {

  override fun invoke(yzm: String) {
    params.put("appealMobile", "1")
    if (!yzm.isBlank()) {
      params.put("mobileCode", yzm)
    }
    presenter.replenish(params, "", id, "3")
  }
}
