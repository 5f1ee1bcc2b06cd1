/*
 * List item data for the agency-choice rows. It wraps one Agency and hands itself to a holder
 * through setToViewHolder. Impl relays change notices from a private BaseObservable to whichever
 * reactive holder is currently bound, and relays nothing while none is bound.
 */
package com.ralrarix.motorfans.edit.view

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.Agency
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PublishChooseAgencyItemVO2 : DataSet.Data, ReactiveData<PublishChooseAgencyItemVO2> {
    val agency: Agency
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val agency: Agency) : PublishChooseAgencyItemVO2 {
        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<PublishChooseAgencyItemVO2>? = null

        init {
            // The callback passes on the notice's sender, or the item's own observable when the
            // sender is null, together with this item and the property id.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only one holder is held, so each bind replaces the previous one. unbindReactiveVh clears
         * it, which stops later notices from reaching a recycled holder.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<PublishChooseAgencyItemVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
