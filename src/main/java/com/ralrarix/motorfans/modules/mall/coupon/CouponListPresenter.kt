/*
 * Shows a coupon list in a Pandora-backed RecyclerView, optionally headed by an ad banner. In
 * dialog mode the rows can be claimed in place. initData picks the path: page mode fetches the ad
 * flow, builds the banner item and then loads coupons from the API or from the list passed in,
 * while dialog mode renders the passed-in list directly. Every load rebuilds the shared dataSet
 * through setData, which puts the cached bannerItem back at the top. initRecycler has to run
 * before any data arrives, because it registers the view holder creator for each item class and
 * binds the adapter.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.coupon.CouponState
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Loads and shows a coupon list; in dialog mode the items can be received directly.
 */
class CouponListPresenter constructor(@JvmField @CouponState val couponState: String,
                                      view: ICouponListView,
                                      var data: ArrayList<CouponListEntity>? = null,
                                      var isDialog: String = ""):
        BasePresenter<ICouponListView>(view), ICouponListPresenter{

    /**
     * The only data source for the adapter. Each load clears and refills it, and a successful
     * claim changes its items in place.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Kept between loads so setData can put the banner back at the top after clearing the list. It
     * is null when no usable ads came back.
     */
    private var bannerItem: AdBannerListVO2.Impl? = null

    /**
     * Claims the coupon behind vo. A reply with a non-empty couponCode counts as success; a null
     * reply or a missing code shows the failure toast. On success, every matching unclaimed row is
     * switched to claimed, so duplicate rows of one coupon update together.
     */
    fun getCoupon(vo: CouponCanUsedVO2){
        val param: MutableMap<String, String> = LinkedHashMap()
        // Missing ids are sent as empty strings rather than being left out of the request map.
        param["couponId"] = if (vo.couponListEntity?.couponId == null) "" else vo.couponListEntity?.couponId!!
        param["activityId"] = if (vo.couponListEntity?.activityId == null) "" else vo.couponListEntity?.activityId!!

        MallApi.Factory.getApi().receiveCoupon(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
                override fun onFailure(throwable: RetrofitException?) {
                    super.onFailure(throwable)

                    // A network failure swaps the whole list for the error view, not just a toast.
                    view.showErrorView()
                }

                override fun onSuccess(t: GetCouponData?) {
                    super.onSuccess(t)
                    if(t == null || t.couponCode == null || t.couponCode!!.isEmpty()){
                        CenterToast.showToast("领券失败")
                    }else{
                        CenterToast.showToast("领券成功")
                        dataSet.startTransaction()
                        // A row is updated only when it has no couponCode yet and its couponId
                        // equals the claimed one. For example, two rows with id 12 and blank codes
                        // both flip to state "1" with canReceiveCoupon "0".
                        dataSet.dataSet.forEach {
                            (it as CouponCanUsedVO2.Impl3).let {
                                val couponCode = if (it.couponListEntity?.couponCode == null) "" else it.couponListEntity?.couponCode
                                if(couponCode!!.isBlank() && it.couponListEntity?.couponId == if (vo.couponListEntity?.couponId == null) "" else vo.couponListEntity?.couponId){
                                    it.couponState = "1"
                                    it.couponListEntity?.canReceiveCoupon = "0"
                                }
                            }
                        }
                        // The transaction is closed first, and then notifyChanged makes the
                        // adapter redraw the items that were changed in place.
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }

            })?.let { addDisposable(it) }
    }

    /**
     * Every outcome of the ad request leads to initCouponData: a null flow, an error, an empty
     * list, or a filtered list passed through initBannerView. This ensures the coupons load even
     * when there is no banner.
     */
    fun initBannerData() {
        AdListPresenter.getAdFlow("167")?.apply {
            this.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object :DisposableSubscriber<List<AdInfoBean>>(){
                        override fun onComplete() {
                        }

                        override fun onError(t: Throwable) {
                            initCouponData()
                        }

                        override fun onNext(t: List<AdInfoBean>?) {
                            if (t.isNullOrEmpty()){
                                // no banner to show, still load the coupons
                                initCouponData()
                                return
                            }
                            // Only ads whose isUseful() returns true are kept. If all of them are
                            // dropped, initBannerView gets an empty list and clears the banner.
                            var adInfoBeanList = ArrayList<AdInfoBean>()
                            t.forEach {
                                if (it.isUseful()){
                                    adInfoBeanList.add(it)
                                }
                            }
                            initBannerView(adInfoBeanList)
                        }
                    }).also { disposableHelper.addDisposable(it) }
        } ?: initCouponData()
    }

    /**
     * Clears the list and caches the banner item (null for an empty list) before loading coupons.
     * setData later clears the list again and re-adds bannerItem, so the item placed here shows
     * only until the coupons are set.
     */
    fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        bannerItem = if (adInfoBeanList.isNotEmpty()) AdBannerListVO2.Impl(adInfoBeanList) else null
        if (adInfoBeanList.isNotEmpty()){
            // A separate Impl instance is added here. setData later replaces it with the cached
            // bannerItem.
            dataSet.setData(arrayListOf(AdBannerListVO2.Impl(adInfoBeanList)))
        }
        dataSet.endTransaction()
        initCouponData()
    }

    /**
     * Uses the passed-in data when it has entries; otherwise it fetches the list for the current
     * uid, with couponState as the type. The view gets a count: 0 on failure or a null reply,
     * otherwise the list size.
     */
    public fun initCouponData(){
        // Hides any error or empty view left from an earlier load before the new result decides
        // which view to show.
        view.dismissStateView()

        if (data.isNullOrEmpty()){
            val param = mutableMapOf<String, String>()
            param["uid"] = IUserInfoHolder.userInfo.uid.toString()
            param["type"] = couponState
            MallApi.Factory.getApi().couponList(param)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<CouponListEntity>>(){
                        override fun onFailure(throwable: RetrofitException?) {
                            super.onFailure(throwable)

                            view.couponCount(0)
                            view.showErrorView()
                        }

                        override fun onSuccess(t: List<CouponListEntity>?) {
                            super.onSuccess(t)
                            view.couponCount(if (t == null) 0 else t.size)
                            // An empty reply shows the empty view and leaves the dataSet as it is,
                            // which means only the banner if one was set.
                            if(t == null || t.isEmpty()){
                                view.showEmptyView()
                            }else {
                                setData(t)
                            }
                        }

                    })?.let { addDisposable(it) }
        }else {
            setData(data)
        }
    }

    /**
     * The fragment calls this on every resume, so the list reloads each time the page comes back.
     * A blank isDialog means page mode with a banner; any non-blank value means dialog mode, which
     * renders data without a network call or banner.
     */
    fun initData() {
        if (isDialog.isBlank()){
            initBannerData()
        }else {
            setData(data)
        }
    }

    /**
     * Maps each item class to its view holder creator: the banner, Impl rows that navigate on
     * click, and Impl3 rows that claim coupons. It must run before setData adds items.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        val itemInteract = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(context: Context?, data: AdInfoBean?) {
                super.onSingleBannerClick(context, data)
                MotorLogManager.track("A_SC0204003216", Pair.create("id", data?.id))
            }
        }
        val config = AdBannerConfig().apply {
            heightRatio = 0.2824858f
            marginList = listOf<Int>(15, 15, 15, 0)
        }
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(itemInteract, config,view.getLifeOwner()))

        dataSet.registerDVRelation(CouponCanUsedVO2.Impl::class.java, CouponCanUsedVHCreator(object : CouponCanUsedItemInteract{
            override fun itemOnclick(vo: CouponCanUsedVO2) {
                if (isDialog.isBlank()){
                    MotorLogManager.track("A_SC0644003683")

                    // Only coupons with couponStatus "1" navigate; a click on any other coupon is
                    // only logged.
                    if (vo.couponListEntity?.couponStatus != "1"){
                        return
                    }

                    // A couponType of "1" opens the self mall list. Otherwise, a coupon without a
                    // goodsId opens the goods it applies to, titled with its full-discount amount,
                    // and a coupon with a goodsId opens that good's detail page.
                    if (vo.couponListEntity?.couponType == "1"){
                        SelfMallListActivity.newInstance(view.getAttachedContext())
                    }else{
                        if(vo.couponListEntity?.goodsId == null || vo.couponListEntity?.goodsId!!.isBlank()){
                            //跳转商品列表
                            vo.couponListEntity?.couponId?.let {
                                ActiveGoodActivity.newInstance(view.getAttachedContext(),
                                        it,
                                        "以下商品可用" + vo.couponListEntity?.getFullDiscountStr1() + "元券")
                            }
                        }else{
                            if (isDialog.isBlank()){
                                //跳转商品详情
                                SelfGoodDetailActivity.newInstance(view.getAttachedContext(), vo.couponListEntity?.goodsId)
                            }else {
                                //dismiss dialog
                                view.dialogDismiss()
                            }
                        }

                    }
                }
            }
        }))

        dataSet.registerDVRelation(CouponCanUsedVO2.Impl3::class.java, CouponCanUsedVHCreator(object : CouponCanUsedItemInteract{
            override fun itemOnclick(vo: CouponCanUsedVO2) {
                // Only unclaimed rows (state "0") that still allow receiving ("1") start a claim.
                // A successful claim sets these values to "1" and "0", so a second tap does
                // nothing.
                if(vo.couponState == "0" && vo.couponListEntity?.canReceiveCoupon == "1") {
                    //领券逻辑
                    //couponId activityId
                    getCoupon(vo)
                }
            }
        }))

        val rvAdapter = RvAdapter2(dataSet)
        // Binds the dataSet's list to the adapter so that changes published by notifyChanged reach
        // the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = rvAdapter
    }

    /**
     * Rebuilds the whole list: the cached banner first, then one row per coupon. A null or empty
     * list leaves only the banner.
     */
    fun setData(couponList: List<CouponListEntity>?){
        dataSet.clearAllData()
        dataSet.startTransaction()
        bannerItem?.let { dataSet.add(it) }

        couponList?.takeIf { it.isNotEmpty() }
                ?.let {
                    for (itNode in it){
                        if (!isDialog.isBlank()){
                            // Dialog mode builds claimable Impl3 rows, and the third argument is
                            // always true in this branch. Page mode builds navigable Impl rows
                            // instead.
                            dataSet.add(CouponCanUsedVO2.Impl3(couponState, itNode,!isDialog.isBlank()))
                        }else {
                            dataSet.add(CouponCanUsedVO2.Impl(couponState, itNode))
                        }
                    }
                }

        dataSet.endTransaction()
        dataSet.notifyChanged()
    }
}
