/*
 * Shows the brand tab of the zone picker: the presenter supplies hot zones, which are grouped
 * under letter section headers, and the user can tick one zone, which is kept in the parent
 * activity's selectList. The parent link comes from the host activity in onAttach, and this
 * fragment registers itself as the parent's child when it becomes visible, so every selection step
 * depends on those two calls having run. Row select flags are derived from selectList when rows
 * are built in groupHotZones and again when refreshList resyncs them. The side letter bar and the
 * list's scroll position follow each other: touching a letter scrolls the list through the
 * presenter's alphaSectionMap, and scrolling highlights the first visible row's letter.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2
import com.ralrarix.motorfans.modules.zone.all.PublishAllZoneContact
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 编辑页【所有摩圈】界面-【品牌】列表页
 *
 */
class PublishAllZoneBrandFragment : PublishAllZoneSubFragment(), PublishAllZoneContact.ChildInteract {
    /**
     * Bound in initView; while null, every letter-bar call below is skipped.
     */
    private var sideBar: SideBar? = null
    /**
     * Set in onAttach only when the host activity implements ParentInteract; while null, selection
     * is neither read nor stored.
     */
    internal var parentInteract: PublishAllZoneContact.ParentInteract? = null
    val brandTitle = "品牌"

    override fun getViewsLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    companion object {
        fun newInstance() = PublishAllZoneBrandFragment()
    }

    override fun initData() {
    }

    override fun initPresenter() {
        presenter = PublishAllZoneBrandPresenter(this)
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.mf_zone_brand_zone_list_fragment
    }

    /**
     * Shows the bar once letters are supplied and turns on highlighting of the chosen letter.
     */
    override fun bindSideBarInfo(sideBarInfo: Array<SideBar.LetterPlus>?) {
        sideBar?.visibility = View.VISIBLE
        sideBar?.setAz(sideBarInfo)
        sideBar?.enableSelected(true)

    }

    /**
     * Builds the flat row list: for each distinct provinceInitials value, in first-seen order, one
     * section header followed by its zones, with null initials grouped under an empty-string key.
     * Example: zones with initials A, B, A give [A header, zone1, zone3, B header, zone2]. A zone
     * is marked selected when its hoopId equals the string form of any selectList id; marks are
     * only added here, never cleared. Null input yields an empty list.
     */
    fun groupHotZones(hotZones: List<HotZoneEntity>?): ArrayList<DataSet.Data> {
        val r = ArrayList<DataSet.Data>()
        val mapConvert = hotZones?.groupBy {
            it.provinceInitials ?: ""
        }
        mapConvert?.forEach { t, u ->
            r.add(RegionalSubSectionVO2.Impl(t, t))
            u.forEach {
                for (i in parentInteract?.selectList ?: ArrayList()) {
                    if (it.hoopId == i.id.toString()) {
                        it.select = true
                    }
                }
                r.add(PublishZoneIndexRecommItemVO2.Impl(it))
            }
        }
        return r
    }

    /**
     * Resyncs select flags with the parent's selectList inside one transaction. A selected row
     * with no matching id is cleared, and an unselected row with a match is set. A single change
     * notification then redraws the list. Nothing happens when the presenter has no data set.
     */
    override fun refreshList() {
        presenter?.getDataSet()?.let { it1 ->
            it1.startTransaction()
            it1.dataSet?.forEach {
                if (it is PublishZoneIndexRecommItemVO2) {
                    if (it.select) {
                        var hasData = false
                        if (parentInteract?.selectList != null) {
                            for (i in parentInteract?.selectList!!) {
                                if (it.hoopId == i.id.toString()) {
                                    hasData = true
                                }
                            }
                        }

                        if (!hasData) {
                            it.select = false
                        }
                    } else {
                        if (parentInteract?.selectList != null) {
                            for (i in parentInteract?.selectList!!) {
                                if (it.hoopId == i.id.toString()) {
                                    it.select = true
                                }
                            }
                        }

                    }

                }
            }
            it1.endTransaction()
            it1.notifyChanged()
        }

    }

