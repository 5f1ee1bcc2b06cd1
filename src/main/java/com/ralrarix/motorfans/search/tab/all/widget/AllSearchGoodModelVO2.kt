/*
 * Defines the list item for one motor model row in the all-search results: a MotorModelEntity plus
 * a flag that chooses the top background, joined to the list framework and to the Ctr conversion.
 * Impl holds the entity and the flag, which defaults to false. It keeps a reference to whichever
 * reactive holder is bound and clears it on unbind. When set to a holder, it passes itself to that
 * holder's setData, and a null holder is ignored.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchGoodModelVO2 : DataSet.Data, ReactiveData<AllSearchGoodModelVO2>, CtrConvert2 {
    val motorModel: MotorModelEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    val isDisplayTopBg: Boolean

    class Impl constructor(override val motorModel: MotorModelEntity, private val displayTopBg: Boolean = false) : AllSearchGoodModelVO2 {
        var reactiveVh: IReactiveViewHolder<AllSearchGoodModelVO2>? = null

        override val isDisplayTopBg: Boolean
            get() = displayTopBg

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<AllSearchGoodModelVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Registers this item with the handler, keyed by Impl's own class rather than by the
            // interface.
            handler.handle(Impl::class.java, this)
        }

        override fun convertCtr(): CtrBuilder {
            return super.convertCtr()
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

    }
}
