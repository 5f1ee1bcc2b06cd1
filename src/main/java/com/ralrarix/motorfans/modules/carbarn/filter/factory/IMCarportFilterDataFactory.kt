/*
 * Declares how a filter screen gets its navigation entries and the matching right-hand condition
 * panels, each returned as a pair of lists.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import osp.leobert.android.pandora.rv.DataSet
import kotlin.Pair

interface IMCarportFilterDataFactory {
    fun createNavData(): Pair<ArrayList<FilterNavigationVO2.Impl>, ArrayList<FilterNavigationVO2.Impl>>

    fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>>
}
