/*
 * Describes one detail image row: a URL, plus a flag the holder uses to show a bottom section.
 * Impl holds at most one reactive holder, set by bindReactiveVh and cleared by unbindReactiveVh.
 * Its private BaseObservable has a callback that passes any property change on to that holder.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailInfoImgItemVO2: DataSet.Data, ReactiveData<SaleDetailInfoImgItemVO2> {
    val imgUrl: String
    /**
     * marginBottom is a var, so it can change after creation, but the holder only applies it
     * during setData.
     */
    var marginBottom: Boolean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override val imgUrl: String, override var marginBottom: Boolean = false) : SaleDetailInfoImgItemVO2 {
        private var reactiveVh: IReactiveViewHolder<SaleDetailInfoImgItemVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // If sender is null, the observable itself is passed instead.
                            reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                        }
                    })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<SaleDetailInfoImgItemVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
