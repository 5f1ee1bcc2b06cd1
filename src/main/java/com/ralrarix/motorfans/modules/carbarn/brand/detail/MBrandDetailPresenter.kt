/*
 * Drives the brand detail screen: it loads brand info with its tab list, recommended motors merged
 * with ads, the user's viewed history for this brand, banner ads, and builds the share sheet. The
 * two data sets are bound to the view once at construction, and every later load only refills them
 * and notifies. zipFetchDetailInfo must succeed before actionShare does anything, because it is
 * the only place that sets brandDetailInfo. Network work runs on the io scheduler and results are
 * handled on the main thread, each subscription registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.carport.brand.BrandApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * brandId is kept as a String and converted with toInt() at each numeric API call, so a
 * non-numeric id throws at those calls rather than here.
 */
class MBrandDetailPresenter(
        val brandId: String,
        val brandEnergyType: String,
        view: MBrandDetailContract.View
) : BasePresenter<MBrandDetailContract.View>(view),
    MBrandDetailContract.Presenter {
    /**
     * Holds the recommended motor list; filled by showRecommendMotors.
     */
    val dataSet = MBrandDetailDataSet()
    /**
     * Holds at most ten viewed-history entries, rebuilt by disposeViewedCarList.
     */
    val viewedDataSet = PandoraRealRvDataSet<BrandViewedVO2.Impl>(Pandora.real())
    /**
     * Stays null until zipFetchDetailInfo receives a brand whose brandName is non-null;
     * actionShare silently does nothing while it is null.
     */
    var brandDetailInfo: BrandInfo? = null

    init {


        // Binding here, once, lets later refills of the same data set objects reach the view
        // without rebinding.
        view.onBindRecommendCarList(dataSet)
        view.onBindViewedHistoryCarList(viewedDataSet)
    }


    /**
     * 推荐车款
     */
    override fun requestRecMotors(carCnt: Int) {
        // The same slot string is passed to getAdFlow below, so the presenter and the ad flow
        // refer to one ad slot.
        val livePresenter = AdListPresenter("43",view.getLifecycleOwner())
        livePresenter.enableNullOrEmptyBodyMergeAd = true
        // The stored carport location supplies the province and city names that scope the ad
        // request.
        val nearPo = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val list = arrayListOf(
            "selectedBrandId" to brandId
        )
        // The selected brand id is sent as an extra key/value so ads can be matched to this brand.
        val adFlow = AdListPresenter.getAdFlow("43",nearPo.provinceName,nearPo.cityName,list)
        val netRepMotors = BrandWebApi.Factory.getInstance()
            .getRecommendMotorsByBrandV4(brandId.toInt(), "1")

        // Ads and the recommend list are loaded together; the callbacks below convert,
        // de-duplicate and finally show the merged list.
        addDisposable(
          livePresenter.loadDataWithAd(adFlow,netRepMotors,object : AdRetrofitSubscriber<List<RecommendMotorVOImpl>>(){
                // A null response becomes an empty list; otherwise every element is copied into a
                // new mutable list.
                override fun transformOriginalData2VO(original: List<RecommendMotorVOImpl>?): MutableList<DataSet.Data> {
                    val list = mutableListOf<DataSet.Data>()
                    original?.apply {
                        list.addAll(this)
                    }

                    return list
                }

                override fun onWashData(t: List<RecommendMotorVOImpl>): List<DataSet.Data> {
                    return transformOriginalData2VO(t)
                }

                // Removes, in place, each recommended motor whose goodId equals the goodId of some
                // ad's goodsVO, so a motor is not shown both as an ad and as a plain item.
                // Example: goodIds [5, 7, 9] with one ad for goodId 7 leave [5, 9]. A null or
                // empty list, or no ads, is returned untouched.
                override fun removalDuplicateData(
                    dataList: List<DataSet.Data>?,
                    adInfoList: List<AdInfoBean>
                ): List<DataSet.Data>? {
                    // The cast requires the caller to pass a list that supports removal, since the
                    // iterator removes from it directly.
                    val originalData = dataList as MutableList<DataSet.Data>?
                    if (!originalData.isNullOrEmpty() && adInfoList.isNotEmpty()) {
                        val iterator = originalData.iterator()
                        // 遍历中直接删除
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next is RecommendMotorVOImpl) {
                                val originalGoodId = next.goodId
                                for (adInfoBean in adInfoList) {//说明是广告，需要移除
                                  val carDetailEntity =  adInfoBean.goodsVO
                                    if (carDetailEntity != null &&
                                        carDetailEntity.goodId == originalGoodId
                                    ) {
                                        iterator.remove()
                                        // Stops checking further ads once this element is gone, so
                                        // iterator.remove runs at most once per next().
                                        break
                                    }
                                }

                            }
                        }
                    }
                    return originalData
                }

                // A null result shows an empty list, which also hides the recommend RecyclerView
                // through showRecommendMotors.
                override fun onSuccess(result: List<RecommendMotorVOImpl>?) {
                    super.onSuccess(result)
                    result?.apply {
                        showRecommendMotors(
                            ArrayList<DataSet.Data>(this)
                        )

                    }?: showRecommendMotors(ArrayList())
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun dataWashFinished(
                    dataList: List<DataSet.Data>,
                    resultAdList: List<AdInfoBean>?
                ) {
                    super.dataWashFinished(dataList, resultAdList)
                    // Exposure is tracked for every ad that survived washing before the merged
                    // list is shown.
                    val data = dataList as MutableList<DataSet.Data>
                    // A goodId may still appear twice after merging, so it is reduced to one entry
                    // per goodId here.
                    val afterRemovalList = removeDuplicateMotors(data)

                    resultAdList?.forEach {ad->
                        AdTrack.trackAdInfoExp(ad)
                    }

                    showRecommendMotors(
                        afterRemovalList
                    )
                }
            })
        )
    }

    /**
     * Keeps the first element for each goodId in the original order; HashSet.add returns false for
     * a repeat. Example: goodIds [3, 4, 3, 8] give [3, 4, 8]. Every element must be a
     * RecommendMotorVOImpl because the cast is unchecked.
     */
    fun removeDuplicateMotors(rep: MutableList<DataSet.Data>): MutableList<DataSet.Data> {
        val set=HashSet<Int>()
        val list = mutableListOf<DataSet.Data>()

        rep.forEach {
                  if(set.add((it as RecommendMotorVOImpl).goodId)){
                      list.add(it)
                  }
        }

        return list
    }

    fun showRecommendMotors(rep: List<DataSet.Data>) {


        // The list is hidden when empty and shown otherwise, before the data set is refilled.
        view.visibleRecommendRv(rep.isNotEmpty())
        dataSet.bindRecMotorList(rep)
    }

    /**
     * A null body or any error becomes an empty BrandInfo, so this source never fails the zip
     * below; zipFetchDetailInfo decides success by brandName instead.
     */
    override fun requestDetailInfo() =
            BrandApi.Factory.getApi().getBrandInfo(brandId.toInt(), brandEnergyType)
                    .flatMap { return@flatMap Flowable.just(it.value ?: BrandInfo()) }
                    .onErrorResumeNext(Flowable.just(BrandInfo()))


    /**
     * Keeps only history entries whose brandId, as a string, equals this brand's id; a null or
     * fully filtered list shows the no-history state and leaves viewedDataSet as it was.
     */
    override fun disposeViewedCarList(originalList: MutableList<MotorHistoryPO>?) {
        val list: MutableList<MotorHistoryPO>? = originalList?.filter {
            it.brandId.toString() == brandId
        }?.toMutableList()

        if (null == list || list.isEmpty()) {
            // 没有浏览历史
            view.displayViewedInfo(true)
            return
        }
        view.displayViewedInfo(false)

        // Only the first ten entries are shown. Example: 14 matching entries give indexes 0 to 9.
        val disposedList = if (list.size > 10) list.subList(0, 10) else list
        // Clearing and adding happen inside one transaction and are announced with a single
        // notifyChanged afterwards.
        viewedDataSet.startTransaction()
        viewedDataSet.clearAllData()
        disposedList.forEach {

            viewedDataSet.add(BrandViewedVO2.Impl(it.carId.toString(), it.carName.toString()))

        }
        viewedDataSet.endTransaction()
        viewedDataSet.notifyChanged()

        // The list is scrolled back to its first item so the newest refill is seen from the start.
        view.scrollViewedRv2Start()
    }

    /**
     * Like requestDetailInfo, a null body or an error turns into an empty list, so the tab request
     * cannot fail the zip.
     */
    override fun requestTabInfo() =
            BrandApi.Factory.getApi().getBrandTagList(brandId, brandEnergyType)
                .flatMap { return@flatMap Flowable.just(it.value ?: arrayListOf()) }.onErrorResumeNext(Flowable.just(arrayListOf()))

    /**
     * Runs both requests in parallel and pairs their results; because both fall back on error,
     * onNext normally arrives with empty values rather than onError.
     */
    fun zipFetchDetailInfo() {
        view.showLoadingView()
        addDisposable(Flowable.zip(
                requestDetailInfo(),
                requestTabInfo(),
                BiFunction { t1: BrandInfo, t2: ArrayList<BrandTabEntity> ->
                    Pair(t1, t2)
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<BrandInfo, ArrayList<BrandTabEntity>>>() {
                    override fun onComplete() = Unit

                    override fun onNext(t: Pair<BrandInfo, ArrayList<BrandTabEntity>>?) {
                        view.dismissStateView()
                        // A missing brandName, including the empty fallback BrandInfo, is treated
                        // as failure and shows the error view.
                        if (t?.first?.brandName != null) {
                            brandDetailInfo = t.first

                            view.displayBrandInfo(t.first, t.second)
                            return
                        }
                        // The retry action calls this method again, which shows the loading view
                        // and re-runs both requests.
                        view?.showErrorView { zipFetchDetailInfo() }
                    }


                    override fun onError(t: Throwable?) {
                        view?.showErrorView { zipFetchDetailInfo() }
                    }

                })
        )
    }

    /**
     * Builds the share sheet only when brand info is loaded; actions appear in order brand story,
     * optional brand activity, missing-model feedback, manufacturer phone.
     */
    override fun actionShare() {
        getShowActiveBtn {
            brandDetailInfo?.also { brandInfo ->
                val linkUrl =
                        "https://m.brandshare.example/brand/$brandId/share"
                // When the brand has no logo the shared default logo URL is used instead.
                val cfg = More.ShareConfig(
                        brandInfo.brandName + " 车型大全", "来车型助手了解${brandInfo.brandName}全部车型信息",
                        brandInfo.brandLogo ?: ConstantUtil.SHARE_LOGO_URL,
                        linkUrl, null, brandId.toInt()
                )

                cfg.wechatMiniPath =
                        "/pages_A/brand/brand-details?brandId=$brandId&brandName=${brandInfo.brandName}"
                cfg.type = 7
                cfg.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
                // Maps the dialog's share key to its own tracking point and attaches the brand id
                // and page context to every point it reports; other keys fall back to the base
                // mapping.
                val barnViewPoint = object : BuryPointContextWrapper() {

                    override fun transferKeyInternal(original: String): Set<BuryPoint> {
                        return if (TextUtils.equals("MoreDialog_transfer_share", original)) {
                            return setOf(BuryPointFactory.normal("S_00000000000116"))
                        } else {
                            super.transferKeyInternal(original)
                        }
                    }

                    override fun createContextDataInternal(pointKey: String): MutableList<android.util.Pair<String, String>>? {
                        val list = mutableListOf<android.util.Pair<String, String>>()
                        list.add(android.util.Pair("reality_type", "brand_detail"))
                        list.add(android.util.Pair("reality_id", brandId))
                        list.add(android.util.Pair("relation_type", ""))
                        list.add(android.util.Pair("relation_id", ""))
                        list.add(android.util.Pair("pageId", "P_40076"))
                        return list
                    }

                }
                val dialog = More.of(
                        cfg,
                        barnViewPoint
                ).addAction(
                        More.ActionConfig(
                                R.drawable.bd_mf_carport_brand_story,
                                "品牌故事"
                        ) {
                            MotorLogManager.track(
                                    "A_400760169",
                                    android.util.Pair.create("tag", brandInfo.brandName)
                            )
                            WebActivityStarter.startBrandStory(
                                    view.getAttachedContext(),
                                    brandId.toInt()
                            )
                        }
                )
                // The brand activity action is added only when getShowActiveBtn passes true.
                if (it) {
                    dialog.addAction(
                            More.ActionConfig(
                                    R.drawable.base_common_active,
                                    "品牌活动"
                            ) {
                                MotorLogManager.track(
                                        "A_40076004238",
                                        android.util.Pair.create("brand_id", brandId)
                                )
                                WebActivityStarter.startBrandActiveList(
                                        view.getAttachedContext(),
                                        brandId
                                )
                            }
                    )
                }
                dialog.addAction(
                        More.ActionConfig(
                                R.drawable.bd_error_correction,
                                "未找到车型"
                        ) {
                            // Any exception while tracking or routing to the feedback page is
                            // logged, so a tap cannot crash the sheet.
                            try {
                                MotorLogManager.track(
                                        "A_40076004888", android.util.Pair.create("brand_id", brandId), android.util.Pair.create("tag", "")
                                )
                                val request = DefaultUriRequest(
                                        view.getAttachedContext(),
                                        "/feedbackModel"
                                )
                                request.putExtra("brandsId", brandId)
                                request.putExtra("brandsName", brandInfo.brandName)

                                request.start()
                            } catch (e: Exception) {
                                L.e(e)
                            }
                        }
                ).addAction(
                        More.ActionConfig(
                                R.drawable.base_common_phone,
                                "厂商电话"
                        ) {
                            // A null or empty number shows a toast; otherwise the value is split
                            // on commas and each part becomes one choice. Example: "111,222"
                            // offers two entries and picking position 1 dials "222".
                            if (brandInfo.mobile.isNullOrEmpty()) {
                                CenterToast.showToast("厂商暂未提供客服电话")
                            } else {
                                val splits = ArrayList(brandInfo.mobile.orEmpty().split(","))
                                MCommonListSheetDialog(
                                        view.getAttachedContext(), splits,
                                        { position ->
                                            Utility.makePhoneCall(
                                                    view.getAttachedContext(), splits[position]
                                            )
                                        }
                                ).show()
                            }
                        }
                ).show(view.getAttachedContext() as? Activity)
            }
        }
    }


    /**
     * Requests the banner ads for the carport location once it is known; the ad flow is built
     * asynchronously inside the view's lifecycleScope and delivered to the callback.
     */
    override fun fetchBanner() {
        BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault { province, city ->
            val dropBean = arrayListOf(
                "brandId" to brandId
            )
            AdListPresenter.getAdFlowAsync("166", province.name,city.name, dropBean ,view.getLifecycleOwner().lifecycleScope
                ) { flowable ->
                if (flowable != null) {
                    addDisposable(flowable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                                override fun onComplete() {
                                }

                                override fun onNext(t: List<AdInfoBean>?) {
                                    // Each received ad is tracked and cached as shown after the
                                    // banner is displayed.
                                    view.displayBannerInfo(t)
                                    t?.forEach {
                                        MotorLogManager.track("A_10029001582",it.ctrContentList)
                                        it.saveAdShowCache()//记录广告数据
                                    }
                                }

                                // Errors are ignored, so a failed load leaves whatever banner is
                                // already shown.
                                override fun onError(t: Throwable) {

                                }
                            }))
                } else {
                    // A null flow still tells the view there is no banner data.
                    view.displayBannerInfo(null)
                }
            }
        }

    }

    /**
     * Calls the listener synchronously with false, so actionShare builds its dialog right away
     * without the brand activity action.
     */
    fun getShowActiveBtn(listener: (Boolean) -> Unit) {

        listener(false)
    }
}
