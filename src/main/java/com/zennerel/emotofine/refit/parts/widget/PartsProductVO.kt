/*
 * Describes one product tile: its image URL, name, tab name and model id. The item passes itself
 * to the holder it is given and ignores a null holder. Impl only stores the reactive holder it is
 * bound to.
 */
package com.zennerel.emotofine.refit.parts.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsProductVO : ReactiveData<PartsProductVO>, DataSet.Data {
    val imageUrl: String
    val name: String
    val tabName: String
    val modelId: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Constructor order is imageUrl, name, modelId, tabName, which differs from the property order
     * above, so callers must pass modelId third.
     */
    class Impl(override val imageUrl: String, override val name: String,
               override val modelId: String, override val tabName: String) : PartsProductVO {
        private var vh: IReactiveViewHolder<PartsProductVO>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsProductVO>?) {
            this.vh = viewHolder
        }

        override fun unbindReactiveVh() {
            vh = null
        }
    }
}
