/*
 * Shows a drop-down list of used-motor sort options and reports which one the user taps. initView
 * builds a Pandora data set and its adapter, and registers UsedMotorSortVVHCreator rows for the
 * items. initData then fills the set from sortOptions. showAsDropDown marks the current sort type
 * before showing, and a row click notifies the listeners, marks the clicked item and dismisses the
 * popup.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import ss.ListHelper

class UsedMotorFirstSortPopup constructor(
    context: Context?,
    view: View? = null,
    weight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(context, view, weight, height), LifecycleObserver {

    /**
     * Invoked only when the clicked item was not already selected, and after onItemClickListener,
     * so re-tapping the current sort never reaches it.
     */
    var callBack: ((UsedMotorSortVO2) -> Unit)? = null
    /**
     * Invoked on every row click, whether or not the item was already selected.
     */
    var onItemClickListener: ((UsedMotorSortVO2) -> Unit)? = null

    // assigned in initView, which the base class calls before this class's initializers run
    private lateinit var dataSet: PandoraRealRvDataSet<UsedMotorSortVO2.Impl>

    companion object {

        val uiNormalText: List<String> = ListHelper.listOf(getShortName("9"))

        // Pairs of sort type code and full label; the list order is the row order shown in the
        // popup.
        private val sortOptions = mutableListOf(
            "9" to "智能排序",
            "5" to "价格最低",
            "7" to "距离最近",
            "1" to "最新发布",
            "3" to "车龄最短",
            "6" to "价格最高",
            "4" to "里程最少"
        )

        @Suppress("unused")
        fun getRecyclerList(): List<Pair<String, String>> = sortOptions

        // Short label for a sort type code; any code outside the seven listed gets the fallback
        // label.
        fun getShortName(@UsedMotorSortByType type: String): String = when (type) {
            "9" -> "排序"
            "5" -> "价格低"
            "7" -> "距离近"
            "1" -> "新发布"
            "3" -> "车龄短"
            "6" -> "价格高"
            "4" -> "里程少"
            else -> "普通排序"
        }
    }

    override fun initData() {
        // Reads dataSet, so initView must already have assigned it or the lateinit access throws;
        // each option becomes an unselected Impl.
        dataSet.setData(sortOptions.map { option -> UsedMotorSortVO2.Impl(option.first, option.second) })
    }

    override fun initView() {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler)

        val adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(UsedMotorSortVO2.Impl::class.java,
            UsedMotorSortVVHCreator(object : UsedMotorSortItemInteract {
                override fun onItemClick(vo: UsedMotorSortVO2, position: Int) {
                    dataSet.startTransaction()
                    this@UsedMotorFirstSortPopup.onItemClickListener?.invoke(vo)
                    // Example: if the popup opened with sortBy "5" and the "5" row is tapped, only
                    // onItemClickListener fires; if "7" is tapped instead, it is set selected
                    // (restyling its bound row), then callBack fires.
                    if (!vo.selected) {
                        vo.selected = true
                        this@UsedMotorFirstSortPopup.callBack?.invoke(vo)
                    }
                    dataSet.endTransaction()
                    dismiss()
                }
            }))
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * Selection is by equality with sortBy, so a code matching no item leaves every row
     * unselected; a null view updates selection but shows nothing.
     */
    fun showAsDropDown(view: View?, @UsedMotorSortByType sortBy: String) {
        for (item in dataSet.getDataSet()) {
            item.selected = item.sortBy == sortBy
        }
        view?.let { showAsDropDown(it) }
    }

    override fun initListener() {
    }

    /**
     * initView looks up R.id.recycler in this content view, so the layout must hold a RecyclerView
     * with that id.
     */
    override fun setContentViewId(): Int = R.layout.mf_um_pop_fist_tab

}
