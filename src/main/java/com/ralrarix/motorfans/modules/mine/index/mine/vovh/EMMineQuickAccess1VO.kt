/*
 * Item model for the first quick-access row. setToViewHolder passes the item itself to the
 * holder's setData, and Impl keeps the bound reactive holder from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EMMineQuickAccess1VO : DataSet.Data,
        ReactiveData<EMMineQuickAccess1VO> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : EMMineQuickAccess1VO {
        var reactiveVh: IReactiveViewHolder<EMMineQuickAccess1VO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EMMineQuickAccess1VO>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
