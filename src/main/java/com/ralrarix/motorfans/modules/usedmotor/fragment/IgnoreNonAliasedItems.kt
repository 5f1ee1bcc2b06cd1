/*
 * Divider rule that keeps dividers only for rows whose adapter alias is in a fixed set and ignores
 * every other position.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class IgnoreNonAliasedItems(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {
    override fun isIgnore(position: Int): Boolean {
        // Looks up the adapter for this data index; a null adapter or alias falls to else and is
        // ignored.
        return when (dataSet.retrieveAdapterByDataIndex2(position)?.first?.alias) {
            "info2",
            "server",
            "report",
            "USED_MOTOR",
            "USED_MOTOR" -> false
            else -> true
        }
    }

}
