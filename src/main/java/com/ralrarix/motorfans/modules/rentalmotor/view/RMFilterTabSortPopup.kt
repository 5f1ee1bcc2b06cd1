/*
 * Shows a drop-down popup listing sort options in a RecyclerView, marks one row as selected, and
 * reports the chosen option through mCallBack before dismissing itself. initView creates the data
 * set, the adapter and the click handling, and initData fills in the rows. selectSort is one
 * shared object: row clicks and showAsDropDown change its fields in place, while assigning a new
 * object re-marks the rows by sortBy. initState records whether initData has already run once.
 */
package com.ralrarix.motorfans.modules.rentalmotor.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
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

/**
 * <pre>
 *     desc    : 排序弹窗
 * </pre>
 */
class RMFilterTabSortPopup(context: Context?,contentView: View? = null, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT)
    : BasePopupWindow(context, contentView, width, height), LifecycleObserver {

    /**
     * Created in initView, so the selectSort setter, addAutoFilter and showAsDropDown throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var dataSet: PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>
    private var adapter: RvAdapter2<PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>>? = null
    /**
     * Receives the shared selectSort object after its fields are overwritten, not the clicked row
     * itself.
     */
    var mCallBack: ((SaleMainSortItemVO2.Impl) -> Unit)? = null

    private var autoFilter = false
    /**
     * Rebuilds the list with one extra entry inserted at index 0, giving six rows instead of five.
     */
    fun addAutoFilter() {
        autoFilter = true
        initData()
    }

    /**
     * The setter selects every row whose sortBy equals the new value's. The default sortBy "1"
     * matches none of the rows that initData builds.
     */
    var selectSort = SaleMainSortItemVO2.Impl("综合排序", true, "1")
        set(value) {
            value.select = true
            field = value
            dataSet.startTransaction()
            for(item in dataSet.realDataSet){
                item.select = (item.sortBy == value.sortBy)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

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
                dataSet.startTransaction()
                for (item in dataSet.realDataSet) {
                    // Matching is by name here, not by sortBy, so with autoFilter both rows
                    // sharing the first name become selected together.
                    item.select = (item.name == vo.name)
                }
                dataSet.endTransaction()
                adapter?.notifyDataSetChanged()
                // Fields are copied into the existing selectSort, so its setter and its re-marking
                // of rows do not run.
                selectSort.select = true
                selectSort.name = vo.name
                selectSort.sortBy = vo.sortBy
                mCallBack?.invoke(selectSort)

                dismiss()
            }
        }))
        adapter?.let {
            // Binds the data set to the adapter so that later notifyChanged calls reach the
            // RecyclerView.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)
            motorRvList.layoutManager = LinearLayoutManager(context)
            motorRvList.adapter = it
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        dataSet.clearAllData()
        dataSet.startTransaction()
        // The first row starts selected only on the first build (initState -1) and without
        // autoFilter. Later rebuilds start with it unselected unless the inserted row applies.
        val list = arrayListOf<SaleMainSortItemVO2.Impl>(
            SaleMainSortItemVO2.Impl("综合排序", initState != 1 && !autoFilter, ""),
            SaleMainSortItemVO2.Impl("热门车辆", false, "hot"),
            SaleMainSortItemVO2.Impl("距离最近", false, "distance"),
            SaleMainSortItemVO2.Impl("价格最低", false, "price-min"),
            SaleMainSortItemVO2.Impl("价格最高", false, "price-max")
        )
        if (autoFilter) {
            list.add(0, SaleMainSortItemVO2.Impl("综合排序", initState != 1, ""))
        }
        dataSet.setData(list)
        dataSet.endTransaction()
        dataSet.notifyChanged()
        initState = 1
    }

    /**
     * Starts at -1 until initData first runs and then stays 1.
     */
    private var initState = -1
    fun resetSelectPosition(){
        // Rebuilds the rows, then assigns a fresh default, which runs the setter.
        initData()
        selectSort = SaleMainSortItemVO2.Impl("综合排序", true, "1")
    }

    fun showAsDropDown(parent: View?, sortBy: String) {
        // Rows are re-marked only when sortBy differs from the current one. If no row matches,
        // every row is deselected and selectSort keeps its old name and sortBy.
        if (selectSort.sortBy != sortBy) {
            dataSet.startTransaction()
            for (item in dataSet.realDataSet) {
                item.select = (item.sortBy == sortBy)
                if (item.sortBy == sortBy) {
                    selectSort.name = item.name
                    selectSort.sortBy = item.sortBy
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        // A null parent updates the selection but shows nothing.
        if(null != parent) super.showAsDropDown(parent)
    }

}
