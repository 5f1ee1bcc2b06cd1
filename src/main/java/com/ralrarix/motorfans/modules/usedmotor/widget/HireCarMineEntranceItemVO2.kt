package com.ralrarix.motorfans.modules.usedmotor.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One entrance of the "my rental" area (app_vh_hire_car_mine_entrance_item shows titleName; a tap
 * goes to HireCarEntranceItemItemInteract.onSelectItem). type tells the entrances apart.
 */
interface HireCarMineEntranceItemVO2 : DataSet.Data {

    fun titleName(): String

    val type: Int

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val title: String, override val type: Int = 0) : HireCarMineEntranceItemVO2 {
        override fun titleName(): String = title
    }
}
