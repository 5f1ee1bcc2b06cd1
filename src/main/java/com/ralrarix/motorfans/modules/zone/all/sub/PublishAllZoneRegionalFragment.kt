/*
 * Shows hot zones grouped by province in a RecyclerView, with a letter side bar and sticky
 * province headers, and lets the user pick a zone to relate. setHotData turns the flat
 * HotZoneEntity list into a header row per province, each followed by that province's item rows.
 * Touching a side bar letter scrolls its header to the top, and the sticky header reports the top
 * row back so the side bar highlights that letter. Selection state lives in the host activity's
 * selectList, reached through parentInteract: item clicks write to it, and setHotData and
 * refreshList read it to set each row's select flag.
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

class PublishAllZoneRegionalFragment :PublishAllZoneSubFragment(),PublishAllZoneContact.ChildInteract{
    /**
     * Set in onAttach only when the host activity implements ParentInteract; while it is null,
     * every selection read or write here is skipped.
     */
    private var parentInteract:PublishAllZoneContact.ParentInteract?=null
    private var letterSideBar:SideBar?=null
    private var stickyHeader:FakeStickyHeaderContainer ?= null
   companion object {
       /**
        * Only province header rows carry initials, so any other row leaves the side bar unchanged;
        * exceptions from the lookup are logged rather than thrown.
        */
       private fun syncSideBar(target:PublishAllZoneRegionalFragment,position: Int){
           try {
               val letter = target.presenter?.dataSet?.getDataByIndex(position)
               when(letter){
                   is RegionalSubSectionVO2.Impl->{
                       target.letterSideBar?.setChoosed(letter.provinceInitials)
                   }
               }
           } catch (e: Exception) {
               L.e(e)
           }
       }

       fun newInstance():PublishAllZoneRegionalFragment{
           return PublishAllZoneRegionalFragment()
       }
       /**
        * Tells the divider decoration added in initView which positions get a divider: header
        * rows, hot collection rows, and a position equal to dataSet.count.
        */
       @JvmStatic
       private fun needsDivider(target:PublishAllZoneRegionalFragment,position: Int):Boolean{
           val data=target.presenter?.dataSet?.getDataByIndex(position)
           if (data is RegionalSubSectionVO2.Impl || target.presenter?.dataSet?.getDataByIndex(position) is ZoneHotCollectionVO2.Impl) {
               return true
           } else if (position == target.presenter?.dataSet?.count) {
               return true
           }else{
               return false
           }
       }
      /**
       * Walks rows in order and stops at the first header whose provinceInitials equals the
       * touched letter, scrolling it to the top with zero offset. The index counts every row, not
       * only headers, so it matches the adapter position; with no match the list stays where it
       * is.
       */
      @JvmStatic
       private fun scrollToInitial(target:PublishAllZoneRegionalFragment,initials:String?){
           target.presenter?.dataSet?.dataSet?.let {
               var index = 0
               for (data in it) {
                   if (data is RegionalSubSectionVO2.Impl) {
                       if (data.provinceInitials==initials) {
                           (target.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                           return
                       }
                   }
                   index++
               }
           }
       }
   }

    /**
     * Shows the side bar with the given letters and turns on highlighting of the chosen letter.
     */
    override fun bindSideBarInfo(letters: Array<SideBar.LetterPlus>?) {
        letterSideBar?.visibility=View.VISIBLE
        letterSideBar?.az=letters
        letterSideBar?.enableSelected(true)
    }
    override fun getIntentInfo() {

    }


    override fun initListener() {
        letterSideBar?.setOnTouchingLetterChangedListener(object :SideBar.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(letter: String?) {
                scrollToInitial(this@PublishAllZoneRegionalFragment,letter)
            }
        })
        letterSideBar?.setItemLookup(object :SideBar.ItemLookup{
            // Colors are resolved once, when the lookup object is created; if the fragment has no
            // context then, they stay null and the matching delegate setters are skipped.
            val selectedTextColor:Int? = context?.let { ContextCompat.getColor(it, R.color.cffffff)}
            val normalTextColor:Int? = context?.let { ContextCompat.getColor(it, R.color.th1)}
            val firstTextColor:Int?= context?.let { ContextCompat.getColor(it,R.color.ce5332c) }

            val selectedBgColor:Int?=context?.let{ ContextCompat.getColor(it,R.color.ce5332c) }
            val firstBgColor:Int?=context?.let{ ContextCompat.getColor(it,com.ralrarix.mtvideo.R.color.transparent) }
            override fun decor(
                position: Int,
                letter: CharSequence,
                selected: Boolean,
                delegate: SideBar.LookupDecorDelegate
            ) {

                // The first letter always gets red text on a transparent background, even when
                // selected. Selected letters get white on red, and the rest only get the normal
                // text color, with no background set.
                if (position == 0) {
                    firstTextColor?.let { delegate.setTextColor(it) }
                    firstBgColor?.let { delegate.setBackgroundColor(it) }
                } else if (selected) {
                    selectedTextColor?.let { delegate.setTextColor(it) }
                    selectedBgColor?.let { delegate.setBackgroundColor(it) }
                } else {
                    normalTextColor?.let { delegate.setTextColor(it) }
                }
                delegate.setBgAntiAlias(true)
            }
        })
        // When the stuck row changes, highlight the letter of the row at that index.
        stickyHeader?.setOnStickyListener { index->
            syncSideBar(this@PublishAllZoneRegionalFragment,index)
        }
        // stickyHeader must already have been found by initView, or the !! throws; only province
        // header rows are made sticky.
        val stickyDecoration = object :StickyDecorationV2(stickyHeader!!){
            override fun needStickyForPosition(position: Int): Boolean {
                val letter =presenter?.dataSet?.getDataByIndex(position)
                return letter is RegionalSubSectionVO2.Impl
            }
        }
        recyclerView?.addItemDecoration(stickyDecoration)
    }

    override fun initView() {
        super.initView()
        letterSideBar=view?.findViewById<SideBar>(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeader=view?.findViewById<FakeStickyHeaderContainer>(com.ralrarix.motorfans.R.id.fake_stick_header)
        // Whether a divider is drawn is decided per position by needsDivider.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context, glp = 1, needsDivider = {
            needsDivider(this@PublishAllZoneRegionalFragment,it)
        }))
        // Adds a right margin of 4, converted by toPx, only when the RecyclerView has FrameLayout
        // params; the params are assigned back so the new margin is applied.
        val layoutParams=recyclerView?.layoutParams as? FrameLayout.LayoutParams?
        if (layoutParams != null) {
            recyclerView?.let { layoutParams.setMargins(0, 0, toPx(4f, it).toInt(), 0) }
            recyclerView?.layoutParams = layoutParams
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(activity is PublishAllZoneContact.ParentInteract){
            parentInteract=activity as PublishAllZoneContact.ParentInteract
        }
    }

    override fun initData() {

    }

    override fun initPresenter() {
        presenter=PublishAllZoneRegionalPresenter(this)
    }

    override fun getViewsLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun onUserVisible() {
        super.onUserVisible()
        onVisible()
    }

    /**
     * Registers this fragment with the host so the host's child calls reach it; onUserVisible
     * calls this each time the page becomes visible.
     */
    fun onVisible(){
        parentInteract?.setChildInteract(this)
    }

    override fun setContentViewId(): Int= com.ralrarix.motorfans.R.layout.fragment_zone_all

    override fun setHotData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        listDataSet: RealDataSet<DataSet.Data>,
        list: MutableList<HotZoneEntity>?
    ) {
        dataSet.startTransaction()
        list?.let {
            // group by "INITIALS,province", keeping insertion order
            val hoopMap = LinkedHashMap<String, ArrayList<HotZoneEntity>>()
            for (moto in it) {
                // Example: initials "gd" and province "P" give the key "GD,P"; a null initial
                // turns into the text null inside the key.
                val key = "${moto.provinceInitials?.uppercase()},${moto.province}"
                hoopMap.getOrPut(key){ ArrayList() }.add(moto)
            }
            for ((key, value) in hoopMap) {
                // Splitting the key gives [initials, province], so list[1] is passed as the
                // province and list[0] as the initials of the header row.
                val list = key.split(",")
                dataSet.add(RegionalSubSectionVO2.Impl(list[1],list[0]))
                for (moto in value) {
                    // Marks the entity selected when its hoopId equals the string form of any
                    // selected id; this loop never clears a select flag that is already set.
                    parentInteract?.selectList?.let { selectList ->
                        for (selectMoto in selectList) {
                            if (moto.hoopId == selectMoto.id.toString()) {
                                moto.select = true
                            }
                        }
                    }
                    dataSet.add(PublishZoneIndexRecommItemVO2.Impl(moto))
                }

            }
        }
        dataSet.endTransaction()
    }
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(RegionalSubSectionVO2.Impl::class.java,RegionalSubSectionVHCreator())
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl::class.java,PublishZoneIndexRecommItemVHCreator(object :PublishZoneIndexRecommItemItemInteract{
            override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                dataSet.startTransaction()
                // Every row whose hoopId matches the clicked one is toggled, so a zone listed more
                // than once changes in all its rows.
                dataSet.dataSet.forEach {
                    var changed = false
                    if (it is PublishZoneIndexRecommItemVO2) {
                        if (it.hoopId == recomItemVO2.hoopId) {
                            parentInteract?.selectList?.clear()
                            if ((parentInteract?.selectList?.size ?: 0) >= 2 && !it.select) {
                                CenterToast.showToast("最多关联一个摩友圈")
                            } else {
                                // Deselecting removes every selectList entry with a matching id,
                                // through the iterator so entries can be removed during the walk.
                                if (it.select) {
                                    it.select = !it.select
                                    changed = true
                                    val iterator = parentInteract?.selectList?.iterator()
                                    while (iterator?.hasNext() == true) {
                                        if (iterator.next().id.toString() == it.hoopId) {
                                            iterator.remove()
                                        }
                                    }
                                } else {
                                    it.select = true
                                    changed = true
                                    // Id comes from hoopId.toIntOrNull, so a hoopId that is not
                                    // numeric is stored with a null Id.
                                    val tempSelectModel = RelationZoneBean(
                                        Id = it.hoopId.toIntOrNull(),
                                        name = it.name,
                                        hasSelect = true,
                                    )
                                    parentInteract?.selectList?.add(tempSelectModel)
                                }
                            }
                        }
                    }
                    // refreshTitle runs once for each changed row, so the host can update its
                    // title from the new selectList.
                    if (changed) {
                        parentInteract?.refreshTitle()
                    }
                }
                dataSet.endTransaction()
                // notifyChanged redraws the rows so both cleared and newly set select flags show.
                dataSet.notifyChanged()
            }
        }))
    }

    override fun setMineData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        entity: HoopListEntity?
    ) {

    }

    /**
     * Brings the row flags back in line with the host's selectList after it changed elsewhere. A
     * selected row with no matching id is cleared, and an unselected row with a match is set.
     * Example: with selectList ids [5], a selected row with hoopId "7" becomes unselected, and an
     * unselected row "5" becomes selected.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if (it is PublishZoneIndexRecommItemVO2) {
                if (it.select) {
                    var stillSelected = false
                    parentInteract?.selectList?.forEach {recom->
                        if (it.hoopId == recom.id.toString()) {
                            stillSelected = true
                        }
                    }
                    if (!stillSelected) {
                        it.select = false
                    }
                } else {
                    parentInteract?.selectList?.forEach {recom->
                        if (it.hoopId == recom.id.toString()) {
                            it.select = true
                        }
                    }
                }
            }
        }
        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }
}
