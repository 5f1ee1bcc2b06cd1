/*
 * Loads the zones the user follows, page by page, and hands them to the publish view.
 * fetchZoneList asks for page `page` with 20 entries, and FetchZoneListSubscriber sends the result
 * back to the view. The presenter's realDataSet is attached to the inherited dataSet in init, and
 * both are given to setHotData to fill the list. The page counter is shared by the request and the
 * subscriber, and it only moves on after a non-empty result, so a failed or retried request asks
 * for the same page again.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneFavPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    /**
     * Child data set for the listed zones; it is attached under dataSet in init and passed to the
     * view together with it.
     */
    val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        dataSet.addSub(realDataSet)
    }

    override fun fetchZoneList() {
        // The subscription is handed to addDisposable, and the uid comes from the current user
        // info.
        ZoneApi.Factory.getApi()
                .queryZoneInterestList(IUserInfoHolder.userInfo.uid, 2, 20, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchZoneListSubscriber(this))
                ?.run { addDisposable(this) }
    }

    private class FetchZoneListSubscriber constructor(
            private val presenter: PublishAllZoneFavPresenter) : CommonRetrofitSubscriber<List<HotZoneEntity>>() {

        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)

            // At page 1 nothing has been shown yet, so the error replaces the whole screen; on
            // later pages only the load-more footer shows it.
            if (presenter.page == 1) {
                presenter.view?.showErrorView { retryFromError(presenter) }
            } else {
                presenter.view?.loadMoreSupport?.showError { retryFromLoadMoreError(presenter) }
            }
        }

        override fun onSuccess(list: List<HotZoneEntity>?) {
            super.onSuccess(list)
            presenter.view.dismissStateView()
            // An empty first page means there is nothing to list; an empty later page, e.g. page 3
            // after two full pages, marks the end.
            if (null == list || list.isEmpty()) {
                if (presenter.page == 1) {
                    presenter.view?.showEmptyView()
                } else {
                    presenter.view.loadMoreSupport?.setNoMore()
                }
            } else {
                /*此处需要设置dataSet等一些列参数--->展示列表*/
                presenter.view.setHotData(presenter.dataSet, presenter.realDataSet, list)
                presenter.view.loadMoreSupport?.endLoadMore()
                // This is the only place the page moves on, so after page 1 succeeds the next
                // fetch asks for page 2.
                presenter.page += 1
            }
        }

        private fun retryFromError(presenter: PublishAllZoneFavPresenter) {
            presenter.fetchZoneList()
        }

        private fun retryFromLoadMoreError(presenter: PublishAllZoneFavPresenter) {
            presenter.fetchZoneList()
        }

    }

}
