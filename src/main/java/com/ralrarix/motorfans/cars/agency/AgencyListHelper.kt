/*
 * Copies views from the activity's data binding into fields on MotorAgencyListActivity so the
 * activity can use them directly. It also sends clicks on both the apply text and the right-hand
 * text to the same onAgencyApplyClick handler.
 */
package com.ralrarix.motorfans.cars.agency

import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBinding

/**
 * 初始化View
 */
internal fun helpInitView(target: MotorAgencyListActivity, binding: AppActivityMotorAgencyBinding?) {
    // With a null binding nothing is assigned and no listener is set, so the target's fields keep
    // whatever they held before.
    binding?.apply {
        target.rvAgency = this.recyclerView
        target.vLinkView = linkview
        target.vStateviewFL = flStatview
        target.vLinkLL = llLink
        target.vBlackView = viewBgPopup
        target.filterStub = this.filterStub
        target.vRightTV = this.vRightTV
        target.vBottomAskPriceFL = this.vBottomAskPriceFL
        target.vBottomAskHintTV = this.vBottomAskHintTV
        target.tvAgencyApply = this.tvAgencyApply

        // Both views lead to the same handler, so any change to the apply flow only needs to go in
        // onAgencyApplyClick.
        this.tvAgencyApply.setOnClickListener { target.onAgencyApplyClick() }
        this.vRightTV.setOnClickListener { target.onAgencyApplyClick() }
    }
}
