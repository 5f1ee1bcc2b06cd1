/*
 * Describes one selectable model row: the model entity, the index of its series as key, a title
 * and a mutable check flag. setToViewHolder hands the VO to the holder's setData, and Impl keeps
 * the link to its reactive holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PattenMultiSelectItemVO2 : DataSet.Data, ReactiveData<PattenMultiSelectItemVO2> {
    val key: Int
    val pattenData: MotorStyleModelEntity
    fun getTitleStr(): String
    var isChecked: Boolean

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call.
        vh?.setData(this)
    }

    /**
     * isChecked starts false. key is the index of the series the model belongs to.
     */
    class Impl(override val pattenData: MotorStyleModelEntity, var title: String?, topIndex: Int) : PattenMultiSelectItemVO2 {

        override val key: Int = topIndex

        override var isChecked: Boolean = false

        /**
         * Title text is read from the model's goodsCarName on each call.
         */
        override fun getTitleStr(): String {
            return pattenData.goodsCarName
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh.
         */
        private var reactiveVh:IReactiveViewHolder<PattenMultiSelectItemVO2>?=null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<PattenMultiSelectItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh =null
        }
    }
}