    /**
     * Appends to listDataSet rather than replacing it, so a repeated call adds the grouped rows
     * again.
     */
    override fun setHotData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        listDataSet: RealDataSet<DataSet.Data>,
        hotDatas: List<HotZoneEntity>?
    ) {
        dataSet.startTransaction()
        listDataSet.addAll(groupHotZones(hotDatas))
        dataSet.endTransaction()
    }

    override fun setMineData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        entity: HoopListEntity?
    ) {
    }

    override fun getIntentInfo() {

    }

    override fun initView() {
        super.initView()
        sideBar = view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        // Divider predicate per position p: a divider shows when the next row is a section header,
        // when row p is itself a header or hot-brand row, or when p is at or past the count (0
        // without a data set). Example: for [A header, zone1, zone2, B header], p=0 shows
        // (header), p=1 does not, and p=2 shows (next is a header).
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(
                context,
                1
            ) { p: Int ->
                var show = false
                val count = presenter?.getDataSet()?.count ?: 0
                if (p < count) {
                    if (p < count) {
                        if (presenter?.getDataSet()?.getDataByIndex(p + 1) is RegionalSubSectionVO2.Impl) {
                            show = true
                        } else {
                            val dataByIndex = presenter?.getDataSet()?.getDataByIndex(p)
                            if (dataByIndex is RegionalSubSectionVO2.Impl || dataByIndex is HotBrandZoneListVO2.Impl) {
                                show = true
                            }
                        }
                    }
                } else {
                    show = true
                }


                show
            })

    }

    override fun initListener() {
        // Touching a letter puts its section's first row at the top edge; a letter missing from
        // alphaSectionMap scrolls to position 0.
        sideBar?.setOnTouchingLetterChangedListener {
            val intValue = presenter?.alphaSectionMap?.get(it) ?: 0
            //由于要确保显示在第一行 使用普通scroll就行
            val manager: LinearLayoutManager? = recyclerView?.layoutManager as? LinearLayoutManager
            manager?.scrollToPositionWithOffset(intValue, 0)
        }

        // Colours are resolved once, when the lookup is created; without a context they stay null
        // and the matching delegate setters are skipped.
        sideBar?.setItemLookup(object : SideBar.ItemLookup {
            private val textColorSelected = context?.let { ContextCompat.getColor(it, R.color.cffffff) }

            private val textColorNormal = context?.let { ContextCompat.getColor(it, R.color.th1) }

            private val backgroundColorSelected = context?.let { ContextCompat.getColor(it, R.color.cFEAF38_C7C9D0) }

            override fun decor(position: Int, letter: CharSequence, selected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                if (selected) {
                    textColorSelected?.let { it -> delegate.setTextColor(it) }

                    backgroundColorSelected?.let { it -> delegate.setBackgroundColor(it) }

                } else {
                    textColorNormal?.let { it -> delegate.setTextColor(it) }
                }
                delegate.setBgAntiAlias(true)
            }
        })


        // On every scroll, the letter of the first visible row is highlighted in the bar when that
        // row implements ILetterIndexItem. Empty data sets, layout managers that are not linear,
        // and out-of-range positions such as NO_POSITION (-1) are ignored.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                presenter?.getDataSet()?.let { dataSet ->
                    if (dataSet.count > 0) dataSet else null
                }?.let { dataSet ->
                    //find first visible item
                    val mgr = recyclerView.layoutManager
                    val layoutManager = if (mgr is LinearLayoutManager) mgr else null
                    layoutManager?.findFirstVisibleItemPosition()?.takeIf { itemPos: Int ->
                        itemPos in 0 until dataSet.count
                    }?.let { itemPos: Int ->
                        dataSet.getDataByIndex(itemPos)
                    }?.also { item ->
                        if (item is ILetterIndexItem) {
                            sideBar?.setChoosed(item.getLetterStr())
                        }
                    }
                }

            }
        })


    }

    /**
     * Maps each row type to its view holder creator; section headers use a 20dp config with 12f
     * text.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(RegionalSubSectionVO2.Impl::class.java,
            RegionalSubSectionVHCreator(
                RegionalSubSectionConfig(getDp(20), textSize = 12f)
            )
        )



        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    // The whole click runs as one transaction over all rows and ends with a single
                    // change notification.
                    dataSet.startTransaction()
                    //每次选择关联摩圈之前重置selectlist
                    parentInteract?.selectList?.clear()
                    // The list was just cleared and every other row is unselected below. Clicking
                    // an unselected zone therefore leaves only that zone selected and stored, and
                    // clicking the selected zone leaves nothing selected.
                    dataSet.dataSet.forEach {
                        if (it is PublishZoneIndexRecommItemVO2) {

                            if (it.hoopId == recomItemVO2.hoopId) {
                                var selectSize = 0
                                selectSize = if (parentInteract?.selectList != null) {
                                    (parentInteract?.selectList)!!.size
                                } else {
                                    0
                                }
                                if ((selectSize < 2) || it.select) {
                                    if (it.select) {
                                        it.select = false

                                        // Removes entries whose id string equals the row's hoopId
                                        // through the iterator, so the list can change during the
                                        // loop without a ConcurrentModificationException.
                                        val iterator: MutableIterator<RelationZoneBean>? = parentInteract?.selectList?.iterator()

                                        while (iterator != null && iterator.hasNext()) {
                                            val next = iterator.next()
                                            if (next?.id.toString() == it.hoopId) {
                                                iterator.remove() //相当于actualList.remove(e)
                                            }
                                        }


                                    } else {
                                        it.select = true
                                        // The id is parsed back from hoopId, so a non-numeric
                                        // hoopId gives a null id.
                                        val zoneList = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                                        parentInteract?.selectList?.add(zoneList)
                                    }
                                    // Lets the parent update its title after the selection
                                    // changed; this is not reached when the toast branch runs.
                                    parentInteract?.refreshTitle()
                                } else {
                                    CenterToast.showToast("最多关联一个摩友圈")
                                }
                            } else {
                                // Every row other than the clicked one is unselected.
                                it.select = false
                            }
                        }
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
            }
            ))

    }

    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    /**
     * Runs each time the tab becomes visible, so the parent addresses whichever tab was shown
     * last.
     */
    fun onVisible() {
        parentInteract?.setChildInteract(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, not a parent fragment; any other host leaves
        // parentInteract null.
        if (activity is PublishAllZoneContact.ParentInteract) {
            parentInteract = activity as PublishAllZoneContact.ParentInteract
        }
    }


}
