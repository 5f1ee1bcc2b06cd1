/*
 * Supplies fixed price and brand shortcuts for a hot-filter row and writes them into the shared
 * dataSet. displayFilterInfoByIndex chooses the content by tab index: 0 puts one row of price
 * items, 1 puts one row of brand items, and null empties the set. Each call then ends a
 * transaction on dataSet.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotFilterRvVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexHotPriceVO2
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class NcHotFilterPresenter(val dataSet: RealDataSet<DataSet.Data>) {

    /**
     * Four price ranges split at 10000, 20000 and 30000; the first has no lower bound and the last
     * no upper bound, and each has a fixed percentage text.
     */
    var priceItems: ArrayList<UsedMotorIndexHotPriceVO2.Impl> = arrayListOf(
            UsedMotorIndexHotPriceVO2.Impl(
                    RangeCondition.price(RangeCondition.rangeKey("price", null, 10000)
                            , null, 10000),
                    "25%的选择", null
            ),
            UsedMotorIndexHotPriceVO2.Impl(
                    RangeCondition.price(RangeCondition.rangeKey("price", 10000, 20000)
                            , 10000, 20000),
                    "46%的选择", null),
            UsedMotorIndexHotPriceVO2.Impl(
                    RangeCondition.price(RangeCondition.rangeKey("price", 20000, 30000)
                            , 20000, 30000),
                    "17%的选择", null),
            UsedMotorIndexHotPriceVO2.Impl(
                    RangeCondition.price(RangeCondition.rangeKey("price", 30000, null)
                            , 30000, null),
                    "12%的选择", null))

    /**
     * Six brand shortcuts, each an IdCondition with the same first argument and its own id and
     * name; the list order is the order they are handed to the row.
     */
    var brandItems: ArrayList<UsedMotorIndexHotBrandVO2.Impl> = arrayListOf(
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    382, "赛科龙")),
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    18, "春风")),
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    368, "宗申阿普利亚")),
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    383, "无极")),
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    45, "贝纳利")),
            UsedMotorIndexHotBrandVO2.Impl("", IdCondition(10,
                    3, "豪爵铃木")))


    fun displayFilterInfoByIndex(index: Int?, position: Int = -1) {
        when (index) {
            0 -> {
                // The row gets the same index as the tab, so index 0 pairs with priceItems and
                // index 1 with brandItems.
                dataSet.setData(arrayListOf(UsedMotorIndexHotFilterRvVO2.Impl(0, priceItems)))
            }
            1 -> {
                dataSet.setData(arrayListOf(UsedMotorIndexHotFilterRvVO2.Impl(1, brandItems)))
            }
            null -> {
                dataSet.clearAllData()
            }
        }
        // The transaction is ended for every index, including unmatched ones such as 2, which
        // leave the data as it was.
        dataSet.endTransaction()
    }
}
