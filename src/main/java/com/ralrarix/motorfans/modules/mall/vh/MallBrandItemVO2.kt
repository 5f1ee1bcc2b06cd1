/*
 * List-item data for one brand cell, holding a MallBrandEntity. At construction, Impl registers a
 * callback on a private BaseObservable that forwards each property-change notification to the
 * currently bound reactive view holder. The callback passes this item along and substitutes the
 * BaseObservable when the sender is null. Notifications that arrive before bindReactiveVh or after
 * unbindReactiveVh are dropped, because the holder reference is null then.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandItemVO2 : DataSet.Data, ReactiveData<MallBrandItemVO2> {

    val item: MallBrandEntity

    class Impl(override val item: MallBrandEntity) : MallBrandItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MallBrandItemVO2>? = null


        private val baseObservable: BaseObservable = BaseObservable()

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallBrandItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * The init block runs after the property initializers declared above it, so baseObservable
         * already exists when the callback is added.
         */
        init {
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
        }

    }

    /**
     * A null holder is skipped; otherwise the holder binds this item.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.let {
            holder.setData(this)
        }
    }

}
