/*
 * Shows a car-model page of zones as brand cards grouped under letter section headers, with a side
 * letter bar and a sticky header kept in step with the list. Touching a side-bar letter scrolls to
 * that letter's SubSectionVO, and when a header sticks the side bar switches to that header's
 * letter. A brand tap opens PublishMotorModelZonesActivity for a result, passing the parent
 * activity's selection list. The returned list goes back into the parent in onActivityResult, and
 * refreshList then matches each PublishZoneIndexRecommItemVO2 select flag to that list inside a
 * data-set transaction.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2
import com.ralrarix.motorfans.modules.zone.all.PublishAllZoneContact
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.motor.PublishMotorModelZonesActivity
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class PublishAllZoneCarModelPageFragment:PublishAllZoneSubFragment(),PublishAllZoneContact.ChildInteract{

    private var parentInteract:PublishAllZoneContact.ParentInteract?=null

    companion object{
        /**
         * Walks the presenter data set in order and scrolls to the first SubSectionVO whose alpha
         * equals s, placing it at the top with offset 0. The return stops the walk after the first
         * match, even when the layout manager is not a LinearLayoutManager and nothing scrolls.
         */
        private fun scrollToLetter(fragment:PublishAllZoneCarModelPageFragment,s:String?){
            fragment.presenter?.let{
                it.dataSet?.dataSet?.forEachIndexed { index, data ->
                    if(data is SubSectionVO){
                        if(data.alpha==s){
                            fragment.recyclerView?.layoutManager.let {  layoutManager->
                                if(layoutManager is LinearLayoutManager){
                                    layoutManager.scrollToPositionWithOffset(index,0)
                                }
                            }
                            return
                        }
                    }
                }
            }
        }

        /**
         * Only a section header at the given position changes the side-bar choice. Any exception
         * thrown during the lookup or the choice is logged and not rethrown.
         */
        private fun syncSideBarWithPosition(fragment:PublishAllZoneCarModelPageFragment,position:Int){
            try {
                val data = fragment.presenter?.dataSet?.getDataByIndex(position)
                if(data is SubSectionVO){
                    fragment.sideBar?.setChoosed(data.alpha)
                }

            }catch (e:Exception){
                L.e(e)
            }

        }

        fun newInstance(): PublishAllZoneCarModelPageFragment {
            return PublishAllZoneCarModelPageFragment()
        }
    }

    private var sideBar:SideBar?=null
    private var stickyHeader: FakeStickyHeaderContainer?=null

    /**
     * With a non-null letter array the bar is shown, filled and made selectable. Load-more is set
     * to no more in every case, null included.
     */
    override fun bindSideBarInfo(pluss: Array<SideBar.LetterPlus>?) {
        pluss?.run {
            sideBar?.visibility = View.VISIBLE
            sideBar?.setAz(pluss)
            sideBar?.enableSelected(true)
        }
        loadMoreSupport?.setNoMore()
    }

    override fun initListener() {
        sideBar?.setOnTouchingLetterChangedListener {
            scrollToLetter(this@PublishAllZoneCarModelPageFragment,it)
        }
        sideBar?.setItemLookup( object: SideBar.ItemLookup{

            // The colors are resolved once, when the lookup object is built. If the context is
            // null they stay null and the matching setter calls are skipped.
            val selectedTextColor:Int?=context?.let{ContextCompat.getColor(it,R.color.cffffff)}
            val normalTextColor:Int?=context?.let{ContextCompat.getColor(it,R.color.th1)}
            val firstTextColor:Int?=context?.let{ContextCompat.getColor(it,R.color.ce5332c)}
            val selectedBackgroundColor:Int?=context?.let{ContextCompat.getColor(it,R.color.ce5332c)}
            val firstBackgroundColor:Int?=context?.let{ContextCompat.getColor(it,com.ralrarix.mtvideo.R.color.transparent)}
            override fun decor(
                index: Int,
                text: CharSequence,
                isSelected: Boolean,
                delegate: SideBar.LookupDecorDelegate
            ) {
                // Index 0 is checked before isSelected, so the first entry never takes the
                // selected colors. An unselected later entry gets only a text color, and its
                // background is left as the delegate has it.
                when {
                    index==0 -> {
                        firstTextColor?.let { delegate.setTextColor(it) }
                        firstBackgroundColor?.let { delegate.setBackgroundColor(it) }
                    }
                    isSelected -> {
                        selectedTextColor?.let { delegate.setTextColor(it) }
                        selectedBackgroundColor?.let { delegate.setBackgroundColor(it) }
                    }
                    else -> {
                        normalTextColor?.let { delegate.setTextColor(it) }
                    }
                }
                delegate.setBgAntiAlias(true)
            }

        })

        stickyHeader?.setOnStickyListener {
            syncSideBarWithPosition(this@PublishAllZoneCarModelPageFragment, it)
        }

        // stickyHeader must already be found by initView, because the !! throws a
        // NullPointerException when it is null.
        var stickyDecoration = object : StickyDecorationV2(this@PublishAllZoneCarModelPageFragment.stickyHeader!!) {
            // Only section headers stick, so the sticky listener and syncSideBarWithPosition see
            // header positions.
            override fun needStickyForPosition(position: Int): Boolean {
                var dataByIndex = presenter?.dataSet?.getDataByIndex(position)
                return (dataByIndex is SubSectionVO)
            }
        }

        recyclerView?.addItemDecoration(stickyDecoration)

    }

    override fun initView() {
        super.initView()
        // Both views come from this fragment's inflated layout, looked up with the app module's
        // ids.
        sideBar=view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeader=view?.findViewById(com.ralrarix.motorfans.R.id.fake_stick_header)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 20220225 are handled. A missing extra, or one of another
        // type, makes list null, and the parent's list is left unchanged.
        if (requestCode == 20220225){
            var list: ArrayList<RelationZoneBean>?=data?.getSerializableExtra("bean") as? ArrayList<RelationZoneBean>
            list?.let {
                parentInteract?.setSelectList(it)
            }
            // Every bean in the parent's current list is marked chosen and the title refreshed,
            // even when no list came back.
            parentInteract?.let {it.selectList?.forEach {bean-> bean.choose=true };it.refreshTitle()}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentInteract is set only when the host activity implements ParentInteract. Otherwise
        // it stays null and every parent call in this class is skipped.
        if (activity is PublishAllZoneContact.ParentInteract) parentInteract= activity as PublishAllZoneContact.ParentInteract
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        //热门车型
        dataSet.registerDVRelation(ZoneHotCollectionVO2.Impl::class.java, ZoneHotCollectionVHCreator(object : ZoneHotCollectionItemInteract {

            // A missing zone id opens the detail screen with an empty string, and the click is
            // then tracked with the raw id.
            override fun onItemClick(data: HotBrandZoneRecVO2, position: Int) {
                context?.let { ZoneDetailActivity.launch(it, data.getZoneId()?:"") }
                MotorLogManager.track("A_60193002364",
                    Pair("hoop_id",data.getZoneId()),
                    Pair("tag","车型"))
            }
        }))

        dataSet.run {
            // Two view types for one data class: a section whose alpha is "选" gets token "A" and a
            // 1px invisible holder, and every other section gets token "B" and a SubSectionVH.
            registerDVRelation(object : DataVhMappingPool.DVRelation<SubSectionVO> {
                override fun one2N(): Int {
                    return 2
                }

                override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                    return if(subTypeToken=="A") InvisibleVH2.Creator1Px() else
                        SubSectionVH.Creator (null,false)
                }

                override fun subTypeToken(data: SubSectionVO): String {
                    return if(data.alpha=="选") "A" else "B"
                }

                override fun getDataClz(): Class<SubSectionVO> {
                    return SubSectionVO::class.java
                }

            })

            registerDVRelation(BrandEntity::class.java, BrandCardVH.Creator(object : BrandCardVH.ItemInteract{
                override fun onItemClick(data: BrandEntity?) {
                    // Launches only when the parent has a selection list. A missing brand id or
                    // name is passed as an empty string.
                    parentInteract?.selectList?.run {
                        PublishMotorModelZonesActivity.newInstanceForResult(this@PublishAllZoneCarModelPageFragment,data?.brandId?.toString()?:"",
                            data?.brandName?:"",this)
                    }
                    // The brand click is tracked whether or not the screen was launched.
                    MotorLogManager.track("A_60193001805",Pair.create("brand_id",data?.brandId?.toString()?:""))
                }

                override fun onTAGClick(data: BrandEntity?) {
                    // Acts only when the brand has ad info: it tracks the ad click first, then
                    // navigates if a context is present.
                    data?.adInfoBean?.run {
                        AdTrack.trackAdInfoClick(this)
                        context?.let {
                            IntentUtil.toIntent(it,this)
                        }
                    }
                }

                override fun onItemSaleClick(view: String?, s: String?) {

                }
            }))

        }
    }

    override fun onDestroyView() {
        // The side bar is released before the base class tears the view down.
        sideBar?.onDestroy()
        super.onDestroyView()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Each time the page becomes visible it registers itself as the parent's current child.
        onVisible()
    }

    override fun setHotData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        listDataSet: RealDataSet<DataSet.Data>,
        list: MutableList<HotZoneEntity>?
    ) {
    }

    override fun setMineData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        entity: HoopListEntity?
    ) {
    }

    /**
     * Syncs select flags with the parent's list by comparing hoopId to each bean id as a string.
     * Example: a selected item with hoopId "12" and no bean with id 12 is deselected, and an
     * unselected item with hoopId "7" is selected when a bean has id 7. With no parent list,
     * selected items are all deselected and unselected items stay unselected.
     */
    override fun refreshList() {
        presenter?.dataSet?.startTransaction()
        presenter?.dataSet?.dataSet?.forEach {
            if(it is PublishZoneIndexRecommItemVO2){
                if(it.select){
                    var b=false
                    parentInteract?.selectList?.forEach { bean ->
                         if(it.hoopId==bean.id.toString()) b=true
                    }
                    if(!b) it.select=false
                }else{
                    parentInteract?.selectList?.forEach { bean ->
                        if(it.hoopId==bean.id.toString()) it.select = true
                    }
                }
            }
        }
        // The transaction is closed before notifyChanged, so the list redraws once for all flag
        // changes.
        presenter?.dataSet?.endTransaction()
        presenter?.dataSet?.notifyChanged()
    }

    override fun initPresenter() {
        // Every presenter?.dataSet access in this class depends on the presenter created here.
        presenter = PublishAllZoneCarModelPresenter(this)
    }

    override fun getIntentInfo() {
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_zone_all
    }

    override fun initData() {
    }

    override fun getViewsLifecycleOwner(): LifecycleOwner {
        // Returns the view's lifecycle, not the fragment's, so observers bound through it stop
        // when the view is destroyed.
        return viewLifecycleOwner
    }

    fun onVisible() {
        parentInteract?.setChildInteract(this)
    }
}
