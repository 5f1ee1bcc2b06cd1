/*
 * Loads a model's configuration summary over the network and turns it into an ordered list of
 * section view objects for the view. The data set is created once and handed to the view in init,
 * so each later load only replaces its contents. fetchSummary drives the loading, error and retry
 * states and passes a successful result to fillDataSet. fillDataSet orders sections by
 * MotorSummaryDetailColumn.orderedColumns and uses toDataItem to build one view object per group.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.util.SparseArray
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex
import com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SummaryDetailColumnEntity
import com.ralrarix.motorfans.modules.carbarn.config.vh.AppearanceVO2
import com.ralrarix.motorfans.modules.carbarn.config.vh.PowerVO2
import com.ralrarix.motorfans.modules.carbarn.config.vh.SummaryVO2
import com.ralrarix.motorfans.modules.carbarn.config.vh.TransferVO2
import com.ralrarix.motorfans.modules.carbarn.config.vh.WheelVO2
import java.util.LinkedList
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ConfigDetailPresenter constructor(view: SummaryDetailContract.View)
    : BasePresenter<SummaryDetailContract.View>(view), SummaryDetailContract.Presenter {

    /**
     * Created with the presenter and never reassigned here, so the view's binding stays valid
     * across reloads.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        // Binds the empty data set before any request runs, so fillDataSet only needs to refill
        // it.
        view.loadDataSet(dataSet)
    }

    override fun fetchSummary(id: String, @EnergyTypeDbIndex energyType: Int?) {
        this.addDisposable(
                CarportApiManager.getApi()
                        .fetchMotorModelSummary(id, energyType)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<SummaryDetailEntity>() {
                            override fun onSuccess(data: SummaryDetailEntity?) {
                                super.onSuccess(data)
                                view?.dismissStateView()
                                // A null body still dismisses the state view but leaves the list
                                // as it was.
                                data?.let { fillDataSet(it) }
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                // The retry action re-runs the same request with the same id and
                                // energy type.
                                view?.showErrorView { fetchSummary(id, energyType) }
                            }

                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingView()
                            }
                        })
        )

    }


    fun fillDataSet(data: SummaryDetailEntity) {
        val presetData: MutableList<DataSet.Data> = LinkedList()

        // Keyed by column position, not by arrival order; a later entry with the same groupType
        // overwrites an earlier one.
        val presetDataList = SparseArray<DataSet.Data>()
        data.listData?.forEach {
            val index = MotorSummaryDetailColumn.orderedColumns.indexOf(it.groupType)
            // Groups not found in orderedColumns are dropped.
            if (index < 0) return@forEach

            val item = it.toDataItem(energyType = data.energyType)

            item?.let { presetDataList.put(index, it) }
        }

        // Walking positions 0 to size-1 puts the sections in column order and skips gaps; entries
        // found at positions 3 and 0 come out as 0 then 3.
        repeat(MotorSummaryDetailColumn.orderedColumns.size) {
            presetDataList[it]?.let { item -> presetData.add(item) }
        }

        // A non-null but empty list clears the shown data and shows no empty view.
        if (data.listData != null) Pandora.setData(dataSet.realDataSet, presetData)

        // Only a null list shows the empty view; the data set is then left unchanged.
        if (data.listData == null) view?.showEmptyView()
    }

    fun SummaryDetailColumnEntity.toDataItem(@EnergyTypeDbIndex energyType: Int): DataSet.Data? {
        // A null groupType or any code other than "0" to "4" yields null, so fillDataSet skips
        // that entry.
        return when (groupType ?: return null) {
            "0" -> SummaryVO2.Impl(this, energyType)
            "1" -> AppearanceVO2.Impl(this)
            "2" -> PowerVO2.Impl(this, energyType)
            "3" -> TransferVO2.Impl(this, energyType)
            "4" -> WheelVO2.Impl(this)
            else -> null
        }
    }

}
