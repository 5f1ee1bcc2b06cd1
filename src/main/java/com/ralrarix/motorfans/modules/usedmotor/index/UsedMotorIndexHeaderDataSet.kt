/*
 * Builds the header list of the used-motorcycle home screen as one wrapper data set made of five
 * sub data sets: notice, banner, quick access, search condition and history. Each setter replaces
 * the contents of one section, clearing it first inside a startTransaction/endTransaction pair,
 * and leaves the other sections untouched.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMSearchConditionRecVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexNoticeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UsedMotorIndexHeaderDataSet:PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    private val noticeDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val bannerDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val quickAccessDataSet: RealDataSet<DataSet.Data> = Pandora.real()//快捷入口
    private val conditionDataSet: RealDataSet<DataSet.Data> = Pandora.real()//搜索条件
    private val historyDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * The sub data sets are appended to the wrapper in this order.
     */
    init {
        this.addSub(this.noticeDataSet)
        this.addSub(this.bannerDataSet)
        this.addSub(this.quickAccessDataSet)
        this.addSub(this.conditionDataSet)
        this.addSub(this.historyDataSet)
    }

    /**
     * Null or empty input leaves the banner section empty; otherwise it holds one banner item with
     * the whole list, and every ad in it calls saveAdShowCache.
     */
    fun setBannerDataSet(dataList: List<AdInfoBean>?) {
        bannerDataSet.startTransaction()
        if (dataList == null || dataList.isEmpty()) {
            bannerDataSet.clearAllData()
        } else {
            bannerDataSet.clearAllData()
            bannerDataSet.add(AdBannerListVO2.Impl(dataList))

            for (adInfoBean in dataList) {
                adInfoBean.saveAdShowCache()
            }
        }
        bannerDataSet.endTransaction()
    }

    /**
     * The section stays empty unless the condition is non-null and isUseful.
     */
    fun setCondition(condition: ConditionRec?) {
        this.conditionDataSet.startTransaction()
        this.conditionDataSet.clearAllData()
        if (condition != null && condition.isUseful) {
            this.conditionDataSet.add(UMSearchConditionRecVO2.Impl(condition))
        }
        this.conditionDataSet.endTransaction()
    }

    /**
     * The expand flag of the current history item carries over to the new one. If the shown item
     * was expanded, the new item is also set expanded. A null argument clears the section.
     */
    fun setHistory(dataList: UMHeaderHistoryVO2.Impl?) {
        this.historyDataSet.startTransaction()
        val count: Int = this.historyDataSet.getDataCount()
        val data = if (count > 0) this.historyDataSet.getDataByIndex(0) else null
        val target: UMHeaderHistoryVO2? = data as? UMHeaderHistoryVO2
        val expand: Boolean = target?.expand ?: false
        this.historyDataSet.clearAllData()
        if (dataList != null) {
            dataList.expand = expand
            this.historyDataSet.add(dataList)
        }
        this.historyDataSet.endTransaction()
    }

    /**
     * The notice section always ends up with exactly this one item.
     */
    fun setNoticeDataSet(data: UsedMotorIndexNoticeVO2.Impl) {
        this.noticeDataSet.startTransaction()
        this.noticeDataSet.clearAllData()
        this.noticeDataSet.add(data)
        this.noticeDataSet.endTransaction()
    }

    /**
     * Always one entrance item wrapping the list, even when the list is empty.
     */
    fun setQuickAccess(dataList: MutableList<UsedMotorMineEntranceItemVO2.Impl>) {
        this.quickAccessDataSet.startTransaction()
        this.quickAccessDataSet.clearAllData()
        this.quickAccessDataSet.add(UsedMotorMineEntranceVO2.Impl(dataList))
        this.quickAccessDataSet.endTransaction()
    }

}
