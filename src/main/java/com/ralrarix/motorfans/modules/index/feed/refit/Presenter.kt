/*
 * Loads the refit feed's banner, ads and hot lists in a fixed chain and hands each result to the
 * view. initBannerData fetches banner ads and then calls queryADs. queryADs fetches the goods,
 * brand and parts ad groups in one request, shows the goods, and passes the brand and parts groups
 * to queryHotPartBrandList. That method shows the brands and then calls queryHotPartList with the
 * parts group. When a request fails or its flow is null, the chain moves on with null ad groups,
 * so later lists are still shown.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.zennerel.emotofine.refit.parts.bean.PartsRightTopBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class Presenter(view: RefitContract.View) : BasePresenter<RefitContract.View>(view) {

    /**
     * Loads the goods, brand and parts ads for the current location, then the hot brand list.
     */
    fun queryADs() {
        // The location comes from the shared carport business location. Province and city must be
        // non-null, because the !! below throws before any request is made.
        val carLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val provinceName = carLocation.provinceName
        val cityName = carLocation.cityName
        val lon = carLocation.longitude.toString() + ""
        val lat = carLocation.latitude.toString() + ""
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["provinceName"] = provinceName!!
        paramMap["cityName"] = cityName!!
        // One request covers three ad pages, and the response map is keyed by the same ids. Below,
        // 279 is read as goods, 280 as brands and 281 as parts.
        paramMap["clientPages"] = "279,280,281"
        paramMap["lon"] = lon
        paramMap["lat"] = lat
        paramMap["shuffle"] = "1"
        // A null flow means no request can be made, so the else branch goes straight to the hot
        // brand list without ads.
        val flow = ForumApi.Factory.getApi().getAdvertLists(paramMap)
        if (null != flow) {
            val subScriber = flow
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                        override fun onSuccess(response: Map<String, List<AdInfoBean>>?) {
                            super.onSuccess(response)
                            // Goods ads are ordered by position, and only those with a goodsVO
                            // become cards. For example, ads at positions 3, 1 and 2, where the
                            // one at 2 has no goodsVO, give cards for 1 then 3. An empty result
                            // never calls showADGoods.
                            response?.
                            get("279")
                                    ?.let {
                                        it
                                                .sortedBy { it -> it.position }
                                                .fold(mutableListOf<MotorCardVO>()) { acc, mcv ->
                                                    if (null != mcv.goodsVO) {
                                                        acc.add(MotorCardVO(mcv))
                                                    }
                                                    acc
                                                }
                                                .also { list ->
                                                    if (list.isNotEmpty()) {
                                                        view.showADGoods(list)
                                                    }
                                                }
                                    }
                            // A missing key yields null, which the next step treats the same as
                            // having no ads of that kind.
                            val brandListAD = response?.get("280")
                            val partsListAD = response?.get("281")
                            queryHotPartBrandList(brandListAD, partsListAD)
                        }

                        // On failure the brand and parts lists still load, only without ads merged
                        // in.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            queryHotPartBrandList()
                        }
                    })
            disposableHelper.addDisposable(subScriber)
        } else {
            queryHotPartBrandList()
        }

    }

    /**
     * Passes the banner ads to listener and then starts queryADs, so the banner step comes first
     * in the chain.
     */
    fun initBannerData(listener: (bannerData: List<AdInfoBean>) -> Unit) {
        val bannerFlow = AdListPresenter.getAdFlow("273")
        if (null !== bannerFlow) {
            val disposable = bannerFlow
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onComplete() {}

                        override fun onNext(data: List<AdInfoBean>?) {
                            // When there are no banner ads the banner layout is hidden. If the
                            // view returns no layout, nothing is hidden.
                            if (data.isNullOrEmpty()) {
                                view.bannerLayout()?.run { gone() }

                            } else {
                                // Only ads flagged isUseful reach the listener, and it is still
                                // called if the filter leaves the list empty.
                                data.filter { ad -> ad.isUseful }
                                        .apply {
                                            listener(this)
                                        }
                            }
                            // queryADs runs after each emitted banner list, after an error and
                            // when the flow is null, so later sections load even without a banner.
                            queryADs()
                        }

                        override fun onError(t: Throwable) {
                            view.bannerLayout()?.run { gone() }
                            queryADs()
                        }
                    })
            disposableHelper.addDisposable(disposable)
        } else {
            view.bannerLayout()?.run { gone() }
            queryADs()
        }
    }

    /**
     * Both ad lists default to null so failure paths can call this with no ads. The parts ads are
     * only passed through to queryHotPartList.
     */
    fun queryHotPartBrandList(brandListAD: List<AdInfoBean>? = null, partsListAD: List<AdInfoBean>? = null) {
        val brandFlow =
        RefitApi.Factory.getApi()
                .partsBrandHot(mutableMapOf<String, String>().apply { this["partId"] = "-1" })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightTopBean>>() {

                    override fun onSuccess(details: List<PartsRightTopBean>?) {
                        super.onSuccess(details)
                        val tempBrandList = ArrayList<PartsRightTopBean>()
                        // A hot brand is kept only if no brand ad shares its brandId, because the
                        // elvis add runs only when firstOrNull finds no match. This stops a brand
                        // appearing twice once its ad is inserted.
                        if (!details.isNullOrEmpty()) {
                            details.forEach { bean ->
                                brandListAD?.firstOrNull { it.modifyBrandVO?.id == bean.brandId }
                                        ?: tempBrandList.add(bean)
                            }
                        }
                        // Ads are inserted in ascending position, so each one lands at its 1-based
                        // slot after the earlier inserts. For example, hot list [A,B,C] with ads
                        // at positions 1 and 5 becomes [X,A,B,C] and then [X,A,B,C,Y].
                        brandListAD?.let {
                            it.sortedBy { it.position }.forEach { ad ->
                                ad.modifyBrandVO?.let { v ->
                                    val top = PartsRightTopBean()
                                    top.brandId = v.id
                                    top.brandLogo = v.logo
                                    top.brandName = v.name
                                    top.ad = ad
                                    var index = (ad.position - 1)
                                    // Positions of 0 or below are clamped to the front of the
                                    // list.
                                    index = if (index < 0) 0 else index
                                    // An index equal to the size is valid for add(index, ...) and
                                    // appends. Only larger indexes take the plain add; for
                                    // example, position 9 on a list of 5 is appended.
                                    if (index < 0 || index > tempBrandList.size) {
                                        tempBrandList.add(top)
                                    } else {
                                        tempBrandList.add(index, top)
                                    }
                                }
                            }
                        }

                        // The parts request starts only after the brand list has been handed to
                        // the view, which keeps the chain sequential.
                        view.showADPartsBrand(tempBrandList)
                        queryHotPartList(partsListAD)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Without the hot list, only brand ads are shown, in position order. An
                        // absent ad list gives an empty list, which is still passed to the view.
                        val tempBrandList = ArrayList<PartsRightTopBean>()
                        brandListAD?.sortedBy { it.position }?.forEach { ad ->
                            ad.modifyBrandVO?.let {
                                val top = PartsRightTopBean()
                                top.brandId = it.id
                                top.brandLogo = it.logo
                                top.brandName = it.name
                                top.ad = ad
                                tempBrandList.add(top)
                            }
                        }
                        view.showADPartsBrand(tempBrandList)
                        queryHotPartList(partsListAD)
                    }
                })
        // The subscription is registered with the presenter's disposables along with the other
        // requests.
        brandFlow?.run { addDisposable(this) }
    }

    /**
     * Builds the hot parts list the same way as the brand list, matching parts ads to hot models
     * by modelId.
     */
    fun queryHotPartList(partsListAD: List<AdInfoBean>? = null) {
        val partsFlow =
                RefitApi.Factory.getApi()
                        .partsHotList(mutableMapOf<String, String>().apply { this["goodsId"] = "-1" })
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<PartsHotListBean>() {
                            override fun onSuccess(data: PartsHotListBean?) {
                                super.onSuccess(data)
                                val tempList = ArrayList<PartsHotListBean.HotModelList>()
                                data?.let {
                                    // A hot model is dropped when a parts ad has the same id, so
                                    // the ad's entry replaces it instead of duplicating it.
                                    if (!it.hotModelList.isNullOrEmpty()) {
                                        it.hotModelList?.forEach { bean ->
                                            partsListAD?.firstOrNull { it.modifyPartsVO?.id == bean.modelId }
                                                    ?: tempList.add(bean)
                                        }
                                    }
                                }

                                partsListAD?.let {
                                    it.sortedBy { it.position }.forEach { ad ->
                                        ad.modifyPartsVO?.let { mpv ->
                                            val modelList = PartsHotListBean.HotModelList()
                                            modelList.modelId = mpv.id
                                            // The model logo is taken from the ad's url field.
                                            modelList.logo = mpv.url
                                            modelList.modelName = mpv.name
                                            modelList.ad = ad
                                            // 从1开始
                                            var index = (ad.position - 1)
                                            // This uses the same slot rule as the brand list:
                                            // index 0 for positions up to 1, and an append when
                                            // the index is past the end.
                                            index = if (index < 0) 0 else index
                                            if (index < 0 || index > tempList.size) {
                                                tempList.add(modelList)
                                            } else {
                                                tempList.add(index, modelList)
                                            }
                                        }
                                    }
                                }
                                // This is the last step of the chain, and nothing further is
                                // requested.
                                view.showADParts(tempList)
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                // Falls back to the parts ads alone, in position order. With no
                                // ads the view gets an empty list.
                                val tempList = ArrayList<PartsHotListBean.HotModelList>()
                                partsListAD?.sortedBy { it.position }?.forEach { ad ->
                                    ad.modifyPartsVO?.let {
                                        val modelList = PartsHotListBean.HotModelList()
                                        modelList.modelId = it.id
                                        modelList.logo = it.url
                                        modelList.modelName = it.name
                                        modelList.ad = ad
                                        tempList.add(modelList)
                                    }
                                }
                                view.showADParts(tempList)
                            }
                        })
        partsFlow?.run { addDisposable(this) }
    }
}
