/*
 * Shows car-model zones grouped under letter sections, with a letter side bar and a sticky section
 * header kept in step with the list. The presenter fills a data set, and onDataSetMounted maps
 * each data type (hot collection cards, section headers, brand cards) to a view-holder creator,
 * wiring their clicks to zone screens and tracking. Touching a letter scrolls the list to the
 * matching section, and when a header sticks, the side bar highlights its letter. initListener
 * uses the side bar and sticky header that initView looks up, and it fails if the header is
 * absent.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.motor.MotorModelZonesActivity
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AllZoneCarModelPageFragment : AllZoneSubFragment() {


    companion object {

        fun newInstance(): AllZoneCarModelPageFragment {
            return AllZoneCarModelPageFragment()
        }

        /**
         * Sections whose alpha equals this label get a 1px invisible holder instead of a visible
         * header, as chosen in subTypeToken below.
         */
        const val firstLetter = "热"


        /**
         * Stops at the first matching section, so duplicate letters always land on the earliest
         * one; if nothing matches or the manager is not linear, nothing scrolls.
         */
        private  fun scrollToSection(
                dst: AllZoneCarModelPageFragment,
                sectionName: String?) {

            dst.presenter?.dataSet?.dataSet?.apply {
                var idx = 0
                forEach {
                    // idx is incremented before the check, so idx - 1 is the item's own index: a
                    // section at index 3 leaves idx at 4 and scrolls to 3, placing it at the top
                    // with zero offset.
                    idx++
                    if (it is SubSectionVO) {
                        if (it.alpha == sectionName) {
                            dst.recyclerView?.layoutManager?.apply {
                                if (this is LinearLayoutManager) {
                                    scrollToPositionWithOffset(idx - 1,0)
                                }
                            }
                            return
                        }
                    }
                }
            }
        }


        /**
         * stickyIdx is a data-set index from the sticky header; any lookup exception is logged
         * rather than thrown, and non-section items leave the current choice unchanged.
         */
        private  fun updateSideBarChoice(dst: AllZoneCarModelPageFragment, stickyIdx: Int) {
            try {
                val sectionItem = dst.presenter?.dataSet?.getDataByIndex(stickyIdx)
                sectionItem.apply {
                    if (this is SubSectionVO) {
                        dst.sideBarView?.setChoosed(this.alpha)
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }


    var sideBarView: SideBar? = null
    var stickyHeaderView: FakeStickyHeaderContainer? = null
    /**
     * A null letter array leaves the side bar's visibility untouched, but load-more is marked
     * finished in either case.
     */
    override fun bindSideBarInfo(info: Array<SideBar.LetterPlus>?) {
        if (info != null) {
            sideBarView?.visibility = View.VISIBLE
            sideBarView?.setAz(info)
            sideBarView?.enableSelected(true)
        }
        loadMoreSupport?.setNoMore()
    }


    override fun initListener() {

        val dst = this@AllZoneCarModelPageFragment
        this.sideBarView?.setOnTouchingLetterChangedListener {
            scrollToSection(dst, it)
        }
        this.sideBarView?.setItemLookup(object : SideBar.ItemLookup {
            // Colors are resolved once, when the lookup is built; without a context they stay null
            // and that color is simply not applied in decor.
            private val selectedTextColor =context?.let { ContextCompat.getColor(it, R.color.cffffff) }
            private val unselectedTextColor = context?.let { ContextCompat.getColor(it, R.color.th1) }
            private val selectedBackgroundColor = context?.let { ContextCompat.getColor(it, R.color.c333333_C7C9D0) }
            override fun decor(pos: Int, letter: CharSequence, isSelected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                if (isSelected) {
                    selectedTextColor?.let { delegate.setTextColor(it) }
                    selectedBackgroundColor?.let { delegate.setBackgroundColor(it) }
                } else {
                    unselectedTextColor?.let { delegate.setTextColor(it) }
                }
                // Anti-aliasing is applied to every letter, whether selected or not.
                delegate.setBgAntiAlias(true)
            }
        })

        this.stickyHeaderView?.setOnStickyListener { stickyIdx ->
            updateSideBarChoice(dst, stickyIdx)
        }

        // The non-null assertion throws if the layout has no fake_stick_header view.
        val stickyDecoration = object : StickyDecorationV2(this.stickyHeaderView!!) {
            override fun needStickyForPosition(postion: Int): Boolean {

                // Only section headers stick; with no presenter or data set, no position sticks.
                presenter?.dataSet?.apply {
                    val pd = this.getDataByIndex(postion)
                    return  pd is SubSectionVO

                }

                return false
            }
        }
        this.recyclerView?.addItemDecoration(stickyDecoration)
    }


    override fun initView() {
        super.initView()
        sideBarView = view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeaderView = view?.findViewById(com.ralrarix.motorfans.R.id.fake_stick_header)
    }

    override fun initData() {

    }

    override fun initPresenter() {
        presenter = AllZoneCarModelPresenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        dataSet.registerDVRelation(ZoneHotCollectionVO2.Impl::class.java, ZoneHotCollectionVHCreator(object : ZoneHotCollectionItemInteract {
            override fun onItemClick(data: HotBrandZoneRecVO2, adapterPosition: Int) {
                context?.let {
                    // A missing zone id is passed as an empty string rather than skipping the
                    // launch.
                    ZoneDetailActivity.launch(it, data.getZoneId() ?: "")
                }
                // Ad-backed cards are reported as ad clicks; every other card logs the zone id
                // with a fixed tag.
                if (data.getAdInfoBean() != null) {
                    AdTrack.trackAdInfoClick(data.getAdInfoBean())
                } else {
                    MotorLogManager.track("A_60193001806",
                            Pair("hoop_id", data.getZoneId()),
                            Pair("tag", "车型"))
                }
            }
        }))

        dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<SubSectionVO> {
            override fun subTypeToken(data: SubSectionVO): String {
                // Splits sections into two subtypes, matching the count returned by one2N: "A" for
                // the hot label and "B" for letter headers.
                return if (data.alpha == AllZoneCarModelPageFragment.firstLetter) {
                    "A"
                } else {
                    "B"
                }
            }

            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                return if (subTypeToken == "A") InvisibleVH2.Creator1Px() else SubSectionVH.Creator(null, false)
            }

            override fun getDataClz(): Class<SubSectionVO> {
                return SubSectionVO::class.java
            }

            override fun one2N(): Int {
                return 2
            }

        })


        dataSet.registerDVRelation(BrandEntity::class.java, BrandCardVH.Creator(object : BrandCardVH.ItemInteract {
            override fun onItemSaleClick(id: String?, url: String?) {
            }

            override fun onTAGClick(data: BrandEntity?) {
                // Only brands carrying ad info react: the click is tracked and then the ad's
                // intent is opened when a context exists.
                data?.adInfoBean?.let { adInfoBean ->
                    AdTrack.trackAdInfoClick(adInfoBean)
                    context?.let { IntentUtil.toIntent(it, adInfoBean) }
                }
            }

            override fun onItemClick(data: BrandEntity?) {
                context?.apply {
                    // A null brand id or name becomes an empty string, so the screen still opens.
                    MotorModelZonesActivity.start(this, data?.brandId?.toString() ?: "", data?.brandName ?: "")
                }
                // The event is logged even when the context is gone and no screen was started.
                MotorLogManager.track("A_60193001805",
                        Pair.create("brand_id", data?.brandId?.toString() ?: ""))
            }

        }))
    }


    override fun getIntentInfo() {

    }

    override fun onDestroyView() {
        // The side bar is released before the base class tears down the view.
        sideBarView?.onDestroy()
        super.onDestroyView()
    }

    override fun setContentViewId(): Int {
        // This layout must contain vSideBar and fake_stick_header for initView to find them.
        return com.ralrarix.motorfans.R.layout.fragment_zone_all
    }
}
