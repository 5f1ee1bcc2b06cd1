/*
 * Drives a goods detail screen: it loads the goods detail, its SKU data and top comments in
 * parallel, lays them out in a two-column staggered RecyclerView, and handles favorite, cart,
 * order, share, delivery-time, ad, equipment and recommendation actions. The host first hands over
 * the list through initRecyclerView, then calls requestDetail. That call zips the four sources
 * into one result, stores it in goodBean and passes it to showGoodDetail, which wires the list
 * adapters and fills dataSet. The SKU presenter and purchase dialog are built only when the SKU
 * result is not sold out. Cart and order clicks go through the login chain before the SKU dialog
 * opens.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.NetworkManager
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallUserGoodsEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.MallCouponDialog
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.detail.MallLiveHintDialog
import com.ralrarix.motorfans.modules.mall.detail.MallSkuSizeTipActivity
import com.ralrarix.motorfans.modules.mall.detail.RemitHintDialog
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallDetailResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SfDeliveryTimeEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVO2
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.modules.mine.history.cache.MallHistoryManager
import com.ralrarix.motorfans.util.CountDownManagerInterval
import com.ralrarix.motorfans.util.LocationManager

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

import youth.lee.ssp.SSPCore

/**
 * Holds all per-screen state in mutable fields (goodBean, skuResult, skuPresenter, skuDialog,
 * mallUserInfo), and most handlers read those fields rather than their arguments. Anything that
 * runs before requestDetail succeeds sees nulls and does nothing or falls back to defaults.
 * energyMode picks the energy endpoints for both detail and SKU fetches, and mainImgId is passed
 * to the SKU dialog and to coupon tracking.
 */
