/*
 * Defines the tag list item. It wraps an Img bean and carries a mutable selected flag that the tag
 * holder reads when it binds. Impl starts unselected and keeps at most one reactive holder, set by
 * bind and cleared by unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorCompareImageTagItemVO : DataSet.Data, ReactiveData<MotorCompareImageTagItemVO> {

    val bean: Img
    /**
     * The holder reads this only in setData, so after changing it the row must be rebound to show
     * the new style.
     */
    var selected: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val bean: Img) : MotorCompareImageTagItemVO {
        /**
         * Each new tag starts unselected.
         */
        override var selected: Boolean = false

        private var reactiveVh: IReactiveViewHolder<MotorCompareImageTagItemVO>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorCompareImageTagItemVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
