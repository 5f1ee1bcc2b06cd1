/*
 * Boolean callback that calls checkSeemShopEdit with 0 when the flag is false, exactly as the One
 * variant does, and otherwise calls goRealPerson.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.fragment.app.FragmentActivity

internal class ManagerEditCallbackTwo(
  private val presenter: UsedMotorDetailBottomPresenter,
  private val activity: FragmentActivity
) : (Boolean) -> Unit {

  override fun invoke(isReal: Boolean) {
    if (!isReal) {
      presenter.checkSeemShopEdit(0)
    } else {
      UsedMotorPublishHelper.goRealPerson(activity)
    }
  }
}
