/*
 * Adapts an AuthorCertifyEntity into the values the motor card row binds: a name, a count label
 * and an optional picture URL. Each value is computed from the entity on every read, not copied at
 * construction.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NearMotorCardVO2 : DataSet.Data, ReactiveData<NearMotorCardVO2> {

    val motorName: String
    val motorNumStr: String
    val motorPic:String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val entity: AuthorCertifyEntity) : NearMotorCardVO2 {
        /**
         * Holds at most one holder; bindReactiveVh replaces it and unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<NearMotorCardVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<NearMotorCardVO2>?) {
            reactiveVh = vh
        }

        override val motorName: String
            get() = entity.certifyName?:""


        override val motorNumStr: String
            get() = "我的认证车辆(${entity.count})"

        override val motorPic: String?
            get() = entity.imgUrl


        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
