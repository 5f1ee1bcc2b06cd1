/*
 * Shows a drop-down list of sort options, each a pair whose first element is compared with each
 * row's name, and reports the picked pair to a listener. Construction goes through create, which
 * inflates the layout and hands the list to the constructor; init then stores the list, builds the
 * rows once and wires the backdrop. Selection is kept in two places that notifyData keeps in step:
 * the select flag on each row and selectedIndex. showAsDropDown re-marks the current choice before
 * the popup appears, and a row click re-marks it, forwards the pair and dismisses.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.RefitBaseSortPopupBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVHCreator
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitBaseSortPopup private constructor(
    context: Context, binding: RefitBaseSortPopupBinding, list: List<Pair<String, String>>?, width: Int,
    height: Int,
) :
    DataBindingPopupWindow<RefitBaseSortPopupBinding>(context, binding, width, height) {

    /**
     * Assigned from the constructor argument in init. Rows are built from it only once, so
     * replacing it later does not change the rows shown.
     */
    var list: List<Pair<String, String>>? = null
    /**
     * Index of the row marked when rows are built. notifyData moves it to the last row whose name
     * matches and leaves it as it was when none does.
     */
    private var selectedIndex = 0

    private var selectListener: ((Pair<String, String>) -> Unit) ?= null

    private var dataSet: PandoraRealRvDataSet<ZoneRankTitleVO2.Impl3>? = null
    private var adapter: RvAdapter2<PandoraRealRvDataSet<ZoneRankTitleVO2.Impl3>>? = null

    /**
     * The list must be assigned before initDataSet reads it, or no rows would be built.
     */
    init {
        this.list = list
        setBackgroundDrawable(ColorDrawable())
        initDataSet()
        setOnClickListener()
        binding.executePendingBindings()
    }
    /**
     * True only for the final row: with three rows, position 2 gives 2 + 1 == 3. The divider
     * decoration takes this as its per-position predicate.
     */
    private fun isLastPosition(dataSet: PandoraRealRvDataSet<*>, position: Int): Boolean {
        return position + 1 == dataSet.count
    }
    private fun setOnClickListener() {
        // Tapping the shadow area around the list closes the popup without calling the listener.
        binding.vShadowView.setOnClickListener { dismiss() }
    }

    override fun bindView() {
    }

    fun create(context: Context?, list: List<Pair<String, String>>?): RefitBaseSortPopup {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflaterWrapper.from(context!!),
            R.layout.refit_base_sort_popup, null, false
        ) as RefitBaseSortPopupBinding
        return RefitBaseSortPopup(
            context, binding, list,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        /**
         * Inflates the layout with no parent and builds a full-width popup whose height wraps its
         * content.
         */
        fun create(
            context: Context, list: List<Pair<String, String>>?
        ): RefitBaseSortPopup {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.refit_base_sort_popup, null, false
            ) as RefitBaseSortPopupBinding
            return RefitBaseSortPopup(
                context, binding, list,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun setContentViewId(): Int = R.layout.refit_base_sort_popup

    fun setOnSelectClickListener(listener: ((Pair<String, String>) -> Unit)?) {
        selectListener = listener
    }

    fun initDataSet() {
        dataSet = PandoraRealRvDataSet<ZoneRankTitleVO2.Impl3>(Pandora.real()).also {
            adapter = RvAdapter2(it)
            it.registerDVRelation(ZoneRankTitleVO2.Impl3::class.java,
                ZoneRankTitleVHCreator(object : ZoneRankTitleItemInteract{
                    // Marks the clicked row by name, passes its pair to the listener only when the
                    // pair is non-null, then closes.
                    override fun onItemClick(vo: ZoneRankTitleVO2) {
                        notifyData(vo.name)
                        vo.pair?.let {
                            selectListener?.invoke(it)
                        }
                        dismiss()
                    }

                }, BuryPointContextWrapper.createDefault())
            )

            adapter?.let { rvAdapter ->
                Pandora.bind2RecyclerViewAdapter(it.dataSet, rvAdapter)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = rvAdapter
                binding.recycler.addItemDecoration(Divider.generalRvDividerM14(context,1) { position ->
                    isLastPosition(it, position)
                })
            }
        }

        // Each option becomes a row that starts marked only when its index equals selectedIndex.
        // That index is 0 at construction, so the first option is preselected.
        list?.forEachIndexed { index, item ->
            dataSet?.run {
                add(ZoneRankTitleVO2.Impl3(item, index == selectedIndex))
            }
        }

        dataSet?.notifyChanged()
    }
    /**
     * Marks every row whose name equals name and unmarks the rest. With names A, B, C and "B", the
     * flags become false, true, false and selectedIndex becomes 1. With no match, all rows are
     * unmarked.
     */
    fun notifyData(name:String){
        dataSet?.dataSet?.forEachIndexed { index, data ->
            ((data as? ZoneRankTitleVO2))?.select= data.name==name
            if(data.name==name){
                selectedIndex=index
            }
        }
        dataSet?.notifyChanged()
    }
    fun showAsDropDown(anchor: View?,sortBy:Pair<String,String>?) {
        // A null pair or a null first element is matched as an empty name.
        notifyData(sortBy?.first?:"")
        PopupUtil.showAsDropDown(this, anchor, 0, 0)
    }
}
