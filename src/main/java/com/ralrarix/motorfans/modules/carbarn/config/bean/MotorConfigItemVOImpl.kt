/*
 * Holds one editable config line as a row item. The name and the original value are fixed. The
 * edited text and the plugin state change in place through their setters, and onModify reads that
 * state. setToViewHolder passes this same instance to the holder, so the holder binds the object
 * the setters change.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean

import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * One editable config line: name, plugin state (0 = not editing), original value, the page's
 * extra data and the edited text.
 */
class MotorConfigItemVOImpl(
    private val configName: String?,
    private var modifyState: Int,
    private val configValue: String?,
    val extra: Any?,
    private var modifiedTmpValue: String?
) : MotorConfigItemVO2 {

    override fun getConfigName(): String? = configName

    override fun getConfigValue(): String? = configValue

    override fun getModifiedTmpValue(): String? = modifiedTmpValue

    override fun setModifiedTmpValue(value: String?) {
        modifiedTmpValue = value
    }

    override fun getModifyState(): Int = modifyState

    override fun setModifyState(state: Int) {
        modifyState = state
    }

    /**
     * Any non-zero state counts as editing, so state 2 gives true; only 0 gives false.
     */
    override fun onModify(): Boolean = modifyState != 0

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
