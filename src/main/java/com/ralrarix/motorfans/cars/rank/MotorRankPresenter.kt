/*
 * Loads the ranking for one motor tag and turns each entry into a ranked list item. The data set
 * is created with the presenter and handed to the view in init, so the view can register row types
 * and attach adapters before fetchRankingList fills it. Results come from the API call on an IO
 * scheduler, and the success and failure handlers switch the view between its state screens.
 */
package com.ralrarix.motorfans.cars.rank

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorRankPresenter(view: Contract.View, val motorTag: String)
    : BasePresenter<Contract.View>(view), Contract.Presenter {

    /**
     * Shared by every row: shows the browse count shortened by Transformation.getThousandCount,
     * called with 1 as its second argument, under the given label.
     */
    val popularFormat = object : CarPortRankViewedItemVO2.RankInfoFormat("人气指数") {
        override fun format(bean: PopularRankingEntity): CharSequence {
            return Transformation.getThousandCount(bean.browseCount, 1)
        }
    }
    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet


    override fun setDataSet(dataSet: PandoraRealRvDataSet<DataSet.Data>) {

        this.dataSet = dataSet

    }


    /**
     * Declared before init so it is already set when init passes it to the view; a later
     * setDataSet does not pass the new set to the view.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        view.onDataSetInvoke(dataSet)
    }

    override fun fetchRankingList() {
        CarportApiManager.getApi()
                .getMotorTagRankList(motorTag, "-1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<PopularRankingEntity>?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView { fetchRankingList() }
                    }

                    override fun onSuccess(data: List<PopularRankingEntity>?) {
                        super.onSuccess(data)
                        with(view) {
                            dismissStateView()
                            if (null == data || data.isEmpty()) {
                                showEmptyView()
                            } else {
                                // Rows are added to whatever the set already holds, nothing is
                                // cleared first, and each row gets its zero-based list position;
                                // one notifyChanged follows the transaction.
                                dataSet.startTransaction()
                                data.forEachIndexed { i, any ->
                                    dataSet.add(CarPortRankViewedItemVO2.Impl(i, any, popularFormat, 0))
                                }
                                dataSet.endTransaction()
                                dataSet.notifyChanged()

                                // Inside with(view) this is the view's load-more helper, and
                                // nothing happens if the view never created one.
                                loadMore?.setNoMore(false)
                            }
                        }
                    }
                })
                ?.let { addDisposable(it) }
    }
}
