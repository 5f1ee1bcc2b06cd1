/*
 * A filter bar for an agency list with two drop-down single-choice popups, one for sort order and
 * one for conditions, that recolors its labels and icons to show when a non-default choice is in
 * effect. Each show method first stores the caller's current value, then builds a fresh adapter
 * with that item checked, wires select and dismiss listeners to the companion helpers, and anchors
 * the popup under its bar section. The select helpers store the picked value, restyle the label
 * and then forward to the caller's callback. The dismiss helpers rebuild the styling from
 * categoryType or conditionType alone.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListContract
import com.ralrarix.motorfans.common.ui.popup.select.ItemSelectAdapter
import com.ralrarix.motorfans.common.ui.popup.select.ItemSelectPopupWindow
import com.ralrarix.motorfans.common.ui.popup.select.ItemVoImpl
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter1Binding
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.davinci.DaVinCiCore
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The binding is inflated with a null parent and without attaching, so its root view must be added
 * to a layout elsewhere.
 */
class FilterWidget1(val view: MotorAgencyListContract.View,
                    val presenter: MotorAgencyListContract.Presenter,
                    context: Context)
    : StatefulWidget<AgencyListWidgetFilter1Binding>(DataBindingUtil.inflate(LayoutInflaterWrapper.from(context), R.layout.agency_list_widget_filter1, null, false)) {

    companion object {
        /**
         * Only value 1 counts as the default sort. Picking value 2 stores 2, shows the picked name
         * and switches the label to the active color before the caller is told.
         */
        private fun onCategorySelected(widget: FilterWidget1, onSelected: (position: Int, value: Int, name: String) -> Unit,
                                       position: Int, value: Int, name: String) {
            widget.categoryType = value
            widget.binding.tvCategory.text = name
            val isShhiggest = widget.categoryType == 1
            widget.binding.tvCategory.textColor(if (isShhiggest) com.zennerel.emotofine.R.color.c111111 else com.zennerel.emotofine.R.color.c06C584)
            onSelected.invoke(position, value, name)
        }

        /**
         * Unchecks the label and restores color and drawable tint from the stored value. Both -1
         * (nothing recorded) and 2 get the active styling, and only 1 gets the normal one.
         */
        private fun onCategoryDismiss(widget: FilterWidget1, onDismiss: (() -> Unit)?) {
            widget.binding.tvCategory.isChecked = false
            val isShhiggest = widget.categoryType == 1
            widget.binding.tvCategory.textColor(if (isShhiggest) com.zennerel.emotofine.R.color.c111111 else com.zennerel.emotofine.R.color.c06C584)
            widget.binding.tvCategory.compoundDrawableTintList = if (isShhiggest) widget.normalTintList else widget.activeTintList
            onDismiss?.invoke()
        }

        /**
         * Value 0 is the default. The label then shows the fixed default caption instead of the
         * item name, and the icon and color go back to normal.
         */
        private fun onConditionSelected(widget: FilterWidget1, onSelected: (position: Int, value: Int, name: String) -> Unit,
                                        position: Int, value: Int, name: String) {
            widget.conditionType = value
            val isAllAnimalAndCanTest = value == 0
            widget.binding.tvCondition.text = if (isAllAnimalAndCanTest) "筛选" else name
            widget.binding.ivCondition.setImageResource(if (isAllAnimalAndCanTest) com.zennerel.emotofine.R.drawable.icon_filter else com.zennerel.emotofine.R.drawable.icon_filter_pre)
            widget.binding.tvCondition.textColor(if (isAllAnimalAndCanTest) com.zennerel.emotofine.R.color.c111111_111111 else com.zennerel.emotofine.R.color.c06C584)
            onSelected.invoke(position, value, name)
        }

        /**
         * Unlike the select helper, this leaves the label text alone and only restores the icon
         * and color from the stored conditionType.
         */
        private fun onConditionDismiss(widget: FilterWidget1, onDismiss: (() -> Unit)?) {
            val isAllAnimalAndCanTest = widget.conditionType == 0
            widget.binding.ivCondition.setImageResource(if (isAllAnimalAndCanTest) com.zennerel.emotofine.R.drawable.icon_filter else com.zennerel.emotofine.R.drawable.icon_filter_pre)
            widget.binding.tvCondition.textColor(if (isAllAnimalAndCanTest) com.zennerel.emotofine.R.color.c111111_111111 else com.zennerel.emotofine.R.color.c06C584)
            onDismiss?.invoke()
        }
    }

    private var categoryPopup: ItemSelectPopupWindow? = null
    private var conditionPopup: ItemSelectPopupWindow? = null
    private val activeColor = context.resources.getColor(com.zennerel.emotofine.R.color.c06C584)
    private val normalColor = context.resources.getColor(com.zennerel.emotofine.R.color.c111111)
    /**
     * The active list uses the active color in both states. The normal list uses it only when the
     * view is checked, so a checked label is tinted active while its popup is open.
     */
    private val activeTintList = DaVinCiCore().setUnCheckedTextColor(activeColor).setCheckedTextColor(activeColor).buildTextColor()
    private val normalTintList = DaVinCiCore().setUnCheckedTextColor(normalColor).setCheckedTextColor(activeColor).buildTextColor()

    /**
     * Starts at -1 until a show method stores the caller's value.
     */
    private var categoryType: Int = -1 // 1 智能，2 距离
    private var conditionType: Int = -1 // 0 全部 1 可试驾 2 有活动

    /**
     * With isNormal false, the brand label gets both the active text color and the active drawable
     * tint.
     */
    fun setBrandTextColor(isNormal: Boolean) {
        binding.tvBrand.textColor(if (isNormal) com.zennerel.emotofine.R.color.c111111 else com.zennerel.emotofine.R.color.c06C584)
        binding.tvBrand.compoundDrawableTintList = if (isNormal) normalTintList else activeTintList
    }

    fun showCategoryFilter(context: Context,
                           categoryType: Int,
                           onSelected: (position: Int, value: Int, name: String) -> Unit,
                           onShow: (() -> Unit)?,
                           onDismiss: (() -> Unit)?) {
        val popup = categoryPopup ?: ItemSelectPopupWindow(context)
        // Stored before the popup opens so that a dismiss without any pick restores styling from
        // the caller's value rather than a stale one.
        this.categoryType = categoryType
        // Each item carries its display name, the value passed on selection, and whether it starts
        // checked. A categoryType of 1 checks only the first item.
        val adapter = ItemSelectAdapter(listOf(
                ItemVoImpl("智能排序", 1, categoryType == 1),
                ItemVoImpl("距离排序", 2, categoryType == 2)
        ))
        popup.setItemSelectAdapter(adapter)
        adapter.setOnItemSelectListener { position, value, name ->
            onCategorySelected(this, onSelected, position, value, name)
        }
        popup.setOnDismissListener { onCategoryDismiss(this, onDismiss) }
        popup.showAsDropDown(this.binding.layoutFilter)
        onShow?.invoke()
        // While the popup is open, the label is forced to look active whatever the stored value
        // is. onCategoryDismiss undoes this when the popup closes.
        this.binding.tvCategory.isChecked = true
        this.binding.tvCategory.textColor(com.zennerel.emotofine.R.color.c06C584)
    }

    fun showConditionFilter(context: Context, conditionType: Int,
                            onSelected: (position: Int, value: Int, name: String) -> Unit,
                            onShow: (() -> Unit)?,
                            onDismiss: (() -> Unit)?) {
        val popup = conditionPopup ?: ItemSelectPopupWindow(context)
        // Stored up front for the same reason as in showCategoryFilter. onConditionDismiss reads
        // it if nothing is picked.
        this.conditionType = conditionType
        val adapter = ItemSelectAdapter(listOf(
                ItemVoImpl("全部条件", 0, conditionType == 0),
                ItemVoImpl("可试驾", 1, conditionType == 1),
                ItemVoImpl("有活动", 2, conditionType == 2)
        ))
        popup.setItemSelectAdapter(adapter)
        adapter.setOnItemSelectListener { position, value, name ->
            onConditionSelected(this, onSelected, position, value, name)
        }
        popup.setOnDismissListener { onConditionDismiss(this, onDismiss) }
        popup.showAsDropDown(this.binding.layoutCondition)
        onShow?.invoke()
        // While the popup is open, the condition icon and label are forced to look active.
        // onConditionDismiss restores them from conditionType.
        this.binding.ivCondition.setImageResource(com.zennerel.emotofine.R.drawable.icon_filter_pre)
        this.binding.tvCondition.textColor(com.zennerel.emotofine.R.color.c06C584)
    }
}
