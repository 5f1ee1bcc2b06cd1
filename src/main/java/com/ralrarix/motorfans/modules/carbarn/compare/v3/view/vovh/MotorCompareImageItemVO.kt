/*
 * Defines the list item for one compare image. It wraps an Img bean and binds itself into any
 * holder it is given. Impl holds at most one reactive holder reference, set by bind and cleared by
 * unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorCompareImageItemVO : DataSet.Data, ReactiveData<MotorCompareImageItemVO> {

    val bean: Img

    /**
     * The item passes itself to the holder, so the holder's setData receives this exact object.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: Img) : MotorCompareImageItemVO {

        private var reactiveVh: IReactiveViewHolder<MotorCompareImageItemVO>? = null
        /**
         * A later bind replaces any earlier holder, since only one reference is kept.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorCompareImageItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
