/*
 * Defines the row model for the current user's own entry on a ride ranking list, as a pandora
 * DataSet item that a view holder can render. Rank position, distance, description and motor model
 * are fixed when the item is built. Id, avatar and name are read from the account holder on every
 * access. A reactive view holder is attached with bindReactiveVh and detached with
 * unbindReactiveVh; while one is attached, property changes raised on the internal observable are
 * passed to it along with this item.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MineRideRankItemVO2 : DataSet.Data, ReactiveData<MineRideRankItemVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val index: Int
    val userId: Int
    val mineDistance: String
    val userImg: String
    val userName: String
    val desc: String
    val motorModel: String


    class Impl(override val index: Int,
               mineDistance: String?,
               override val desc: String,
               override val motorModel: String) : MineRideRankItemVO2 {


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MineRideRankItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        private var reactiveVh: IReactiveViewHolder<MineRideRankItemVO2>? = null

        // as the reactive model, we need an Observable Object to notify it's owner to reflect the changing
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Read live on each access, so the row shows whatever account IUserInfoHolder reports when
         * it is bound, without the item being rebuilt.
         */
        override val userId: Int
            get() = IUserInfoHolder.userInfo.getUid()

        override val userImg: String
            get() = IUserInfoHolder.userInfo.getAvatar()


        override val userName: String
            get() = IUserInfoHolder.userInfo.getUsername()


        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * A null distance from the caller becomes "0.00", so the row never binds a null or empty
         * distance.
         */
        override val mineDistance = mineDistance ?: "0.00"


    }

}
