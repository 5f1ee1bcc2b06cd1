/*
 * Clears the price choice, shows a loading dialog and resets load-more. It returns paging to page
 * 1 with no lastId, then searches again and refreshes the hot filter display.
 */
package com.ralrarix.motorfans.search.tab.usedmotor

class ResetSearchAction(private val fragment: SearchTabUsedMotorFragment) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            selectedPriceCondition = null
            showLoadingDialog()
            loadMoreSupport?.reset()
            presenter.requestModel.apply {
                page=1
                lastId=null
            }
            doSearch()
            presenter.notifyHotFilterDisplay()
        }
    }

}
