/*
 * Holds the model rows for the type-selection list and gives a group label for each position. Rows
 * live in one sub data set, carListDataSet, which is registered with the wrapper at construction.
 * appendCarList wraps each MotorInfoVoImpl as a MotorTypeCarItemVO2.Impl row.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub

import android.text.TextUtils
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.rvdecoration.listener.GroupDataSet

class MotorTypeSubCarDataSet() : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()), GroupDataSet {

    @BrandTabEntity.MBrandTagType
    var tagType: String? = null

    /**
     * Registered through addSub in init, so rows added here are the ones the wrapper exposes.
     */
    val carListDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    init {
        addSub(carListDataSet)
    }

    /**
     * A null list adds nothing but still triggers notifyChanged. Items are added inside a
     * transaction, and notifyChanged is called once after all of them.
     */
    fun appendCarList(list: List<MotorInfoVoImpl>?) {
        startTransaction()

        list?.forEach {
            carListDataSet.add(MotorTypeCarItemVO2.Impl(it))
        }

        endTransaction()
        notifyChanged()
    }

    /**
     * Uses the row's seriesName when the position is in range and the name is non-empty;
     * out-of-range positions, other row types and empty names get the default.
     */
    override fun getGroupName(position: Int): String {
        var name = "其他车型" //默认 其他 车型

        if (position >= 0 && position < count) {
            val data = getDataByIndex(position)
            var seriesName: String = "";
            if (data is MotorTypeCarItemVO2.Impl) {
                seriesName = data.itemInfo.seriesName
            }
            if (!TextUtils.isEmpty(seriesName)) {
                name = seriesName
            }
        }

        return name

    }

    fun injectTabType(tag: String?) {
        tagType = tag
    }
}
