/*
 * Defines the item model for a selectable brand chip: a fixed brand entity plus mutable isSelected
 * and canClick flags. setToViewHolder hands the item to whatever holder the list supplies. Impl
 * keeps at most one reactive holder, and any property change raised on its private BaseObservable
 * is forwarded to that holder, with the item itself as the data.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandSelectItemVO2 : DataSet.Data, ReactiveData<MallBrandSelectItemVO2> {
    val item: MallBrandEntity
    var isSelected: Boolean
    var canClick: Boolean
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * A new item starts unselected and clickable; item cannot be replaced after construction.
     */
    class Impl(override val item: MallBrandEntity) : MallBrandSelectItemVO2 {


        override var isSelected: Boolean = false

        override var canClick: Boolean=true

        private var reactiveHolder: IReactiveViewHolder<MallBrandSelectItemVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(cb: Observable?, field: Int) {
                    // A null source falls back to the private observable before the change is
                    // passed on.
                    reactiveHolder?.onPropertyChanged(cb ?: observable, this@Impl, field)
                }
            })
        }

        /**
         * Binding a new holder replaces the previous one; after unbindReactiveVh, changes are
         * dropped.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallBrandSelectItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
