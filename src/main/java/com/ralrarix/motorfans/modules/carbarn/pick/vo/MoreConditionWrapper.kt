/*
 * Adapts a MoreCondition to the MoreConditionVO2 row contract. The id, key, group index and
 * selection state are read from and written to the wrapped condition. The display text comes from
 * the StringProvider, and a visitor receives the wrapped condition rather than the wrapper.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo

import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MoreCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

class MoreConditionWrapper(
        val moreCondition: MoreCondition,
        val displayTextProvider: StringProvider
) : MoreConditionVO2 {

    companion object {
        fun goodType(id: Int, name: String, displayTextProvider: StringProvider): MoreConditionWrapper {
            // The id is stored as a string, and getId parses it back with toInt. For example, an
            // id of 42 becomes "42" and is read back as 42.
            return MoreConditionWrapper(MoreCondition(19, id.toString(), name), displayTextProvider)
        }
    }

    val wrap: MoreCondition
        get() = moreCondition

    override fun getId(): Int {
        // A value that is not a valid integer makes toInt throw NumberFormatException.
        return moreCondition.getId_2().toInt()
    }

    override fun getKey(): String {
        return moreCondition.key
    }

    override fun getDisplayText(): String {
        // The label comes from the provider's getValue (which a subclass computes), not from the
        // wrapped condition's name; the property form would read the provider's field instead.
        return displayTextProvider.getValue()
    }

    override fun getGroupIndex(): Int {
        return moreCondition.groupIndex
    }

    /**
     * 点选某项，或取消点选
     */
    override fun setSelected(selected: Boolean) {
        // Selection lives only in the wrapped condition, so every wrapper around the same
        // MoreCondition sees the change.
        moreCondition.setSelected(selected)
    }


    override fun hasSelected(): Boolean {
        return moreCondition.hasSelected()
    }


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>) {
        holder.setData(this)
    }


    /**
     * The visitor is given the wrapped MoreCondition, not this wrapper, so it cannot reach the
     * display-text provider.
     */
    override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
        visitor.visit(moreCondition)
    }

}
