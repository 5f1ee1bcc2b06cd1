/*
 * Models one SKU property option together with the id and name of the property it belongs to.
 * isSelect and canEdit in Impl hold no state of their own: they read and write propInfoValue. Any
 * change through this object therefore shows up on the PropInfoEntity.Value, and the reverse also
 * holds. The reactive holder is kept only between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SkuItemVO2 : BaseSkuItemVo, DataSet.Data, ReactiveData<SkuItemVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call.
        holder?.setData(this)
    }


    class Impl(override val propInfoValue: PropInfoEntity.Value, override val propId: String, override val propName: String)
        : SkuItemVO2 {

        /**
         * Write-through: setting this property updates propInfoValue.isSelect directly.
         */
        override var isSelect: Boolean
            get() = propInfoValue.isSelect
            set(value) {
                propInfoValue.isSelect = value
            }

        /**
         * Write-through to propInfoValue.canEdit. A false value makes the holder render the option
         * as out of stock.
         */
        override var canEdit: Boolean
            get() = propInfoValue.canEdit
            set(value) {
                propInfoValue.canEdit = value
            }

        var reactiveHolder: IReactiveViewHolder<SkuItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SkuItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
