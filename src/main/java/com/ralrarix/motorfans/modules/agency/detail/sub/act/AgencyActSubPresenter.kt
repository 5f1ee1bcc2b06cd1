/*
 * Loads a dealer's activities and fills a Pandora data set that the view has already bound to its
 * list. The constructor hands the data set to the view in init, so the adapter is wired before any
 * request is made. fetchList queries by the agency's shop id and the cached location on an IO
 * scheduler, and registers the subscription with addDisposable. On success it clears the state
 * view and either shows the empty view or appends wrapped items in one transaction. On failure it
 * shows an error view whose retry calls fetchList again.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.act

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.util.LocationManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 经销商活动
 */
class AgencyActSubPresenter(view: Contract.View, val agency: Agency)
    : BasePresenter<Contract.View>(view), Contract.Presenter {

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Runs after the dataSet initializer because that property is declared above, so the view
     * receives a built data set.
     */
    init {
        view.onDataSetMounted(dataSet)
    }

    override fun fetchList() {
        // Longitude is passed before latitude, both as strings from LocationManager's cache; the
        // last argument is null.
        addDisposable(ActivityApi.Factory.getInstance().fetchActivityByShopIdV2(agency.shopId.toString()
                , LocationManager.getInstance().locationCache.longitude.toString()
                , LocationManager.getInstance().locationCache.latitude.toString()
                , null).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AgencyActivityVO2Impl>>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Each retry starts a new request and adds another disposable.
                        view.showErrorView { fetchList() }
                    }

                    override fun onSuccess(t: List<AgencyActivityVO2Impl>?) {
                        super.onSuccess(t)
                        view?.run {
                            dismissStateView()

                            // A null or empty list shows the empty view and leaves the data set
                            // untouched.
                            if (t.isNullOrEmpty()) {
                                this.showEmptyView()
                            } else {
                                dataSet.startTransaction()
                                // Every item's shopId is overwritten with this agency's id before
                                // it is wrapped. The items are appended, and existing rows are not
                                // cleared.
                                val copy = t.map {
                                    it.shopId = agency.shopId.toString()
                                    return@map AgencyActivity2VO2.Impl(it)
                                }

                                dataSet.addAll(copy)

                                dataSet.endTransaction()
                            }
                        }
                    }

                }))
    }

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> {
        return dataSet
    }
}
