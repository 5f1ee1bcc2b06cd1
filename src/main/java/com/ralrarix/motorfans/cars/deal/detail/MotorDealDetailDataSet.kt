/*
 * Holds the detail screen's adapter data as one wrapper over four child data sets. They are shown
 * in the order they are added: car header, city tabs, record state, record list. A summary fills
 * the header and tabs. Record pages fill the list, and one reused state item stands in for an
 * empty list. Each change runs inside a transaction and ends with notifyChanged.
 */
package com.ralrarix.motorfans.cars.deal.detail

import android.view.View
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import ss.ListHelper

class MotorDealDetailDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * lazy lets init register the same instances that the getters later return.
     */
    private val carDetailDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val cityTabDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val cityListDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    private val recordStateDataSetLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }
    /**
     * One instance, created in init with 4, is reused for every setState call.
     */
    private var stateView: StateViewVO2.Impl? = null

    /**
     * The order of addSub fixes the display order of the child sets.
     */
    init {
        addSub(getCarDetailDataSet())
        addSub(getCityTabDataSet())
        addSub(getRecordStateDataSet())
        addSub(getCityListDataSet())
        stateView = StateViewVO2.Impl(4)
    }

    fun getCarDetailDataSet(): RealDataSet<DataSet.Data> = carDetailDataSetLazy.value

    fun getCityListDataSet(): RealDataSet<DataSet.Data> = cityListDataSetLazy.value

    fun getRecordStateDataSet(): RealDataSet<DataSet.Data> = recordStateDataSetLazy.value

    fun getCityTabDataSet(): RealDataSet<DataSet.Data> = cityTabDataSetLazy.value


    fun addDetailInfo(info: DealHomeSummaryEntity, selectCityIdx: Int) {
        this.startTransaction()
        this.clearAllData()
        // Only the tab whose index equals selectCityIdx is marked selected, so an out-of-range
        // index selects none. All tabs go into one DealDetailCityTabVO2 item.
        this.getCarDetailDataSet().add(DealDetailTopVO2.Impl(info))
        val list = java.util.ArrayList<DealDetailCityTabItemVO2.Impl>()
        info.cities.forEachIndexed { index, dealCityEntity ->
            list.add(DealDetailCityTabItemVO2.Impl(index == selectCityIdx, dealCityEntity))
        }
        this.getCityTabDataSet().add(DealDetailCityTabVO2.Impl(list))

        this.endTransaction()
        this.notifyChanged()
    }

    fun addRecordList(recordList: List<DealRecordInfoEntity>, page: Int) {
        getCityListDataSet().startTransaction()
        // The state item is dropped on every page. The list is cleared only on page 1, so later
        // pages append.
        getRecordStateDataSet().clearAllData()
        if (page == 1) {
            getCityListDataSet().clearAllData()
        }
        recordList.forEach {
            getCityListDataSet().add(DealDetailPriceItemVO2.Impl(it))

        }

        getCityListDataSet().endTransaction()

        // Page 1 with no records switches to state 2, which also clears the list and shows the
        // state item.
        if (page == 1 && recordList.isEmpty()) {
            setState(2)
        }

        notifyChanged()
    }

    fun deleteItemInfo(vo: DealDetailPriceItemVO2) {
        this.startTransaction()
        this.getCityListDataSet().iterator().apply {
            while (this.hasNext()) {
                val item = this.next()
                // Every item whose info.id equals vo's id is removed, duplicates included.
                if (item is DealDetailPriceItemVO2.Impl && item.info.id.equals(vo.info.id)) {
                    this.remove()
                }
            }
        }
        this.endTransaction()
        this.notifyChanged()

        // Once the last record is gone, state 2 replaces the empty list.
        if (getCityListDataSet().count() == 0) {
            setState(2)
        }
    }

    /**
     * 删除一条记录，同样减少了某个城市的比价记录记录，需要相应的修改城市比价数字
     */
    fun notifyTabCntChange(vo: DealDetailPriceItemVO2) {
        this.startTransaction()
        this.getCityTabDataSet().forEach {
            if (it is DealDetailCityTabVO2.Impl) {
                it.cityList?.forEach {
                    // Decrements the "全国" tab and each tab whose city name is contained in the
                    // record's cityName. For example, num "5" becomes "4". num must hold integer
                    // text, because toInt throws otherwise.
                    if ("全国" == it.cityEntity.cityName || vo.info.cityName.contains(it.cityEntity.cityName)) {
                        it.cityEntity.num = (it.cityEntity.num.toInt() - 1).toString()
                    }
                }
            }
        }
        this.endTransaction()
        this.notifyChanged()
    }

    /**
     * Always empties the record list. The state set then holds exactly the one shared state item.
     * A null listener keeps whatever retry listener was set before.
     */
    fun setState(@StateView.State state: Int, listener: View.OnClickListener? = null) {
        getCityListDataSet().clearAllData()
        stateView?.setState(state)
        listener?.let {
            stateView?.setOnRetryClickListener(listener)
        }
        getRecordStateDataSet().startTransaction()
        getRecordStateDataSet().setData(ListHelper.listOf(stateView))
        getRecordStateDataSet().endTransaction()
        notifyChanged()
    }
}
