/*
 * Shows hot zones as a list grouped by province initial, with a letter side bar, sticky section
 * headers and multi-selection shared with the host activity. The presenter passes entities to
 * setHotData, where buildGroupedItems turns them into a header row followed by that group's item
 * rows. Touching a side-bar letter scrolls the list to the matching header, and the sticky header
 * callback moves the side-bar highlight as the list scrolls. Item clicks and refreshList keep each
 * item's select flag in step with parentInteract.selectList, which onAttach links only when the
 * activity implements ParentInteract.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.zone.all.PublishAllZoneContact
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PublishAllZoneClubFragment : PublishAllZoneSubFragment(), PublishAllZoneContact.ChildInteract {

    companion object {
        /**
         * Side-bar letter that is highlighted when a hot-collection row is at the sticky position.
         */
        const val hotTitile = "热"

        fun newInstance(): PublishAllZoneClubFragment {
            return PublishAllZoneClubFragment()
        }


        /**
         * Walks the rows in order and scrolls to the first section header whose provinceInitials
         * equals cur, then stops. A hot-collection row met along the way scrolls to the top, and a
         * matching header found later in the loop overrides that. If there is no match and no hot
         * row, nothing scrolls.
         */
        private fun scrollToProvinceInitial(thiz: PublishAllZoneClubFragment, cur: String?) {
            thiz.presenter?.dataSet?.dataSet?.forEachIndexed { index, data ->
                val layoutManager = thiz.recyclerView?.layoutManager as? LinearLayoutManager

                if (data is RegionalSubSectionVO2.Impl && data.provinceInitials == cur) {
                    layoutManager?.scrollToPositionWithOffset(index, 0)
                    return
                }

                if (data is ZoneHotCollectionVO2.Impl) {
                    layoutManager?.scrollToPositionWithOffset(0,0)
                }
            }
        }

        /**
         * Called with the position now stuck at the top; it highlights that header's initial, or
         * hotTitile for a hot row. Exceptions are logged, not rethrown.
         */
        private fun syncSideBarWithPosition(thiz: PublishAllZoneClubFragment, position: Int) {
            try {
                val data = thiz.presenter?.dataSet?.getDataByIndex(position)
                if (data is RegionalSubSectionVO2.Impl) {
                    thiz.sideBar?.setChoosed(data.provinceInitials)
                }

                if (data is ZoneHotCollectionVO2.Impl) {
                    thiz.sideBar?.setChoosed(hotTitile)
                }

            } catch (ex: Exception) {
                L.e(ex)
            }
        }

        /**
         * Used by the divider to pick header positions. Headers of either kind count, and so does
         * a position equal to the item count.
         */
        private fun isHeaderPosition(thiz: PublishAllZoneClubFragment, position: Int): Boolean {
            val dataSet = thiz.presenter?.dataSet
            val data = dataSet?.getDataByIndex(position)
            if (data is RegionalSubSectionVO2.Impl) {
                return true
            }

            if (data is ZoneHotCollectionVO2.Impl) {
                return true
            }
            return dataSet != null && position == dataSet.count
        }
    }


    /**
     * This fragment shows no "mine" data, so the call is ignored.
     */
    override fun setMineData(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, entity: HoopListEntity?) {
    }

    override fun setHotData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        listDataSet: RealDataSet<DataSet.Data>,
        list: List<HotZoneEntity>?
    ) {
        // The additions to listDataSet are made inside a transaction opened on the wrapper
        // dataSet.
        dataSet.startTransaction()

        listDataSet.addAll(
            buildGroupedItems(list)
        )

        dataSet.endTransaction()
    }

    /**
     * Groups entities by upper-cased initial plus province and emits one RegionalSubSectionVO2
     * header per group, followed by its items. A null list yields an empty result.
     */
    private fun buildGroupedItems(list: List<HotZoneEntity>?): java.util.ArrayList<DataSet.Data> {

        val rst = java.util.ArrayList<DataSet.Data>()

        // A linked map keeps groups in first-seen order, and items keep their input order within a
        // group.
        val map = linkedMapOf<String, MutableList<HotZoneEntity>>()
        // Example: initials "g" and province "Guangdong" give the key "G,Guangdong". Null initials
        // become the text "null".
        list?.forEach { entity ->
            val groupKey = "${entity.provinceInitials?.uppercase()},${entity.province}"
            map.getOrPut(groupKey) { mutableListOf() }.add(entity)
        }

        map.forEach { (k, v) ->
            val pair = k.split(",")
            // After the split, pair[0] is the initial and pair[1] the province, so the constructor
            // gets the province first.
            rst.add(RegionalSubSectionVO2.Impl(pair[1], pair[0]))
            // An item is marked selected when its hoopId equals the string form of an id in the
            // parent's selectList. Existing flags are only set here, never cleared.
            v.forEach { entity ->
                parentInteract?.selectList?.forEach { relationEntity ->
                    if (entity.hoopId == relationEntity.id.toString()) {
                        entity.select = true
                    }
                }

                rst.add(PublishZoneIndexRecommItemVO2.Impl(entity))
            }
        }

        return rst
    }


    private var sideBar: SideBar? = null
    private var stickyHeaderContainer2: FakeStickyHeaderContainer? = null

    /**
     * Shows the side bar, loads its letters and lets it highlight a chosen letter.
     */
    override fun bindSideBarInfo(pluss: Array<SideBar.LetterPlus>?) {
        sideBar?.visibility = View.VISIBLE
        sideBar?.setAz(pluss)
        sideBar?.enableSelected(true)
    }

    override fun initListener() {
        sideBar?.setOnTouchingLetterChangedListener { cur ->
            scrollToProvinceInitial(this, cur)
        }

        // The colours are resolved once, when the lookup is created. If context is null they stay
        // null and the matching delegate calls are skipped. Unselected letters get only a text
        // colour, so their background is left as it is.
        sideBar?.setItemLookup(object : SideBar.ItemLookup{
            val selectedTextColor = context?.let {
                ContextCompat.getColor(it,R.color.cffffff)
            }

            val normalTextColor = context?.let {
                ContextCompat.getColor(it,R.color.th1)
            }
            val selectedBgColor = context?.let {
                ContextCompat.getColor(it,R.color.cFEAF38_C7C9D0)
            }

            override fun decor(
                position: Int,
                letter: CharSequence,
                selected: Boolean,
                delegate: SideBar.LookupDecorDelegate
            ) {
                if(selected) {
                    selectedTextColor?.let { delegate.setTextColor(it) }
                    selectedBgColor?.let { delegate.setBackgroundColor(it) }
                } else {
                    normalTextColor?.let { delegate.setTextColor(it) }
                }

                delegate.setBgAntiAlias(true)
            }
        })

        // Keeps the side-bar highlight on the section whose header is stuck at the top.
        stickyHeaderContainer2?.setOnStickyListener { position ->
            syncSideBarWithPosition(this, position)
        }

        // Uses !!, so initView must already have found fake_stick_header, or this throws.
        val stickyDecoration = object :
            StickyDecorationV2(stickyHeaderContainer2!!) {
            /**
             * 在这里返回是否需要悬停
             */
            override fun needStickyForPosition(position: Int): Boolean {
                // Same header test as isHeaderPosition, but without the end-position case.
                val data = presenter?.dataSet?.getDataByIndex(position)
                if (data is RegionalSubSectionVO2.Impl) {
                    return true
                }

                if (data is ZoneHotCollectionVO2.Impl) {
                    return true
                }
                return false
            }
        }
        recyclerView?.addItemDecoration(stickyDecoration)
    }

    override fun initView() {
        super.initView()
        // These lookups run after super.initView and read from the fragment's view. A missing id
        // leaves the field null, and later calls on it are skipped.
        sideBar = view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeaderContainer2 = view?.findViewById(com.ralrarix.motorfans.R.id.fake_stick_header)
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(context, 1) { position ->
                isHeaderPosition(this@PublishAllZoneClubFragment, position)
            }
        )

        (recyclerView?.layoutParams as? FrameLayout.LayoutParams)?.let {
            recyclerView?.let { rv ->
                it.setMargins(0, 0, 4f.toPx(rv).toInt(), 0)
            }
            // The margin is changed in place, so the params are assigned back to apply it.
            recyclerView?.layoutParams = it
        }
    }

    override fun getViewsLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun getIntentInfo() {}

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.fragment_zone_all

    override fun initPresenter() {
        presenter = PublishAllZoneClubPresenter(this)
    }

    override fun initData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the activity does not implement ParentInteract, parentInteract stays null and all
        // selection syncing does nothing.
        if (activity is PublishAllZoneContact.ParentInteract) {
            parentInteract = activity as PublishAllZoneContact.ParentInteract
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registers this fragment with the parent each time it becomes visible, so the parent can
        // call back into it, for example through refreshList.
        onVisible()
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Maps each row class to the creator that builds its view holder.
        dataSet.registerDVRelation(RegionalSubSectionVO2.Impl::class.java,
            RegionalSubSectionVHCreator()
        )
        dataSet.registerDVRelation(
            PublishZoneIndexRecommItemVO2.Impl::class.java,
            PublishZoneIndexRecommItemVHCreator(object :
                PublishZoneIndexRecommItemItemInteract {
                // Finds the clicked row by hoopId and toggles its select flag, updating the
                // parent's selectList to match.
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    dataSet.startTransaction()
                    dataSet.dataSet.forEach {
                        if (it is PublishZoneIndexRecommItemVO2) {
                            if (it.hoopId == recomItemVO2.hoopId) {
                                parentInteract?.selectList?.clear()
                                val selectedSize = (parentInteract?.selectList?.size ?: 0)
                                if (selectedSize >= 2 && !it.select) {
                                    CenterToast.showToast("最多关联三个摩友圈")
                                    return@forEach
                                } else {
                                    if (it.select) {
                                        // Deselecting removes each entry whose id string equals
                                        // hoopId. The iterator's remove is used so the list can
                                        // shrink while it is being walked.
                                        it.select = false
                                        parentInteract?.selectList?.iterator()?.apply {
                                            while (hasNext()) {
                                                val entity = next()
                                                if (entity.id.toString() == it.hoopId) {
                                                    remove()
                                                }
                                            }
                                        }
                                    } else {
                                        it.select = true
                                        // toIntOrNull gives a null id when hoopId is not numeric.
                                        val bean = RelationZoneBean(
                                            it.hoopId.toIntOrNull(),
                                            it.name,
                                            true
                                        )
                                        parentInteract?.selectList?.add(
                                            bean
                                        )
                                    }
                                    // Lets the parent update its title after each toggle.
                                    parentInteract?.refreshTitle()
                                }
                            }
                        }
                    }
                    // After the transaction ends, notifyChanged redraws the rows with their new
                    // select flags.
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
            })
        )
    }

    /**
     * Reconciles every item row with the parent's selectList. A selected row whose hoopId is
     * absent is cleared, and an unselected row whose hoopId is present is set. Example: a row with
     * hoopId "12" and select true, while the list holds only id 5, ends with select false.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            var isContain = false
            if (it is PublishZoneIndexRecommItemVO2) {
                if (it.select) {
                    parentInteract?.selectList?.forEach { entity ->
                        if (it.hoopId == entity.id.toString()) {
                            isContain = true
                        }
                    }
                    if (!isContain) {
                        it.select = false
                    }
                } else {
                    parentInteract?.selectList?.forEach { entity ->
                        if (it.hoopId == entity.id.toString()) {
                            it.select = true
                        }
                    }
                }
            }
        }

        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }

    private fun onVisible() {
        parentInteract?.setChildInteract(this)
    }

    /**
     * Holds the activity when it implements ParentInteract. It is set in onAttach and shared by
     * the click handler, buildGroupedItems and refreshList.
     */
    private var parentInteract: PublishAllZoneContact.ParentInteract? = null
}
