/*
 * Shows a two-column, multi-select grid of licence types built from the shared recyclerList, and
 * reports the chosen codes through callBack when the save button is tapped. initView creates the
 * data set and binds it to the adapter. initData fills the set with one item per list entry.
 * showAsDropDown preselects items from a code string and then shows the popup. onSaveClick
 * collects the selected items, logs their names, calls back and dismisses. Because dataSet is
 * lateinit, initView has to run before initData, showAsDropDown or onSaveClick use it.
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
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortItemInteract
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVHCreator
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * <br> Description:  驾照类型筛选
 */

class DrivingSecondSortPopup(
    context: Context?,
    view: View? = null,
    width: Int = MATCH_PARENT,
    height: Int = WRAP_CONTENT,
) :BasePopupWindow(context,view,width,height), LifecycleObserver{
    private lateinit var dataSet: PandoraRealRvDataSet<UsedMotorSortVO2.Impl>
    /**
     * Receives a (code, short name) pair for each selected item. If it is null, saving only logs
     * and dismisses.
     */
    var callBack: ((ArrayList<Pair<String,String>>)->Unit)? = null

    override fun initData() {
        val list = recyclerList.map {
            UsedMotorSortVO2.Impl(sortBy = it.first, showName = it.second)
        }
        dataSet.setData(list)

    }

    override fun initView() {
        dataSet = PandoraRealRvDataSet(Pandora.real())

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        val adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(UsedMotorSortVO2.Impl::class.java
            , UsedMotorSortVHCreator(object : UsedMotorSortItemInteract {
                override fun onItemClick(vo: UsedMotorSortVO2, position: Int) {
                    // The selection is toggled rather than set, so several licence types can stay
                    // selected together. startTransaction is called on the set before the item's
                    // flag changes.
                    dataSet.startTransaction();vo.selected = !vo.selected
                }
            })
        )

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(Divider.generalGridSpace(2,getDp(8), getDp(8), includeEdge = false))
    }

    fun showAsDropDown(view: View?, sortBy: String) {
        // Matching is a substring check on sortBy, so a value like "1,3" selects the D and F
        // items. Every item whose code is absent is cleared.
        dataSet.dataSet.forEach { it.selected = sortBy.contains(it.sortBy) }
        view?.also { super.showAsDropDown(it)  }
    }

    override fun initListener() {
        contentView?.findViewById<View>(R.id.btn_save)?.setOnClickListener {
            onSaveClick(it)
        }
    }

    /**
     * 驾照类型[（D证、E证、F证）-->短名称]
     */
    private fun toShortName(sortParam:String):String{
        // Any code not among the four constants maps to an empty string instead of failing.
        return when(sortParam){
            SORT_D -> "D证"
            SORT_E -> "E证"
            SORT_F -> "F证"
            SORT_AJ -> "安驾"
            else -> ""
        }
    }

    private fun onSaveClick(view: View) {
        val indexList = arrayListOf<Pair<String,String>>()
        val builder = StringBuilder()
        dataSet.dataSet.forEach {
            if (it.selected) {
                indexList.add(Pair(it.sortBy, toShortName(it.sortBy)))
                // The first selected name starts the text and later names are joined with commas.
                // For example, with D and F selected the text is "D证-普通三轮摩托车,F证-轻便摩托车" and
                // indexList holds ("1","D证") and ("3","F证").
                if (builder.isEmpty()) {builder.append(it.showName)}
                else{
                    builder.append(",")
                    builder.append(it.showName)
                }
            }
        }
        // The event is logged only when at least one item is selected, but the callback below
        // still runs, with an empty list if nothing was chosen.
        if (builder.isNotEmpty()) {
            MotorLogManager.track("A_JKBD0535004090",android.util.Pair.create("驾照类型",builder.toString()))
        }
        callBack?.invoke(indexList)
        dismiss()
    }

    override fun setContentViewId(): Int {
        return R.layout.driving_sort_pop_second
    }

    companion object {
        /**
         * The codes here must agree with the SORT_ constants below, because toShortName and
         * showAsDropDown match on them. The list lives in the companion, so every popup instance
         * reads the same one.
         */
        val recyclerList = mutableListOf<Pair<String, String>>(
            Pair("1", "D证-普通三轮摩托车"),
            Pair("2", "E证-普通二轮摩托车"),
            Pair("3", "F证-轻便摩托车"),
            Pair("4", "安驾-安全驾驶培训")
        )

        const val SORT_D = "1"
        const val SORT_E = "2"
        const val SORT_F = "3"
        const val SORT_AJ = "4"
    }
}
