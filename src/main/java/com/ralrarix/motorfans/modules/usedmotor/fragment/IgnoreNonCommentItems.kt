/*
 * Divider rule that keeps dividers only for comment rows and ignores any position whose data is
 * not a BaseCommentVO.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class IgnoreNonCommentItems(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {
    override fun isIgnore(position: Int): Boolean {
        // Positions at or beyond count are ignored without reading the data set.
        if (position >= dataSet.count) return true
        val vo = dataSet.getDataByIndex(position)
        return vo !is BaseCommentVO
    }

}
