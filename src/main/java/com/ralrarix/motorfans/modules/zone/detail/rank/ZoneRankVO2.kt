/*
 * Wraps a UserWeekActivationBean as list row data whose string properties are copied from the bean
 * once, at construction. It holds at most one reactive view holder at a time, and property changes
 * notified on its observable go to that holder. Events raised while no holder is bound are
 * dropped.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.UserWeekActivationBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * v2版
 */
interface ZoneRankVO2 : DataSet.Data, ReactiveData<ZoneRankVO2> {
    var uid: String
    var img: String
    var name: String
    var activation: String
    var rank: String
    var level: String
    var ownerType: String

    /**
     * Passes the item itself to the holder. A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl constructor(entity: UserWeekActivationBean) : ZoneRankVO2 {
        override var uid: String = entity.uid ?: ""

        override var activation: String = entity.activation ?: ""

        override var rank: String = entity.activationRank ?: ""

        override var img: String = entity.avatar ?: ""

        /**
         * level and ownerType fall back to "0", while the other fields fall back to an empty
         * string. All of them are read only once, so later changes to the bean do not reach these
         * properties.
         */
        override var level: String = entity.activationLevel ?: "0"

        override var ownerType: String = entity.memberType ?: "0"

        override var name: String = entity.userName ?: ""


        private var reactiveViewHolder: IReactiveViewHolder<ZoneRankVO2>? = null

        /**
         * The callback is registered once, at creation. Each change notified here is forwarded to
         * the bound holder with this Impl as the data, and the observable itself stands in when
         * the sender is null.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.let {
                        it.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                }
            })
        }

        /**
         * Replaces any earlier holder, so passing null has the same effect as unbindReactiveVh.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<ZoneRankVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}
