/*
 * Builds the left-hand category list for the filter from three stacked sub-datasets: a first
 * section, a middle wrapper and a last section. initData fills the outer sections. A change in the
 * new-energy flag empties the middle wrapper and triggers a single refresh.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.dataset

import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.WrapperDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 找车：筛选项左侧门类 列表
 */
class CarportFilterNavLeftDataSet(
        var enableNewEnergy: Boolean = false,
        val dataFactory: IMCarportFilterDataFactory) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Both outer sections are created on first access through their accessor functions. The init
     * block forces that access, so the same instances live for the whole dataset.
     */
    private val sectionFirstLazy = lazy { Pandora.real<DataSet.Data>() }

    private val wrapperDataSet: WrapperDataSet<DataSet.Data> = Pandora.wrapper()

    private val sectionLastLazy = lazy { Pandora.real<DataSet.Data>() }

    private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * The order of the addSub calls sets the display order: first section, middle wrapper, last
     * section.
     */
    init {
        //区间1
        addSub(sectionFirstDataSet())
        addSub(wrapperDataSet)

        //区间2.0
        addSub(sectionLastDataSet())
    }

    fun sectionFirstDataSet(): RealDataSet<DataSet.Data> {
        return sectionFirstLazy.value
    }


    fun sectionLastDataSet(): RealDataSet<DataSet.Data> {
        return sectionLastLazy.value
    }

    /**
     * 初始化首尾区间数据
     */
    fun initData(dataPair: Pair<ArrayList<FilterNavigationVO2.Impl>, ArrayList<FilterNavigationVO2.Impl>>) {
        // addAll appends to the sections, so a second initData call duplicates the rows.
        sectionFirstDataSet().addAll(dataPair.first)
        sectionLastDataSet().addAll(dataPair.second)
    }

    /**
     * 刷新新能源类型，清空中间区间的数据
     */
    fun notifyEnergyTypeChanged(containsNewEnergyType: Boolean) {
        //无变化
        if (enableNewEnergy == containsNewEnergyType) {
            return
        }

        enableNewEnergy = containsNewEnergyType

        //刷新界面
        startTransaction()
        // Only the middle wrapper is emptied. The first and last sections keep their data.
        wrapperDataSet.clearAllChildren()

        // The transaction closes silently and then notifyChanged triggers one refresh for the
        // whole change.
        endTransactionSilently()
        notifyChanged()
    }

}
