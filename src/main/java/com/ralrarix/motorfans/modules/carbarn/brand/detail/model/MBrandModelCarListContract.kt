/*
 * Declares only the view side of a car list screen, with no presenter interface. It covers
 * switching a main area and a separate "right" area between loading, content and error states,
 * binding and selecting anchors by goods id, and replacing, appending or updating car groups.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import com.zenderen.android.mvp.IBaseView

interface MBrandModelCarListContract {

    interface View : IBaseView {
        fun showInitialLoading()
        fun showContent()
        fun showEmpty()
        fun showInitialError()
        fun showRightLoading()
        fun showRightContent()
        fun showRightError()

        fun bindAnchors(items: List<BrandModelAnchorItem>, selectedGoodsId: String)
        fun selectAnchor(goodsId: String)
        /**
         * scrollToGoodsId defaults to null, so callers can replace groups without asking for a
         * scroll.
         */
        fun replaceGroups(groups: List<BrandModelCarsGroupResponse>, scrollToGoodsId: String? = null)
        fun appendGroups(groups: List<BrandModelCarsGroupResponse>)
        fun updateGroup(group: BrandModelCarsGroupResponse)
        fun finishMainLoading(state: ListLoadingState, hasMore: Boolean = true)
        fun showMessage(message: String)
    }
}
