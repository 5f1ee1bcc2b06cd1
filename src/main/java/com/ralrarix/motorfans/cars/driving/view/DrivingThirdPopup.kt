/*
 * Shows two independent two-column, multi-select grids, the upper one built from recyclerList and
 * the lower one from recyclerList2, and hands both selections to callBack when the save button is
 * tapped. initView creates each data set, registers the same item creator on both and binds each
 * set to its own RecyclerView. initData then fills both sets. showAsDropDown preselects each grid
 * from its own code string, and onSaveClick gathers the selected items of each set separately. The
 * sets are nullable, so if initData ran before initView the fill would be skipped and the grids
 * would stay empty instead of throwing.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVHCreator
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * <br> Description:  驾照考试筛选
 */

class DrivingThirdPopup(
    context: Context?,
    view: View? = null,
    width: Int = MATCH_PARENT,
    height: Int = WRAP_CONTENT,
) :BasePopupWindow(context,view,width,height), LifecycleObserver{
    var firstDataSet: PandoraRealRvDataSet<UsedMotorSortVO2.Impl>? = null
    var secondDataSet: PandoraRealRvDataSet<UsedMotorSortVO2.Impl>? = null
    /**
     * The first list receives the selected (code, display name) pairs of the upper grid and the
     * second list those of the lower grid. Either list may be empty.
     */
    var callBack: ((ArrayList<Pair<String,String>>,ArrayList<Pair<String,String>>)->Unit)? = null

    override fun initData() {
        firstDataSet?.setData(recyclerList.map {
            UsedMotorSortVO2.Impl(sortBy = it.first, showName = it.second)
        })
        secondDataSet?.setData(recyclerList2.map {
            UsedMotorSortVO2.Impl(sortBy = it.first, showName = it.second)
        })

    }

    override fun initView() {
        firstDataSet = PandoraRealRvDataSet(Pandora.real())

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        // The !! relies on the assignment just above. The adapter and the binding below must use
        // the same set instance that initData later fills.
        val adapter = RvAdapter2(firstDataSet!!)
        firstDataSet?.registerDVRelation(UsedMotorSortVO2.Impl::class.java
            , UsedMotorSortVHCreator(object : UsedMotorSortItemInteract {
                override fun onItemClick(vo: UsedMotorSortVO2, position: Int) {
                    // The selection is toggled, so several options per grid can be chosen at once.
                    // Each grid's listener touches only its own set.
                    firstDataSet?.startTransaction();vo.selected = !vo.selected
                }
            })
        )

        Pandora.bind2RecyclerViewAdapter(firstDataSet!!.dataSet, adapter)

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(Divider.generalGridSpace(2,getDp(8), getDp(8), includeEdge = false))


        secondDataSet = PandoraRealRvDataSet(Pandora.real())

        val secondRecyclerView = contentView.findViewById<RecyclerView>(R.id.secondRecycler)
        val secondRecyclerViewadapter = RvAdapter2(secondDataSet!!)
        secondDataSet?.registerDVRelation(UsedMotorSortVO2.Impl::class.java
            , UsedMotorSortVHCreator(object : UsedMotorSortItemInteract {
                override fun onItemClick(vo: UsedMotorSortVO2, position: Int) {
                    secondDataSet?.startTransaction();vo.selected = !vo.selected
                }
            })
        )

        Pandora.bind2RecyclerViewAdapter(secondDataSet!!.dataSet, secondRecyclerViewadapter)

        secondRecyclerView.layoutManager = GridLayoutManager(secondRecyclerView.context, 2)
        secondRecyclerView.adapter = secondRecyclerViewadapter

        secondRecyclerView.addItemDecoration(Divider.generalGridSpace(2,getDp(8), getDp(8), includeEdge = false))




    }

    fun showAsDropDown(view: View?, firstSortBy: String,secondSortBy:String) {
        // Each code string is checked only against its own grid. For example, "1" in firstSortBy
        // selects 自有考场, while "1" in secondSortBy selects 人工监考.
        firstDataSet?.dataSet?.forEach { it.selected = firstSortBy.contains(it.sortBy) }
        secondDataSet?.dataSet?.forEach{ it.selected = secondSortBy.contains(it.sortBy) }
        view?.also { super.showAsDropDown(it)  }
    }

    override fun initListener() {
        contentView?.findViewById<View>(R.id.btn_save)?.setOnClickListener {
            onSaveClick(it)
        }
    }


    private fun onSaveClick(view: View) {
        val indexList = arrayListOf<Pair<String,String>>()
        firstDataSet?.dataSet?.forEach {
            if (it.selected) {
                // Unlike the licence-type popup, this pair carries the full display name rather
                // than a shortened one.
                indexList.add(Pair(it.sortBy, it.showName))
            }
        }
        val secondIndexList = arrayListOf<Pair<String,String>>()
        secondDataSet?.dataSet?.forEach{
            if (it.selected) {
                secondIndexList.add(Pair(it.sortBy, it.showName))
            }
        }
        // dismiss is called before callBack is invoked, so any work in the callback happens after
        // the dismiss request.
        dismiss()
        callBack?.invoke(indexList,secondIndexList)

    }

    override fun setContentViewId(): Int {
        return R.layout.dr_filter_popup_third
    }

    companion object {
        val recyclerList = mutableListOf<Pair<String, String>>(
            Pair("1", "自有考场"),
            Pair("2", "有接送")
        )

        /**
         * Codes overlap between the two lists. SORT_ZYKC and SORT_YJS match entries in
         * recyclerList, while SORT_RGJK, SORT_YTKW, SORT_MFSX and SORT_ZSAJ match entries in
         * recyclerList2, so a code only has meaning together with the list it came from.
         */
        const val SORT_ZYKC = "1"
        const val SORT_MFSX = "3"
        const val SORT_RGJK = "1"
        const val SORT_ZSAJ = "4"
        const val SORT_YTKW = "2"
        const val SORT_YJS = "2"


        /**
         * These entries feed the lower grid. Their codes must stay unique within this list,
         * because selection is matched by code.
         */
        val recyclerList2 = mutableListOf<Pair<String, String>>(
            Pair("1", "人工监考"),
            Pair("2", "一天考完"),
            Pair("3", "免费试学"),
            Pair("4", "赠送安驾")
        )
    }
}
