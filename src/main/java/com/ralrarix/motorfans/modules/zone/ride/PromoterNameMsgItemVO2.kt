/*
 * Wraps one promoter of a ride as a list item that binds itself to its holder and can keep a
 * reactive holder while bound.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * One promoter of a ride: the user's info and the ride author's id.
 */
interface PromoterNameMsgItemVO2 : DataSet.Data, ReactiveData<PromoterNameMsgItemVO2> {

    val info: DateRideActiveDetailBean.UserInfo

    /**
     * Id of the ride's author, kept beside each promoter's info.
     */
    val authorId: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val info: DateRideActiveDetailBean.UserInfo,
        override val authorId: String
    ) : PromoterNameMsgItemVO2 {
        /**
         * Holds the reactive holder from bindReactiveVh until unbindReactiveVh sets it back to
         * null.
         */
        private var reactiveHolder: IReactiveViewHolder<PromoterNameMsgItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<PromoterNameMsgItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
