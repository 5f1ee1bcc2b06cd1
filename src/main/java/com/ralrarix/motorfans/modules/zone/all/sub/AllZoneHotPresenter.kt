/*
 * Loads one page of hot zones per call and appends them to a sub data set owned by the inherited
 * dataSet. The constructor creates realDataSet and adds it to dataSet, so rows added to it appear
 * in the fragment's list. fetchZoneList sends the user id (null when logged out), the current
 * page, a page size of 20 and the cached city name. The paging subscriber then shows error, empty
 * or no-more states and advances page when the server reports more.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class AllZoneHotPresenter(view: Contract.View) : AllZoneSubPresenter(view) {
    /**
     * Holds only the hot zone rows; kept as a field so onSuccess can append to it.
     */
    val realDataSet: RealDataSet<DataSet.Data>

    init {
        this.realDataSet =
            Pandora.real<DataSet.Data>().also { dataSet.addSub(it) }
    }

    override fun fetchZoneList() {
        val userInfo = IUserInfoHolder.userInfo
        val addZone: Int? = if (userInfo.hasLogin()) {
            userInfo.uid
        } else null

        val request =
            ForumApi.Factory.getApi()
                .fetchZoneIndexHotList(
                    addZone,
                    this.page,
                    20,
                    LocationManager.getInstance().locationCache.cityName
                )


        // Registered through addDisposable so the subscription is held with the presenter's other
        // disposables.
        this.addDisposable(request.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(
                object : PaginationRetrofitSubscriber5<List<HotZoneEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // On page 1 the whole view shows the error with a retry, later pages show
                        // it in the load-more footer; both retry with the same page, since page
                        // was not advanced.
                        if (page == 1) {
                            view?.showErrorView { fetchZoneList() }
                        } else {
                            view?.loadMoreSupport?.showError { fetchZoneList() }
                        }
                    }


                    override fun onSuccess(list: List<HotZoneEntity>?) {
                        view.dismissStateView()

                        // Adds are wrapped in a transaction so the list sees one batch change
                        // rather than one per entity; a null or empty list adds nothing.
                        dataSet.startTransaction()

                        if (list != null && list.isNotEmpty()) {
                            for (entity in list) {
                                realDataSet.add(ZoneIndexRecommItemVO2.Impl(entity))
                            }
                        }

                        dataSet.endTransaction()
                        dataSet.endTransaction()

                        view.loadMoreSupport?.endLoadMore()

                    }

                    // page grows only when the server reports more, e.g. after page 1 with more to
                    // come the next fetch asks for page 2; with no next page, page 1 shows the
                    // empty view and later pages mark the footer as having no more.
                    override fun haveNextPage(hasNext: Boolean) {
                        if (hasNext) {
                            page++
                        } else {
                            if (page == 1) {
                                view?.showEmptyView()
                            } else {
                                view.loadMoreSupport?.setNoMore()
                            }
                        }
                    }


                }
            ))
    }
}
