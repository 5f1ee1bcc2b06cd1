/*
 * Describes one image tile: a thumbnail URL, a fit-or-crop flag and a count of extra images, all
 * drawn from a wrapped BigImageVO2Impl. setToViewHolder passes the item to whatever holder the
 * adapter supplies. Impl keeps a reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorImageAppearceItemVHVO2 : DataSet.Data, ReactiveData<MotorImageAppearceItemVHVO2> {

    val imageUrl: String

    var hasInside: Boolean

    var totalImg: Int

    val itemDataInfo: BigImageVO2Impl

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * totalImg defaults to 0, which hides the "+N" overlay in the tile holder.
     */
    class Impl(var data: BigImageVO2Impl, override var totalImg: Int = 0) : MotorImageAppearceItemVHVO2 {
        private var reactiveVh: IReactiveViewHolder<MotorImageAppearceItemVHVO2>? = null

        /**
         * Read from data on every access, so assigning a new data changes the URL.
         */
        override val imageUrl: String
            get() {
                return data.thumbUrl
            }

        override var hasInside: Boolean = false

        override val itemDataInfo: BigImageVO2Impl
            get() {
                return data
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<MotorImageAppearceItemVHVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
