/*
 * Models the container row as a list of child items. It binds itself to any holder it is given,
 * and Impl returns the list exactly as it was passed.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RTrialersVO2: DataSet.Data {

    fun getTrialers(): List<DataSet.Data>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val trialers: List<DataSet.Data>): RTrialersVO2 {
        override fun getTrialers(): List<DataSet.Data> {
            return trialers
        }
    }

}
