/*
 * Describes one row of the style list: the entity it shows, whether it is selected, whether it is
 * the all-styles row, and which price format it uses. The default setToViewHolder passes the item
 * itself to the holder's setData, which draws the row from these fields. Impl is the concrete form
 * that the fragment's data set holds.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MPhotoStyleSelectItemVO2 : DataSet.Data, ReactiveData<MPhotoStyleSelectItemVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Null for the all-styles row.
     */
    val itemInfo: MotorStyleModelEntity?
    var select: Boolean
    val isAllStyleItem: Boolean
    val isPartsPrice: Boolean

    class Impl(
        override var select: Boolean = false,
        override val itemInfo: MotorStyleModelEntity?,
        override val isAllStyleItem: Boolean = false,
        override val isPartsPrice: Boolean = false
    ) : MPhotoStyleSelectItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MPhotoStyleSelectItemVO2>? = null

        /**
         * Keeps the holder reference until unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MPhotoStyleSelectItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
