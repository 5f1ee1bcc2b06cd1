/*
 * Keeps the list of chosen filter conditions for a new-car search and copies every add and remove
 * into requestModel through NcSearchDtoOperator, so the list and the request stay in step.
 * addCondition replaces any earlier condition of the same group unless the group is 0 or 3, which
 * can hold several conditions. Changes end in notifyChangedWithListener, which refreshes the views
 * and, when asked, tells changedListener.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class NcConditionsDataSet(val requestModel: NcRequestModel) : PandoraRealRvDataSet<BaseCondition>(Pandora.real()) {

    var changedListener: OnConditionChangedListener? = null

    fun addCondition(condition: BaseCondition, canNotify: Boolean = true) {

        // 分组不是 0、3 的时候，使用替换操作
        if (condition.groupIndex != 0
                && condition.groupIndex != 3) {
            // False is passed so no refresh fires here; the single refresh comes later, after the
            // request model has been updated.
            removeConditionByGroupIndex(condition.groupIndex, false)
            add(condition)
        } else {
            add(condition)
        }
        NcSearchDtoOperator.onAddCondition(requestModel, condition)
        notifyChangedWithListener(canNotify)
    }


    fun clearData() {
        // Each condition leaves the request model before the list is emptied; no change
        // notification is sent here.
        getRealDataSet().forEach { NcSearchDtoOperator.onRemoveCondition(requestModel, it) }
        clearAllData()
    }

    fun getConditionByIndex(index: Int): BaseCondition? {
        // Groups 0 and 3 may hold several conditions, so for them only the first match is
        // returned; null when none matches.
        return getRealDataSet().firstOrNull { it.groupIndex == index }
    }

    fun notifyChangedWithListener(notifyListener: Boolean = true) {
        notifyChanged()
        if (notifyListener) changedListener?.onConditionChanged()
    }

    fun removeCondition(condition: BaseCondition) {
        try {
            val ite = getRealDataSet().iterator()

            while (ite.hasNext()) {
                val baseCondition = ite.next()
                // KEY + GROUP_INDEX + 展示文本 来判断是否是同一个条件
                if (TextUtils.equals(baseCondition.key, condition.key)
                        && baseCondition.groupIndex == condition.groupIndex
                        && baseCondition.displayText == condition.displayText) {
                    // Removing through the iterator lets the scan go on, so every matching
                    // duplicate is dropped and each one leaves the request model.
                    ite.remove()
                    NcSearchDtoOperator.onRemoveCondition(requestModel, baseCondition)
                }
            }
            notifyChangedWithListener()
        } catch (e: Exception) {
            L.e(e)
        }

    }

    fun removeConditionByGroupIndex(@BaseCondition.GroupIndex index: Int, notifyListener: Boolean = true) {
        try {
            val ite = getRealDataSet().iterator()

            while (ite.hasNext()) {
                val baseCondition = ite.next()
                if (baseCondition.groupIndex == index) {
                    ite.remove()
                    NcSearchDtoOperator.onRemoveCondition(requestModel, baseCondition)
                }
            }
            if (notifyListener) notifyChangedWithListener()
        } catch (ignored: Exception) {
        }
    }

    interface OnConditionChangedListener {
        fun onConditionChanged()
    }
}
