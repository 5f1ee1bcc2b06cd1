/*
 * Value object for a brand row that carries a BrandEntity and a mutable select flag, and hands
 * itself to a view holder through setToViewHolder. Impl keeps a private BaseObservable whose
 * change callback forwards each property id to whichever reactive view holder is currently bound.
 * bindReactiveVh sets that holder and unbindReactiveVh clears it, so changes raised while no
 * holder is bound go nowhere.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.BrandEntity
import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface VehicleModelBrandItemVO2 : DataSet.Data, ReactiveData<VehicleModelBrandItemVO2> {

    val brandEntity: BrandEntity

    var select: Boolean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }


    class Impl constructor(
        override var select: Boolean = false,
        override val brandEntity: BrandEntity
    ) : VehicleModelBrandItemVO2, Serializable {

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passes the observable itself when sender is null, so the holder always
                    // receives a non-null source together with this item.
                    viewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<VehicleModelBrandItemVO2>?) {
            this.viewHolder = viewHolder
        }

        private var viewHolder: IReactiveViewHolder<VehicleModelBrandItemVO2>? = null

        override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(vh)
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}
