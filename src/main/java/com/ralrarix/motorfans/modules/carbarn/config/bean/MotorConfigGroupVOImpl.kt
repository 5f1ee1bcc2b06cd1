package com.ralrarix.motorfans.modules.carbarn.config.bean

import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigGroupVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A group title of the modify-config page. configEntity and extra are the page's motor and extra
 * data, kept as given (their types come from ModifyMotorConfigActivity, which the tree lacks).
 */
class MotorConfigGroupVOImpl(val configEntity: Any?, val extra: Any?) : MotorConfigGroupVO2 {

    @JvmField
    var groupName: String = ""

    @JvmField
    var iconUrl: String = ""

    override fun getGroupName(): String = groupName

    override fun getIconUrl(): String = iconUrl

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
