/*
 * Shows a bottom sheet listing a city's dealer shops for one goods and brand, twenty rows per
 * page, with ads merged into the results by an AdListPresenter. The constructor builds the request
 * parameters. initView sets up the state view, panel height and list, then loads page 1. Each
 * fetch goes through adPresenter.loadSameDataV2, and its subscriber hands results to
 * renderAgencies, which drops shops already shown. The shared page counter decides whether to
 * clear the list, which empty state to show and what to request next, and it only advances on
 * success.
 */
package com.ralrarix.motorfans.cars.dialog

import android.content.Context
import android.util.Pair
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.model.LatLng
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarCityAgencyItemVO2
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogCarCityAgencyListBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.getAgencyPhone
import com.ralrarix.motorfans.util.LocationManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * cityShopNum is only read in initView to decide the panel height; carId is only used for
 * tracking.
 */
class CarCityAgencyListDialog(context: Context, theme: Int = 0, val goodsId: String, val brandId: String, val provinceName: String, val cityName: String,
                              var cityShopNum: Int, val lifecycleOwner: LifecycleOwner, val carId: String? = null)
    : BaseBottomSheetDialog<DialogCarCityAgencyListBinding>(context, theme) {

    /**
     * Assigned in initView and stays null until then, hence the safe calls throughout.
     */
    var stateView: StateView? = null
    /**
     * Assigned in setupRecyclerView; the load-more listener in initListener is attached only if
     * this is already set.
     */
    var loadMore: LoadMoreSupport? = null
    /**
     * Holds the rendered items; filterNewAgencies reads realDataSet to find shop ids already
     * listed.
     */
    private val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Reused for every page; fetchAgencyList overwrites only the "page" entry before each request.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf()
    /**
     * One-based number of the next page to request; it is incremented only in onSuccess.
     */
    private var page: Int = 1
    private val adPresenter = AdListPresenter("83", lifecycleOwner).apply {
        enableNullOrEmptyBodyMergeAd = true
    }

    init {
        with(requestParams) {
            // Latitude and longitude are read once here, while headParams rereads the location
            // cache on every fetch, so the two can differ.
            put("lat", LocationManager.getInstance().locationCache.latitude.toString())
            put("lon", LocationManager.getInstance().locationCache.longitude.toString())
            put("goodsId", goodsId)
            put("brandId", brandId)
            // Also parsed back to an Int in fetchAgencyList and passed to the presenter as the
            // page size.
            put("rows", "20")
            put("category", "1") //代表车商
            put("ifGoodShop", "1") //是否取好车价车行
            put("type", "1")
            put("cityName", cityName)
            put("showMobile", "1") // 0:不展示手机号
        }
        // A missing carId is tracked as an empty string.
        MotorLogManager.track("P_40791", Pair("goods_id", goodsId), Pair("car_id", carId ?: ""))
    }

    override fun initListener() {
        binding.vRightCloseIV.setOnClickListener { it: View? ->
            dismiss()
        }

        //点击空白处关闭
        binding.vShadowView.setOnClickListener { it: View? ->
            dismiss()
        }

        //加载更多
        loadMore?.setOnLoadMoreListener {
            fetchAgencyList()
        }

        //纠错提交
        binding.vErrorLL.setOnClickListener {
            WebActivityStarter.startStoreCorrect(context, null, null)
        }

    }

    override fun initView() {
        stateView = StateView.bind(binding.vContentFL).apply {
            setEmptyResource(R.layout.empty_contract_agency)
            setLoadingResource(R.layout.contract_loading_view)
        }

        binding.vContentLL.run {
            val params = this.layoutParams
            // Six or more shops cap the panel at 487dp; otherwise the layout's own height is kept.
            if (cityShopNum >= 6) {
                params.height = Utility.dip2px(487f)
            }
            this.layoutParams = params
        }

        // Must run before the first fetch so the item relation and loadMore exist when results
        // arrive.
        setupRecyclerView()

        fetchAgencyList()
    }

    private fun fetchAgencyList() {
        // Only the first page blocks the content with a loading view; later pages rely on the
        // load-more footer.
        if (page == 1) {
            stateView?.showLoading()
        }
        requestParams["page"] = page.toString()
        val headParams = listOf(
                "goodsId" to goodsId,
                "brandId" to brandId,
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString())
        // Page and rows are parsed back from the map so the presenter gets the same values as the
        // request, for example page 3 and rows 20.
        adPresenter.loadSameDataV2(CarportApiManager.getApi().getAgencyList(requestParams), requestParams["page"]?.toIntOrNull(),
                requestParams["rows"]?.toIntOrNull(), provinceName, cityName, headParams, false,
                object : AdOuterTransform<Agency> {
                    // Converts a merged ad into a list item through its adAgencyVO.
                    override fun invoke(adInfo: AdInfoBean): Agency? = adInfo.adAgencyVO
                },
                object : CommonRetrofitSubscriber<List<Agency>>() {
                    override fun onSuccess(data: List<Agency>?) {
                        super.onSuccess(data)
                        stateView?.showContent()
                        renderAgencies(data)
                        // Incremented after rendering because renderAgencies needs the current
                        // page to decide whether to clear and which empty state to show.
                        page++
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The page is not advanced on failure, so the retry or the next load-more
                        // requests the same page again.
                        if (page == 1) {
                            stateView?.showError()
                            stateView?.setOnRetryClickListener { fetchAgencyList() }
                        } else {
                            loadMore?.endLoadMore(false)
                        }
                    }
                })
    }


    fun renderAgencies(data: List<Agency>?){
        rvDataSet.run {
            startTransaction()
            // A first-page response replaces everything shown; later pages append.
            if (page == 1) clearAllData()
            val newAgencies = filterNewAgencies(data ?: mutableListOf())
            newAgencies.forEach { add(CarCityAgencyItemVO2.Impl(it)) }
            // Emptiness is judged after deduplication, so a page of only repeated shops also ends
            // load-more, and page still increments.
            if (newAgencies.isEmpty()) {
                if (page == 1) {
                    stateView?.showEmpty()
                } else {
                    loadMore?.setNoMoreHide()
                }
            } else {
                loadMore?.endLoadMore(false)
            }

            // Batching the clear and the adds in one transaction leads to a single notifyChanged
            // refresh.
            endTransaction()
            notifyChanged()
        }
    }

    // drops agencies whose shop is already listed, and duplicates within the list
    private fun filterNewAgencies(list: List<Agency>): List<Agency> {
        // Example: shown ids [5, 7] and incoming ids [7, 8, 8] give only the first 8, because each
        // accepted id is added to shopIds.
        val shopIds = rvDataSet.realDataSet.mapNotNull {
            (it as? CarCityAgencyItemVO2.Impl)?.agencyInfo?.shopId
        }.toMutableList()
        val result = mutableListOf<Agency>()
        for (item in list) {
            if (!shopIds.contains(item.shopId)) {
                result.add(item)
                shopIds.add(item.shopId)
            }
        }
        return result.toList()
    }

    fun setupRecyclerView() {
        binding.vLiveGoodsRV.run {

            // Binds the item type to its view holder, which reports map and phone clicks back
            // here.
            rvDataSet.registerDVRelation(CarCityAgencyItemVO2.Impl::class.java,
                    CarCityAgencyItemVHCreator(object : CarCityAgencyItemItemInteract {
                        override fun onMapClick(vo: CarCityAgencyItemVO2, position: Int) {
                            // A null shop name is shown as an empty string.
                            MapSelectDialog(ApplicationContext.getActivityContext(this@CarCityAgencyListDialog.context), vo.agencyInfo.shopName ?: ""
                                    , LatLng(vo.agencyInfo.latitude, vo.agencyInfo.longitude), null).show()
                        }

                        override fun onPhoneClick(vo: CarCityAgencyItemVO2, position: Int) {
                            // Records the phone click with goods, car and shop ids before opening
                            // the dealer phone dialog.
                            MotorLogManager.track("A_40791004281", Pair.create("goods_id", goodsId), Pair.create("car_id", carId
                                    ?: ""), Pair.create("shop_id", vo.agencyInfo.shopId.toString()))
                            //经销商电话弹框
                            getAgencyPhone(this@CarCityAgencyListDialog.context, vo.agencyInfo.shopId, { null }, null)
                        }
                    }))

            val adapter = RvAdapter2(rvDataSet)
            val headerAdapter = HeaderFooterAdapter(adapter)

            // The load-more support wraps the header/footer adapter, so the adapter set below is
            // the one that includes the footer.
            loadMore = LoadMoreSupport.attachedTo(this).withAdapter(headerAdapter)

            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CarCityAgencyListDialog.context)
            this.adapter = loadMore?.adapter
            // The predicate is true only for the last data position, count - 1.
            addItemDecoration(Divider.generalRvDivider(this@CarCityAgencyListDialog.context, 1) {
                it == rvDataSet.count - 1
            })
        }
    }

    override fun setContentViewId(): Int = R.layout.dialog_car_city_agency_list

    /**
     * Full screen height minus the status bar height.
     */
    override fun setDialogHeight(): Int = (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
}
