/*
 * Boolean callback that calls the presenter's checkSeemShopEdit with 0 when the flag is false, and
 * otherwise hands the activity to UsedMotorPublishHelper.goRealPerson.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.fragment.app.FragmentActivity

internal class ManagerEditCallbackOne(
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
