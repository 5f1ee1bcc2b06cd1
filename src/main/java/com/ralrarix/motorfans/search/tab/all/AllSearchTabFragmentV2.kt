/*
 * Drives the combined search results tab: it turns an AllSearchTabDataSet into a RecyclerView
 * list, pages through results, and handles taps on every kind of result card. The presenter built
 * in initView owns the data set and its page counter. bindDataSetVH later registers a view holder
 * creator for each card class, each wired to a handler that logs an event, reports CTR clicks and
 * opens a screen or another search tab. Brand, price range and vehicle conditions are shared
 * fields that feed both fetchMotorList and the car picker. The popups for brand, price and ad
 * dislike, and the removal of items from the data set, all report back into this state.
 */
package com.ralrarix.motorfans.search.tab.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdSingleImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdSingleItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdThreeImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdWHContainerVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.CarportScoreActivity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.RecommendGoodsEntity
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVHCreator2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.search.SearchMainActivity
import com.ralrarix.motorfans.search.entity.VehicleModelBean
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodCircleItemVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelItemNewVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseItemVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationCaseVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchModificationEntranceVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchPartsVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2
import com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVO2
import com.ralrarix.motorfans.search.tab.all.widget.ZoneAllSearchItemVO2
import com.ralrarix.motorfans.search.view.SearchMainPricePopupWin
import com.ralrarix.motorfans.search.view.VehicleModelFilterPopup
import com.ralrarix.motorfans.search.view.VehicleModelFilterView
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2
import com.ralrarix.motorfans.search.widget.SearchAllStationsItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllStationsVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewItemInteract
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVHCreator
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVO2
import com.ralrarix.motorfans.search.widget.SearchResultRecommendItemInteract
import com.ralrarix.motorfans.search.widget.SearchResultRecommendVHCreator
import com.ralrarix.motorfans.search.widget.SearchResultRecommendVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.getAgencyPhone
import com.zennerel.emotofine.refit.RefitIndexActivity
import com.zennerel.emotofine.refit.RefitJumpManager
import com.zennerel.emotofine.refit.parts.PartsWarehouseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Passes itself to AllSearchPresenterV2 as Contract.View in initPresenter, so the presenter's data
 * set, page number, brand and result type, read throughout this class, belong to that one
 * presenter instance.
 */
class AllSearchTabFragmentV2 : CommonSearchFragment(), Contract.View {

    /**
     * Built once by initPricePopWindow and reused on every later price tap, so its dismiss and
     * price listeners stay bound to the filter view passed on that first call.
     */
    internal var pricePopWin: SearchMainPricePopupWin? = null
    /**
     * The price range currently picked. Null means no price filter: onCancel resets it to null,
     * and fetchMotorList and onBottomClick add it to their condition lists only when it is
     * non-null.
     */
    internal var rangeCondition: RangeCondition? = null
    /**
     * Set only by applyVehicleModelCondition, which overwrites it only when a branch matches.
     * fetchMotorList derives it only while it is still null, so once set it carries over to later
     * fetches.
     */
    private var vehicleCondition: IdCondition? = null
    /**
     * These tab indices are passed to SearchMainActivity.switchTabByIndex, and switchTabByIndex
     * maps each one back to a tab name for logging. The values run 1 to 7 and then 9; none is
     * defined for 8.
     */
    private val vehicleModelTabIndex = 1//搜索结果车型的下标。
    private val modificationTabIndex = 2//搜索结果的改装tab的下标
    private val articleTabIndex = 3//搜索结果文章的下标。
    private val videoTabIndex = 4//搜索结果视频的下标。
    private val dynamicTabIndex = 5//搜索结果动态的下标。
    private val agencyTabIndex = 6//搜索结果经销商的下标。
    private val usedCarTabIndex = 7//搜索结果二手车的下标。
    private val motoCircleTabIndex = 9//搜索结果摩友圈的下标。

