/*
 * Keeps a brand's car list in the order series header, then that series' cars, with a separate
 * "more" section placed after it. appendCarList builds the list from each page of results.
 * bindMoreSection resets the "more" section. getGroupName supplies the series name that the group
 * decoration asks for by position. Both sub data sets live inside the wrapper, so each edit runs
 * inside a transaction and then calls notifyChanged once.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import android.text.TextUtils
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.rvdecoration.listener.GroupDataSet

class MBrandSubCarDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()),
    GroupDataSet {

    /**
     * Created on first read of carListDataSet, which the init block does, so the sub data set
     * exists before it is registered.
     */
    private val carListLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }

    private val moreSectionLazy: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }

    val carListDataSet: RealDataSet<DataSet.Data>
        get() = carListLazy.value

    val moreSectionDataSet: RealDataSet<DataSet.Data>
        get() = moreSectionLazy.value

    @BrandTabEntity.MBrandTagType
    var tagType: String? = null

    init {
        // 懒加载初始化
        addSub(carListDataSet)
        addSub(moreSectionDataSet)
    }


    /**
     * A null result still opens and closes a transaction and still notifies, but adds nothing.
     */
    fun appendCarList(result: List<MotorInfoVoImpl>?) {
        startTransaction()

        run {
            result?.let { list ->
                if (carListDataSet.count() == 0) {
                    // 第一页：将整个列表按车系分组
                    val grouped = mutableMapOf<String, MutableList<MotorInfoVoImpl>>()
                    list.forEach { m ->
                        val s = if (TextUtils.isEmpty(m.seriesName)) "其他车型" else m.seriesName
                        // The !! cannot fail, because a null seriesName is caught by isEmpty and
                        // replaced with the fallback label.
                        grouped.getOrPut(s!!) { mutableListOf() }.add(m)
                    }
                    for ((name, items) in grouped) {
                        carListDataSet.add(BrandGroupHeaderVOVO2.Impl(name))
                        items.forEach { carListDataSet.add(BrandCarItemVO2.Impl(it)) }
                    }
                } else {
                    // 加载更多
                    // 寻找末尾一条依赖的车系
                    var lastSeriesName: String? = null
                    // The last row tells us which series the previous page ended on, so its header
                    // is not added a second time.
                    val lastPoint = carListDataSet.lastOrNull()
                    if (lastPoint is BrandCarItemVO2.Impl) {
                        val s = lastPoint.itemInfo.seriesName
                        lastSeriesName = if (TextUtils.isEmpty(s)) "其他车型" else s
                    } else if (lastPoint is BrandGroupHeaderVOVO2) {
                        lastSeriesName = lastPoint.groupName
                    }

                    // 将传入结果按车系分组
                    val grouped = mutableMapOf<String, MutableList<MotorInfoVoImpl>>()
                    list.forEach { m ->
                        val s = if (TextUtils.isEmpty(m.seriesName)) "其他车型" else m.seriesName
                        grouped.getOrPut(s!!) { mutableListOf() }.add(m)
                    }

                    // 与末尾车系同名的分组不再重复添加分组头
                    for ((name, items) in grouped) {
                        // Example: the list ends with a car of series A, and the new page has A,
                        // A, B. The two A cars are appended directly, then a B header and the B
                        // car follow.
                        if (name == lastSeriesName) {
                            items.forEach { carListDataSet.add(BrandCarItemVO2.Impl(it)) }
                            continue
                        }
                        carListDataSet.add(BrandGroupHeaderVOVO2.Impl(name))
                        items.forEach { carListDataSet.add(BrandCarItemVO2.Impl(it)) }
                    }
                }
            }
        }

        endTransaction()

        notifyChanged()
    }

    fun bindMoreSection() {
        startTransaction()
        moreSectionDataSet.clearAllData()
        moreSectionDataSet.add(MBrandMoreVO2.Impl())
        endTransaction()

        notifyChanged()
    }


    /**
     * Only car rows yield their series name. Headers, the "more" row and positions out of range
     * all get the fallback label.
     */
    override fun getGroupName(realPosition: Int): String {
        if (realPosition in 0 until count) {
            val p = getDataByIndex(realPosition)
            var sn: String? = ""
            if (p is BrandCarItemVO2.Impl) {
                sn = p.itemInfo.seriesName
            }

            return if (TextUtils.isEmpty(sn)) "其他车型" else sn!!
        }
        return "其他车型"
    }

    /**
     * Only stores the value; nothing in this class reads tagType.
     */
    fun injectTabType(tagType: String?) {
        this.tagType = tagType
    }
}
