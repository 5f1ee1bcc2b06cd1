/*
 * Divider rule that skips every row except comment items, so dividers appear only beneath
 * BaseCommentVO rows.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class IgnoreNonCommentDelegate(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {
    override fun isIgnore(pos: Int): Boolean {
        // Positions at or past the end are ignored before any lookup: with a count of 5, position
        // 5 returns true.
        if (pos >= dataSet.count) {
            return true
        }
        return dataSet.getDataByIndex(pos) !is BaseCommentVO
    }

}
