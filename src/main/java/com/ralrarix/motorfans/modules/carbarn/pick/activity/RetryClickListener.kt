/*
 * Retry handler for the pick screen's load-more footer: it shows the loading state and refetches
 * the motor list, and setPage writes the page number into the presenter's filter.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.global.OnRetryClickListener

class RetryClickListener(private val view: CarportPickContract.View,
                                  private val presenter: CarportPickPresenter): OnRetryClickListener {


    override fun onRetryClick() {
        view.getMLoadMore()?.showLoading()
        presenter.fetchMotorList()
    }

    override fun setPage(page: Int) {
        presenter.motorFilterDto.page = page
    }
}
