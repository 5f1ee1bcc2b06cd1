/*
 * Shows the four sort options from recyclerList in a two-column grid popup and reports the tapped
 * option's sortBy and showName through callBack. initView creates dataSet and binds it to the
 * RecyclerView adapter, and initData then fills it, so initView has to run first. showAsDropDown
 * marks as selected the option whose key matches the current value, then shows the popup.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVHCreator
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DrivingFirstSortPopup : BasePopupWindow, LifecycleObserver {
    /**
     * This is lateinit and is assigned in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSet: PandoraRealRvDataSet<UsedMotorSortVO2.Impl>
    /**
     * Receives the tapped item's sortBy and showName; when null, a tap only closes the popup.
     */
    var callBack: ((String, String) -> Unit)? = null

    constructor(
        context: Context?,
        view: View? = null,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    ) : super(context, view, width, height)

    override fun setContentViewId(): Int {
        return R.layout.mf_um_pop_fist_tab
    }

    override fun initView() {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        val adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(
            UsedMotorSortVO2.Impl::class.java,
            UsedMotorSortVHCreator(object : UsedMotorSortItemInteract {
                // Dismisses the popup first, then passes the item's sortBy and showName to
                // callBack.
                override fun onItemClick(item: UsedMotorSortVO2, position: Int) {
                    dataSet.startTransaction()
                    dismiss()
                    if (null != callBack) {
                        callBack!!(item.sortBy, item.showName)
                    }
                }
            })
        )

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // Two spans with 8dp spacing lay the four options out as two rows of two.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            Divider.generalGridSpace(2, 8.dp, 8.dp, false)
        )
    }

    override fun initData() {
        val list = mutableListOf<UsedMotorSortVO2.Impl>()
        // The popup shows items in recyclerList order; each Pair's first and second values go to
        // Impl in that order.
        recyclerList.forEach { entry ->
            list.add(UsedMotorSortVO2.Impl(entry.first, entry.second))
        }
        dataSet.setData(list)
    }

    override fun initListener() {
    }

    /**
     * Selects exactly the items whose sortBy equals currentValue; for example, "3" selects only
     * the SORT_QUICK entry, and a value that matches none leaves all four unselected. With a null
     * anchor, the selection is still updated but the popup is not shown.
     */
    fun showAsDropDown(anchorView: View?, currentValue: String) {
        L.d("miloDev", "sortBy = $currentValue ,daset = ${dataSet.count}")
        dataSet.startTransaction()
        dataSet.dataSet.forEach {
            it.selected = it.sortBy == currentValue
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        if (null != anchorView) super.showAsDropDown(anchorView)
    }

    companion object {
        const val SORT_RECOMMEND = "1"
        const val SORT_DISTANCE = "2"
        const val SORT_QUICK = "3"
        const val SORT_PRICE = "4"

        /**
         * Sort keys paired with their display names; callBack receives these keys and
         * showAsDropDown compares against them.
         */
        val recyclerList: List<Pair<String, String>> = mutableListOf(
            Pair(SORT_RECOMMEND, "综合排序"),
            Pair(SORT_DISTANCE, "距离最近"),
            Pair(SORT_QUICK, "最快考试"),
            Pair(SORT_PRICE, "价格最低")
        )
    }
}
