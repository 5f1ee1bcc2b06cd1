/*
 * Forwards each banner page-scroll state change unchanged to the presenter's updateRefreshState;
 * other interactions keep the inherited behaviour.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract

class AdBannerItemInteractImpl(private val presenter: UsedMotorPresenter) : AdBannerListItemInteract.Impl() {
    override fun onPageScrollStateChanged(state: Int) {
        presenter.updateRefreshState(state)
    }
}
