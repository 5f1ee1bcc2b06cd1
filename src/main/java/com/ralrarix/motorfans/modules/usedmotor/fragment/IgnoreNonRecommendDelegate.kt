/*
 * Divider rule that shows dividers only beneath recommended used-motor items and never after the
 * final row.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class IgnoreNonRecommendDelegate(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {
    override fun isIgnore(pos: Int): Boolean {
        // The last row is ignored as well as out-of-range positions: with a count of 5, position 4
        // returns true.
        if (pos + 1 >= dataSet.count) {
            return true
        }
        return dataSet.getDataByIndex(pos) !is RecommendUsedMotorVO2
    }

}
