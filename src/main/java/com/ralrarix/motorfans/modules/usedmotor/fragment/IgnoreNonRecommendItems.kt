/*
 * Divider rule that keeps dividers only for recommended used-motor rows and ignores anything that
 * is not a RecommendUsedMotorVO2.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class IgnoreNonRecommendItems(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {
    override fun isIgnore(position: Int): Boolean {
        // The position + 1 check also ignores the last data item: with count 5, positions 4 and up
        // return true.
        if (position + 1 >= dataSet.count) return true
        val vo = dataSet.getDataByIndex(position)
        return vo !is RecommendUsedMotorVO2
    }

}
