/*
 * Wraps one TitleHistoryBean as a list item for the title history rows. setToViewHolder feeds the
 * item to a holder's setData. Impl remembers the reactive holder currently bound and relays change
 * events from its private BaseObservable to it, passing itself as the data.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.TitleHistoryBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitGameTitleVO2 : DataSet.Data, ReactiveData<RefitGameTitleVO2> {
    var titleHistoryBean : TitleHistoryBean
    open override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        // The holder receives this same object; nothing happens for a null holder.
        viewHolder?.setData(this)
    }

    class Impl(override var titleHistoryBean: TitleHistoryBean) : RefitGameTitleVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefitGameTitleVO2>? = null
        private val observable = BaseObservable()
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitGameTitleVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        /**
         * Clears the reference, so later change events are dropped until another holder binds.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }


        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable before relaying.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }
    }
}
