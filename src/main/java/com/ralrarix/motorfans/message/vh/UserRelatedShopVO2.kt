/*
 * Defines the value object that a related-shop row binds to, and Impl, which adapts a
 * UserRelatedShopBean to it. Impl turns a null address or distance into an empty string and
 * derives the two flags from bean fields. setToViewHolder hands the object to the holder. Impl
 * keeps the reactive holder given to bindReactiveVh until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.message.vh

import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserRelatedShopVO2 : DataSet.Data, ReactiveData<UserRelatedShopVO2> {
    val shopName: String
    val address: String
    val shopUrl: String
    val distance: String
    val shopInfoData: UserRelatedShopBean

    /**
     * 是否二手车会员
     */
    val isSecondHandMember: Boolean

    /**
     * 是否有预约服务
     */
    val hasAppointType: Boolean

    /**
     * Passes this object itself to the holder, which for the shop holder runs its setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val shopInfo: UserRelatedShopBean) : UserRelatedShopVO2{
        /**
         * Set by bindReactiveVh and cleared back to null by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<UserRelatedShopVO2>? = null

        /**
         * True only when types is non-null and at least one entry has typeId "10". A null types
         * list reaches the elvis return and an empty one returns early, so both give false.
         */
        override val hasAppointType: Boolean
            get() {
                shopInfo.types?.let {
                    if (it.isEmpty()) return false
                    return it.any { typeData->
                        typeData.typeId == "10"
                    }
                }?:return false
            }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UserRelatedShopVO2>?) {
            this.reactiveVh = holder
        }

        /**
         * A null bean address becomes "", which the row's empty check treats as absent.
         */
        override val address: String
            get() = shopInfo.address ?: ""

        override val distance: String
            get() = shopInfo.distance ?: ""

        override val shopInfoData: UserRelatedShopBean
            get() = shopInfo

        override val shopName: String
            get() = shopInfo.shopName


        override val shopUrl: String
            get() = shopInfo.logo

        /**
         * Only the exact string "1" counts as a member. Any other value, including null, gives
         * false.
         */
        override val isSecondHandMember: Boolean
            get() = shopInfo.secondHandCarMember == "1"

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

}