    private var recyclerView: RecyclerView? = null
    /**
     * Read and written only through getRvAdapter and setRvAdapter. bindDataSetVH builds its own
     * local RvAdapter2 and does not store it here.
     */
    private var rvAdapter: RvAdapter2<*>? = null
    /**
     * Read and written only through getMListDataSet and setMListDataSet. The list actually shown
     * comes from the presenter's data set.
     */
    private var listDataSet: PandoraWrapperRvDataSet<DataSet.Data>? = null
    internal var presenter: AllSearchPresenterV2? = null
    private var feedDvPresenter: DiscoveryFeedDvPresenter? = null
    /**
     * Stored by setLoadMoreSupport when bindDataSetVH attaches it to the RecyclerView, and null
     * before then. displayErrorView dereferences it with !! on later pages.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created by initFilterTab1. Tapping the brand filter (position 0) does nothing while it is
     * still null.
     */
    internal var vehicleModelPopup: VehicleModelFilterPopup? = null
    /**
     * The brand chosen in the brand chooser. onActivityResult sets it, or clears it when the
     * "unlimited" entry is picked, and both the motor list fetch and the car picker read it.
     */
    internal var brandCondition: IdCondition? = null
    private var isFirstLoad = true
    /**
     * One filter object is reused for every motor list request. fetchMotorList resets it before
     * adding conditions, so conditions never pile up across calls.
     */
    private val motorFilter = MotorFilterDto()
    /**
     * Kept so firstPageCheckLoadMore can cancel a pending check before posting a new one, and so
     * onDestroyView can cancel it once the view is gone.
     */
    private var scrollCheckRunnable: Runnable? = null
    private var layoutObserver: ViewTreeObserver? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {
        /**
         * Opens the tab with the search type "all" and the tab name "综合".
         */
        fun newInstance(searchKey: String): AllSearchTabFragmentV2 {
            val tabName = "综合"
            return newInstance(searchKey, "all", tabName)
        }

        /**
         * Puts the key, type and tab name in the arguments Bundle. Android keeps arguments when it
         * recreates a fragment, so these values outlive the instance.
         */
        fun newInstance(searchKey: String, @ISearchType type: String, tabName: String): AllSearchTabFragmentV2 {
            val bundle = Bundle()
            bundle.putString("intent_search_key", searchKey)
            bundle.putString("intent_search_type", type)
            bundle.putString("intent_search_tab", tabName)

            val fragment = AllSearchTabFragmentV2()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Decides whether a divider is drawn below the item at index, and the first rule that matches
     * wins. Modification entrance, parts and "more goods" cards always get one. A goods model card
     * gets one when the next item is not another goods model card, even when a title follows,
     * because that check runs before the title rule. Otherwise no divider goes above a motor
     * circle, agent, title or moment card, nor between a station or vehicle model card and a
     * following essay or ad. Example: station then essay gives false; goods model then title gives
     * true.
     */
    private fun shouldShowDivider(dataSet: AllSearchTabDataSet, index: Int): Boolean {
        if (dataSet.getDataByIndex(index) is AllSearchModificationEntranceVO2.Impl) {
            return true
        }
        if (dataSet.getDataByIndex(index) is AllSearchPartsVO2.Impl) {
            return true
        }
        if (dataSet.getDataByIndex(index) is SearchAllGoodsModelVO2.Impl
                && dataSet.getDataByIndex(index + 1) !is SearchAllGoodsModelVO2.Impl) {
            return true
        }
        if (dataSet.getDataByIndex(index) is SearchAllGoodsModelMoreVO2.Impl) {
            return true
        }
        if (dataSet.getDataByIndex(index + 1) is AllSearchMotorCircleModelVO2.Impl) {
            return false
        }
        if (dataSet.getDataByIndex(index + 1) is AllSearchAgentModelVO2.Impl) {
            return false
        }
        if (dataSet.getDataByIndex(index + 1) is SearchAllTitleVO2.Impl) {
            return false
        } else if (dataSet.getDataByIndex(index + 1) is AllSearchMomentModelVO2.Impl) {
            return false
        } else if (dataSet.getDataByIndex(index) is SearchAllStationsVO2.Impl && (dataSet.getDataByIndex(index + 1) is FeedEssayVO2.Impl || dataSet.getDataByIndex(index + 1) is IAdItem)) {
            return false
        } else if (dataSet.getDataByIndex(index) is SearchAllVehicleModelVO2.Impl && (dataSet.getDataByIndex(index + 1) is FeedEssayVO2.Impl || dataSet.getDataByIndex(index + 1) is IAdItem)) {
            return false
        }
        return true
    }

    /**
     * 重试失败的第一页
     */
    private fun retrySearchFirstPage() {
        // Reruns doSearch. The presenter's page is still 1, so the first page is requested again.
        doSearch()
    }

    private fun retryLoadMoreSearch() {
        // Reruns doSearch with the presenter's current page, so the page that failed is requested
        // again rather than the first.
        doSearch()
    }

    /**
     * Runs after the first page is laid out. If the whole list fits on screen, the user cannot
     * scroll to trigger paging, so the next page is fetched here instead.
     */
    private fun checkLoadMoreOnScroll(recyclerView: RecyclerView) {
        // 单列布局时，直接检查最后一个 item
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Example: 6 items, last visible position 5, so next is 6 ≥ 6 and the next page loads.
        // With 20 items and last visible position 7, next is 8 < 20, so endLoadMore re-enables
        // scroll-driven paging. The cast relies on the LinearLayoutManager that bindDataSetVH
        // installs.
        val next = layoutManager.findLastVisibleItemPosition() + 1
        val currentSize = presenter?.dataSet?.dataSet?.dataCount ?: 0
        if (next >= currentSize) {
            loadMoreSearch()
        } else{
            endLoadMore()
        }
    }

    /**
     * Called from the LoadMoreSupport listener set in initListener and from checkLoadMoreOnScroll.
     * Apart from the page-1 stop, it just reruns doSearch with whatever page the presenter holds.
     */
    private fun loadMoreSearch() {
        // A page of 1 means the last answer named no next page; asking for it would restart the list.
        if (presenter?.page == 1) {
            loadMoreSupport?.setNoMore()
            return
        }
        doSearch()
    }

    /**
     * Undoes what the price tap set up: it hides the shadow and puts the down arrow back on tab 1,
     * which is the position onFilterViewClick uses for price.
     */
    private fun onPricePopupDismiss(viewFilter: VehicleModelFilterView) {
        pricePopWin?.setShadowViewVisible(false)
        viewFilter.displayTabAsArrowDown(1)
    }

    /**
     * Asks the presenter for hot brands. The answer arrives in onGetHotBrandList, which opens the
     * brand chooser.
     */
    internal fun queryHotBrand() {
        presenter?.queryHotBrand()
    }

    /**
     * Wires every card class the tab can show to its view holder creator and click handler, then
     * builds the adapter chain on the RecyclerView. The feed presenter binds its relations first;
     * the registrations made below follow it. The RecyclerView found in initView must exist for
     * the adapter, paging and divider setup at the end to take effect.
     */
    override fun bindDataSetVH(e: AllSearchTabDataSet) {
        // The feed presenter is built only when the fragment has a context. Without one it stays
        // null and every later feedDvPresenter call is skipped.
        feedDvPresenter = context?.let {
            DiscoveryFeedDvPresenter(
                it,
                3,
                object : BuryPointContextWrapper() {
                    // For the two event keys this page logs, adds the tab name and the presenter's
                    // current result type as extra fields. Any other key gets no extra fields.
                    override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                        return when(pointKey){
                            "A_SS0038000911"->{
                                listOf(
                                        Pair.create("tab",tabName),
                                        Pair.create("pagetype",presenter?.currentResultTypeCN))
                            }
                            "A_SS0038004370"->{
                                listOf(
                                        Pair.create("tab",tabName),
                                        Pair.create("pagetype",presenter?.currentResultTypeCN))
                            }
                            else -> null
                        }
                    }

                    // Maps the keys the feed presenter uses internally to this page's own event
                    // keys. Image, feed item and followed-user taps share one key, zone detail has
                    // its own, and unknown keys fall back to the base wrapper.
                    override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                        return when (original) {
                            "transfer_img" -> {
                                setOf(BuryPointFactory.normal("A_SS0038000911"))
                            }
                            "index_feed_item_key" -> {
                                setOf(BuryPointFactory.normal("A_SS0038000911"))
                            }
                            "transfer_zone_detail" -> {
                                setOf(BuryPointFactory.normal("A_SS0038004370"))
                            }
                            "transfer_follow_user_detail" -> {
                                setOf(BuryPointFactory.normal("A_SS0038000911"))
                            }
                            else -> {
                                super.transferKeyInternal(original)
                            }
                        }
                    }
                },
                childFragmentManager
            )
        }
        // Lets the feed presenter register its own card types on the same data set before the
        // registrations below.
        feedDvPresenter?.bindDVRelation(e)
        feedDvPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun navigate2CarMore(type: String) {
            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
            }

            // Logs the dislike tap with empty strings when the ad has no external id or link type.
            // The popup opens only when the item carries an ad bean, and its removal callback then
            // searches the presenter's data set as it is at that moment.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                this@AllSearchTabFragmentV2.activity?.let { activity ->
                    val adInfoBean = vo.adInfoBean
                    var adId = ""
                    var adType = ""
                    if (!adInfoBean?.extAdvertId.isNullOrEmpty()) {
                        adId = adInfoBean?.extAdvertId.toString()
                    }
                    if (!adInfoBean?.linkTypeDetail.isNullOrEmpty()) {
                        adType = adInfoBean?.linkTypeDetail.toString()
                    }
                    // The pageId field is taken from PagerChainTracker.reservePager(0) when the
                    // event is logged.
                    MotorLogManager.track("A_10029001262",
                            Pair.create("ad_id", adInfoBean?.id),
                            Pair.create("id", adId),
                            Pair.create("type", adType),
                            Pair.create("pageId", PagerChainTracker.reservePager(0)))
                    if (adInfoBean != null) {
                        this@AllSearchTabFragmentV2.displayItemDisLikePopupWindow(activity, adInfoBean, clickedView) {
                            presenter?.dataSet?.let { removeAdItem(adInfoBean, it) }
                        }
                    }
                }
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
            }

        })

        // Handles station cards: a card tap follows the ad's own jump, the brand opens its brand
        // page, and a goods entry opens either its link or its detail page.
        val onSrClick =object : SearchAllStationsItemInteract{
            override fun onItemClick(adInfoBean: AdInfoBean) {
                AdClient.adJump(context, adInfoBean)
            }

            override fun onBrandClick(adInfoBean: AdInfoBean) {
                val brandId = adInfoBean.brandVO.brandId.toString()
                MBrandDetailActivity.actionStart(context,brandId)
                MotorLogManager.track("A_SS0038003902",Pair.create("brand_id",brandId))
            }

            override fun onGoodsClick(vo:RecommendGoodsEntity) {
                MotorLogManager.track("A_SS0038003904",Pair.create("goods_id",vo.goodsId.toString()))
                // A goods entry with no link URL opens the model detail page by goodsId; one with
                // a URL follows the URL instead.
                if(vo.linkUrl.isNullOrEmpty()){
                    MotorDetailActivity2.Starter.start(context,vo.goodsId.toString())
                }else{
                    IntentUtil.urlJump(context,vo.linkUrl)
                }
            }
        }

        e.registerDVRelation(SearchAllStationsVO2.Impl::class.java, SearchAllStationsVHCreator(onSrClick))

        val onSearchHintClick = object : SearchResultRecommendItemInteract {
            override fun onSubItemClick(searchKey: String, id: String, type: String) {
                MotorLogManager.track("A_SS0038001268",Pair("tag",searchKey),Pair("id",id),Pair("type",type))
                // Starts a new search in the host with the tapped suggestion's keyword, after
                // logging the tag, id and type.
                this@AllSearchTabFragmentV2.host.requestSearch(searchKey)
            }
        }
        e.registerDVRelation(SearchResultRecommendVO2.Impl::class.java, SearchResultRecommendVHCreator(onSearchHintClick))

        val onAllSearchBrandMotorModel = object : AllSearchBrandMotorModelItemInteract {
            // Logs the brand, reports the tap to the CTR presenter, then opens that brand's detail
            // page.
            override fun toBrand(vo: AllSearchBrandMotorModelVO2) {
                MotorLogManager.track("A_SS0038001269",Pair("brand_id",vo.brandId.toString()))
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                MBrandDetailActivity.actionStart(context,vo.brandId.toString())
            }
        }

        e.registerDVRelation(AllSearchBrandMotorModelVO2.Impl::class.java, AllSearchBrandMotorModelVHCreator(onAllSearchBrandMotorModel))

        val onAllSearchGoodsHotModel = object : AllSearchGoodsHotModelItemInteract {
            override fun onGotAllGood(goodHotVo: AllSearchGoodsHotModelVO2) {
                MotorLogManager.track("A_SS0038001271",Pair("brand_id",goodHotVo.brand.brandId.toString()))
                MBrandDetailActivity.actionStart(context,goodHotVo.brand.brandId.toString())
            }

            override fun clickItem(vo: AllSearchGoodsHotModelItemNewVO2) {
                MotorLogManager.track("A_SS0038001270",Pair("goods_id",vo.motorModelEntity.goodId.toString()))
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                MotorDetailActivity2.Starter.start(context,vo.motorModelEntity.goodId.toString())
            }

            // Opens the price request only when the model's first car info list yields an ask
            // config from its first entry. If any step is null, nothing happens beyond the log and
            // the CTR click.
            override fun clickGetPrice(vo: AllSearchGoodsHotModelItemNewVO2) {
                MotorLogManager.track("A_SS0038003326",Pair("goods_id",vo.motorModelEntity.goodId.toString()))
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                context?.run {
                    vo.motorModelEntity.carInfoList ?.firstOrNull()?.carInfoList ?.firstOrNull()?.paras2AskExtraConfig()?.let {
                        AskPriceLaunch.launch(this,it )
                    }
                }
            }

            override fun notifyCacheCtrData(list: List<AllSearchGoodsHotModelItemNewVO2.Impl>) {
                // 针对数据变换丢失引用关系的数据页面,重新在页面层按dataset缓存
                ctrRecyclerPresenter ?.setViewCacheConvert(list)
            }

        }

        e.registerDVRelation(AllSearchGoodsHotModelVO2.Impl::class.java, AllSearchGoodsHotModelVHCreator(onAllSearchGoodsHotModel))

        // Handles motor circle cards. onRecommItemClick and onAddZone log the same event key, with
        // reality_type "hoop_detail" and "hoop" respectively.
        val onAllSearchMotorCircle = object : AllSearchMotorCircleModelItemInteract {
            override fun onRecommItemClick(recomItemVO2: ZoneAllSearchItemVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(recomItemVO2)
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", recomItemVO2.getHoopId()),
                        Pair("reality_type", "hoop_detail"),
                        Pair("type", "摩友圈"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
                this@AllSearchTabFragmentV2.context?.run { ZoneDetailActivity.launch(this, recomItemVO2.getHoopId()) }
            }

            override fun onAddZone(recomItemVO2: ZoneAllSearchItemVO2) {
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", recomItemVO2.getHoopId()),
                        Pair("reality_type", "hoop"),
                        Pair("type", "摩友圈"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
                // A logged-in user joins right away. Otherwise login starts, and its callback only
                // reruns doSearch; joinZone is not called on that path.
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    presenter?.joinZone(recomItemVO2.getHoopId())
                } else {
                    context?.let {
                        LoginChainLaunch.launch(it, {
                            doSearch()
                        })
                    }
                }
            }

            override fun notifyCacheCtrData(list: List<ZoneAllSearchItemVO2.Impl>) {
                // 针对数据变换丢失引用关系的数据页面,重新在页面层按dataset缓存
                ctrRecyclerPresenter ?.setViewCacheConvert(list)
            }

            // Jumps to the motor circle tab at index 9.
            override fun toMotoCircleMore() {
                switchTabByIndex(motoCircleTabIndex)
            }
        }

        e.registerDVRelation(AllSearchMotorCircleModelVO2.Impl::class.java, AllSearchMotorCircleModelVHCreator(onAllSearchMotorCircle))

        val onAllSearchGoodsMotorCircle = object : AllSearchGoodsMotorCicleModelItemInteract {
            // Both this handler and onItemClick open the zone page for the good hoop's id. Only
            // onItemClick reports a CTR click.
            override fun onGoodsMotorCircleMore(vo: AllSearchGoodsMotorCicleModelVO2) {
                context?.let { ZoneDetailActivity.launch(it, vo.getGoodHoopVoBean().id.toString()) }
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", vo.getGoodHoopVoBean().id.toString()),
                        Pair("reality_type", "hoop_detail"),
                        Pair("type", "摩友圈"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
            }

            override fun onItemChildClick(vo: AllSearchGoodCircleItemVO2) {
                // A missing moment id becomes 0, and that 0 is both logged and passed to
                // DetailActivity2.
                val id = vo.hoopMomentVOSBean.id ?: 0
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", id.toString()),
                        Pair("reality_type", vo.hoopMomentVOSBean.type),
                        Pair("type", "摩友圈"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
                DetailActivity2.newInstance(context, id, null)
            }

            override fun onItemClick(vo: AllSearchGoodsMotorCicleModelVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                context?.let { ZoneDetailActivity.launch(it, vo.getGoodHoopVoBean().id.toString()) }
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", vo.getGoodHoopVoBean().id.toString()),
                        Pair("reality_type", "hoop_detail"),
                        Pair("type", "摩友圈"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
            }
        }

        e.registerDVRelation(AllSearchGoodsMotorCicleModelVO2.Impl::class.java, AllSearchGoodsMotorCicleModelVHCreator(onAllSearchGoodsMotorCircle))

        val onAllSearchAgentModel = object :AllSearchAgentModelItemInteract{
            // Jumps to the agency tab at index 6.
            override fun onSeeMore() {
                switchTabByIndex(agencyTabIndex)
            }

            override fun onItemClick(vo: AgentItemVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                AgencyDetailActivity.actionStart(context, vo.homeShopBean.id.toString())

                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", vo.homeShopBean.id.toString()),
                        Pair("reality_type", "shop_detail"),
                        Pair("type", "经销商"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
            }

            // The phone number is looked up asynchronously and only opens the dialer, since
            // ACTION_DIAL shows the number without placing a call. The failure callback is empty,
            // so a failed lookup shows nothing. The events below are logged at once, whatever the
            // lookup returns.
            override fun toPhone(vo: AgentItemVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
               context?.run {
                   getAgencyPhone(vo.homeShopBean.id, { phone ->
                       this@AllSearchTabFragmentV2.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                   }, {

                   })
               }

                // A goodId of -1 logs the shop-only event keyed by shop id. Any other goodId logs
                // the goods-and-shop event.
                if (vo.goodId==-1){
                    MotorLogManager.track("A_SS0038001273",
                            Pair("shop_id",vo.homeShopBean.id.toString()),
                            Pair("pagetype", "经销商")
                    )
                }else{
                    MotorLogManager.track("A_SS0038003333",
                            Pair("goods_id",vo.goodId.toString()),
                            Pair("shop_id",vo.homeShopBean.id.toString())
                    )
                }
            }
        }
        e.registerDVRelation(AllSearchAgentModelVO2.Impl::class.java, AllSearchAgentModelVHCreator(onAllSearchAgentModel))

        val onCarListener = object : UserSecondSeachItemItemInteract {
            // Opens the used motor detail page with an empty tag list. A null id or CTR context
            // becomes "", and the same id is logged as the reality id.
            override fun onSecondItemClick(searchItemVO2: UserSecondSeachItemVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(searchItemVO2)
                val tags = ArrayList<String>()
                context?.let {
                    UsedMotorDetailActivity2.start(it, searchItemVO2.Id()?.toString() ?: "", "", tags, searchItemVO2.ctrContext() ?: "")
                }
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", searchItemVO2.Id()?.toString() ?: ""),
                        Pair("reality_type", "second_hand_car"),
                        Pair("type", "二手车"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                )
            }
        }
        e.registerDVRelation(UserSecondSeachItemVO2.Impl::class.java, UserSecondSeachItemVHCreator2(onCarListener))

        val onSearchAll = object : SearchAllTitleItemInteract {
            // Maps a title's text to a tab: used cars, articles, videos or moments, each under two
            // spellings. Any other title ignores the "more" tap.
            override fun onMoreClick(vo: SearchAllTitleVO2) {
                when (vo.title) {
                    "相关二手车", "二手车" -> {
                        switchTabByIndex(usedCarTabIndex)
                    }
                    "文章","相关文章"->{
                        switchTabByIndex(articleTabIndex)
                    }
                    "视频","相关视频"->{
                        switchTabByIndex(videoTabIndex)
                    }
                    "动态","相关动态"->{
                        switchTabByIndex(dynamicTabIndex)
                    }
                }
            }
        }
        e.registerDVRelation(SearchAllTitleVO2.Impl::class.java, SearchAllTitleVHCreator(onSearchAll))

        val onSearchAllMore = object : AllSearchBottomItemInteract {
            // Opens the model's score page and logs the "口碑" tab with the current result type.
            override fun onMoreGoodScore(goodId: Int) {
                CarportScoreActivity.actionStart(context, goodId.toString())
                MotorLogManager.track("A_SS0038001277",Pair("tab","口碑"),Pair("pagetype",presenter?.currentResultTypeCN))

            }
        }
        e.registerDVRelation(AllSearchBottomVO2.Impl::class.java, AllSearchBottomVHCreator(onSearchAllMore))

        // The handler object keeps the last clicked comment bean: setClickVO stores it and
        // navigate2Detail reads it to find the matching data set entry for the CTR click.
        e.registerDVRelation(ScoreDisplayItemVO2.Impl2::class.java, ScoreDisplayItemVHCreator(object : ScoreDisplayItemItemInteract(){
            private var clickedItem: ScoreCommentItemBean? = null
            private val imageClick = object :FeedChunkVO.InternalDataVisitor(){
                fun visitFeedImageChunk(vo: FeedImageChunkVO2?): Boolean {
                    return true
                }

            }
            override fun getClickVO(): ScoreCommentItemBean? = clickedItem

            override fun setClickVO(vo: ScoreCommentItemBean?) {
                clickedItem = vo
            }

            override fun onImageClicked(index: Int, vo: FeedImageChunkVO2, view: View) {
                vo.accept(imageClick)
                // The context is cast with as?, so a context that is not an Activity passes null
                // to the preview.
                ImagePreviewActivity.newInstance2(context as? Activity, vo.allImagesDto, index, true, view, true)
            }

            override fun navigate2Detail(id: String, type: String) {
                // The CTR click is reported only when an item was stored through setClickVO and
                // findScoreImpl finds it in the data set. The log and the navigation happen either
                // way.
                getClickVO()?.let {target->
                    e.findScoreImpl(target)?.let {
                        ctrRecyclerPresenter?.onCtrConvertClick(it)
                    }
                }
                MotorLogManager.track("A_SS0038000911",  Pair("reality_id", id),
                        Pair("reality_type", "car_score"),
                        Pair("type", "口碑"),
                        Pair("tab", "综合"),
                        Pair("pagetype",presenter?.currentResultTypeCN)
                      )
                IntentUtil.toIntent(context, id, type)
            }


            override fun navigate2Detail(vo: FeedChunkVO) {
            }

            // A video tap and a mini-video list tap both open the moment's detail through
            // navigate2Detail with the type "moment_detail".
            override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                navigate2Detail(mData.momentId,"moment_detail")
            }

            override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                navigate2Detail(mData.momentId,"moment_detail")
            }

            override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
            }

            override fun track(
                tag: String,
                momentId: String,
                realityId: String,
                type: String
            ) {

            }

            // Only logs the user tap. No profile page is opened from here.
            override fun onUserFieldClick(uid: String) {
                MotorLogManager.track("A_SS0038000911",
                        Pair("reality_id", uid),
                        Pair("reality_type", "user_detail"),
                        Pair("type", "口碑"),
                        Pair("pagetype",presenter?.currentResultTypeCN),
                        Pair("tab", this@AllSearchTabFragmentV2.tabName)
                )
            }

            override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
            }

            override fun onActionShareClicked(vo: FeedMomentActionVO2) {
            }

            override fun onMoreClick(vo: ScoreCommentItemBean?) {
            }

            override fun onPraiseClick(vo: FeedMomentActionVO2) {
            }

        }))

        val onSearchAllGoodsModel = object : SearchAllGoodsModelItemInteract {
            // Picks the action from the model's saleStatus. Status 1 asks for a price. Status 2
            // asks for a price only when cityShopsNum > 0; with 0 shops it falls back to the
            // detail page. Any other status opens the detail page. Example: status 2 with 0 shops
            // calls goodsItemClick.
            override fun getPriceOrUsedMoto(vo: SearchAllGoodsModelVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                vo.goodsModel?.let { item->
                    when(item.saleStatus) {
                        1->{
                            // When the first on-sale style yields no ask config, the elvis branch
                            // shows the "incomplete info" toast instead. With no context, neither
                            // happens, but the event below is still logged.
                            context?.let { ctx ->
                                item.firstOnSaleCarStyleEntity()?.paras2AskExtraConfig()?.let { config ->
                                    AskPriceLaunch.launch(ctx, config)
                                }?: CenterToast.showToast("此车辆信息不全，请联系客服！")
                            }
                            MotorLogManager.track("A_SS0038003327", Pair("goods_id", item.goodId.toString()))
                        }
                        2->{
                            if (item.cityShopsNum > 0) {
                                context?.let { ctx ->
                                    item.firstOnSaleCarStyleEntity()?.paras2AskExtraConfig()?.let { config ->
                                        AskPriceLaunch.launch(ctx, config)
                                    }?: CenterToast.showToast("此车辆信息不全，请联系客服！")
                                }
                                MotorLogManager.track("A_SS0038003327", Pair("goods_id", item.goodId.toString()))
                            } else {
                                this@AllSearchTabFragmentV2.goodsItemClick(vo)
                            }
                        }
                        else->{
                            this@AllSearchTabFragmentV2.goodsItemClick(vo)
                        }
                    }
                }
            }

            override fun onMainItemClick(vo: SearchAllGoodsModelVO2) {
                this@AllSearchTabFragmentV2.goodsItemClick(vo)
            }

            override fun onCircleItemClick(vo: SearchAllGoodsModelMoYouQuanVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
            }

            override fun onSameCarGetPriceClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
            }

            override fun onItemClick(vo: SearchAllGoodsModelCarInfoVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
            }

            override fun goZone(vo: SearchAllGoodsModelVO2) {
                // Returns early when the model has no good hoop, so nothing is opened or logged.
                val hoopVO = vo.motorModelNewItemEntity?.goodHoopVO ?: return
                val hoopId = hoopVO.id.toString()
                context?.let { ZoneDetailActivity.launch(it, hoopId) }
                MotorLogManager.track("A_SS0038003905",
                        Pair("goods_id", vo.goodsModel?.goodId?.toString()),
                        Pair("hoop_id", hoopId)
                )
            }

            override fun motorExpCtr(carVO: SearchAllGoodsModelCarInfoVO2) {
                // Caches the car info card for CTR exposure through setViewCache, unlike the list
                // caching done by notifyCacheCtrData.
                ctrRecyclerPresenter ?.setViewCache(carVO)
            }

            override fun notifyCacheCtrData(list: List<SearchAllGoodsModelSameLevelMotorVO2.Impl>) {
                // 针对数据变换丢失引用关系的数据页面,重新在页面层按dataset缓存
                ctrRecyclerPresenter ?.setViewCacheConvert(list)
            }

            // These tab taps only ask the presenter to load data for the one goods card. Any
            // redraw depends on what the presenter does with the result.
            override fun onScoreTabClick(vo:SearchAllGoodsModelVO2) {
                //点击了口碑列表
               presenter?.fetchSingleGoodsScoreInfo(vo)
            }

            override fun onZoneTabClick(vo: SearchAllGoodsModelVO2) {
                presenter?.fetchSingleGoodsZoneInfo(vo)
            }

            override fun onSettingTabClick(vo: SearchAllGoodsModelVO2) {
                presenter?.fetchSingleGoodsSettingInfo(vo)
            }

            override fun onSameCarTabClick(vo: SearchAllGoodsModelVO2) {
                presenter?.fetchSingleSameCarInfo(vo)
            }

            override fun onSameCarItemClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
                ctrRecyclerPresenter?.onCtrConvertClick(vo)
                // Logs the tapped same-level model next to the presenter's goodsId, sending ""
                // when that is null.
                MotorLogManager.track("A_SS0038004016",Pair("goods_id",vo.info.goodId.toString()),Pair("related_goods_id",presenter?.goodsId?.toString() ?: "" ))
            }

        }

        e.registerDVRelation(SearchAllGoodsModelVO2.Impl::class.java, SearchAllGoodsModelVHCreator(onSearchAllGoodsModel,BuryPointContextWrapper.createDefault()))

        val onSearchAllSeries  = object : SearchAllVehicleModelItemInteract {
            // Builds the car picker's conditions. The vehicle condition is derived and added only
            // for goods-type or label-type beans, the brand is added whenever one is set, and the
            // price range is left out for empty-view taps. Example: brand and range set,
            // empty-view tap, plain bean gives one condition, the brand.
            override fun onBottomClick(vo: SearchAllVehicleModelVO2, isEmptyViewClick: Boolean) {
                val conditions = ArrayList<BaseCondition>()

                if (vo.vehicleModelBean.isGoodsTypeOrLabelType()) {
                    // applyVehicleModelCondition keeps the previous vehicleCondition when this
                    // bean matches no branch, so an earlier condition can be added here.
                    applyVehicleModelCondition(vo.vehicleModelBean)
                    vehicleCondition?.run {
                        conditions.add(this)
                    }
                }

                brandCondition?.run {
                    conditions.add(this)
                }

                if (!isEmptyViewClick) {
                    rangeCondition?.run {
                        conditions.add(this)
                    }
                }

                MotorLogManager.track("A_SS0038004499")
                CarportPickActivity.newInstance(context, conditions)
            }

            override fun clickItem(vo: AllSearchVehicleModelItemWidgetVO2) {
                MotorLogManager.track("A_SS0038004496", Pair("goods_id", vo.motorModelEntity.goodId.toString()))
                MotorDetailActivity2.Starter.start(context, vo.motorModelEntity.goodId.toString())
            }

            // Builds a fresh AskExtraConfig from the model's goodId alone, with scene set to 0,
            // instead of reading one from the model entity.
            override fun clickGetPrice(vo: AllSearchVehicleModelItemWidgetVO2) {
                MotorLogManager.track( "A_SS0038004497", Pair("goods_id", vo.motorModelEntity.goodId.toString()))
                context?.let { context ->
                    AskPriceLaunch.launch(context, AskExtraConfig().also {
                        it.goodId = vo.motorModelEntity.goodId.toString()
                        it.scene = 0
                    })
                }
            }
        }
        e.registerDVRelation(SearchAllVehicleModelVO2.Impl::class.java, SearchAllVehicleModelVHCreator(onSearchAllSeries,BuryPointContextWrapper.createDefault()))



        // The newer vehicle model card sends its bottom tap to the vehicle model tab instead of
        // the car picker. Its item taps also record an ad click when the item carries an ad bean.
        val onSearchAllSeriesNew  = object : SearchAllVehicleModelNewItemInteract {
            override fun onBottomClick(vo: SearchAllVehicleModelNewVO2, isEmptyViewClick: Boolean) {
                switchTabByIndex(vehicleModelTabIndex)
            }

            override fun clickItem(vo: AllSearchVehicleModelNewItemWidgetVO2) {
                vo.adInfoBean?.let {AdTrack.trackAdInfoClick(it)}
                MotorLogManager.track("A_SS0038004496", Pair("goods_id", vo.motorModelEntity.goodId.toString()))
                MotorDetailActivity2.Starter.start(context, vo.motorModelEntity.goodId.toString())
            }

            override fun clickGetPrice(vo: AllSearchVehicleModelNewItemWidgetVO2) {
                vo.adInfoBean?.let {AdTrack.trackAdInfoClick(it)}
                MotorLogManager.track( "A_SS0038004497", Pair("goods_id", vo.motorModelEntity.goodId.toString()))
                context?.let { context ->
                    AskPriceLaunch.launch(context, AskExtraConfig().also {
                        it.goodId = vo.motorModelEntity.goodId.toString()
                        it.scene = 0
                    })
                }
            }
        }
        e.registerDVRelation(SearchAllVehicleModelNewVO2.Impl::class.java, SearchAllVehicleModelNewVHCreator(onSearchAllSeriesNew,BuryPointContextWrapper.createDefault()))

        val onSearchAllVehicleModelFilter = object :SearchAllVehicleModelFilterItemInteract{
            // Position 0 is the brand filter, and it needs the popup from initFilterTab1. Position
            // 1 is the price filter. Any other position does nothing.
            override fun onFilterViewClick(vo: SearchAllVehicleModelFilterVO2, position: Int, view: VehicleModelFilterView) {
                when(position){
                    0->{
                        if (vehicleModelPopup==null){
                            return
                        }
                        // Shows the presenter's current brand in the popup, or "" when there is
                        // none.
                        vehicleModelPopup?.setData(presenter?.brand?:"")
                        vehicleModelPopup?.showAsDropDown(view)
                        // Choosing "more brands" goes through queryHotBrand, which leads to
                        // onGetHotBrandList opening the brand chooser; any other brand is applied.
                        vehicleModelPopup?.mBrandCallBack = BrandFilterClickHandler(this@AllSearchTabFragmentV2)
                        // On dismiss the shadow is hidden and tab 0 is redrawn with the
                        // presenter's current brand, which onActivityResult may have changed while
                        // the popup was open.
                        vehicleModelPopup?.setOnDismissListener {
                            vehicleModelPopup?.setShadowViewVisible(false)
                            view.displayTabAsArrowDown(0, presenter?.brand ?: "")
                        }
                        vehicleModelPopup?.setShadowViewVisible(true)
                    }
                    1->{
                        // Only the first call builds the popup, so later calls just reuse it with
                        // the range picked so far.
                        initPricePopWindow(view)
                        pricePopWin?.showAsDropDown(view,rangeCondition)
                        pricePopWin?.setShadowViewVisible(true)
                    }
                }
            }
        }
        e.registerDVRelation(SearchAllVehicleModelFilterVO2.Impl::class.java, SearchAllVehicleModelFilterVHCreator(onSearchAllVehicleModelFilter,BuryPointContextWrapper.createDefault()))


        // Opens the modification index page and logs the entrance tap, but only when a context is
        // present.
        e.registerDVRelation(AllSearchModificationEntranceVO2.Impl::class.java, AllSearchModificationEntranceVHCreator(object :AllSearchModificationEntranceItemInteract{
            override fun onItemClick() {
                context?.let {c->
                    MotorLogManager.track("A_SS0038004738")
                    RefitIndexActivity.newInstance(c)
                }
            }
        }))


        // The creator also receives the view lifecycle. A modification case tap opens the case
        // through RefitJumpManager, a user tap opens the profile, and "more" jumps to the
        // modification tab.
        e.registerDVRelation(AllSearchModificationCaseVO2.Impl::class.java, AllSearchModificationCaseVHCreator(object :AllSearchModificationCaseInteract{
            override fun onItemClick(vo: AllSearchModificationCaseItemVO2) {
                context?.let {c->
                    MotorLogManager.track("A_SS0038000135",
                            Pair("id", vo.refitIndexBean.id),
                            Pair("type", vo.refitIndexBean.typeStr()))
                    // Each nullable field of the case is replaced by "" before the jump. The empty
                    // strings and "7" are fixed arguments of this call.
                    RefitJumpManager.jumpToRefit(c,vo.refitIndexBean.id?:"",vo.refitIndexBean.goodsId?:"","","",vo.refitIndexBean.type?:"",vo.refitIndexBean.uid?:"",vo.refitIndexBean.userName?:"","7",vo.refitIndexBean.context?:"")
                }
            }


            override fun onUserClick(vo: AllSearchModificationCaseItemVO2) {
                context?.let {c->
                    val id = vo.refitIndexBean.uid?.toIntOrNull()?:0
                    UserBio2Activity.startActivity(c, id)
                }
            }

            override fun onMoreClick(goodsId: String?) {
                MotorLogManager.track("A_SS0038000136",Pair("goods_id",goodsId))
                switchTabByIndex(modificationTabIndex)
            }
        },viewLifecycleOwner.lifecycle))


        e.registerDVRelation(AllSearchPartsVO2.Impl::class.java, AllSearchPartsVHCreator(object :AllSearchPartsItemInteract{
            override fun onItemClick() {
                context?.let {c->
                    PartsWarehouseActivity.newInstance(c)
                    MotorLogManager.track("A_SS0038000037")
                }
            }
        }))

        e.registerDVRelation(SearchAllGoodsModelMoreVO2.Impl::class.java, SearchAllGoodsModelMoreVHCreator(object :SearchAllGoodsModelMoreItemInteract{
            override fun onItemClick(vo: SearchAllGoodsModelMoreVO2) {
                // More than one model jumps to the vehicle model tab. A single model opens its
                // detail page through StarterType, and only when its rpcGoodsModelDTO is present.
                if (vo.goodsModelList.size > 1) {
                    switchTabByIndex(index = vehicleModelTabIndex)
                } else {
                    vo.goodsModelList.first()?.rpcGoodsModelDTO?.let {
                        MotorDetailActivity2.StarterType.start(context, it.goodId.toString(), 1, false)
                    }
                }
            }
        }))

        // Ad cards. The single-image card follows its jump only for the ImplAd variant, and its
        // dislike path removes the ad from this data set, e.
        e.registerDVRelation(AdSingleImageVO2.ImplAd::class.java,AdSingleImageVHCreator(object : AdSingleImageItemInteract {
            override fun onItemClick(context: Context, vo: AdSingleImageVO2) {
                if (vo is AdSingleImageVO2.ImplAd) {
                    AdClient.adJump(context, vo.bean)
                }
            }

            override fun onDislikeClicked(context: Context, vo: AdSingleImageVO2, clickedView: View) {
                // Same logging as the feed dislike path, but this bean is read without null
                // checks, so the popup always opens while an activity is attached.
                activity?.let { activity ->
                    val adInfoBean = vo.adInfoBean
                    var adId = ""
                    var adType = ""
                    if (!adInfoBean.extAdvertId.isNullOrEmpty()) {
                        adId = adInfoBean.extAdvertId
                    }
                    if (!adInfoBean.linkTypeDetail.isNullOrEmpty()) {
                        adType = adInfoBean.linkTypeDetail
                    }
                    MotorLogManager.track("A_10029001262",
                            Pair.create("ad_id", adInfoBean.id),
                            Pair.create("id", adId),
                            Pair.create("type", adType),
                            Pair.create("pageId", PagerChainTracker.reservePager(0)))
                    this@AllSearchTabFragmentV2.displayItemDisLikePopupWindow(activity, vo.adInfoBean, clickedView) {
                        removeAdItem(vo.adInfoBean, e)
                    }
                }
            }
        }))

        e.registerDVRelation(AdThreeImageVO2.Impl::class.java,AdThreeImageVHCreator(object :AdThreeImageItemInteract {
            override fun onItemClick(context: Context, vo: AdThreeImageVO2) {
                AdClient.adJump(context, vo.adInfoBean)
            }

        }))

        e.registerDVRelation(AdBannerImageVO2.Impl::class.java,AdBannerImageVHCreator(object : AdBannerImageItemInteract {
            override fun onItemClick(context: Context, vo: AdBannerImageVO2) {
                AdClient.adJump(context, vo.adInfoBean)

            }
        }))

        // The width-height ad container is registered with a null interaction, so its card has no
        // tap handler here.
        e.registerDVRelation(AdWHContainerVO2.Impl::class.java, AdWHContainerVHCreator(null))

        // The adapter reads e, and Pandora binds e's data set to it, so data set changes reach the
        // adapter.
        val dataAdapter = RvAdapter2(e)
        Pandora.bind2RecyclerViewAdapter(e.dataSet,dataAdapter)
        recyclerView?.run {
            // LoadMoreSupport wraps the adapter in a HeaderFooterAdapter for its footer. It has to
            // be stored before the next lines, because the adapter assignment reads the
            // loadMoreSupport field.
            setLoadMoreSupport(LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(dataAdapter)))
            layoutManager = LinearLayoutManager(this@AllSearchTabFragmentV2.context)
            adapter = loadMoreSupport?.adapter
            // Draws the divider drawable below each position for which shouldShowDivider returns
            // true, given the same data set e.
            addItemDecoration(Divider.generalRvDividerPlus(this@AllSearchTabFragmentV2.context,1,com.zennerel.emotofine.R.drawable.divider_bh3_8dp){ it:Int -> shouldShowDivider(e,it)})
        }
    }

    /**
     * On the first page the whole page shows an error view. On later pages only the load-more
     * footer shows it, and either retry calls doSearch. The !! requires bindDataSetVH to have
     * attached LoadMoreSupport.
     */
    override fun displayErrorView() {
        dismissStateView()
        hideSearchDialog()
        if (presenter?.page==1){
            showErrorView { retrySearchFirstPage() }
        }else{
            loadMoreSupport!!.showError { retryLoadMoreSearch() }
        }
    }

    /**
     * Starts over for a new key: page 1, paging reset and disabled until endLoadMore turns it back
     * on, and the list scrolled to the top before the request.
     */
    override fun doRefreshSearch(key: String?, carSaleStatus: Int?) {
        this.searchKey = key
        presenter?.page = 1
        getLoadMoreSupport()?.reset()
        getLoadMoreSupport()?.setEnable(false)
        recyclerView?.scrollToPosition(0)
        doSearch()
    }

    /**
     * The base class runs first, then the presenter fetches results for the current key. A null
     * key sends no request.
     */
    override fun doSearch() {
        super.doSearch()
        searchKey?.let { presenter?.getSearchData(it) }
    }

    /**
     * Ends the load-more state and turns paging back on. It is the only place in this class that
     * re-enables it after doRefreshSearch.
     */
    override fun endLoadMore() {
        loadMoreSupport?.endLoadMore()
        loadMoreSupport?.setEnable(true)
    }

    /**
     * Rebuilds the filter in a fixed order: reset, limit 5, brand, price range, then the vehicle
     * condition. Example: brand and range set, vehicleCondition null and the bean's goodLabelEum 3
     * gives three conditions, the last being IdCondition(1, 3, name).
     */
    fun fetchMotorList() {
        motorFilter.reset()
        motorFilter.resetLimit(5)
        brandCondition?.run {
            motorFilter.addCondition(this)
        }
        rangeCondition?.run {
            motorFilter.addCondition(this)
        }
        if (vehicleCondition == null) {
            applyVehicleModelCondition(presenter?.mVehicleModelBean)
        }
        vehicleCondition?.run { motorFilter.addCondition(this) }
        presenter?.fetchMotorList(motorFilter)
    }

    /**
     * Checks the top article list, then the bottom one, then the pgc list, then the moment list.
     * It returns the index inside the first list holding an essay whose bean equals impl, or 0
     * when none does. Moment list entries match only when they are FeedEssayVO2.Impl.
     */
    override fun findDataPosition(impl: IndexDTO): Int {
        presenter?.dataSet?.getArticleTopDataSet() ?.forEachIndexed { i, data -> if((data as? FeedEssayVO2.Impl)?.bean == impl) return i }
        presenter?.dataSet?.getArticleBottomDataSet()?.forEachIndexed{i,data-> if ((data as? FeedEssayVO2.Impl)?.bean == impl) return i}
        presenter?.dataSet?.getPgcListDataSet() ?.forEachIndexed { i, data -> if ((data as? FeedEssayVO2.Impl)?.bean == impl) return i }
        presenter?.dataSet?.getMomentListDataSet() ?.forEachIndexed { i: Int, data: DataSet.Data -> if ((data as? FeedEssayVO2.Impl)?.bean == impl) return i }
        return 0
    }

    override fun findMomentPosition(impl: MomentItemVO2.Impl?): Int {
        // Compares with ==, and the as? cast yields null for entries of other types. A null impl
        // therefore matches the first non-moment entry. -1 means no match.
        presenter?.dataSet?.getMomentListDataSet() ?.forEachIndexed { i, data ->  if((data as? MomentItemVO2.Impl) == impl )return i  }
        return -1
    }

    /**
     * Posting defers the check until after the pending layout pass, so findLastVisibleItemPosition
     * sees the new items. Removing the old runnable first leaves at most one check queued.
     */
    override fun firstPageCheckLoadMore() {
        recyclerView?.run {
            removeCallbacks(scrollCheckRunnable)
            scrollCheckRunnable = Runnable { checkLoadMoreOnScroll(this) }
            post(scrollCheckRunnable)
        }
    }

    /**
     * Returns the view lifecycle owner, which ends when onDestroyView runs, not the fragment's own
     * lifecycle.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    fun getMListDataSet(): PandoraWrapperRvDataSet<DataSet.Data>? {
        return listDataSet
    }

    fun getPresenter(): AllSearchPresenterV2? {
        return presenter
    }

    fun getRvAdapter(): RvAdapter2<*>? {
        return rvAdapter
    }

    fun getVRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * Reports a CTR click, opens the model detail page and logs two events with the same goods id,
     * which is null when the card has no goods model.
     */
    fun goodsItemClick(vo: SearchAllGoodsModelVO2) {
        ctrRecyclerPresenter?.onCtrConvertClick(vo)
        MotorDetailActivity2.Starter.start(context, vo.goodsModel?.goodId?.toString())
        MotorLogManager.track(
                "A_SS0038001279",
                Pair("goods_id", vo.goodsModel?.goodId?.toString())
        )
        MotorLogManager.track("A_SS0038003906",Pair("goods_id",vo.goodsModel?.goodId?.toString()))
    }

    override fun hideSearchView() {
        hideSearchDialog()
    }

    /**
     * Sets the motor filter to page 1 with a limit of 5. fetchMotorList sets that limit again
     * after its reset.
     */
    override fun initData() {
        motorFilter.page = 1
        motorFilter.resetLimit(5)
    }

    /**
     * A new popup replaces any earlier one on each call. Brand taps need this to have run, or they
     * are ignored.
     */
    override fun initFilterTab1(list: List<SrBrandDto>) {
        vehicleModelPopup = VehicleModelFilterPopup(activity)
        vehicleModelPopup!!.setSrBrandDtoList(list)
    }

    override fun initListener() {
        // Scroll-driven paging goes through loadMoreSearch, so the page-1 stop applies there too.
        getLoadMoreSupport()?.setOnLoadMoreListener { loadMoreSearch() }
    }

    override fun initPresenter() {
        presenter = AllSearchPresenterV2(this)
    }

    /**
     * The popup is built only when pricePopWin is null. Dismissing it calls onPricePopupDismiss
     * with the viewFilter from that first call.
     */
    fun initPricePopWindow(viewFilter: VehicleModelFilterView) {
        if (pricePopWin == null) {
            pricePopWin = SearchMainPricePopupWin(context)
            pricePopWin!!.setOnDismissListener { onPricePopupDismiss(viewFilter) }
            pricePopWin?.setOnPriceChangedListener(object : SearchMainPricePopupWin.OnPriceChangedListener {
                override fun onCancel(popupWindow: PopupWindow, canceled: PopupFilterRbItemVO?) {
                    // Cancel clears the range and redraws tab 1, but does not refetch, so the list
                    // keeps the old range's results until the next fetch.
                    rangeCondition = null
                    viewFilter.displayTabAsArrowDown(1)
                    popupWindow.dismiss()
                }

                // PriceFilterVisitor applies the picked range, closes the popup and reloads the list.
                override fun onSelect(popupWindow: PopupWindow, old: PopupFilterRbItemVO?, now: PopupFilterRbItemVO) {
                    now.accept(PriceFilterVisitor(this@AllSearchTabFragmentV2, viewFilter))
                }
            })
        }
    }

    /**
     * The RecyclerView must be found before initCtrPresenter, which builds the CTR presenter
     * around it. A missing view leaves ctrRecyclerPresenter null.
     */
    override fun initView() {
        recyclerView = getRootView()?.findViewById(R.id.recyclerView)
        initPresenter()
        initCtrPresenter()
        stateView?.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint, com.zennerel.emotofine.R.drawable.qsy_no_search)
    }

    override fun justSearch() {
        doSearch()
    }

    /**
     * Sets vehicleCondition from the label first and then from the type. When goodTypeEum is
     * non-empty and customOriginContentType matches one of the four cases, the type wins. Example:
     * goodLabelEum 2, goodTypeEum "3", "goodTypePage" ends with IdCondition(0, 3, name). An
     * unmatched type keeps the label result, or the old value.
     */
    fun applyVehicleModelCondition(vehicleModelBean: VehicleModelBean?) {
        vehicleModelBean?.run {
            if (goodLabelEum > 0) {
                val name = IdCondition.returnGoodUsageValue(goodLabelEum)
                vehicleCondition = IdCondition(1, goodLabelEum, name)
            }
            val goodTypeEum = vehicleModelBean.goodTypeEum
            if (!goodTypeEum.isNullOrEmpty()) {
                when (vehicleModelBean.customOriginContentType) {
                    "goodTypePage" -> {
                        val name = IdCondition.returnGoodTypeValue(goodTypeEum)
                        vehicleCondition = IdCondition(0, goodTypeEum.toInt(), name)
                    }
                    "carNewEnergyType" -> {
                        vehicleCondition = IdCondition.carNewEnergyType(goodTypeEum.toInt(), IdCondition.getSearchNewTypeStrValue(goodTypeEum))
                    }
                    "newNationalStandard" -> {
                        vehicleCondition = IdCondition.newNationalStandard(1, goodTypeEum)
                    }
                    "battery" -> {
                        // Any type text containing "锂电" picks batteryType(2, "锂电池"). Everything
                        // else picks batteryType(1, "铅酸电池").
                        vehicleCondition = if (goodTypeEum.contains("锂电")) {
                            IdCondition.batteryType(2, "锂电池")
                        } else {
                            IdCondition.batteryType(1, "铅酸电池")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the CTR presenter over the RecyclerView under a fixed page key and event key, tied to
     * the fragment lifecycle. The feed presenter is bound to it only if bindDataSetVH has already
     * created one.
     */
    fun initCtrPresenter() {
        // 兼容模式  不传入 dataSet 实例
        this.ctrRecyclerPresenter = recyclerView?.let {
            CtrRecyclerPresenter(it,
                    NormalCtrCollectListener {
                        // The data source is read when the CTR collector asks for it, and !!
                        // requires the presenter's data set to exist by then.
                        presenter?.dataSet?.dataSet!!
                    }     // 当以 presenter 方式实现 CtrPresenter 时,必须实现此数据源获取方法
                    ,
                    "P_10038",
                    "A_10038003411",
                    lifecycle)
        }
        // Adds the base class's ctrClassMap to the CTR presenter as its data handler mapping.
        this.ctrRecyclerPresenter?.appendCtrDataHandler (ctrClassMap)
        this.ctrRecyclerPresenter ?.let {
            feedDvPresenter?.bindCtrPresenter(it)
        }
    }

    /**
     * Result 695 is the request code used by onGetHotBrandList when it opens the brand chooser. A
     * brand whose name contains the presenter's NORMAL text clears the brand filter; any other
     * brand becomes IdCondition(10, id, name). The list is then refetched and the brand popup
     * closed. A null brand changes nothing.
     */
    @Deprecated("官方废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 695 && resultCode == Activity.RESULT_OK){
            val brand = BrandChooseActivity.Starter.parseRespForBrand(data,695)
            if (brand != null) {
                if (brand.brandName.contains("${presenter?.NORMAL}")) {
                    brandCondition = null
                    presenter?.brand = "${presenter?.BRAND_NORMAL}"
                } else {
                    presenter?.brand = brand.brandName
                    brandCondition = IdCondition(10, brand.brandId, brand.brandName)
                }
                fetchMotorList()
                vehicleModelPopup?.dismiss()
            }
        }
    }

    /**
     * Cancels the pending load-more check and destroys both presenters before super.onDestroyView
     * tears down the view.
     */
    override fun onDestroyView() {
        recyclerView?.removeCallbacks(scrollCheckRunnable)
        presenter?.onDestroy()
        feedDvPresenter?.onDestroy()
        layoutObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Copies the brands, logs an ad exposure for each entry that carries an ad bean, and opens the
     * chooser with request code 695. The chooser is configured for brands only, with an
     * "unlimited" entry; model choice is off with filtering on, and pattern choice is off.
     */
    override fun onGetHotBrandList(data: List<BrandEntity>) {
        val brandsList = ArrayList<BrandEntity>()
        brandsList.addAll(data)
        data.map {
            it.adInfoBean?.let { bean->
                AdTrack.trackAdInfoExp(bean, null)
            }
        }
        BrandChooseActivity.Starter.start(this, null, 695, MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withBrandsList(brandsList)
                        .withBusinessType("choose_car_more")
                        .withAction(null)
                        .withReplaceIndex(0)
                        .withFinishOnCancel(false)
                        .withEnable(true)
                        .withUnlimited(true)
                        .withEnableAll(false)
                        .withEnableManual(false)
                        .build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder()
                        .withEnable(false)
                        .withEnableFilter(true)
                        .build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(false)
                        .build()))
    }

    /**
     * Does nothing when there is no RecyclerView to anchor to. The window alpha drops to 0.6 while
     * the popup is open and goes back to 1 on dismiss. Reporting is offered only when the ad has
     * essay content, and only the dislike option does anything: it closes the popup, then runs
     * onDisLike.
     */
    private fun displayItemDisLikePopupWindow(activity: Activity, adInfoBean: AdInfoBean, clickedView: View, onDisLike: () -> Unit) {
        val anchor = getVRecyclerView() ?: return
        // dim the page while the popup is shown
        val attributes = activity.window.attributes
        attributes.alpha = 0.6f
        activity.window.attributes = attributes
        val window = IndexDisLikePopupWindow.create(activity)
        window.setAdStyle(true)
        window.setReportEnable(!adInfoBean.essayVO.isNullOrEmpty())
        window.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
            override fun onDislikeClicked() {
                window.dismiss()
                onDisLike()
            }

            override fun onExceptUserClicked() {}

            override fun onMotorDislikeClicked() {}

            override fun onReportClicked() {}
        })
        // A first style is applied before the position is computed from the popup's content view.
        // The style returned by the calculation then replaces it, and the popup is shown at the
        // returned coordinates.
        window.displayAsStyle(3)
        val position = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, window.contentView)
        window.displayAsStyle(position.first)
        window.showAtLocation(anchor, Gravity.TOP or Gravity.START, position.second[0], position.second[1])
        window.setOnDismissListener {
            attributes.alpha = 1f
            activity.window.attributes = attributes
        }
    }

    /**
     * Returns without scanning when the data set is empty. Otherwise it removes the first
     * container or single-image ad whose bean equals adInfoBean. The removal runs inside a
     * transaction that ends silently, followed by one notifyChanged, and the return stops the scan
     * at that first match.
     */
    internal fun removeAdItem(adInfoBean: AdInfoBean, dataSet: AllSearchTabDataSet) {
        val d  = dataSet.run {
            if (count <= 0) {
                null
            }else {
                this
            }
        }
        d?.run {
            (0 .. count ).forEach {
                getDataByIndex(it)?.run {
                    when(this){
                        is AdWHContainerVO2->{
                            if (adInfoBean == this.adInfoBean){
                                 startTransaction()
                                 removeAtPos(it)
                                 endTransactionSilently()
                                 notifyChanged()
                                return
                            }
                        }
                        is AdSingleImageVO2->{
                            if (adInfoBean == this.adInfoBean){
                                startTransaction()
                                removeAtPos(it)
                                endTransactionSilently()
                                notifyChanged()
                                return
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Id matching compares the bean id as a string, so a missing bean compares as "null". Video
     * and moment removal stop at the first match. Essay removal stops each list at its first match
     * but checks both the top and bottom article lists.
     */
    fun removeDisLikeItemData(id:String,type:String) {
        when (type) {
            "video_detail" -> {
                // Each branch scans only when its list has entries, so an empty list leaves the
                // data set untouched.
                if (presenter?.dataSet?.getPgcListDataSet()?.dataCount?:0 > 0) {
                    presenter?.dataSet?.getPgcListDataSet()?.forEachIndexed { position, data ->
                        if (((data as? FeedEssayVO2.Impl)?.bean?.id.toString()) == id) {
                            presenter?.dataSet?.getPgcListDataSet()?.apply {
                                startTransaction()
                                removeAtPos(position)
                                // The transaction ends silently and notifyChanged then runs on the
                                // whole data set, so the list gets one refresh after the removal.
                                presenter?.dataSet?.getPgcListDataSet()?.endTransactionSilently()
                                presenter?.dataSet?.notifyChanged()
                            }
                            return
                        }
                    }
                }
            }
            "moment_detail" -> {
                if (presenter?.dataSet?.getMomentListDataSet()?.dataCount?:0 > 0) {
                    presenter?.dataSet?.getMomentListDataSet()?.forEachIndexed { position, data ->
                        if (((data as? DiscoveryFeedMomentVO2.Impl)?.bean?.id.toString()) == id) {
                            presenter?.dataSet?.getMomentListDataSet()?.apply {
                                startTransaction()
                                removeAtPos(position)
                                presenter?.dataSet?.getMomentListDataSet()?.endTransactionSilently()
                                presenter?.dataSet?.notifyChanged()
                            }
                            return
                        }
                    }
                }
            }
            "essay_detail" -> {
                // The top@ label ends only this loop, so the bottom article list below is still
                // scanned after a match here.
                if (presenter?.dataSet?.getArticleTopDataSet()?.dataCount?:0 > 0) run top@{
                    presenter?.dataSet?.getArticleTopDataSet()?.forEachIndexed { position, data ->
                        if (((data as? FeedEssayVO2.Impl)?.bean?.id.toString()) == id) {
                            presenter?.dataSet?.getArticleTopDataSet()?.apply {
                                startTransaction()
                                removeAtPos(position)
                                presenter?.dataSet?.getArticleTopDataSet()?.endTransactionSilently()
                                presenter?.dataSet?.notifyChanged()
                            }
                            return@top
                        }
                    }
                }
                if (presenter?.dataSet?.getArticleBottomDataSet()?.dataCount?:0 > 0) run bottom@{
                    presenter?.dataSet?.getArticleBottomDataSet()?.forEachIndexed { position, data ->
                        if (((data as? FeedEssayVO2.Impl)?.bean?.id.toString()) == id) {
                            presenter?.dataSet?.getArticleBottomDataSet()?.apply {
                                startTransaction()
                                removeAtPos(position)
                                presenter?.dataSet?.getArticleBottomDataSet()?.endTransactionSilently()
                                presenter?.dataSet?.notifyChanged()
                            }
                            return@bottom
                        }
                    }
                }
            }
        }
    }

    override fun rvTop() {
        // Scrolls to the top 300 ms later in the view's lifecycle scope. The coroutine is
        // cancelled if the view is destroyed first, and nothing happens if the layout manager is
        // not linear.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            (getVRecyclerView()?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
        }
    }

    /**
     * The fragment inflates this layout, which must contain the view with id recyclerView that
     * initView looks up.
     */
    override fun setContentViewId(): Int {
        return R.layout.app_fg_search_essay
    }

    /**
     * bindDataSetVH calls this right before it reads loadMoreSupport back to set the adapter.
     */
    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    fun setMListDataSet(listDataSet: PandoraWrapperRvDataSet<DataSet.Data>?) {
        this.listDataSet = listDataSet
    }

    fun setPresenter(presenter: AllSearchPresenterV2?) {
        this.presenter = presenter
    }

    fun setRvAdapter(rvAdapter: RvAdapter2<*>?) {
        this.rvAdapter = rvAdapter
    }

    fun setVRecyclerView(vRecyclerView: RecyclerView?) {
        this.recyclerView = vRecyclerView
    }

    /**
     * Works only when the host activity is SearchMainActivity. It switches tabs, then logs the tab
     * name for the index. Example: index 4 logs "视频". An unknown index logs "其他". The page type is
     * "车型" for the vehicle model tab and the presenter's current result type otherwise.
     */
    fun switchTabByIndex(index: Int) {
        when(activity){
            is SearchMainActivity->{
                (activity as SearchMainActivity).switchTabByIndex(index)
                 var tabName = when(index){
                    modificationTabIndex->"改装"
                    articleTabIndex->"文章"
                    videoTabIndex->"视频"
                    dynamicTabIndex->"动态"
                    motoCircleTabIndex->"摩友圈"
                    agencyTabIndex->"经销商"
                    usedCarTabIndex->"二手车"
                    vehicleModelTabIndex->"车型"
                    else->"其他"
                 }

                var tabType = if(index==vehicleModelTabIndex) "车型" else presenter?.currentResultTypeCN
                MotorLogManager.track("A_SS0038001277",Pair("tab",tabName),Pair("pagetype",tabType))
            }
        }
    }
}
