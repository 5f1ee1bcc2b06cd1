/*
 * Divider rule that keeps dividers only for rows whose owning adapter has one of the listed
 * section aliases. Any other alias, a null alias or a position with no owning adapter is ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

internal class IgnoreNonDetailAliases(private val dataSet: PandoraWrapperRvDataSet<DataSet.Data>) : Divider.IgnoreDelegate {

    override fun isIgnore(pos: Int): Boolean {
        // This finds the adapter that owns the data index, and a null result means no adapter
        // claims it.
        val pair = dataSet.retrieveAdapterByDataIndex2(pos)
        return if (pair == null) {
            true
        } else {
            // Alias matching is exact string equality, so "Server" or "used_motor" would fall
            // through to ignored.
            when (pair.first?.alias) {
                "info2" ->
                    false
                "server" ->
                    false
                "report" ->
                    false
                "USED_MOTOR" ->
                    false
                "USED_MOTOR" ->
                    false
                else ->
                    true
            }
        }
    }
}
