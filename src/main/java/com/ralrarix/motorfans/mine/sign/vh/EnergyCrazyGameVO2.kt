/*
 * Describes a list item that carries an EnergyCrazyThursdayEntity and a ValidActivityInfoEntity
 * and answers two display questions about them. The default setToViewHolder hands the item to the
 * holder the adapter supplies. Impl keeps both entities in mutable properties and remembers one
 * reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.mine.sign.vh

import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EnergyCrazyGameVO2 : ReactiveData<EnergyCrazyGameVO2>, DataSet.Data {


    var energyCrazyThursdayEntity: EnergyCrazyThursdayEntity
    var validActivityInfoEntity: ValidActivityInfoEntity

    fun canJump():Boolean

    fun canShowTime():Boolean


    /**
     * A null holder is ignored. Otherwise the item passes itself, so the holder must accept this
     * item type.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        if (viewHolder == null) return
        viewHolder.setData(this)
    }


    class Impl(energyCrazyThursdayEntity: EnergyCrazyThursdayEntity, validActivityInfoEntity: ValidActivityInfoEntity) : EnergyCrazyGameVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so the item stops referencing a
         * holder once it is unbound.
         */
        private var reactiveViewHolder: IReactiveViewHolder<EnergyCrazyGameVO2>? = null


        override var energyCrazyThursdayEntity: EnergyCrazyThursdayEntity = energyCrazyThursdayEntity
        override var validActivityInfoEntity: ValidActivityInfoEntity = validActivityInfoEntity

        override fun canJump(): Boolean {
            // Delegates entirely to the activity entity's own rule.
            return validActivityInfoEntity.canJump()
        }

        override fun canShowTime(): Boolean {
            // Elvis binds tighter than the comparison, so this is (parsed ?: 0) > 0. For example,
            // "120" gives true, while "0", "-5", "abc" or null give false.
            return energyCrazyThursdayEntity?.remainTime?.toLongOrNull()?:0L>0
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EnergyCrazyGameVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
