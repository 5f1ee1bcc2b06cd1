/*
 * Shows a drop-down list of sort options in a RecyclerView and reports the user's choice through
 * mCallBack. initView builds the Pandora data set and adapter and registers a row creator. That
 * row's click handler selects the rows whose name matches, copies the choice into selectSort,
 * calls the callback and dismisses the popup. flushData loads itemList into the list, and
 * showAsDropDown matches the selection to a given sortBy before showing. Because dataSet is
 * assigned in initView, flushData and showAsDropDown need initView to have run first.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup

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
import com.ralrarix.motorfans.modules.global.Divider

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CommonSortPopup(private val itemList: ArrayList<SaleMainSortItemVO2.Impl>,context: Context?, view: View?=null, width: Int = -1, height:Int = -2) :BasePopupWindow(context, view, width, height), LifecycleObserver {

    private lateinit var dataSet: PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>
    private var adapter:RvAdapter2<PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>>?=null
    /**
     * Receives the shared selectSort object itself, so any holder of it sees its fields change on
     * later selections.
     */
    var mCallBack :((vo:SaleMainSortItemVO2.Impl)-> Unit) ?= null
     /**
      * A single instance that both the click handler and showAsDropDown update; it records the
      * last chosen name and sortBy.
      */
     var selectSort = SaleMainSortItemVO2.Impl("",true,"")

    override fun setContentViewId(): Int {
        return R.layout.app_view_motor_filter_popup
    }

    /**
     * Pushes itemList into the data set and notifies observers. It needs dataSet, which initView
     * assigns.
     */
    fun flushData(){
        dataSet.setData(itemList)
        dataSet.notifyChanged()
    }

    override fun initView() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)

        dataSet = PandoraRealRvDataSet(Pandora.real())
        adapter = RvAdapter2(dataSet)

        dataSet.registerDVRelation(SaleMainSortItemVO2.Impl::class.java, SaleMainSortItemVHCreator(object : SaleMainSortItemItemInteract {
            override fun onItemClick(vo: SaleMainSortItemVO2, index: Int) {
                // Selection is matched by name, so every row sharing the clicked name becomes
                // selected. The transaction groups these flag changes before a single full adapter
                // refresh.
                dataSet.startTransaction()
                for (dataItem in dataSet.realDataSet) {
                    dataItem as SaleMainSortItemVO2.Impl
                    dataItem.select = dataItem.name == vo.name
                }
                dataSet.endTransaction()
                adapter?.notifyDataSetChanged()
                selectSort.select = true
                selectSort.name = vo.name
                selectSort.sortBy = vo.sortBy
                mCallBack?.invoke(selectSort)
                dismiss()
            }

        }))


        adapter?.let {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)
            recyclerView.layoutManager = LinearLayoutManager(context)
            // no position skips the divider
            val divider = Divider.generalRvDividerM14(context, 1) { false }
            recyclerView.addItemDecoration(divider)
            recyclerView.setAdapter(it)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun showAsDropDown(view: View?, sortBy: String) {
        // Skips the rescan when the requested sortBy already matches. For example, if
        // selectSort.sortBy is "x" and sortBy is "x", the row flags are left unchanged.
        if (selectSort.sortBy != sortBy){
            dataSet.startTransaction()
            for (dataItem in dataSet.realDataSet) {
                dataItem.select = dataItem.sortBy == sortBy
                // When no row has this sortBy, every row ends up unselected and selectSort keeps
                // its previous name and sortBy.
                if (dataItem.sortBy == sortBy){
                    selectSort.name = dataItem.name
                    selectSort.sortBy = dataItem.sortBy
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        super.showAsDropDown(view)
    }

}
