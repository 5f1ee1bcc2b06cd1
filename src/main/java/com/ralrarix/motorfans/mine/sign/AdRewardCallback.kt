/*
 * When a reward ad succeeds, tells the presenter the patch sign card is done.
 */
package com.ralrarix.motorfans.mine.sign

import com.fenrovio.libttad.reward.AdParam

class AdRewardCallback(private val presenter: EnergyExchangePresenter) : MotorADCallback {
    override fun success(adParam: AdParam) {
        presenter.onPatchSignCardDone()
    }
}
