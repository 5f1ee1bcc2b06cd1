/*
 * Shows the sort choices in a popup list backed by a Pandora data set. initView creates the
 * lateinit data set and adapter, so it must run before initData, the selectSort setter or
 * showAsDropDown. initData fills either eight options or, once addQualityFilter is called, two.
 * Clicking an item marks it as selected, copies its name and sortBy into selectSort, passes
 * selectSort to mCallBack and closes the popup. showAsDropDown brings the list's selection in line
 * with a given sort code before showing.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class FilterTabSortPopup(context: Context?, view: View? = null, width:Int = -1,height:Int = -2) : BasePopupWindow(context, view,width,height), LifecycleObserver {
    /**
     * Starts at -1, so the first fill marks sort code "9" as selected. initData then sets it to 1,
     * so every later full fill leaves that entry unselected.
     */
    private var sortState = -1
    private lateinit var dataSet: PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>
    private var adapter: RvAdapter2<PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>>? = null
    var mCallBack: ((SaleMainSortItemVO2.Impl) -> Unit)? = null
    private var autoFilter = false
    /**
     * When true, initData builds only the two-item list.
     */
    private var qualityFilter = false
    /**
     * The initializer does not call the setter. The setter runs only on assignment: it marks value
     * as selected, then selects each list entry whose sortBy matches and clears the rest.
     */
    var selectSort: SaleMainSortItemVO2.Impl =
        SaleMainSortItemVO2.Impl("智能排序", true, "9")
        set(value) {
            value.select = true
            field = value
            dataSet.startTransaction()
            dataSet.realDataSet.forEach {
                it.select = it.sortBy == value.sortBy
            }
            // The transaction ends silently, and the change is announced once with the explicit
            // notifyChanged call.
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

    fun addAutoFilter() {
        autoFilter = true
        this.initData()
    }

    fun addQualityFilter() {
        qualityFilter = true
        this.initData()
    }

    override fun initData() {
        // The old entries are cleared before the transaction starts, so each call rebuilds the
        // list from scratch.
        dataSet.clearAllData()
        dataSet.startTransaction()
        if (!qualityFilter) {
            val smartSort = SaleMainSortItemVO2.Impl("智能排序", sortState != 1, "9")
            dataSet.setData(arrayListOf(
                    smartSort,
                    SaleMainSortItemVO2.Impl("最新", false, "1"),
                    SaleMainSortItemVO2.Impl("热门车", false, "2"),
                    SaleMainSortItemVO2.Impl("车龄最短", false, "3"),
                    SaleMainSortItemVO2.Impl("里程最少", false, "4"),
                    SaleMainSortItemVO2.Impl("价格最低", false, "5"),
                    SaleMainSortItemVO2.Impl("价格最高", false, "6"),
                    SaleMainSortItemVO2.Impl("距离最近", false, "7"),
                ))
        } else {
            // In this list the codes differ from the full list: the first entry uses "1" and the
            // second uses an empty string.
            val smartSort = SaleMainSortItemVO2.Impl("智能排序", true, "1")
            dataSet.setData(
                arrayListOf(
                smartSort,
                SaleMainSortItemVO2.Impl("距离最近", false, "")
            ))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        /**
         * 用作排序状态
         * 1 当前状态[智能排序]
         */
        sortState = 1
    }


    override fun initListener() {
    }

    override fun initView() {
        val view = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)
        dataSet = PandoraRealRvDataSet(Pandora.real())
        adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(SaleMainSortItemVO2.Impl::class.java, SaleMainSortItemVHCreator(object :
            SaleMainSortItemItemInteract {
            // This handler matches entries by name, while the selectSort setter and showAsDropDown
            // match by sortBy.
            override fun onItemClick(vo: SaleMainSortItemVO2, position: Int) {
                dataSet.startTransaction()
                dataSet.realDataSet.forEach {
                    it.select = it.name == vo.name
                }
                dataSet.endTransaction()
                adapter?.notifyDataSetChanged()
                // selectSort is changed in place rather than reassigned, so its setter does not
                // run. The callback gets the same object every time, and anyone holding it will
                // see later changes.
                selectSort.select = true
                selectSort.name = vo.name
                selectSort.sortBy = vo.sortBy
                mCallBack?.invoke(selectSort)
                dismiss()
            }
        }))
        adapter?.let {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)
            view.layoutManager = LinearLayoutManager(context)
            view.adapter = it
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_view_motor_filter_popup
    }

    /**
     * 初始化每个模块的选中状态
     */
    fun showAsDropDown(view: View?, sortBy: String) {
        // Nothing changes when the code already matches. Example: if selectSort has "9" and sortBy
        // is "5", the "5" entry becomes selected and its name and code are copied into selectSort.
        // If no entry matches, every entry is deselected and selectSort keeps its old values.
        if(selectSort.sortBy !=sortBy) {
            dataSet.startTransaction()
            dataSet.realDataSet.forEach {
                it.select = it.sortBy == sortBy
                if (it.sortBy == sortBy) {
                    selectSort.name = it.name
                    selectSort.sortBy = it.sortBy
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        // A null view only updates the selection and does not show the popup.
        if (view != null) {
            super.showAsDropDown(view)
        }
    }

    /**
     * 排序项选中重置
     */
    fun resetSelectPosition() {
        // Because sortState is already 1, a full refill comes back with no entry selected.
        initData()
    }

    companion object{
        /**
         * Returns a new, unselected item. Any code not listed, including "1", falls back to the
         * "1" entry, so create("8") gives sortBy "1".
         */
        fun create(@UsedMotorSortByType order:String):SaleMainSortItemVO2.Impl{
            return when(order){
                "2"-> SaleMainSortItemVO2.Impl("热门车", false, "2")
                "3"->SaleMainSortItemVO2.Impl("车龄最短", false, "3")
                "4"->SaleMainSortItemVO2.Impl("里程最少", false, "4")
                "5"->SaleMainSortItemVO2.Impl("价格最低", false, "5")
                "6"->SaleMainSortItemVO2.Impl("价格最高", false, "6")
                "7"->SaleMainSortItemVO2.Impl("距离最近", false, "7")
                "9"->SaleMainSortItemVO2.Impl("智能排序", false, "9")
                else-> SaleMainSortItemVO2.Impl("最新", false, "1")
            }
        }
    }
}
