/*
 * Loads the user's joined zones page by page and hands them to the view's setMineData. Each
 * fetchZoneList call sends one request, whose disposable is tracked through addDisposable. On
 * data, it adds rows and ends the load-more. An empty page shows an empty view or a no-more
 * marker. A failure shows a retryable error. The page counter advances only after a non-empty
 * page, so a retry asks for the same page again.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneMinePresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    /**
     * Attached as a sub of dataSet at construction; rows from setMineData are added to dataSet
     * itself.
     */
    val realDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        dataSet.addSub(realDataSet)
    }

    override fun fetchZoneList() {
        val userInfo = IUserInfoHolder.userInfo
        // Without a login, both user-id arguments are sent as null; page and 20 go out unchanged
        // on each call.
        addDisposable(ZoneApi.Factory.getApi().fetchJoinedZoneList(if (userInfo.hasLogin()) userInfo.uid else null, page, 20, 1, "1", if (userInfo.hasLogin()) userInfo.uid else null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<HoopListEntity?>() {
                    override fun onSuccess(data: HoopListEntity?) {
                        view.dismissStateView()
                        // A null result and an empty hoopVOList are treated alike: an empty view
                        // on page 1, or no more pages after that.
                        if (data == null || data.hoopVOList.isNullOrEmpty()) {
                            if (page == 1) {
                                view?.showEmptyView()
                            } else {
                                view.loadMoreSupport?.setNoMore()
                            }
                        } else {
                            view.setMineData(dataSet, data)
                            view.loadMoreSupport?.endLoadMore()
                            // Advanced only after rows were added, so the next load-more requests
                            // the following page.
                            page++
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Page 1 failing replaces the list with an error view, while later pages
                        // show the error in the load-more footer.
                        if (page == 1) {
                            view?.showErrorView {
                                retryFirstPageFetch(this@PublishAllZoneMinePresenter)
                            }
                        } else {
                            view?.loadMoreSupport?.showError {
                                retryNextPageFetch(this@PublishAllZoneMinePresenter)
                            }
                        }
                    }

                    // Both retry paths call fetchZoneList with the unchanged page, repeating the
                    // failed request.
                    private fun retryFirstPageFetch(presenter: PublishAllZoneMinePresenter) {
                        presenter.fetchZoneList()
                    }

                    private fun retryNextPageFetch(presenter: PublishAllZoneMinePresenter) {
                        presenter.fetchZoneList()
                    }
                }))
    }

}
