/*
 * Shows a popup that lists sort options in a RecyclerView backed by a Pandora data set and marks
 * one of them as chosen. dataSet is created in initView and filled in initData, so the base class
 * must call initView first. Tapping a row moves the selection, copies it into selectSort, passes
 * that object to mCallBack and dismisses the popup. showAsDropDown first syncs the selection to a
 * sortBy value held by the caller. selectSort is one shared instance, so receivers of the callback
 * see later changes made to it.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainSortItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallMainSortPopup(context: Context?, contentViews: View? = null, screenWidth: Int = -1, fullScreenHeight: Int = -2) : BasePopupWindow(context, contentViews, screenWidth, fullScreenHeight), LifecycleObserver {

    private lateinit var dataSet: PandoraRealRvDataSet<MallMainSortItemVO2.Impl>

    private var adapter: RvAdapter2<PandoraRealRvDataSet<MallMainSortItemVO2.Impl>>? = null
    /**
     * Receives the selectSort instance itself rather than the tapped row.
     */
    var mCallBack: ((belongs: MallMainSortItemVO2.Impl) -> Unit)? = null
    /**
     * Becomes true when a row is tapped.
     */
    var handlerSelectItem: Boolean = false
    /**
     * Starts out matching the first row built in initData.
     */
    var selectSort = MallMainSortItemVO2.Impl("综合", true, "1")

    override fun setContentViewId(): Int {
        return R.layout.app_view_mall_filter_popup
    }

    /**
     * Builds two rows with sortBy "1" and "5"; only the first starts selected.
     */
    override fun initData() {
        val data = arrayListOf(
                MallMainSortItemVO2.Impl("综合", true, "1"),
                MallMainSortItemVO2.Impl("补贴金额从高到低", false, "5")
        )
        dataSet.setData(data)
        dataSet.notifyChanged()
    }

    override fun initView() {
        val rv = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)
        val viewV = contentView.findViewById<View>(R.id.vShadowView)

        dataSet = PandoraRealRvDataSet(Pandora.real())
        adapter = RvAdapter2(dataSet)
        val interact: MallMainSortItemItemInteract = object : MallMainSortItemItemInteract {
            // Rows are matched by name, so two rows with the same name would both end up selected.
            override fun onItemClick(vo: MallMainSortItemVO2, position: Int) {
                dataSet.startTransaction()
                dataSet.realDataSet.forEach {
                    val item = (it as MallMainSortItemVO2.Impl)
                    item.select = item.name == vo.name
                }
                dataSet.endTransaction()
                // The transaction only groups the data changes; this call is what redraws the
                // rows.
                adapter?.notifyDataSetChanged()
                selectSort.apply {
                    this.select = true
                    this.name = vo.name
                    this.sortBy = vo.sortBy
                }
                handlerSelectItem = true
                mCallBack?.invoke(selectSort)
                dismiss()
            }

        }
        // Maps the Impl row type to the view-holder creator, which carries interact so row taps
        // reach onItemClick.
        dataSet.registerDVRelation(MallMainSortItemVO2.Impl::class.java, MallMainSortItemVHCreator(interact, BuryPointContextWrapper.createDefault()))

        adapter?.run {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this)
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = this
        }
        // Tapping the shadow area closes the popup without changing the selection or calling
        // mCallBack.
        viewV?.setOnClickListener(this::onCloseClick)
    }

    fun showAsDropDown(v: View?, sortBy: String) {

        // For example, if selectSort holds "1" and "5" is passed, the second row becomes selected
        // and selectSort takes its name and sortBy "5". If no row matches, every row is unselected
        // and selectSort keeps its old values, so the next call with that value loops again.
        if (selectSort.sortBy != sortBy) {
            dataSet.startTransaction()
            dataSet.realDataSet.forEach {
                val item = (it as MallMainSortItemVO2.Impl)
                item.select = item.sortBy == sortBy
                if (item.sortBy == sortBy) {
                    selectSort.apply {
                        this.name = item.name
                        this.sortBy = item.sortBy
                    }
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        PopupUtil.showAsDropDown(this, v, 0, 0)
    }

    override fun initListener() {

    }

    private fun onCloseClick(view: View) {

        dismiss()
    }

}
