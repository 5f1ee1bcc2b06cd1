/*
 * Shows the sort choices as a one-column list inside a popup. initView sets up the data set, the
 * adapter and tap handling, and initData fills in the two entries. initData uses the lateinit
 * dataSet, so it fails if called before initView. A tap moves the select flag to the tapped entry,
 * redraws the list, reports the entry through mCallBack and closes the popup.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.page.agency

import android.content.Context
import android.view.View
import android.view.ViewGroup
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

/**
 * Sort drop-down of the rental agency list. Its sortBy values are the list request's sortType:
 * "0" smart sort (no location needed) and "1" nearest first (needs the location).
 */
class MRentalAgencySortPopup(context: Context?, contentView: View? = null, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT)
    : BasePopupWindow(context, contentView, width, height) {

    /**
     * Set in initView; no other member may use it before that.
     */
    private lateinit var dataSet: PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>
    private var adapter: RvAdapter2<PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>>? = null

    /**
     * Called with the picked sort; picking the one already selected only dismisses.
     */
    var mCallBack: ((SaleMainSortItemVO2.Impl) -> Unit)? = null

    override fun setContentViewId(): Int {
        return R.layout.app_view_motor_filter_popup
    }

    override fun initView() {
        val motorRvList = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)
        dataSet = PandoraRealRvDataSet(Pandora.real())
        adapter = RvAdapter2(dataSet)

        dataSet.registerDVRelation(SaleMainSortItemVO2.Impl::class.java, SaleMainSortItemVHCreator(object :
                SaleMainSortItemItemInteract {
            override fun onItemClick(vo: SaleMainSortItemVO2, position: Int) {
                // Matches by sortBy inside the list's own entries, so the select flags changed
                // below belong to the objects the adapter shows, not to the passed vo.
                val picked = dataSet.realDataSet.firstOrNull { it.sortBy == vo.sortBy }
                if (picked != null && !picked.select) {
                    // The flags change in place inside a transaction, and notifyDataSetChanged
                    // then redraws every row with its new check state.
                    dataSet.startTransaction()
                    for (item in dataSet.realDataSet) {
                        item.select = (item === picked)
                    }
                    dataSet.endTransaction()
                    adapter?.notifyDataSetChanged()
                    mCallBack?.invoke(picked)
                }
                // Runs on every tap, including a tap on the selected entry or a tap with no
                // matching sortBy.
                dismiss()
            }
        }))
        adapter?.let {
            // Binding makes later changes to the real data set reach this adapter.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)
            motorRvList.layoutManager = LinearLayoutManager(context)
            motorRvList.adapter = it
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        // Clearing first means a repeated call still leaves exactly two entries, with smart sort
        // selected again.
        dataSet.clearAllData()
        dataSet.startTransaction()
        dataSet.setData(arrayListOf(
            SaleMainSortItemVO2.Impl("智能排序", true, "0"),
            SaleMainSortItemVO2.Impl("距离最近", false, "1")
        ))
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }
}
