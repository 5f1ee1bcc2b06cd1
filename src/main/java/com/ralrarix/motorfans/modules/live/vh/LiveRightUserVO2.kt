/*
 * Wraps a lucky-user entity as a list item that the pandora adapter can bind, and lets one
 * reactive view holder listen for its property changes. setToViewHolder hands the item to a
 * holder. bindReactiveVh and unbindReactiveVh attach and detach the listener, and changes raised
 * on the private BaseObservable reach whichever holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserInfoEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LiveRightUserVO2: DataSet.Data,
        ReactiveData<LiveRightUserVO2> {

    val itemInfo: LiveLuckyUserInfoEntity

    /**
     * A null holder makes this a no-op; otherwise the holder receives this item through its own
     * setData.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: LiveLuckyUserInfoEntity) : LiveRightUserVO2 {
        /**
         * Holds at most one listener; a second bindReactiveVh replaces the first.
         */
        private var reactiveViewHolder: IReactiveViewHolder<LiveRightUserVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The change is dropped when no holder is bound, and a null sender is replaced
                    // by the private observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl,
                            propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<LiveRightUserVO2>?) {

            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
