/*
 * Holds the right-hand filter list as two stacked sections and applies selection changes across
 * every item that implements IBaseFilterData. Changes are grouped in a transaction and end with a
 * refresh. Writing reachedSection recomputes the navigation window: the group indices of the rows
 * before, at and after that position. Brand groups also get a selected count and a display string
 * for rental brands.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.dataset

import androidx.databinding.ObservableField
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 找车筛选右侧列表
 *
 */
class CarportFilterRightDataSet(private val navWindow: ObservableField<NavWindow>?,
                                var enableNewEnergy: Boolean = false,
                                val dataFactory: IMCarportFilterDataFactory) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    private val sectionFirstLazy = lazy { Pandora.real<DataSet.Data>() }

    private val sectionLastLazy = lazy { Pandora.real<DataSet.Data>() }

    private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * Every write, including writing the same value again, recomputes navWindow through
     * notifyReachHeader. The init block does the same for the starting value 0.
     */
    var reachedSection: Int = 0
        set(value) {
            field = value
            notifyReachHeader(reachedSection)
        }

    init {
        addSub(sectionFirstDataSet())
        addSub(sectionLastDataSet())
        notifyReachHeader(reachedSection)
    }


    private fun sectionFirstDataSet(): RealDataSet<DataSet.Data> {
        return sectionFirstLazy.value
    }

    private fun sectionLastDataSet(): RealDataSet<DataSet.Data> {
        return sectionLastLazy.value
    }

    /**
     * 清除选中状态
     */
    fun clearSelectedData() {
        dataSet.startTransaction()
        // Each IBaseFilterData item clears its own state. Rows of other types are left as they
        // are.
        dataSet.forEach {
            if (it is IBaseFilterData) {
                it.clearData()
            }
        }

        dataSet.endTransaction()
        notifyChanged()
    }

    /**
     * 删除用户选中的某条数据
     */
    fun deleteCondition(conditionVO: ConditionVO) {
        dataSet.startTransaction()
        dataSet.forEach {
            if (it is IBaseFilterData) {
                // Every filter item receives the group index and the condition, and each item
                // decides for itself whether it holds that condition.
                it.unSelectItem(conditionVO.groupIndex, conditionVO)
            }
        }

        dataSet.endTransaction()
        notifyChanged()
    }

    /**
     * 初始化首尾区间数据
     */
    fun initData(dataPair: Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>>) {
        // Like the left list, this appends rather than replaces.
        sectionFirstDataSet().addAll(dataPair.first)
        sectionLastDataSet().addAll(dataPair.second)
    }

    /**
     * 刷新品牌R区间选中的品牌数量
     */
    fun notifyBrandSelectChanged(cnt: Int) {
        startTransaction()
        var changedItem = 0
        // Every brand row gets the new count, but only the index of the last one is kept. If there
        // is no brand row, changedItem stays 0 and row 0 is refreshed.
        dataSet.forEachIndexed { index, it ->
            (it as? BrandConditionsVO2.Impl)?.run {
                this.cnt = cnt
                changedItem = index
            }
        }
        endTransactionSilently()
        notifyItemChanged(changedItem)
    }

    /**
     * 刷新新能源类型，重新挂载首尾区间
     */
    fun notifyEnergyTypeChanged(containsNewEnergyType: Boolean) {
        //无变化
        if (enableNewEnergy == containsNewEnergyType) {
            return
        }

        enableNewEnergy = containsNewEnergyType

        //刷新界面
        startTransaction()
        // The same section instances are re-attached in the same order, so their rows survive and
        // only the wrapper's children are rebuilt.
        clearAllChildren()
        addSub(sectionFirstDataSet())
        addSub(sectionLastDataSet())
        endTransactionSilently()

        notifyChanged()
    }

    fun notifyReachHeader(pos: Int) {
        // A neighbour that is not a ConditionListVo gives null, and a non-ConditionListVo header
        // falls back to 0. For example, rows 4, 5 and 6 with group indices 2, 3 and 4 at pos 5
        // give NavWindow(2, 3, 4).
        val lastIndex = (dataSet.getDataByIndex(pos - 1) as? ConditionListVo)?.getGroupIndex()
        val headerIndex = (dataSet.getDataByIndex(pos)?.let { (it as? ConditionListVo)?.getGroupIndex() }
                ?: 0)
        val nextIndex = (dataSet.getDataByIndex(pos + 1) as? ConditionListVo)?.getGroupIndex()
        navWindow?.set(NavWindow(lastIndex, headerIndex, nextIndex))

    }

    //刷新租车品牌的选中展示
    fun notifyRentalBrandClick(entity: MotorStyleModelEntity?) {
        // A null entity or a goodId of -1 resets every rental brand row to an empty string and -1.
        // Otherwise the row shows brandName, a space and goodName, and a brandId that is not
        // numeric gives -1. No transaction is opened here before notifyChanged.
        dataSet.forEach { data ->
            (data as? UsedMotorDrawBrandVO2.Impl)?.let { item ->
                item.displayStr =
                        if (entity == null || entity.goodId == -1) ""
                        else entity.brandName?.plus(" ")?.plus(entity.goodName ?: "")
                item.selectBrandId =
                        if (entity == null || entity.goodId == -1) -1
                        else entity.brandId?.toIntOrNull() ?: -1
            }
        }
        notifyChanged()
    }

    fun setExtraConditionsSelect(conditionList: ArrayList<BaseCondition>) {
        // An empty list returns early, so existing selections and the brand count are left
        // untouched.
        if (conditionList.isEmpty()) {
            return
        }
        dataSet.startTransaction()
        var brandTabSelectedCnt = 0
        // Each condition is offered to every filter item, so the loop runs once per condition per
        // row.
        conditionList.forEach {
            dataSet.forEach { item ->
                if (item is IBaseFilterData) {
                    item.selectItem(it)
                }
            }
            //10 为品牌分组
            if (10 == it.getGroupIndex()) {
                brandTabSelectedCnt++
            }
        }
        dataSet.endTransaction()
        notifyChanged()
        // The count replaces the stored brand count instead of adding to it. For example, three
        // conditions with two in group 10 set the count to 2.
        notifyBrandSelectChanged(brandTabSelectedCnt)
    }


}
