/*
 * Fetches a dealer's test-ride motors by shop id and fills a data set that the view renders. The
 * data set is handed to the view in init, before any fetch, so the view can attach its adapter
 * first. Each success replaces the whole list and a failure offers a retry of the same request.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.trial

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 经销商试驾车: the dealer's motors open for a test ride, one unpaged list, as the dealer's
 * trial-run list page fetches them.
 */
class AgencyTrialSubPresenter(view: Contract.View, val agency: Agency)
    : BasePresenter<Contract.View>(view), Contract.Presenter {

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        // Runs after the dataSet initializer because Kotlin runs property initializers and init
        // blocks in declaration order, so the view always receives a built data set.
        view.onDataSetMounted(dataSet)
    }

    override fun fetchList() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["shopId"] = agency.shopId.toString()
        addDisposable(AgencyApi.Factory.getApi()
                .getAgencyTrialRunMotorList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MotorModelEntity>?>() {
                    override fun onSuccess(t: List<MotorModelEntity>?) {
                        super.onSuccess(t)
                        view.dismissStateView()
                        // Clearing and refilling in one transaction means a retry or repeat fetch
                        // replaces the rows rather than appending; a null or empty body clears the
                        // list and shows the empty view.
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        t?.forEach { dataSet.add(AgencyTrialRunVO2.Impl(it)) }
                        dataSet.endTransaction()
                        if (t.isNullOrEmpty()) {
                            view.showEmptyView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry calls fetchList again with the same shop id.
                        view.showErrorView { fetchList() }
                    }
                }))
    }

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet
}
