/*
 * Shows a drop-down popup that lists IdCondition items in a wrapping flex grid and lets the user
 * toggle them. When the user confirms, it hands the selected ones to a listener. The companion
 * create inflates the binding and builds the window full width with wrap-content height. The
 * constructor fills the data set from conditionList and wires the clicks. showAsDropDown then
 * resets each item's selected state from the caller's current conditions before showing, so the
 * popup opens in sync with the active filter.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.DataBindingPopupWindow
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.PopupCarportPickMoreBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreIdItemVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportPickMorePopup(context: Context,
                           binding: PopupCarportPickMoreBinding,
                           var conditionList: List<IdCondition>?,
                           width: Int, height: Int) : DataBindingPopupWindow<PopupCarportPickMoreBinding>(context, binding, width, height) {

    /**
     * Holds the IdCondition items backing the grid. It is null until initDataSet runs in init, and
     * the confirm click, the view-holder callback and showAsDropDown all read it.
     */
    private var conditionDataSet: PandoraRealRvDataSet<IdCondition>? = null

    /**
     * Called only from the confirm button, with the items selected at that moment.
     */
    private var selectClickListener: ((List<IdCondition>) -> Unit)? = null

    init {
        // A default ColorDrawable has colour 0, so the window gets a non-null but transparent
        // background.
        setBackgroundDrawable(ColorDrawable())

        initDataSet()
        bindListeners()
        // Flushes pending data-binding work so the views are up to date before the popup is first
        // shown.
        this.binding.executePendingBindings()
    }

    fun setOnSelectClickListener(listener: ((List<IdCondition>) -> Unit)?) {
        selectClickListener = listener
    }

    private fun bindListeners() {
        // Tapping the shadow area dismisses without calling the listener, so toggles made since
        // opening are not reported.
        binding.vShadowView.setOnClickListener { dismiss() }

        binding.vEnterTV.setOnClickListener { _ ->
            val filterList = ArrayList<IdCondition>()
            // Keeps only items whose hasSelected is true, in data-set order; if none are selected,
            // the listener receives an empty list.
            conditionDataSet?.dataSet?.forEach {
                if (it.hasSelected())
                    filterList.add(it)
            }
            // toList passes the listener a read-only copy rather than the ArrayList built here.
            selectClickListener?.invoke(filterList.toList())

            dismiss()
        }
    }


    private fun initDataSet() {
        conditionDataSet = PandoraRealRvDataSet(Pandora.real())

        binding.recycler.apply {

            // 配置dataSet
            conditionDataSet?.apply {
                // Each MoreIdItemVH reports toggles by position. The handler sets that item's
                // selected flag inside a transaction and then calls notifyChanged so the grid
                // redraws; a position with no item changes nothing.
                this.registerDVRelation(IdCondition::class.java, MoreIdItemVH.Creator(object : MoreIdItemVH.ItemInteract {
                    override fun onSelectedChanged(position: Int, isSelect: Boolean) {
                        conditionDataSet?.run {
                            startTransaction()
                            conditionDataSet?.getDataByIndex(position)?.setSelected(isSelect)
                            conditionDataSet?.endTransaction()
                            conditionDataSet?.notifyChanged()
                        }
                    }
                },true))
            }

            // 添加数据
            conditionList?.forEach {
                // Items are added in conditionList order; a null list leaves the grid empty.
                conditionDataSet?.add(it)
            }


            val adapter = RvAdapter2(conditionDataSet)
            // Lays items left to right from the start edge and wraps them onto new rows when a row
            // is full.
            val layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }

            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }
    }

    /**
     * Left empty; all view setup is done in init.
     */
    override fun bindView() {

    }

    override fun setContentViewId(): Int {
        return R.layout.popup_carport_pick_more
    }

    /**
     * Each item becomes selected exactly when conditionList holds an entry with the same key and
     * groupIndex. For example, an entry with key "a" and groupIndex 1 selects only the item with
     * key "a" in group 1. A null or empty list clears every selection.
     */
    fun showAsDropDown(anchorView: View?, conditionList: List<BaseCondition>?) {

        conditionDataSet?.dataSet?.forEach { condition->
            condition.setSelected(conditionList?.find { it.key == condition.key && it.groupIndex == condition.groupIndex } != null)
        }

        conditionDataSet?.notifyChanged()

        // Shows the popup below the anchor with zero x and y offsets.
        PopupUtil.showAsDropDown(this, anchorView, 0, 0)
    }

    companion object {
        fun create(context: Context, conditionList: List<IdCondition>?): CarportPickMorePopup {
            // Inflates without a parent, so the width and height passed below size the window.
            val popupCarportPickMoreBinding = DataBindingUtil.inflate<PopupCarportPickMoreBinding>(LayoutInflaterWrapper.from(context), R.layout.popup_carport_pick_more, null, false)
            return CarportPickMorePopup(context, popupCarportPickMoreBinding, conditionList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
