/*
 * Shows a popup with a three-column grid of seven fixed engine volume ranges and reports the
 * user's pick through a callback. initView builds the Pandora data set once, keeps it in dataSet,
 * and marks whichever range matches selectCondition by its min and max. Tapping a cell goes
 * through selectItem. That method clears every flag, sets the tapped one, tells the callback,
 * stores or clears selectCondition, refreshes the list and dismisses the popup.
 * updateSelectCondition changes the selection from outside, re-marking the existing items without
 * rebuilding them.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeItemVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PickMotorVolume(context: Context?, var selectCallBack: PickMotorVolumeSelectCallBack?) : BasePopupWindow(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Set in initView, so it stays null until the view is built; selectItem and
     * updateSelectCondition do nothing to the list while it is null.
     */
    var dataSet: PandoraRealRvDataSet<RangeCondition>? = null
    /**
     * The range currently chosen, matched to list items by min and max only, not by identity.
     */
    var selectCondition: RangeCondition? = null

    override fun setContentViewId(): Int {
        return R.layout.app_view_motor_filter_popup
    }

    override fun initListener() {
    }

    override fun initView() {
        val rv = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)
        // The set is kept in the field so that the item callbacks and updateSelectCondition later
        // work on this same instance.
        val set = PandoraRealRvDataSet<RangeCondition>(Pandora.real()).let {
            dataSet = it
            it
        }.apply {
            registerDVRelation(
                    RangeCondition::class.java,
                    MoreRangeItemVH.Creator { position, checked ->
                        selectItem(position, checked)
                    })
        }
        val conditions = createConditions()
        // This only applies a selection assigned before initView runs. For example, a condition
        // with min 151 and max 250 marks just the third range and clears the rest.
        selectCondition?.apply {
            conditions.forEach {
                if (it.min == this.min && it.max == this.max) {
                    it.selected = true
                } else {
                    it.selected = false
                }
            }
        }
        set.addAll(conditions)


        val adapter = RvAdapter2(set)


        rv.layoutManager = GridLayoutManager(context, 3)
        rv.addItemDecoration(Divider.generalGridSpace(3, toPx(6, rv), toPx(6, rv), false))
        rv.adapter = adapter
    }

    override fun initData() {

    }

    /**
     * position indexes the data set in the same order that createConditions builds it.
     */
    private fun selectItem(position: Int, checked: Boolean) {
        dataSet?.run {
            startTransaction()
            // Every flag is cleared first, so at most one range ends up selected.
            getDataSet()?.forEach {
                (it as RangeCondition).selected = false
            }
            (getDataByIndex(position) as? RangeCondition)?.run {
                this.selected = checked

                if (checked) {
                    // The callback runs before the field is replaced, so old is the previous
                    // choice and now is the tapped range.
                    selectCallBack?.onSelected(selectCondition, this)
                    this@PickMotorVolume.selectCondition = this
                } else {
                    // A tap that unchecks the item reports the condition being dropped and leaves
                    // nothing selected.
                    selectCallBack?.onCanceled(selectCondition)
                    this@PickMotorVolume.selectCondition = null
                }

                // Ending the transaction and notifying the list happen only once the tapped item
                // is found as a RangeCondition.
                endTransaction()
                notifyChanged()
                dismiss()
            }
        }
    }

    /**
     * Builds seven ranges in display order; a null min means no lower bound and a null max means
     * no upper bound, as in the first and last entries.
     */
    fun createConditions(): ArrayList<RangeCondition> {
        return arrayListOf<RangeCondition>().apply {
            add(RangeCondition.volume(RangeCondition.rangeKey(
                    "volume",
                    null,
                    50
            ), null, 50))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    51,
                    150
            ), 51, 150))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    151,
                    250
            ), 151, 250))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    251,
                    400
            ), 251, 400))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    401,
                    600
            ), 401, 600))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    601,
                    1000
            ), 601, 1000))
            add(RangeCondition.volume(RangeCondition.rangeKey("volume",
                    1000,
                    null
            ), 1000, null))
        }
    }

    /**
     * If initView has not run yet, only the field changes, and initView later uses it to mark the
     * matching item.
     */
    fun updateSelectCondition(rangeCondition: RangeCondition?) {
        selectCondition = rangeCondition
        dataSet?.dataSet?.forEach {
            val item = it as RangeCondition
            if (item.min == selectCondition?.min && item.max == selectCondition?.max) {
                item.selected = true
            } else {
                item.selected = false
            }
        }
        dataSet?.notifyChanged()
    }

    /**
     * The caller supplies this to hear when a range is picked or unpicked.
     */
    interface PickMotorVolumeSelectCallBack {
        fun onCanceled(cancelCondition: RangeCondition?)
        fun onSelected(old: RangeCondition?, now: RangeCondition?)
    }

}
