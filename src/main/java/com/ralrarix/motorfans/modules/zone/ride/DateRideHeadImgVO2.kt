/*
 * A list item that wraps one user-info bean for a Pandora RecyclerView data set. It passes itself
 * to a plain view holder as that holder's data. Impl keeps at most one reactive view holder and
 * relays property changes from a private BaseObservable to it.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DateRideHeadImgVO2: DataSet.Data, ReactiveData<DateRideHeadImgVO2> {

    val info: DateRideActiveDetailBean.UserInfo

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored, so nothing is bound.
        holder?.setData(this)
    }

    class  Impl(
        override val info: DateRideActiveDetailBean.UserInfo,
    ): DateRideHeadImgVO2 {
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {

                // Each change reaches only the holder bound at that moment, with this Impl as the
                // data item; after unbindReactiveVh it is dropped.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // falls back to this observable when no sender is given
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Binding replaces any earlier holder rather than adding to a list.
         */
        private var reactiveHolder: IReactiveViewHolder<DateRideHeadImgVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<DateRideHeadImgVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
