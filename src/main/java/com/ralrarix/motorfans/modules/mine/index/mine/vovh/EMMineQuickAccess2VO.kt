/*
 * Holds the view state of the quick-access row as two visibility flags. Impl forwards each change
 * straight to the reactive view holder it is bound to, with id 1 for zone owner and id 2 for
 * appreciation. The holder in EMMineQuickAccess2VHCreator switches on those ids. setToViewHolder
 * starts a full bind.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EMMineQuickAccess2VO : DataSet.Data, ReactiveData<EMMineQuickAccess2VO> {

    var showZoneOwner: Boolean

    var showAppreciate: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : EMMineQuickAccess2VO {

        /**
         * While no holder is bound the new value is only stored, and the next full setData picks
         * it up.
         */
        override var showZoneOwner: Boolean = false
            set(value) {
                field = value
                reactiveViewHolder?.onPropertyChanged(null as Observable?, this, 1)

            }
        override var showAppreciate: Boolean = false
            set(value) {
                field = value
                reactiveViewHolder?.onPropertyChanged(null as Observable?, this, 2)
            }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh. While it is null, flag changes
         * notify no one.
         */
        private var reactiveViewHolder: IReactiveViewHolder<EMMineQuickAccess2VO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EMMineQuickAccess2VO>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
