/*
 * Shows a drop-down list of three sort options and reports the one the user taps. initView builds
 * the data set, adapter and click handler, and initData fills the list afterwards. initView must
 * run first, because dataSet is a lateinit that is only assigned there. A tap marks only the
 * matching item as selected, copies it into the shared selectSort object, hands that object to
 * mCallBack and dismisses the popup. showAsDropDown re-syncs the marks from an outside sortBy
 * before showing.
 */
package com.ralrarix.motorfans.modules.zone.motor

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
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZoneMotorMainPopup(
        context: Context?,
        view: View? = null,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(context, view, width, height), LifecycleObserver {

    private lateinit var dataSet: PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>

    private var adapter: RvAdapter2<PandoraRealRvDataSet<SaleMainSortItemVO2.Impl>>? = null

    var mCallBack: ((SaleMainSortItemVO2.Impl)-> Unit)? = null

    /**
     * One instance is changed in place and passed to mCallBack on every pick, so a receiver that
     * keeps it sees later changes. It starts out matching the first list item, with sortBy "1".
     */
    var selectSort =  SaleMainSortItemVO2.Impl("智能排序",true,"1")

    override fun initData() {
        val sortItems = arrayListOf(
            SaleMainSortItemVO2.Impl(name = "智能排序", select = true, sortBy = "1"),
            SaleMainSortItemVO2.Impl(name = "圈友数最多", select = false, sortBy = "2"),
            SaleMainSortItemVO2.Impl(name = "内容数最多", select = false, sortBy = "3")
        )

        dataSet.setData(sortItems)

        dataSet.notifyChanged()
    }

    override fun initView() {
        val rv = contentView.findViewById<RecyclerView>(R.id.motor_filter_popup_rv)
        dataSet = PandoraRealRvDataSet(Pandora.real())
        adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(SaleMainSortItemVO2.Impl::class.java, SaleMainSortItemVHCreator(object : SaleMainSortItemItemInteract {
            override fun onItemClick(vo: SaleMainSortItemVO2, position: Int) {
                dataSet.startTransaction()
                for (m in dataSet.realDataSet) {
                    val impl = m as SaleMainSortItemVO2.Impl
                    // Selection is matched by name, so only one item ends up marked as long as the
                    // names are distinct.
                    impl.select = impl.name == vo.name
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
            rv.layoutManager = LinearLayoutManager(context)
            // The predicate is true only for the last position, for example pos 2 of three items.
            rv.addItemDecoration(Divider.generalRvDivider(context, 1) { pos -> pos == dataSet.count - 1 })
            rv.adapter = it
        }

    }

    override fun initListener() {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_view_motor_filter_popup
    }

    fun showAsDropDown(anchor: View?, sortBy : String) {
        // Skips the work when the popup already shows this sort. Example: with selectSort.sortBy
        // "1" and sortBy "3", only the third item is marked, and its name and "3" are copied into
        // selectSort. An unknown sortBy clears every mark and leaves selectSort as it was.
        if(selectSort.sortBy != sortBy){
            dataSet.startTransaction()
            for (m in dataSet.realDataSet) {
                val impl = m as SaleMainSortItemVO2.Impl
                impl.select = impl.sortBy == sortBy
                if(impl.sortBy == sortBy){
                    selectSort.name = impl.name
                    selectSort.sortBy = impl.sortBy
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        super.showAsDropDown(anchor)
    }
}
