/*
 * Resets filters and paging, then reloads the list. Page is set to 1 and lastId to null before
 * loadList, so the request starts from the first page. The drawer is reset last.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

internal class ResetConditionsAction(private val presenter: UsedMotorPresenter) : () -> Unit {
    override fun invoke() {
        presenter.rangeCondition = null
        presenter.view.showLoadingDialog()
        presenter.loadMoreSupport?.reset()
        presenter.view?.filterRecyclerView?.smoothScrollToPosition(0)
        presenter.requestModel.apply {
            page = 1
            lastId = null
        }
        presenter.loadList()
        presenter.view?.drawerReset()
    }
}
