/*
 * Code callback that writes appeal keys into the presenter's shared params map, then calls
 * postOnShelve with the stored id and mobile.
 */
package com.ralrarix.motorfans.modules.usedmotor

internal class PostOnShelveCodeCallback(
  private val presenter: UsedMotorDetailBottomPresenter,
  private val id: Int,
  private val mobile: String
) : (String) -> Unit {

  override fun invoke(yzm: String) {
    presenter.params.put("appealMobile", "1")
    // A blank code leaves any earlier mobileCode entry untouched.
    if (!yzm.isBlank()) {
      presenter.params.put("mobileCode", yzm)
    }
    presenter.postOnShelve(id, mobile)
  }
}
