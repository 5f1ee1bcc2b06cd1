/*
 * Shows a bottom-sheet list of dealers for a goods item, either the single agency passed in or
 * pages of agencies fetched through an ad-merging presenter. The constructor fills a shared
 * request map once, and each fetch writes the current page into it. On success, appendAgencies
 * drops duplicates and nameless sellers, adds the rest to the data set, and then curPage advances.
 * curPage decides whether outcomes go to the whole-content state view (page 1) or to the load-more
 * footer (later pages).
 */
package com.ralrarix.motorfans.cars.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.CarAgencyContractItemInteract
import com.ralrarix.motorfans.cars.vovh.CarAgencyContractVHCreator
import com.ralrarix.motorfans.cars.vovh.CarAgencyContractVO2
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogCarportContractBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.getAgencyPhone

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Func: 弹窗获取经销商
 */
class CarportContractDialog constructor(
        context: Context,
        themeid: Int = 0,
        val goodsId: String,
        val brandId: String,
        val provinceName: String,
        val cityName: String,
        val carId: String = "",
        var sellShopsNum: Int,
        val lifecycleOwner: LifecycleOwner,
        val agency: Agency? = null
) : BaseBottomSheetDialog<DialogCarportContractBinding>(context, themeid) {
    var stateView: StateView? = null
    var loadMore: LoadMoreSupport? = null

    /**
     * Holds the list rows: filterNewAgencies reads its realDataSet to skip shops already shown,
     * and the divider reads its count.
     */
    private val dataSet: PandoraRealRvDataSet<CarAgencyContractVO2.Impl> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Runs every list request together with ad slot "83"; enableNullOrEmptyBodyMergeAd is switched
     * on before any load starts.
     */
    private val presenter: AdListPresenter = AdListPresenter("83", lifecycleOwner).apply {
        this.enableNullOrEmptyBodyMergeAd = true
    }

    /**
     * Query sent with every request; it is built once in init, and afterwards only "page" is
     * rewritten.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf()
    /**
     * 1-based page for the next request; it rises only after a successful response, so a failed
     * page is requested again with the same number.
     */
    private var curPage = 1

    init {
        // Location is read once at construction and kept in the map, while extraParam reads the
        // cache again on every fetch.
        requestParams["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        requestParams["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        requestParams["goodsId"] = goodsId
        requestParams["brandId"] = brandId
        requestParams["rows"] = "20"
        requestParams["category"] = "2"
        requestParams["ifGoodShop"] = "1"
        requestParams["type"] = "1"
        requestParams["cityName"] = cityName
        requestParams["openSellShop"] = "1"
        // carId defaults to "", so the key is sent only when a car was given.
        if (carId.isNotEmpty()) {
            requestParams["carId"] = carId
        }
        MotorLogManager.track("P_40791",
                android.util.Pair("goods_id", goodsId),
                android.util.Pair("car_id", carId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener {
            dismiss()
        }
        // Each load-more trigger requests whatever page curPage holds at that moment.
        loadMore?.setOnLoadMoreListener { fetchAgencyContractList() }
    }

    override fun initView() {
        stateView = StateView.bind(binding.vContentFL)
                .apply {
                    this.setEmptyResource(R.layout.empty_contract_agency)
                    this.setLoadingResource(R.layout.contract_loading_view)
                }
        binding.vContentLL.run {
            val originParams = layoutParams
            // A count of 0 becomes 1. Only counts of 6 or more change the height, to 487dp in
            // pixels; for example, 3 shops keeps the layout's own height.
            if (sellShopsNum == 0) {
                sellShopsNum = 1
            }
            if (sellShopsNum >= 6) {
                originParams.height = Utility.dip2px(487.0f)
            }
            layoutParams = originParams
        }

        initRecyclerView()
        // 传入了经销商时直接展示，不请求列表
        if (agency == null) {
            fetchAgencyContractList()
        } else {
            // The passed-in agency goes through appendAgencies while curPage is 1, so it replaces
            // the list; if its sellerName is empty, it is dropped and the empty view shows.
            appendAgencies(arrayListOf(agency))
            loadMore?.setNoMore(false)
        }

        binding.vShadowView?.setOnClickListener {
            dismiss()
        }
    }

    private fun fetchAgencyContractList() {
        // Only the first page swaps the whole content for the loading view; later pages show
        // progress in the load-more footer.
        if (curPage == 1) {
            stateView?.showLoading()
        }
        requestParams["page"] = curPage.toString()

        // Parameters handed to the presenter beside the query itself, with a fresh location read.
        val extraParam = listOf<Pair<String, String>>(
                "goodsId" to goodsId,
                "brandId" to brandId,
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString())

        val query = CarportApiManager.getApi().getAgencyList(requestParams)

        // Page and rows are parsed back from the map as numbers, for example "20" becomes 20, so
        // they match what the API receives.
        presenter.loadSameDataV2(query,
                requestParams["page"]?.toIntOrNull(),
                requestParams["rows"]?.toIntOrNull(),
                provinceName,
                cityName,
                extraParam,
                false,
                // An ad is shown in the list as the agency it carries; an ad without one is left out.
                AdOuterTransform<Agency> { it.adAgencyVO },
                object : CommonRetrofitSubscriber<List<Agency>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A first-page failure shows the error view, whose retry asks for page 1
                        // again; on a later page only the footer's loading state ends.
                        if (curPage == 1) {
                            stateView?.showError()
                            stateView?.setOnRetryClickListener { fetchAgencyContractList() }
                        } else {
                            loadMore?.endLoadMore(false)
                        }
                    }

                    override fun onSuccess(sellers: List<Agency>?) {
                        super.onSuccess(sellers)
                        // Content is shown before appending; if the page turns out empty on page
                        // 1, appendAgencies switches to the empty view straight after.
                        stateView?.showContent()
                        appendAgencies(sellers)
                        // This increment must come after appendAgencies, which uses curPage still
                        // equal to the fetched page to decide whether to clear old rows.
                        curPage++
                    }
                })
    }

    private fun initRecyclerView() {
        binding.vLiveGoodsRV.run {
            // Each row type is bound to its view holder; phone and WeChat taps both log the goods,
            // car and shop ids before acting on that shop.
            dataSet.registerDVRelation(CarAgencyContractVO2.Impl::class.java, CarAgencyContractVHCreator(
                    object : CarAgencyContractItemInteract {
                        override fun onPhoneClick(vo: CarAgencyContractVO2, position: Int) {
                            MotorLogManager.track("A_40791004281",
                                    android.util.Pair("goods_id", goodsId),
                                    android.util.Pair("car_id", carId),
                                    android.util.Pair("shop_id", vo.agencyInfo.shopId.toString()))
                            this@CarportContractDialog.context.getAgencyPhone(vo.agencyInfo.shopId, { null }, null)
                        }

                        override fun onWechatClick(vo: CarAgencyContractVO2, position: Int) {
                            MotorLogManager.track("A_40791004280",
                                    android.util.Pair("goods_id", goodsId),
                                    android.util.Pair("car_id", carId),
                                    android.util.Pair("shop_id", vo.agencyInfo.shopId.toString()))
                            AgencyHelper.displayAgencyWeChatInfoDialog(this@CarportContractDialog.context, vo.agencyInfo, "", null, "A_40791004280")
                        }
                    }
            ))

            // RvAdapter2 over dataSet is wrapped in a HeaderFooterAdapter for the footer, and the
            // list then uses the adapter held by loadMore.
            loadMore = LoadMoreSupport.attachedTo(this)
                    .withAdapter(HeaderFooterAdapter(RvAdapter2(dataSet)))
            // With no item animator, notifyChanged redraws rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CarportContractDialog.context)
            adapter = loadMore?.adapter
            // A 1-unit divider whose predicate is true only for the last row; for example, with 5
            // rows it is position 4.
            addItemDecoration(Divider.generalRvDivider(this@CarportContractDialog.context,
                    1,
                    { position -> position == dataSet.count - 1 }
            ))
        }
    }

    private fun appendAgencies(agencies: List<Agency>?) {
        // Clearing and adding happen inside one transaction, followed by a single notifyChanged.
        dataSet.startTransaction()
        if (curPage == 1) {
            dataSet.clearAllData()
        }
        // A null response is treated as an empty page.
        val targetList: List<Agency> = agencies ?: arrayListOf()
        val filteredAgencies = filterNewAgencies(targetList)
        filteredAgencies.forEach {
            if (!TextUtils.isEmpty(it.sellerName)) {
                dataSet.add(CarAgencyContractVO2.Impl(it))
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // Emptiness is judged after filtering, so a page of only duplicates counts as empty. For
        // example, if page 2 returns 20 shops that are all already shown, the footer is set to no
        // more.
        if (filteredAgencies.isEmpty()) {
            if (curPage == 1) {
                stateView?.showEmpty()
            } else {
                loadMore?.setNoMoreHide()
            }
        } else {
            loadMore?.endLoadMore(false)
        }
    }

    //过滤重复不合格的门店
    private fun filterNewAgencies(agencies: List<Agency>): List<Agency> {
        // Ids of shops already shown; each accepted id is added as well, so repeats within one
        // response are dropped too. For example, [A, A, B] with A already shown gives [B].
        val existedAgencyIds = dataSet.realDataSet.map { it.agencyInfo.shopId }.toMutableList()
        val newAgencies = mutableListOf<Agency>()
        agencies.forEach {
            if (!existedAgencyIds.contains(it.shopId) && !it.sellerName.isNullOrEmpty()) {
                newAgencies.add(it)
                existedAgencyIds.add(it.shopId)
            }
        }
        return newAgencies.toList()
    }

    override fun setContentViewId() = R.layout.dialog_carport_contract

    /**
     * Fills the screen height minus the status bar.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

}
