/*
 * Shows a drop-down list of week or day entries and reports which one the user picks. The
 * constructor stores the entry list, builds a Pandora data set bound to an RvAdapter2 and the
 * RecyclerView, and makes a shadow tap dismiss the popup. Selection state lives in two places:
 * each row's select flag and selectedIndex, and notifyData updates both by matching names.
 * Clicking a row marks it, passes its entity to onSelectClickListener, then dismisses.
 * showAsDropDown marks the caller's current entity before showing the popup.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.PopupZoneRankDateBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车友圈-车友榜-日期 PopWindow入口
 */
class ZoneRankDatePopupWindow : DataBindingPopupWindow<PopupZoneRankDateBinding> {

    /**
     * Rows are built from this list only once, in initDataSet during construction, so assigning a
     * new list later does not change the rows shown.
     */
    var list: MutableList<ZoneListWeekDayBean.WeekDayListEntity>? = null
    /**
     * Starts at 0, so the first entry is marked when the rows are first built; after that it is
     * only updated by notifyData.
     */
    private var selectedIndex: Int = 0
    private var adapter: RvAdapter2<PandoraRealRvDataSet<ZoneRankTitleVO2.Impl>>? = null
    private var dataSet: PandoraRealRvDataSet<ZoneRankTitleVO2.Impl>? = null       //数据集
    /**
     * Receives the clicked row's entity before the popup closes; it is skipped when that row has
     * no entity.
     */
    var onSelectClickListener: ((entity: ZoneListWeekDayBean.WeekDayListEntity) -> Unit)? = null



    public companion object {
        public fun create(context: Context, list: MutableList<ZoneListWeekDayBean.WeekDayListEntity>?): ZoneRankDatePopupWindow {
            val inflate: PopupZoneRankDateBinding = DataBindingUtil.inflate(
                    LayoutInflaterWrapper.from(context),
                    R.layout.popup_zone_rank_date,
                    null, false);
            // The popup spans the anchor's width and sizes to its rows.
            return ZoneRankDatePopupWindow(context, inflate, list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    private constructor(context: Context, binding: PopupZoneRankDateBinding, list: MutableList<ZoneListWeekDayBean.WeekDayListEntity>?, width: Int, height: Int) : super(context, binding, width, height) {
        // A default ColorDrawable has color 0, which gives the window a transparent background.
        setBackgroundDrawable(ColorDrawable())
        // The list must be set before initDataSet, because initDataSet reads it to build the rows.
        this.list = list
        initDataSet()
        setupShadowClick()
        // Applies pending data-binding changes right away instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * The `!!` throws if context is null.
     */
    fun create(context: Context?, list: MutableList<ZoneListWeekDayBean.WeekDayListEntity>?): ZoneRankDatePopupWindow? {
        val inflate: PopupZoneRankDateBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context!!),
                R.layout.popup_zone_rank_date,
                null, false);
        return ZoneRankDatePopupWindow(context, inflate, list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    override fun bindView() {

    }

    override fun setContentViewId(): Int = R.layout.popup_zone_rank_date

    /**
     * 遮罩点击
     */
    fun setupShadowClick() {
        binding.vShadowView.setOnClickListener(View.OnClickListener({
            dismiss()
        }))
    }

    /**
     * 初始化列表
     */
    fun initDataSet() {
        val realDataSet = PandoraRealRvDataSet<ZoneRankTitleVO2.Impl>(Pandora.real())
        dataSet = realDataSet
        adapter = RvAdapter2(realDataSet)
        dataSet?.let { pandoraRealRvDataSet ->
            val itemInteract = object : ZoneRankTitleItemInteract {
                override fun onItemClick(vo: ZoneRankTitleVO2) {
                    // Marking the row comes first so the flags are correct before the listener
                    // runs and the popup closes.
                    notifyData(vo.name)
                    vo.entity?.let { onSelectClickListener?.invoke(it) }
                    dismiss()
                }
            }
            pandoraRealRvDataSet.registerDVRelation(ZoneRankTitleVO2.Impl::class.java,
                    ZoneRankTitleVHCreator(itemInteract, BuryPointContextWrapper.createDefault()))
            adapter?.let { rvAdapter ->
                Pandora.bind2RecyclerViewAdapter(pandoraRealRvDataSet.dataSet, rvAdapter)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = rvAdapter
                // no divider after the last item
                binding.recycler.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position ->
                    position + 1 == pandoraRealRvDataSet.count
                })
            }
        }

        // Example: with three entries and selectedIndex 0, the rows get select flags true, false
        // and false.
        list?.forEachIndexed { index, weekDayListEntity ->
            dataSet?.add(ZoneRankTitleVO2.Impl(weekDayListEntity, index == selectedIndex))
        }
        dataSet?.notifyChanged()
    }

    fun showAsDropDown(parentFooter: View?, entity: ZoneListWeekDayBean.WeekDayListEntity?) {
        // A null entity passes an empty name, so the popup shows whatever marks that name match
        // produces.
        notifyData(entity?.dateName ?: "")
        PopupUtil.showAsDropDown(this, parentFooter, 0, 0);
    }


    fun notifyData(name: String) {
        // Each row's select flag is recomputed. With names A, B and C and the name "B", only B is
        // marked and selectedIndex becomes 1. With no match, every flag is cleared and
        // selectedIndex keeps its old value.
        dataSet?.dataSet?.let {
            it.forEachIndexed { index, vo ->
                if (vo is ZoneRankTitleVO2) {
                    vo.select = vo.name == name
                }
                // If names repeat, the last matching index wins.
                if (vo.name == name) {
                    selectedIndex = index
                }
            }
        }
        // Refreshes the adapter so the changed flags are redrawn.
        dataSet?.notifyChanged()
    }

}