class SelfGoodDetailPresenter(
    private val goodId: String,
    private val energyMode: Boolean,
    private val mainImgId: String? = null,
    view: ISelfView
) :
    BasePresenter<ISelfView>(view),
    IMallSelfPresenter {
    /**
     * Backing list model for the RecyclerView; it receives the context only when that context is
     * an AppCompatActivity, otherwise null. Every VO/VH relation below is registered on it, and it
     * is what Pandora binds to the inner adapter.
     */
    val dataSet: MallSelfDetailDataSet = MallSelfDetailDataSet(
        this.view.attachedContext as? AppCompatActivity
        , goodId
    )
    /**
     * Separate Pandora data set that is only handed to SelfGoodSkuPresenter together with dataSet
     * when the SKU presenter is created.
     */
    private var realDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Set only in recyclerViewSet, so toTop does nothing until the detail has been shown once.
     */
    private var recyclerView: RecyclerView? = null
    var loadMoreSupport: LoadMoreSupport? = null
    private var promiseDialog: MallSelfPromiseBottomDialog? = null
    /**
     * Created lazily by initSkuDialog and reused afterwards; while it is null, showSkuDialog
     * silently does nothing.
     */
    private var skuDialog: MallSelfBuyBottomSheetDialog? = null
    /**
     * Assigned only when the loaded SKU result is not sold out, so a null value here means either
     * "not loaded yet" or "sold out", and cart/order clicks treat both the same way.
     */
    private var skuResult: SkuResultEntity? = null
    var goodBean: GoodDetailBean? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Per-user state for this goods item; favorite is read from it after favorite changes and on
     * the user-info query.
     */
    var mallUserInfo: MallUserGoodsEntity? = null
    private var skuPresenter: SelfGoodSkuPresenter? = null
    internal var recommendList: List<MallItemEntity>? = null
    private var equipmentList: List<EquipmentShareEntity>? = null
    /**
     * Each tick passes its elapsed count to onCountDown, which subtracts it from
     * goodBean.countDown and stops this manager once the value reaches zero.
     */
    private val countDownManager: CountDownManagerInterval = CountDownManagerInterval { onCountDown(it.toInt()) }
    /**
     * Stops the countdown ticker when the view lifecycle is destroyed, so ticks cannot reach a
     * dead screen. It is attached only when a seckill countdown is started in showGoodDetail.
     */
    private val countDownObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            countDownManager.stop()
        }
    }
    /**
     * True until the first successful detail load; that load is the only one that writes a
     * browsing-history entry.
     */
    var isFisrtRequsetInfo = true
    var offsetY = 0
    /**
     * List handed over by initRecyclerView; its adapters and listeners are set up later, on each
     * showGoodDetail call.
     */
    private var initialRecyclerView: RecyclerView? = null

    companion object {

        /**
         * Zip combiner for requestDetail. It copies the SKU price onto the detail bean before
         * wrapping all four parts, and it mutates detailBean in place.
         */
        fun combineDetailResult(
            detailBean: GoodDetailBean,
            floatInfoList: List<MallServiceEntity>,
            skuResultEntity: SkuResultEntity,
            entities: CommentGoodResultEntity
        ): MallDetailResultEntity {
            detailBean.skuPrice = skuResultEntity.getSkuPrice()
            // A missing price pair or a missing second value counts as 0.0. For example, if
            // getSkuPrice yields a pair whose second value is 0.0, the bean's own defSkuPrice
            // replaces it.
            val skuPrice = detailBean.skuPrice?.second ?: 0.0
            if (skuPrice == 0.0) {
                detailBean.skuPrice = detailBean.defSkuPrice()
            }
            return MallDetailResultEntity(
                detailBean,
                floatInfoList,
                skuResultEntity,
                entities
            )
        }

        // 仅在 wifi 下，且页面未关闭时尝试自动播放
        private fun autoPlayIfWifi(presenter: SelfGoodDetailPresenter): Boolean {
            if (NetworkManager.getInstance().isWifi()) {
                (presenter.view?.attachedContext as? Activity)?.run {
                    // Skips auto-play once the activity is finishing or destroyed, because the
                    // idle callback can fire after the screen has started closing.
                    if (!isFinishing && !isDestroyed) {
                        presenter.dataSet.tryAutoPlay()
                    }
                }
            }

            return false
        }

    }

    /**
     * Returns null while goodBean is not loaded; share passes that null straight into More.of.
     */
    private fun buildShareConfig(): More.ShareConfig? {
        val e = goodBean
       return  if(e != null){
            val url = getShareUrl2().toString()

            val shareBannerStr =
                "全网最低价，到手只要¥" + if (goodBean?.isSaleMode() == true) {
                    goodBean?.preSalePrice?.toDoubleOrNull() ?: decimalPointAccuracy(0.0, 2)
                } else decimalPointAccuracy(skuResult?.getSkuPrice()?.second, 2)

            //创建和配置分享内容

            val mShareConfig = More.ShareConfig(
                e.goodsName,
                shareBannerStr,
                e.rotationImageInfo?.getOrNull(0)?.imgUrl,
                url,
                null,
                0
            )

            // Fixed share type plus mini-program id and path; the path carries the loaded goods
            // id.
            mShareConfig.type = 38
            mShareConfig.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
            mShareConfig.wechatMiniPath = "/pagesMall/goods-detail/goods-detail?id=${goodBean?.id}"

            mShareConfig
        } else {
            null
        }
    }

    /**
     * Creates a placeholder entity with 0 when no user info was fetched yet, so a favorite toggle
     * still updates local state before queryUserInfo has returned.
     */
    private fun updateFavorite(favorite: Int) {
        if (mallUserInfo == null) {
            mallUserInfo = MallUserGoodsEntity(0)
        }
        mallUserInfo?.let { it.favorite = favorite }
    }

    /**
     * Logs one of two detail events, depending on whether the goods item is a motorcycle, and
     * returns the event id it used. Motorcycle events carry goodBean.id and the sale mode; others
     * carry goodId and a y/n all-energy flag.
     */
    private fun trackDetailEvent(): String {
        return if (goodBean?.isMoto() == true) {
            MotorLogManager.track(
                "A_SC0661003776", android.util.Pair.create("id", goodBean?.id),
                android.util.Pair.create("sale_mode", goodBean?.saleMotoStr())
            )
            "A_SC0661003776"
        } else {
            MotorLogManager.track(
                "A_SC0622003450", android.util.Pair.create("id", goodId),
                android.util.Pair.create("if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n")
            )
            "A_SC0622003450"
        }
    }

    //收藏
    override fun actionFav(fav: Int) {
        // Sends the new favorite value for the "self_goods" type. Local state and the view change
        // only on success, and every failure code is intercepted by needInterceptFailureMsg.
        ApiManager.getApi().addFavorite(
            fav,
            IUserInfoHolder.userInfo.uid,
            "self_goods",
            goodBean?.id
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        updateFavorite(fav)
                        // Reads the value back after updateFavorite so the view, and the choice
                        // between the two tracking events (1 versus anything else), follow the
                        // stored state.
                        val favorite = (mallUserInfo?.favorite)?:0
                        view?.notifyFavDisplay(favorite)
                        val eventId = if (favorite ==1) "S_00000000000244" else "S_00000000000245"
                        MotorLogManager.track(eventId, SSPCore.getInstance().catchNowData(null, null))
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
                ?.run { addDisposable(this) }
    }

    /**
     * Proceeds to login and then the SKU dialog in cart mode only when a non-sold-out SKU result
     * exists. The early return keeps the "unavailable" event below from firing on that path.
     */
    fun addCartBtnClick() {
        skuResult?.let { // 有sku，有品源
            if (!it.isSoldOut()) {
                MotorLogManager.track(
                        "A_SC0622003536", android.util.Pair.create("id", goodId)
                )
                trackDetailEvent()

                LoginChainLaunch.launch(
                        view.attachedContext,
                        object : OnChainLoginCallBack {
                            override fun chainLoginCancel() { }

                            override fun chainLoginSuccess() {
                                showSkuDialog(needCart = true)
                            }
                        }
                )
                return
            }
        }
        // 无sku或已售罄
        MotorLogManager.track(
            "A_SC0622003475", android.util.Pair.create("id", goodId)
        )
    }

    /**
     * Opens the purchase dialog with the SKU props currently selected in skuPresenter. needCart
     * marks the cart flow, and mFromData marks an opening from the in-list SKU row.
     */
    private fun showSkuDialog(needCart: Boolean? = false, mFromData: Boolean? = false) {
        skuDialog?.show(
            skuPresenter?.selectSkuPropList,
            needCart,
            mFromData, goodBean?.isMoto() == true
        )
    }

    /**
     * Without a login it shows the item as not favorited and sends no request; otherwise it
     * fetches favorite state for goodId on channel "3".
     */
    override fun queryUserInfo() {
        val uf = IUserInfoHolder.userInfo
        if (!uf.hasLogin()) {
            view.notifyFavDisplay(0)
            return
        }
        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodId
        params["uid"] = uf.uid.toString()
        params["channel"] = "3"
        val disposable = MallApi.Factory.getApi()
                .queryMallUserInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallUserGoodsEntity?>() {
                    override fun onSuccess(mallUserGoodsEntity: MallUserGoodsEntity?) {
                        super.onSuccess(mallUserGoodsEntity)
                        // Replaces any placeholder created by updateFavorite with the server's
                        // value, which may be null; a null value is shown as not favorited.
                        mallUserInfo = mallUserGoodsEntity
                        view.notifyFavDisplay(mallUserGoodsEntity?.favorite?:0)
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Fetches the model summary for the goods item's carport. An energyType that does not parse as
     * an integer is sent as 1.
     */
    fun displayCarport(carportId: String, energyType: String) {
        val disposable = CarportApiManager.getApi().fetchMotorModelSummary(
                carportId, energyType.toIntOrNull() ?: 1
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SummaryDetailEntity>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onSuccess(data: SummaryDetailEntity?) {
                        super.onSuccess(data)
                        view?.dismissStateView()
                        // Uses only the first list entry's first simple attribute. If either list
                        // is empty or null, no parameter row is added and hideShopping is not
                        // called on this success path.
                        val listEntity: List<SimpleAttributeItem>? = data?.listData
                                ?.takeIf { it.isNotEmpty() }?.get(0)
                                ?.simpleAttribute?.takeIf { it.isNotEmpty() }
                        listEntity?.let {
                            setMotoParamItem(it[0])
                            view.hideShopping()
                        }
                    }

                    // On failure the shopping entry is hidden as well, so a motorcycle goods page
                    // never keeps it after this request ends.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        view.hideShopping()
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Must run on the main thread after goodBean is set, because it reads goodBean for the
     * pre-sale price and registers the idle handler on the current looper.
     */
    fun showGoodDetail(
        bean: GoodDetailBean,
        entities: List<SkuInfoEntity>?,
        skuResultEntity: SkuResultEntity?
    ) {
        // Adapters are wired here rather than in initRecyclerView, so the list gets its view
        // holders only once a detail bean exists.
        initialRecyclerView?.let { recyclerViewSet(it) }
        view.selfGoodModel(bean.isMoto(), bean.isSaleMode())
        if (bean.isMoto()) {
            displayCarport(bean.carportId.orEmpty(), bean.energyType.orEmpty())
        }
        dataSet.addDetailInfo(bean, null, entities, skuResultEntity)
        // The live hint dialog opens only for a positive scale value; 0.0 or below skips it.
        if (bean.doubleLiveReturnEnergyScale() > 0.0) {
            MallLiveHintDialog(view.attachedContext, bean).show()
        }
        view.showCouponStrBtn(bean.couponPriceBtnStr(), bean.isShowCouponPrice())
        if (bean.isSaleMode()) {
            view.showPayBtnPre(
                "预付￥" + decimalPointAccuracy(
                    goodBean?.preSalePrice?.toDoubleOrNull(), 2
                )
            )
        }
        view.notifyOrderBtnInfo(bean.getButtonText())

        // 空闲时尝试自动播放
        registerIdleHandler()
        // The ticker starts only for seckill goods with a positive remaining countdown. A null
        // countDown counts as 0 and does not start it.
        if (bean.isSecKill() && (bean.countDown ?: 0) > 0) {
            countDownManager.startOnlyOne()
            view.motorLifeOwner().lifecycle.addObserver(countDownObserver)
        }
    }

    /**
     * For all-energy UI the guarantee images are cleared first, so whichever branch below fills
     * the ad row passes no guarantee images.
     */
    override fun getBanner() {
        if (goodBean?.isAllEnergyUI() == true) {
            goodBean?.guaranteeImages = ""
        }
        AdListPresenter.getAdFlowAsync(
            "183", null, null, null, null, null, null, view.motorLifeOwner().lifecycleScope
        ) { adInfoBeanListFlow: Flowable<List<AdInfoBean>>? ->
            if (null != adInfoBeanListFlow) {
                val disposable = adInfoBeanListFlow
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        BannerDisposableSubscriber(this)
                    )
                disposableHelper.addDisposable(disposable)
            } else {
                dataSet.adData(null, goodBean?.guaranteeImages)
            }
        }
    }

    /**
     * Asks for the delivery estimate using the cached location. The default empty addressId is
     * sent as-is, and showFreightTip offers address management so the user can pick an address for
     * package-type goods.
     */
    fun getDeliveryTime(addressId: String = "") {
        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodId
        params["longitude"] = LocationManager.getInstance().locationCache.longitude.toString()
        params["latitude"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["addressId"] = addressId


        MallApi.Factory.getApi()
                .getDeliveryTime(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SfDeliveryTimeEntity?>() {
                    override fun onSuccess(mallSfTimeEntity: SfDeliveryTimeEntity?) {
                        super.onSuccess(mallSfTimeEntity)

                        // Each returned field falls back to an empty string. A null body
                        // additionally calls setPackageTypeNo, so the row can render a no-package
                        // state.
                        goodBean?.addressId = mallSfTimeEntity?.addressId ?: ""
                        goodBean?.packageTypeStr = mallSfTimeEntity?.deliverTime ?: ""
                        goodBean?.packageAddressStr = mallSfTimeEntity?.address ?: ""
                        if (mallSfTimeEntity == null) {
                            goodBean?.setPackageTypeNo()
                        }

                        dataSet.notifyChanged()
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // On failure packageType becomes "0", which changes what isPackageType
                        // reports for this bean; the list is then refreshed.
                        goodBean?.packageType = "0"
                        dataSet.notifyChanged()
                    }
                })
                ?.run { addDisposable(this) }
    }

    /**
     * Second step of the model-config chain started by getModelIds. It dismisses the loading
     * dialog shown there on success or failure.
     */
    fun getModelConfig(ids: String) {
        val disposable = CarportApiManager.getApi()
                .getMotorConfigs(ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<MutableList<MotorConfigEntity?>?>() {
                    override fun onSuccess(data: MutableList<MotorConfigEntity?>?) {
                        super.onSuccess(data)
                        view.dismissLoadingDialog()
                        if (data != null) {
                            // Null entries become carId 0. An empty response yields null here and
                            // no screen is opened; for example, [12, 15] opens the config screen
                            // with both ids.
                            val allModel: ArrayList<Int>? =
                                ArrayList<Int>(data.size).apply {
                                    data.forEach {
                                        this.add(it?.carId ?: 0)
                                    }
                                }.takeIf { it.isNotEmpty() }
                            allModel?.let {
                                val currentSelectIndex = 0
                                // The selected id comes from the goods item's carportId and falls
                                // back to 0 when that does not parse; energyType falls back to 1.
                                MotorStyleConfigActivity.newInstance(
                                    view.attachedContext,
                                    ArrayList(it),
                                    goodBean?.carportId?.toIntOrNull() ?: currentSelectIndex,
                                    goodBean?.energyType?.toIntOrNull() ?: 1,
                                    false,
                                    null
                                )
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Shows the loading dialog, then collects all car ids under this goods item and passes them to
     * getModelConfig. The dialog stays up across both requests unless this first one fails.
     */
    fun getModelIds(id: String) {
        view.showLoadingDialog()
        val params = LinkedHashMap<String, String>()
        params["goodId"] = id

        val disposable = CarportApiManager.getApi()
                .fetchCarModelListSimple(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                    override fun onSuccess(list: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(list)
                        // Flattens every model's carInfoList into one comma-joined string. For
                        // example, car ids 3 and 8 give "3,8"; a null list gives "" and still
                        // calls getModelConfig.
                        val ids = list?.flatMap { it.carInfoList }?.joinToString(",") { it.carId.toString() }.orEmpty()
                        getModelConfig(ids)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }
                })
        addDisposable(disposable)
    }

    fun goCommentDetailActivity() {
        MallCommentDetailActivity.newInstance(
                view.attachedContext
                , goodId
                , if (goodBean?.isAllEnergy() == true) "1" else ""
        )
    }

    /**
     * Fetches only the first page of top comments. Any error is replaced by an empty result, so a
     * comment failure never blocks the zip in requestDetail.
     */
    private fun getCommentGoods(): Flowable<CommentGoodResultEntity> {
        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodId
        params["topFlag"] = "1"
        params["page"] = "1"
        return MallApi.Factory
                .getApi()
                .mallGoodsReplyList(params)
                .flatMap { CommentGoodsMapper(it) }
                .onErrorResumeNext(Flowable.just(CommentGoodResultEntity()))
    }

    /**
     * Zip emits only when all four sources have emitted. Each source replaces its errors with a
     * fallback value, so a failing endpoint turns into "no id", "sold out", "no comments" or "no
     * service" rather than into onError.
     */
    override fun requestDetail() {
        view?.showLoadingView()
        Flowable.zip(
            publisherDetailInfo(),
            publisherMallService(),
            publisherSkuInfo(),
            getCommentGoods(),
            Function4 { bean, list, sku, entity -> combineDetailResult(bean, list, sku, entity) }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<MallDetailResultEntity>() {
                    override fun onNext(mResult: MallDetailResultEntity?) {
                        // A detail bean with an empty or null id, including the GoodDetailBean(id
                        // = null) fallback from publisherDetailInfo, goes to the error branch
                        // below with a retry that re-runs this request.
                        mResult?.goodDetailBean?.takeIf { !it.id.isNullOrEmpty() }?.let {
                            // A blank video cover falls back to the goods item's first image
                            // before the bean is shown.
                            it.videoInfo?.let { vi ->
                                if (vi.coverUrl.isNullOrBlank()) {
                                    vi.coverUrl = it.firstImg
                                }
                            }

                            // All-energy UI skips the equipment and recommendation requests; only
                            // the normal UI issues them.
                            if (it.isAllEnergyUI()) {
                                view?.handleEnergyUI()
                            } else {
                                view?.handleNormalUI()
                                //推荐好物
                                requestEquipment()
                                // 猜你喜欢
                                requestRecommend()
                            }

                            view?.dismissStateView()
                            // goodBean must be assigned before showGoodDetail, getBanner and the
                            // SKU setup below, because those read the field instead of the local
                            // bean.
                            goodBean = it
                            view.energyText()
                            if (isFisrtRequsetInfo) {
                                isFisrtRequsetInfo = false
                                MallHistoryManager.SingleHolder.instance.saveHistoryAsync(it.goodBeanToMallHistoryBean())
                            }
                            showGoodDetail(it, mResult.skuResultEntity?.skuDataList
                                    , mResult.skuResultEntity)
                            queryUserInfo()
                            // 请求banner
                            getBanner()
                            // Service text depends on the goods type: "1" picks one of two texts
                            // by delivery mode, "2" sets a fixed text, and other types keep the
                            // server value.
                            if (it.type == "1") {
                                it.baseServiceInfo =
                                    if (goodBean?.isDelivery() == true) "品牌直发｜100%正品｜售后无忧" else "示例商城官方自营｜正品保证｜假一赔十｜满299发顺丰"
                            } else if (it.type == "2") {
                                it.baseServiceInfo = "免运费｜厂家直售｜门店服务"
                            }
                            // A non-sold-out result is kept and used to build the SKU presenter
                            // and then the dialog; the dialog needs the presenter, so the order
                            // matters. A sold-out or null result marks the view as sold out.
                            mResult.skuResultEntity
                                    ?.takeIf { it.isSoldOut().not() }
                                    ?.let { entity ->
                                        skuResult = entity

                                        initSkuPresenter()
                                        initSkuDialog()
                                    } ?: run { view.soldOut() }
                            if (goodBean?.isMoto() == false) {
                                view?.detailShow()
                            }

                            if (goodBean?.isPackageType() == true) {
                                getDeliveryTime()
                            }

                            dataSet.addCommentData(mResult.commentGoodResultEntity)
                        } ?: run {
                            view.showErrorView(
                                    mResult?.goodDetailBean?.goodsName
                                            ?: "网络异常，请稍后再试"
                            ) { requestDetail() }
                        }

                    }

                    // Reached only by errors not absorbed by the per-source fallbacks, for example
                    // from the combiner or the mappers. The retry re-runs the whole zip.
                    override fun onError(t: Throwable?) {
                        view?.showErrorView {
                            requestDetail()
                        }
                    }

                    override fun onComplete() {
                    }
                })
                ?.run { addDisposable(this) }

    }

    /**
     * Sends the goods link, name, first image and price to customer service. The price is the
     * minimum seckill price formatted to 2 decimals for seckill goods, otherwise the self price
     * string, and empty when neither exists.
     */
    fun mallService() {
        val price =
            (if(goodBean?.isSecKill() == true) decimalPointAccuracy(goodBean?.getMinSecKillPriceDouble(),2) else goodBean?.strSelfPrice()).orEmpty()
        if (goodBean?.isMoto() == true) {
            MotorLogManager.track(
                "A_SC0661003773", android.util.Pair.create("id", goodBean?.id),
                android.util.Pair.create("sale_mode", goodBean?.saleMotoStr())
            )
        } else {
            MotorLogManager.track(
                "A_SC0622003451", android.util.Pair.create("id", goodId),
                android.util.Pair.create("if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n")
            )
        }
        MotorLogManager.track("P_SC0633", android.util.Pair.create("frompage", "P_SC0622"))
        ShoppingCartManager().sendMallServiceMessage(
            "https://wap.shop.example/mall/zyDetail?id=" + goodId,
            goodBean?.goodsName,
            goodBean?.firstImg,
            price,
            view.attachedContext
        )
    }

    /**
     * Finds the first SKU option whose prop image exactly equals imgUrl and selects it through
     * skuPresenter, then stops. An empty option image or no match leaves the selection unchanged.
     */
    fun notifyImageSelect(imgUrl: String) {
        val data = dataSet.skuData.getData()

        for (d in data) {
            if (d is MallDetailSkuRvVO2.Impl) {
                val itemList: MutableList<MallDetailSkuItemVO2.Impl> = d.getItemList()
                for (itemVO2 in itemList) {
                    if (itemVO2.propInfoValue.image?.isNotEmpty() == true
                            && (itemVO2.propInfoValue.image == imgUrl)
                    ) {
                        skuPresenter?.handlerData(
                                itemVO2, true
                        )
                        return
                    }
                }
            }
        }
    }

    /**
     * Builds the share page URL with a motorcycle or non-motorcycle path and the loaded goods id;
     * buildShareConfig uses it as the share link.
     */
    fun getShareUrl2(): StringBuilder {
        val builder = StringBuilder("https://wap.shop.example")
        if (goodBean?.isMoto() == true) {
            builder.append("/mall/car-detail")
                .append("?id=" + goodBean?.id)
        } else {
            builder.append("/mall/zyDetail")
                .append("?id=" + goodBean?.id)
        }
        return builder
    }

    /**
     * The detail event is tracked on every click, even when no purchase follows. All-energy goods
     * that cannot be exchanged, and virtual goods that cannot be virtually exchanged, return
     * without opening anything.
     */
    fun onOrderBtnClick() {
        trackDetailEvent()
        skuResult?.let {
            if (!it.isSoldOut()) {
                if (goodBean?.isAllEnergy() == true && goodBean?.canExchange() == false) {
                    return
                }
                if (goodBean?.isVirtualUI() == true && goodBean?.canVirtualExchange() == false) {
                    return
                }
                LoginChainLaunch.launch(view.attachedContext, object : OnChainLoginCallBack {
                    override fun chainLoginCancel() {

                    }

                    override fun chainLoginSuccess() {
                        showSkuDialog()
                    }
                })
                return
            }
        }
        MotorLogManager.track(
            "A_SC0622003475", android.util.Pair.create("id", goodId)
        )
    }

    /**
     * Relies on requestDetail having set goodBean and initSkuPresenter having set skuPresenter,
     * because both are force-unwrapped. It builds the dialog only once, and its remind callback
     * posts an arrival notice with an empty spu id.
     */
    private fun initSkuDialog() {
        skuResult?.let {
            if (skuDialog == null) {
                skuDialog = MallSelfBuyBottomSheetDialog(
                    view.attachedContext,
                    goodBean!!, skuPresenter!!, it,
                    imgId = mainImgId,
                    imageLauncher = view?.getImageLauncher()
                )
                skuDialog?.onGoodsRemindClickListener = { skuId ->
                    remindGoods(skuId, "")
                }
            }
        }

    }

    /**
     * Creates the SKU presenter over both data sets, registers an empty selection callback, then
     * calls handlerData(null, false) so the initial selection state is computed before any click.
     */
    private fun initSkuPresenter() {
        skuResult?.let {
            skuPresenter =
                SelfGoodSkuPresenter(it, dataSet, realDataSet)
            skuPresenter?.registerSelectChangedCallBack(object : SkuSelectChangedCallBack {

                override fun onSkuSelectChanged(skuInfoBeans: MutableList<SkuInfoEntity?>?) {
                }

            })

            skuPresenter?.handlerData(null, false)
        }

    }

    /**
     * Success messages are intercepted, so the base subscriber's default success handling is
     * skipped.
     */
    fun remindGoods(skuId: String, spuId: String) {
        val disposable = MallApi.Factory.getApi()
                .arrivalNotice(skuId, spuId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun needInterceptSuccessMsg(): Boolean {
                        return true
                    }


                })
        addDisposable(disposable)
    }

    /**
     * Keeps the list even when it is empty, so equipmentBtn later sees the latest response. Only a
     * non-empty list is added as a list row.
     */
    override fun requestEquipment() {
        val disposable = MallApi.Factory.getApi()
                .queryEquipmentShare(goodId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<List<EquipmentShareEntity>?>() {
                    override fun onSuccess(list: List<EquipmentShareEntity>?) {
                        super.onSuccess(list)
                        equipmentList = list
                        if (!list.isNullOrEmpty()) {
                            dataSet.equipmentData(list)
                        }
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Reads the stored recommendation flag (default "1") first, then fetches recommendations; the
     * flag is passed to RecommendSubscriber along with this presenter.
     */
    override fun requestRecommend() {
        view?.attachedContext?.let { context ->
            context.dataStoreGet(KEY_FEED_RECOMMEND, "1") { recommend: String ->
                MallApi.Factory.getApi()
                        .queryMallRecommend(goodId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(RecommendSubscriber(this@SelfGoodDetailPresenter, recommend))
                        ?.run {
                            addDisposable(this)
                        }
            }
        }
    }

    /**
     * Appends each page of recommended goods and then asks the CTR presenter to collect newly
     * visible items. haveNextPage is empty, so paging state is not changed here.
     */
    override fun requestRecommendList() {
        val api = MallApi.Factory.getApi()
        val disposable = api.queryMallRecommendGoods(
            goodId,
            goodBean?.sourceType
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(
                        object :
                            PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                            override fun onSuccess(data: List<MallItemEntity>?) {
                                super.onSuccess(data)
                                data?.let {
                                    dataSet.appendRecommendInfo(data)
                                    ctrPresenter?.collectItem()
                                }

                            }

                            override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                                return true
                            }

                            override fun haveNextPage(hasNext: Boolean) {
                            }
                        }
                )
        disposable?.let { addDisposable(it) }
    }

    /**
     * energyMode picks the energy SKU endpoint; both branches return the same wrapped result type.
     */
    private fun fetchSkuInfo(goodId: String): Flowable<Result<SkuResultEntity>> {
        return if (energyMode) {
            MallApi.Factory.getApi()
                    .querySelfSkuEnergyInfo(goodId)
        } else {
            MallApi.Factory.getApi()
                    .querySelfSkuInfo(goodId)
        }
    }

    /**
     * Supplies a constant empty service list so the four-way zip has its second input without a
     * network call.
     */
    private fun publisherMallService(): Flowable<List<MallServiceEntity>> {
        return Flowable.just(listOf())
    }

    private fun publisherSkuInfo(): Flowable<SkuResultEntity> {
        return fetchSkuInfo(goodId)
                .flatMap {
                    // Only a success code passes the real result on, after the pick-list data is
                    // prepared. Any other code, or an error, becomes an entity with soldOut = "1",
                    // so the page shows sold out rather than failing.
                    if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                        handlePickSkuInfo(it.value)
                        Flowable.just(it.value)
                    } else {
                        Flowable.just(SkuResultEntity().apply {
                            soldOut = "1"
                        })
                    }
                }
                .onErrorResumeNext(Flowable.just(SkuResultEntity().apply { soldOut = "1" }))
    }

    private fun handlePickSkuInfo(it: SkuResultEntity) = it.handlerPickSkuListInfo()

    /**
     * Sends uid only for a logged-in user. Errors become a bean with a null id, which
     * requestDetail's onNext treats as a failed load.
     */
    private fun publisherDetailInfo(): Flowable<GoodDetailBean> {
        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodId
        val uf = IUserInfoHolder.userInfo
        if (uf.hasLogin()) {
            params["uid"] = uf.uid.toString()
        }
        return fetchGoodDetail(params)
                .flatMap { DetailInfoMapper(it) }
                .onErrorResumeNext(Flowable.just(GoodDetailBean(id = null)))
    }

    private fun fetchGoodDetail(params: MutableMap<String, String>): Flowable<Result<GoodDetailBean>> {
        return if (energyMode) {
            MallApi.Factory.getApi()
                    .getMallSelfEnergyGoodDetail(params)
        } else {
            MallApi.Factory.getApi()
                    .getMallSelfGoodDetail(params)
        }
    }

    /**
     * Shows the share sheet on the activity found from the view's context; the config may be null
     * before the detail has loaded.
     */
    fun share(buryPointContext: BuryPointContextWrapper) {
        More.of(buildShareConfig(), buryPointContext)
                .show(ApplicationContext.getActivityContext(view.attachedContext))
    }

    /**
     * The TextView parameter shadows the presenter's view, and the count is tracked through
     * disposableHelper.
     */
    override fun getShoppingCartCount(view: TextView?) {
        val shoppingCartManager = ShoppingCartManager()
        shoppingCartManager.getCartCount(
                view, disposableHelper
        )
    }

    private fun setMotoParamItem(simpleAttributeItem: SimpleAttributeItem) {
        dataSet.setMallDetailMotoParamVO2(simpleAttributeItem, goodBean?.carportId.orEmpty())
    }

    /**
     * Stores the list only; nothing is attached until showGoodDetail calls recyclerViewSet.
     */
    fun initRecyclerView(rv: RecyclerView) {
        initialRecyclerView = rv
    }

    override fun toTop() {
        recyclerView?.layoutManager?.scrollToPosition(0)
    }

    fun isAllEnergyGood(): Boolean {
        return goodBean?.isAllEnergy() == true
    }

    /**
     * Makes the first-scroll tracking event fire once per presenter, on the first scroll with a
     * non-zero dy.
     */
    private var scrolled = false
    /**
     * Registers a view-holder creator for each VO class the data set can hold, then builds the
     * adapter chain, layout, decoration, scroll listeners and CTR tracking for the list.
     */
    private fun recyclerViewSet(rv: RecyclerView) {

        dataSet.registerDVRelation(
            DetailVideoBannerVO2.Impl::class.java
            , DetailVideoBannerVHCreator(object : DetailVideoBannerItemInteract {
                override fun onSingleSkuClick(skuImage: String, imageView: ImageView) {
                    ImageActivity.startSelf(
                        view.attachedContext, imageView, arrayListOf(skuImage), 0, false
                    )
                }

                override fun jumpDetail() {
                    view.jumpDetails()
                }

            })
        )
        dataSet.registerDVRelation(
            MallDetailSecKillVO2.Impl::class.java,
            MallDetailSecKillVHCreator(null)
        )

        dataSet.registerDVRelation(
            MallDetailSecKillVO2.EnergyImpl::class.java,
            MallDetailSecKillVHCreator(null)
        )

        dataSet.registerDVRelation(
            MallDetailSecKillVO2.AllEnergyImpl::class.java,
            MallDetailSecKillVHCreator(null)
        )
        dataSet.registerDVRelation(
            DetailInfoBVO2.Impl::class.java
            , DetailInfoBVHCreator(object : DetailInfoBItemInteract {
                override fun onRemitClick() {
                    // The remit dialog opens only when the goods item has no extendInfo; with
                    // extendInfo, or with no bean loaded, the click does nothing.
                    goodBean?.let {
                        if (it.extendInfo == null) {
                            MotorLogManager.track(
                                "A_SC0432002757", android.util.Pair.create("id", goodId)
                            )

                            RemitHintDialog(view.attachedContext).showDialog()
                        } else {
                            return
                        }
                    }
                }

                override fun couponList() {
                    MotorLogManager.track(
                        "A_SC0622003690", android.util.Pair.create("id", goodId)
                        , android.util.Pair.create("mainimg_id", mainImgId)
                    )
                    (view.attachedContext as? AppCompatActivity)?.apply {
                        goodBean?.let {
                            MallCouponDialog.newInstance(it)
                                .show(this.supportFragmentManager, "")
                        }
                    }
                }
            })
        )

        dataSet.registerDVRelation(
            DetailDecorationVO2.Impl::class.java
            , DetailDecorationVHCreator(DetailDecorationCallback())
        )

        dataSet.registerDVRelation(
            MallDetailSkuRvVO2.Impl::class.java
            , MallDetailSkuRvVHCreator(object : MallDetailSkuRvItemInteract {
                override fun onItemClick(propRvVo: MallDetailSkuRvVO2, propItemVo: MallDetailSkuItemVO2) {
                    // Non-editable options ignore clicks. Otherwise the selection is toggled in
                    // the list first and then passed to the SKU presenter, so the presenter sees
                    // the updated state.
                    if (!propItemVo.canEdit) return
                    val select = !propItemVo.isSelect
                    dataSet.isSelectedSku(propRvVo, propItemVo, select)
                    skuPresenter?.handlerData(
                        propItemVo, select
                    )
                    // Joins the selected option names with "/" for tracking. For example, "Red"
                    // then "XL" gives "Red/XL"; with no selection the string is empty.
                    val stringBuilder = StringBuilder()
                    skuPresenter?.selectSkuPropList?.forEach {
                        if (stringBuilder.isEmpty()) {
                            stringBuilder.append(it.propInfoValue.name)
                        } else {
                            stringBuilder.append("/").append(it.propInfoValue.name)
                        }
                    }

                    MotorLogManager.track(
                        "A_SC0204002974", android.util.Pair.create("id", goodId)
                        , android.util.Pair.create("con", stringBuilder.toString())
                        , android.util.Pair.create("type", propRvVo.getPropInfoEntity().name)
                    )
                }

            })
        )
        dataSet.registerDVRelation(
            MallDetailSkuTitleSectionVO2.Impl::class.java
            , MallDetailSkuTitleSectionVHCreator(object : MallDetailSkuTitleSectionItemInteract {
                override fun onItemClick() {
                }

                override fun onSkuTipClick(
                        skuId: Int,
                        mallDetailSkuTitleSectionVO2: MallDetailSkuTitleSectionVO2
                ) {
                    MotorLogManager.track(
                            "A_SC0432003365"
                            , android.util.Pair.create("id", goodBean?.id)
                    )

                    MallSkuSizeTipActivity.newInstance(
                            view.attachedContext, mallDetailSkuTitleSectionVO2.tipUrl
                    )
                }
            })
        )


        dataSet.registerDVRelation(
            MallDetailSkuPropVO2.Impl::class.java
            , MallDetailSkuPropVHCreator(object : MallDetailSkuPropItemInteract {
                override fun couponClick(vo: MallDetailSkuPropVO2) {
                    MotorLogManager.track(
                        "A_SC0622003690", android.util.Pair.create("id", goodId)
                        , android.util.Pair.create("mainimg_id", mainImgId)
                    )
                }

                override fun navigate2Energy() {
                    MotorLogManager.track(
                            "A_SC0432002509"
                            , android.util.Pair.create("id", goodId)
                    )

                    WebActivityStarter.startMallOrderFindWeb(view.attachedContext)
                }

                override fun onItemClick(vo: MallDetailSkuPropVO2) {
                    // Proceeds only when both isMoto and isDelivery are exactly false; a null bean
                    // also returns here, because null is not equal to false.
                    if (goodBean?.isMoto() != false || goodBean?.isDelivery() != false) {
                        return
                    }


                    MotorLogManager.track(
                            "A_SC0622003462", android.util.Pair.create("id", goodId)
                    )
                    // The promise dialog is built once, from the bean of the first clicked row,
                    // and later clicks reuse it.
                    if (promiseDialog == null) {
                        promiseDialog = MallSelfPromiseBottomDialog(
                            view.attachedContext,
                            vo.getGoodBean()
                        )
                    }
                    promiseDialog?.show()

                }

                override fun selectSku() {
                    trackDetailEvent()
                    showSkuDialog(mFromData = true)
                    MotorLogManager.track(
                        "A_SC0661003771", android.util.Pair.create("id", goodBean?.id),
                        android.util.Pair.create("sale_mode", goodBean?.saleMotoStr())
                    )
                }

                override fun shopClick(vo: MallDetailSkuPropVO2) {

                }

                override fun showFreightTip() {
                    // Virtual goods show nothing. Package-type goods send logged-out users to
                    // login and others to address management. All remaining goods show the freight
                    // tip dialog only when a tip text exists.
                    if (goodBean?.isVirtualUI() == true) return
                    if (goodBean?.isPackageType() == true) {
                        MotorLogManager.track("A_SC0622004636")
                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(view.attachedContext)
                            return
                        }
                        AddressManageActivity.newInstance(view.attachedContext, "1")
                        return
                    }
                    goodBean?.freightMsgTip?.let { tip ->
                        CommonDialog.newBuilder(view.attachedContext)
                            .title("邮费提示")
                            .content(tip)
                            .contentGravity(Gravity.CENTER)
                            .positive("确定", FreightConfirmListener())
                            .singlePositive().build().showDialog()
                    }
                }
            })
        )

        dataSet.registerDVRelation(
            MallDetailSkuShopVO2.Impl::class.java
            , MallDetailSkuShopVHCreator(object : MallDetailSkuShopItemInteract {
                override fun onItemClick(vo: MallDetailSkuShopVO2) {
                    MotorLogManager.track("A_SC0594003742", android.util.Pair.create("shop_id", vo.goodBean.shopId.orEmpty()))
                    ShopDetailsActivity.newInstance(
                        view.attachedContext
                        , vo.goodBean.shopId.orEmpty(), "2"
                    )
                }

            })
        )

        dataSet.registerDVRelation(
            MallCommentGoodsTitleVO2.Impl::class.java
            , MallCommentGoodsTitleVHCreator(
                object : MallCommentGoodsTitleItemInteract {
                    override fun onClickListener(vo: MallCommentGoodsTitleVO2) {
                        MotorLogManager.track("A_SC0622004321"
                                , android.util.Pair.create("id", goodId)
                                , android.util.Pair.create(
                                "if_allenergy",
                                if (goodBean?.isAllEnergy() == true) "y" else "n"
                        )
                        )
                        goCommentDetailActivity()
                    }
                })
        )

        dataSet.registerDVRelation(
            MallDetailCommentGoodsItemVO2.Impl::class.java
            , MallDetailCommentGoodsItemVHCreator(
                object : MallDetailCommentGoodsItemItemInteract {
                    override fun onClickListener(vo: MallDetailCommentGoodsItemVO2) {
                        MotorLogManager.track("A_SC0622004321"
                                , android.util.Pair.create("id", goodId)
                                , android.util.Pair.create(
                                "if_allenergy",
                                if (goodBean?.isAllEnergy() == true) "y" else "n"
                        )
                        )
                        goCommentDetailActivity()
                    }
                })
        )

        dataSet.registerDVRelation(
            DetailTitleVO2.Impl::class.java
            , DetailTitleVHCreator(null)
        )

        dataSet.registerDVRelation(
            DetailSubTitleVO2.Impl::class.java
            , DetailSubTitleVHCreator(null)
        )

        dataSet.registerDVRelation(
            SaleDetailInfoImgItemVO2.Impl::class.java
            , SaleDetailInfoImgItemVHCreator(object : SaleDetailInfoImgItemItemInteract {
                override fun onItemClick(
                        vo: SaleDetailInfoImgItemVO2,
                        position: Int,
                        view: ImageView
                ) {
                    ImageActivity.startSelf(
                            this@SelfGoodDetailPresenter.view.attachedContext,
                            view,
                            arrayListOf(vo.imgUrl),
                            0,
                            false
                    )
                }
            })
        )

        dataSet.registerDVRelation(
            AdDetailInfoImgItemVO2.Impl::class.java
            , AdDetailInfoImgItemVHCreator(object : AdDetailInfoImgItemItemInteract {
                override fun onItemClick(vo: AdDetailInfoImgItemVO2) {
                    AdClient.adJump(this@SelfGoodDetailPresenter.view.attachedContext, vo.adInfoBean)
                }
            })

        )

        dataSet.registerDVRelation(
            MallDetailRecommendTitleSectionVO2.Impl::class.java
            , MallDetailRecommendTitleSectionVHCreator(null, BuryPointContextWrapper.createDefault())
        )

        dataSet.registerDVRelation(
            MallDetailMotoParamVO2.Impl::class.java
            , MallDetailMotoParamVHCreator(object : MallDetailMotoParamItemInteract {
                override fun onItemClick(vo: MallDetailMotoParamVO2) {
                    getModelIds(vo.id)
                    MotorLogManager.track(
                        "A_SC0661003772", android.util.Pair.create("id", goodBean?.id),
                        android.util.Pair.create("sale_mode", goodBean?.saleMotoStr())
                    )
                }
            })
        )
        dataSet.registerDVRelation(
            EquipmentShareVO2.Impl::class.java
            , EquipmentShareVHCreator(object : EquipmentShareItemInteract {
                override fun equipmentBtn() {
                    equipmentList?.let {
                        EquipmentBottomDialog(view.attachedContext, it, goodId).show()
                        MotorLogManager.track(
                            "A_SC0622003828", android.util.Pair.create("id", goodId)
                        )
                    }
                }

                override fun equipmentDetails(vo: EquipmentShareChildVO2) {
                    DetailActivity2.newInstance(
                        view.attachedContext, vo.getEquipmentShareEntity().id?.toIntOrNull() ?: 0
                        , "moment_detail"
                    )
                    MotorLogManager.track(
                        "A_SC0622003827", android.util.Pair("id", goodId)
                        , android.util.Pair("reality_id", vo.getEquipmentShareEntity().id)
                    )
                }
            })
        )

        dataSet.registerDVRelation(
            MallRecommendVO2.Impl::class.java
            , MallRecommendVHCreator(object : MallRecommendItemInteract {

                override fun mallRecommendBtn() {
                    recommendList?.let {
                        view?.attachedContext?.let { context ->
                            context.dataStoreGet(KEY_FEED_RECOMMEND, "1") { isOpen: String ->
                                if ("1" == isOpen) {
                                    MallRecommendPageActivity.newInstance(
                                        view.attachedContext,
                                        goodId,
                                        Utility.getGson().toJson(it)
                                    )
                                } else {
                                    MyPurchasedPageActivity.newInstance(
                                        view.attachedContext,
                                        goodId,
                                        Utility.getGson().toJson(it)
                                    )
                                }
                            }
                        }
                        MotorLogManager.track(
                            "A_SC0622003830", android.util.Pair("id", goodId)
                        )
                    }

                }

                override fun mallRecommendDetails(vo: MallRecommendChildVO2) {
                    val starter =
                            MallDetailStarter(vo.mallItemEntity.sourceType, vo.mallItemEntity.id)
                    starter.start(view.attachedContext)
                    MotorLogManager.track(
                        "A_SC0622003829", android.util.Pair("id", goodId)
                        , android.util.Pair("reality_id", vo.mallItemEntity.id)
                    )
                }
            })
        )

        dataSet.registerDVRelation(
            MallMainItemVO2.Impl::class.java
            , MallMainItemVHCreator(object : MallMainItemItemInteract {
                override fun onItemClick(vo: MallMainItemVO2) {
                    MotorLogManager.track(
                        "A_SC0622003468", android.util.Pair.create("id", goodId)
                        , android.util.Pair.create("recom_id", vo.item.id)
                    )
                    this@SelfGoodDetailPresenter.view.attachedContext?.let {
                        MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                        ctrPresenter?.onCtrClick(vo)
                    }
                }

            })
        )


        dataSet.registerDVRelation(
            MallSelfPriceDescVO2.Impl::class.java
            , MallSelfPriceDescVHCreator(null)
        )

        // Two vertical spans. Each span's insets below are 14, 6 and 10 dp, with the left and
        // right values swapped between the two rects.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val rvAdapter = RvAdapter2(dataSet)
        // Layering is RvAdapter2 inside HeaderFooterAdapterWrapper inside LoadMoreSupport's
        // adapter. Pandora binds data changes to the inner RvAdapter2, while the RecyclerView gets
        // the outermost adapter.
        val adapter = HeaderFooterAdapterWrapper(rvAdapter, this)
        this.recyclerView = rv

        loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(
            adapter
        )
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        // Load-more is attached but disabled, so paging is not triggered by scrolling to the end.
        loadMoreSupport?.enable(false)
        rv.layoutManager = layoutManager
        rv.itemAnimator = null
        rv.addItemDecoration(
            StaggerDecoration(
                Rect(getDp(14), 0, getDp(6), getDp(10)),
                Rect(getDp(6), 0, getDp(14), getDp(10)),
                StaggerDecorationCallback(adapter, this)
            )
        )
        rv.adapter = loadMoreSupport?.adapter
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!scrolled && dy != 0) {
                    if (goodBean?.isMoto() == true) {
                        MotorLogManager.track(
                            "A_SC0661003770",
                            android.util.Pair.create("id", goodBean?.id),
                            android.util.Pair.create("sale_mode", goodBean?.saleMotoStr())
                        )
                    } else {
                        MotorLogManager.track(
                            "A_SC0622003461", android.util.Pair.create("id", goodId),
                            android.util.Pair.create(
                                "if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n"
                            )
                        )
                    }
                    scrolled = true
                }
                // The cast relies on the staggered layout manager assigned above. Only the first
                // span's first visible position is used, and it is 0 when the array is empty.
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val firstIsVisibleItemPositions =
                    layoutManager.findFirstVisibleItemPositions(null)
                val firstPosition =
                    firstIsVisibleItemPositions
                            .takeIf { it.isNotEmpty() }?.get(0) ?: 0

                // The top button shows once the first visible position passes dataSet.pos. For
                // example, with pos 4, position 5 shows it and position 4 hides it.
                this@SelfGoodDetailPresenter.view.isShowTopBtn(
                        firstPosition > this@SelfGoodDetailPresenter.dataSet.pos
                )
            }
        })


        rv.addOnScrollListener(
                StickyScrollListener(layoutManager, this)
        )
        // Collects CTR exposure and clicks over the current dataSet contents for this page, using
        // the view's lifecycle.
        ctrPresenter = CtrRecyclerPresenter(
                rv,
                NormalCtrCollectListener { dataSet.dataSet },
                "P_SC0622",
                "A_SC0059002736",
                this@SelfGoodDetailPresenter.view.lifecycleCtr()
        )
        val ctrDataHandler = ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            // Recommended-goods items get extra CTR fields: the goods id, one of two fixed type
            // labels chosen by the item's isJD flag, and a location from the data set.
            this[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
                override fun handle(builder: CtrBuilder, data: MallMainItemVO2.Impl) {
                    builder.realityType = "recommend_goods"
                    builder.tag = "淘宝"
                    builder.goodsId = goodId
                    builder.type = if (data?.item?.isJD == true) "京东" else "淘宝"
                    builder.location = getRecommendCtrLocation(data)
                }
            }
        }

        ctrPresenter?.appendCtrDataHandler(ctrDataHandler)
    }

    /**
     * Returns -1 when no item is given; otherwise the data set supplies the item's location among
     * the recommendations.
     */
    private fun getRecommendCtrLocation(data: MallMainItemVO2.Impl?): Int {
        return data?.let { dataSet.getRecDataCtrLocation(it) }?:-1
    }

    /**
     * Subtracts the elapsed seconds and clamps at zero, stopping the ticker at zero. For example,
     * countDown 1 with a tick of 3 gives 0 and stops. The list is refreshed on every tick, and a
     * missing bean also stops the ticker.
     */
    private fun onCountDown(secCount: Int) {
        goodBean?.run {
            countDown = ((countDown ?: 0) - secCount).coerceAtLeast(0)
            if (countDown!! < 1) {
                countDownManager.stop()
            }
            dataSet.updateCountDown()
        } ?: run {
            countDownManager.stop()
        }
    }

    /**
     * Queues the auto-play attempt on the calling thread's looper for its next idle moment.
     * showGoodDetail calls this from the main thread, after the list data was added.
     */
    private fun registerIdleHandler() {
        Looper.myQueue().addIdleHandler(
            MessageQueue.IdleHandler {
                autoPlayIfWifi(this)
            }
        )
    }

    /**
     * Forwards an image position to the SKU dialog; nothing happens if the dialog was never
     * created.
     */
    fun bottomSkuViewBack(imagePos: Int) {
        skuDialog?.onImageBack(imagePos)
    }
}
