/*
 * Holds the list for the brand parts screen as two sub-lists, parts items followed by a more
 * section, and names sticky group headers after each item's series. The presenter appends each
 * fetched page through appendCarList, and the sticky decoration reads getGroupName for each
 * position.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.text.TextUtils
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.zennerel.emotofine.refit.parts.PartsRightVO2
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.rvdecoration.listener.GroupDataSet

class PartsBrandSubCarDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()), GroupDataSet {

    val carListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() }

    val moreSectionDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() }

    @BrandTabEntity.MBrandTagType
    var tagType: String? = null

    init {
        // The order of addSub sets the display order, so all car items come before the more
        // section.
        addSub(carListDataSet)
        addSub(moreSectionDataSet)
    }

    fun appendCarList(data: List<PartsRightBean>?) {
        // Items are added inside one transaction and followed by a single notifyChanged, so a
        // whole page of rows raises one change notice.
        startTransaction()
        data?.forEach {
            carListDataSet.add(PartsRightVO2.Impl(it))
        }
        endTransaction()
        notifyChanged()
    }

    fun bindMoreSection() {
        startTransaction()
        // Clearing first keeps the more section at exactly one item, however often this is called.
        moreSectionDataSet.clearAllData()
        moreSectionDataSet.add(MBrandMoreVO2.Impl())
        endTransaction()
        notifyChanged()
    }

    override fun getGroupName(position: Int): String {
        // Positions outside the list, items that are not parts rows, and rows with a null or empty
        // seriesName all fall back to the same label.
        if (position < 0 || position >= count) {
            return "其他"
        }
        val data = getDataByIndex(position)
        val result = if (data is PartsRightVO2.Impl) {
            data.partsRightBean.seriesName ?: ""
        } else {
            ""
        }

        return if (TextUtils.isEmpty(result)) "其他" else result
    }

    fun injectTabType(tagType: String?) {
        this.tagType = tagType
    }
}
