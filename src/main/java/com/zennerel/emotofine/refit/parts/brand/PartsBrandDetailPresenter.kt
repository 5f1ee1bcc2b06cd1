/*
 * Drives a parts-brand detail screen: it loads brand info and the tag list together, an ad banner,
 * a hot-parts recommendation list and a brand-filtered viewed history, and pushes each result to
 * the view. The constructor hands both list data sets to the view before any load, so later calls
 * only refill those sets and notify. Brand info and tags are merged with zip, and a merge that
 * returns a named brand stores it in brandDetailInfo, which actionShare reads to build its share
 * config. Each Rx subscription made here is passed to addDisposable.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandViewedVO2
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsBrandInfoBean
import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * brandId must parse as an Int for requestDetailInfo and actionShare, and is compared as a string
 * against history entries; brandEnergyType is only sent with the tag request.
 */
class PartsBrandDetailPresenter(val brandId:String, val brandEnergyType:String, view: PartsBrandDetailContract.View):
    BasePresenter<PartsBrandDetailContract.View>(view), PartsBrandDetailContract.Presenter{

    /**
     * Backs the recommendation list; requestRecMotors fills it through bindRecMotorList.
     */
    val dataSet: PartsBrandDetailDataSet = PartsBrandDetailDataSet()

    /**
     * Backs the viewed-history list; disposeViewedCarList rebuilds it from scratch each time.
     */
    val viewedDataSet: PandoraRealRvDataSet<BrandViewedVO2.Impl> = PandoraRealRvDataSet(Pandora.real())

    init {
        // Binding once at construction means the view's lists hold these same instances for all
        // later updates.
        view.onBindRecommendCarList(dataSet)

        view.onBindViewedHistoryCarList(viewedDataSet)
    }

    private fun distinctByGoodId(data: List<DataSet.Data>): List<DataSet.Data> {
        val filterResults = HashSet<Any>()
        val withoutDuplicates = ArrayList<DataSet.Data>()
        for (t in data) {
            t as RecommendMotorVOImpl
            if (filterResults.add(t.goodId)) {
                withoutDuplicates.add(t)
            }
        }
        return withoutDuplicates
    }

    /**
     * Set only when the zipped load returns a brand with a non-null name; until then it stays null
     * and actionShare does nothing.
     */
    var brandDetailInfo:PartsBrandInfoBean?=null

    /**
     * 中间转换器 传递[PartsBrandInfoBean]给链式
     */
    override fun requestDetailInfo(): Flowable<PartsBrandInfoBean> {
        // A non-success code or any error becomes an empty PartsBrandInfoBean instead of an error,
        // so zip still gets one item from this side. zipFetchDetailInfo then treats the missing
        // name as failure. brandId.toInt() runs when this method is called, so a non-numeric id
        // throws here rather than reaching onError.
        return RefitApi.api.getBrandInfo(brandId.toInt()).flatMap {
            if(TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)){
                Flowable.just(it.value as PartsBrandInfoBean)
            }else{
                Flowable.just(PartsBrandInfoBean())
            }
        }.onErrorResumeNext(Flowable.just(PartsBrandInfoBean()))
    }

    /**
     * 中间转换器 传递标签列表给链式
     */
    override fun requestTabInfo(): Flowable<ArrayList<PartsBrandTagBean>> {
        // Same fallback as requestDetailInfo: a failure becomes an empty list, so a missing tag
        // list never stops the brand info from showing.
        return RefitApi.api.getPartsBrandTagList(brandId,brandEnergyType).flatMap {
            if(TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)){
                Flowable.just(it.value as ArrayList<PartsBrandTagBean>)
            }else{
                Flowable.just(ArrayList())
            }
        }.onErrorResumeNext(Flowable.just(ArrayList()))
    }

    /**
     * zip方式整合获取[requestDetailInfo]和[requestTabInfo]
     */
    fun zipFetchDetailInfo(){
        // onNext clears this loading state, and onError replaces it with an error view whose retry
        // reruns this whole method.
        view.showLoadingView()
        // zip emits once both sources have emitted; since each source falls back to a default, the
        // pair normally arrives even when a request fails.
        Flowable.zip(requestDetailInfo(),requestTabInfo()) {
                t1: PartsBrandInfoBean, t2: ArrayList<PartsBrandTagBean> ->
            Pair(t1,t2)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSubscriber<Pair<PartsBrandInfoBean,ArrayList<PartsBrandTagBean>>>(){
            override fun onComplete() {

            }
            override fun onError(t: Throwable) {
                view?.let {
                    view.showErrorView {
                        zipFetchDetailInfo()
                    }
                }
            }
            override fun onNext(t: Pair<PartsBrandInfoBean, ArrayList<PartsBrandTagBean>>?) {
                view.dismissStateView()
                // An empty fallback bean has no name, e.g. after a failed getBrandInfo, so this
                // shows the retry error view instead of displaying anything.
                if(t?.first?.name == null){
                    view?.let {
                        view.showErrorView {
                            zipFetchDetailInfo()
                        }
                    }
                    return
                }
                // Stored before display so a later share uses this brand.
                brandDetailInfo = t?.first
                view.displayBrandInfo(t.first, t.second)
            }
        })?.let { addDisposable(it) }
    }

    override fun fetchBanner() {
        // The ad request waits for the default province and city from the location manager, then
        // adds brandId as a custom key-value pair.
        BusinessLocationManager.SingleHolder.getInstance().getCarportBusinessDefault { province, city ->
            val custom = arrayListOf(Pair("brandId", brandId))
            // The callback gets a Flowable, or null; null clears the banner through
            // displayBannerInfo(null).
            AdListPresenter.getAdFlowAsync("166",
                province.name,city.name,custom,
                view.getLifecycleOwner().lifecycleScope){ adFlow: Flowable<List<AdInfoBean>>? ->
                if (adFlow != null) {
                    adFlow.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                            override fun onComplete() {

                            }

                            // Errors are dropped, so the banner keeps whatever it showed before.
                            override fun onError(t: Throwable) {
                            }

                            // The banner is displayed first, then each ad is tracked with its ctr
                            // content list and saved to the show cache.
                            override fun onNext(t: List<AdInfoBean>?) {
                                view.displayBannerInfo(t)
                                t?.forEach {
                                    MotorLogManager.track("A_10029001582",it.ctrContentList)
                                    it.saveAdShowCache()
                                }
                            }

                        })?.let { addDisposable(it) }
                } else {
                    view.displayBannerInfo(null)
                }
            }
        }
    }

    override fun actionShare() {
        // getShowActiveBtn runs this block at once, so the share dialog opens within the same
        // call.
        getShowActiveBtn(){
            val brandInfo= brandDetailInfo
            // Nothing happens until the brand info has loaded.
            if (brandInfo != null) {
                val shareUrl = "https://m.partsshare.example/share/brand-detail/$brandId"
                // A null logo falls back to ConstantUtil.SHARE_LOGO_URL; brandId is parsed to Int
                // again here.
                val config = More.ShareConfig(
                    brandInfo.name +" 配件大全",
                    "来电摩范了解${brandInfo.name}全部配件信息",
                    brandInfo.logo ?: ConstantUtil.SHARE_LOGO_URL,
                    shareUrl, null, brandId.toInt()
                )
                // The mini-program path carries brandId and the brand name as query parameters.
                config.wechatMiniPath =
                    "/pages_A/brand/brand-details?brandId=${brandId}&brandName=${brandInfo.name}"
                config.type = 7
                config.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
                // The wrapper supplies the context pairs attached to bury points raised by the
                // share dialog, and maps its share transfer key to a point of its own.
                More.of(config, object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(pointKey: String): MutableList<android.util.Pair<String, String>> {
                        val list = mutableListOf<android.util.Pair<String, String>>()
                        list.add(android.util.Pair("reality_type", "brand_detail"))
                        list.add(android.util.Pair("reality_id",brandId))
                        list.add(android.util.Pair("relation_type",""))
                        list.add(android.util.Pair("relation_id",""))
                        list.add(android.util.Pair("pageId", "P_GZ0016"))
                        return list
                    }

                    // Only the share transfer key is replaced; any other key goes to the base
                    // mapping, whose result is asserted non-null.
                    override fun transferKeyInternal(original: String): Set<BuryPoint> {
                        if (TextUtils.equals("MoreDialog_transfer_share", original)) {
                            return setOf<BuryPoint>(
                                BuryPointFactory.normal("S_00000000000116")
                            )
                        }
                        return super.transferKeyInternal(original)!!
                    }
                }).show(
                    view.attachedContext as? Activity
                )
            }
        }
    }

    /**
     * Always invokes listener synchronously with false.
     */
    fun getShowActiveBtn(listener:((Boolean)->Unit)){
        return listener(false)
    }

    override fun requestRecMotors() {
        val params = HashMap<String,String>()
        params["brandId"] = brandId
        // RxSchedulers.applyFlowableIo sets the threading, and the result reaches onSuccess as a
        // list that may be null.
        RefitApi.api.hotParts(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightBean>>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onSuccess(details: List<PartsRightBean>?) {
                    super.onSuccess(details)
                    var nonEmptyDetails =details
                    // Empty and null lists both skip bindRecMotorList, so the data set keeps its
                    // earlier items while the list is hidden.
                    if (details.isNullOrEmpty() ) {
                        nonEmptyDetails = null
                    }
                    nonEmptyDetails?.let { dataSet.bindRecMotorList(it) }
                    view.visibleRecommendRv(!details.isNullOrEmpty())
                }
            })?.let { addDisposable(it) }
    }

    override fun disposeViewedCarList(histories: List<PartsHistoryPO>?) {
        // Keeps entries whose brandId, as a string, equals this brandId; a null histories list
        // gives null here.
        val brandHistories =
            histories?.filter {
                it.brandId.toString().equals(brandId)
            }

        // A null list and a list with no matching entries both take this branch.
        if (brandHistories.isNullOrEmpty()) {
            view.displayViewedInfo(true)
        } else {
            view.displayViewedInfo(false)
            // 最多展示前十个
            val result = if (brandHistories.size > 10) brandHistories.subList(0, 10) else brandHistories
            // Clearing and adding inside one transaction and then calling notifyChanged replaces
            // the whole list rather than appending to earlier results.
            viewedDataSet.startTransaction()
            viewedDataSet.clearAllData()
            result.forEach { po ->
                viewedDataSet.add(BrandViewedVO2.Impl(po.carId.toString(), po.carName.toString()))
            }
            viewedDataSet.endTransaction()
            viewedDataSet.notifyChanged()
            // Scrolls back to the start once the new items are in place.
            view.scrollViewedRv2Start()
        }
    }
}
