/*
 * Applies the join-status map returned for circles in search results. With showZone set, the map
 * is merged into the zoneMap shared with the caller and passed to the data set. Otherwise, every
 * circle module's arrMap is replaced by the map. A null map changes nothing.
 */
package com.ralrarix.motorfans.search.tab.all

import androidx.collection.ArrayMap
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2

//- showZone 为 true 时合并进已有的 zoneMap 并刷新，否则覆盖各圈子模块的 arrMap -
internal class AllSearchPresenterV2GetIsJoin1(
        private val showZone: Boolean,
        private val zoneMap: ArrayMap<String, Int>,
        private val presenter: AllSearchPresenterV2
):CommonRetrofitSubscriber<MutableMap<String, Int>>(){
    override fun onSuccess(map: MutableMap<String, Int>?) {
        super.onSuccess(map)
        map?.let {
            if (showZone) {
                zoneMap.putAll(map)
                presenter.dataSet.showZoneState(zoneMap)
            } else {
                // Updates run between startTransaction and endTransactionSilently, and a single
                // notifyChanged follows once all modules are updated.
                presenter.dataSet.startTransaction()
                for (data in presenter.dataSet.dataSet) {
                    if (data is AllSearchMotorCircleModelVO2) {
                        val vo: AllSearchMotorCircleModelVO2 = data as AllSearchMotorCircleModelVO2
                        vo.arrMap.clear()
                        vo.arrMap.putAll(map)
                    }
                }
                presenter.dataSet.endTransactionSilently()
                presenter.dataSet.notifyChanged()
            }
        }
    }

}
