/*
 * Describes one filter condition item: Impl supplies the condition and a fixed width, and the
 * default methods derive the selected option, label and highlight from condition.options on every
 * call, caching nothing.
 */
package com.zennerel.emotofine.refit.parts.filter

import com.zennerel.emotofine.refit.parts.bean.FilterCondition
import com.zennerel.emotofine.refit.parts.bean.FilterOption
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface PartsFilterConditionVO : DataSet.Data {

    fun getCondition(): FilterCondition

    fun getSelectedOption(): FilterOption? = getCondition().options.firstOrNull { it.selected }

    // Shows the selected option's label only when that option carries a value
    fun getDisplayLabel(): String = getSelectedOption()?.takeIf { it.value.isNotEmpty() }?.label ?: getCondition().label

    /**
     * True only when a selected option exists and its value is neither null nor empty.
     */
    fun getHasSpecificSelection(): Boolean = !getSelectedOption()?.value.isNullOrEmpty()

    fun getItemWidth(): Int

    /**
     * Type arguments are erased at run time, so this cast checks only for IViewHolder.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        (viewHolder as? IViewHolder<PartsFilterConditionVO>)?.setData(this)
    }

    class Impl(
        private val condition: FilterCondition,
        private val itemWidth: Int
    ) : PartsFilterConditionVO {
        override fun getCondition(): FilterCondition = condition

        override fun getItemWidth(): Int = itemWidth
    }
}
