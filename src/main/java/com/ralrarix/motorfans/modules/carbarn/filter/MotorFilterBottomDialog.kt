/*
 * Shows a bottom sheet that lists the given conditions as selectable items and hands the selected
 * ones back when the user confirms. The four-argument constructor stores the title, the
 * conditions, the listener and the layout style, and initView later reads them to choose the item
 * view holder and the layout manager. Each tap changes the selected state of an item in
 * conditionDataSet, and the confirm button reads those states back. The close icon and the top
 * strip only dismiss the dialog and report nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.filter

import android.content.Context
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.DialogFilterSubListSelectBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreIdItemVH
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreTypeItemVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorFilterBottomDialog : BaseBottomSheetDialog<DialogFilterSubListSelectBinding> {

    /**
     * This is the single source of truth for the list: the adapter renders it, the tap callbacks
     * change it, and the confirm handler reads the selected state from it.
     */
    private val conditionDataSet = PandoraRealRvDataSet<IdCondition>(Pandora.real())

    private var titleName: String? = null

    private var conditionList: List<BaseCondition>? = null

    private var filterListener: OnFilterMoreSelectListener? = null

    private var gridStyle: Boolean = false

    /**
     * Only this constructor fills in the title, the conditions, the listener and the style. With
     * the two-argument constructor the list stays empty, the title is null and the flex layout is
     * used.
     */
    constructor(context: Context,
                titleName: String,
                conditionList: List<BaseCondition>,
                onFilterMoreSelectListener: OnFilterMoreSelectListener?,
                isGridStyle:Boolean = false) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.titleName = titleName
        this.conditionList = conditionList
        this.filterListener = onFilterMoreSelectListener
        this.gridStyle = isGridStyle
    }

    constructor(context: Context, @StyleRes theme: Int = 0) : super(context, theme)

    override fun initListener() {
        binding.vCloseIV.setOnClickListener { dismiss() }
        binding.vTopStateView.setOnClickListener { dismiss() }

        binding.vEnterTV.setOnClickListener {
            val selectedConditionList: MutableList<BaseCondition> = ArrayList()
            // The selected items are copied into a new list in dataset order, so the listener gets
            // its own list. If nothing is selected, the listener receives an empty list.
            conditionDataSet.dataSet.filter(BaseCondition::hasSelected).forEach(selectedConditionList::add)

            // When no listener was given, the dialog still closes and the selection is dropped.
            filterListener?.onFilterMoreSelect(selectedConditionList)
            dismiss()
        }
    }

    override fun initView() {
        binding.vTitleTV.text = titleName
        val recyclerView = binding.vRecyclerView

        // Both branches register the same toggle callback and differ only in the view holder
        // creator. The creator reports the adapter position and the new selected state.
        if (gridStyle) {
            conditionDataSet.registerDVRelation(IdCondition::class.java,
                    MoreTypeItemVH.Creator { pos, selected ->
                        conditionDataSet.run {
                            // The change is wrapped in a transaction and followed by notifyChanged
                            // so the list redraws the toggled state. A position with no item is
                            // skipped by the safe call.
                            startTransaction()
                            getDataByIndex(pos)?.run {
                                setSelected(selected)
                            }
                            endTransaction()
                            notifyChanged()
                        }
                    })
        } else {
            conditionDataSet.registerDVRelation(IdCondition::class.java,
                    MoreIdItemVH.Creator({ pos, selected ->
                        conditionDataSet.run {
                            startTransaction()
                            getDataByIndex(pos)?.run {
                                setSelected(selected)
                            }
                            endTransaction()
                            notifyChanged()
                        }
                    }, true))
        }

        // Only IdCondition entries are added. Any other BaseCondition subtype in conditionList is
        // dropped without notice.
        conditionList?.forEach {
            (it as? IdCondition)?.run {
                conditionDataSet.add(this)
            }
        }

        val rvAdapter = RvAdapter2(conditionDataSet)
        var llp: LinearLayout.LayoutParams?
        if (gridStyle) {
            // The grid style uses three fixed columns with zero side margins. The other style
            // wraps chips along rows with 20dp and 13.5dp side margins. Either margin change
            // happens only when the parent gives LinearLayout params.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            llp = recyclerView.layoutParams as? LinearLayout.LayoutParams
            if (llp != null) {
                llp.leftMargin = 0
                llp.rightMargin = 0
                recyclerView.layoutParams = llp
            }

        } else {
            val fbLayoutManager = FlexboxLayoutManager(recyclerView.context)
            fbLayoutManager.flexDirection = FlexDirection.ROW //设置主轴方向
            fbLayoutManager.justifyContent = JustifyContent.FLEX_START //设置主轴对齐方式
            fbLayoutManager.flexWrap = FlexWrap.WRAP // 换行模式
            recyclerView.layoutManager = fbLayoutManager
            llp = recyclerView.layoutParams as? LinearLayout.LayoutParams
            if (llp != null) {
                llp.leftMargin = UiUtil.dip2px(20f)
                llp.rightMargin = UiUtil.dip2px(13.5f)
                recyclerView.layoutParams = llp
            }
        }
        recyclerView.adapter = rvAdapter
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_filter_sub_list_select
    }

    /**
     * The sheet height is the screen height minus the status bar, so it can fill everything below
     * the status bar.
     */
    override fun setDialogHeight(): Int {
        val mMaxHeight = ScreenUtil.getScreenHeight(context)
        return (mMaxHeight - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
