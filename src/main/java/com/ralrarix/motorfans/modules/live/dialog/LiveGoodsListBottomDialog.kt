/*
 * Shows the live room's goods in a bottom sheet. LiveGoodsListPresenter holds the paging and goods
 * state, and a StateView switches between loading, empty, error and content. initView creates the
 * presenter and asks for page 1. onBindRvData then receives the data set and wires up the item
 * view holders, click-through tracking and load-more. External live events are forwarded to the
 * presenter, and dismiss uploads click-through data and releases presenter state before closing.
 */
package com.ralrarix.motorfans.modules.live.dialog

import android.content.Context
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.LiveDialogBottomGoodsListBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemItemInteract
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVHCreator
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 直播间 rv 商品列表 dialog 逻辑
 *
 */
class LiveGoodsListBottomDialog(
        context: Context,
        var lifecycle: Lifecycle,
        themeResId: Int = 0,
        val onItemClick: (String) -> Unit
) : BaseBottomSheetDialog<LiveDialogBottomGoodsListBinding>(context, themeResId), LiveGoodsListContract.View {

    companion object {
        const val TAG = "LiveGoodsListBottomDialog"
    }

    override fun setContentViewId(): Int {
        return R.layout.live_dialog_bottom_goods_list
    }

    /**
     * The sheet is given the full screen height.
     */
    override fun setDialogHeight(): Int {
        return ScreenUtil.getScreenHeight(context)
    }

    /**
     * The presenter must exist before doRefreshSearch runs, because every load goes through
     * presenter?. and does nothing while it is null. The StateView must be bound before
     * showLoadingView for the same reason.
     */
    override fun initView() {
        presenter = LiveGoodsListPresenter(this)
        stateView = StateView.bind(binding.vContentFL)
        window?.attributes?.let {
            // A dim amount of 0 leaves whatever is behind the sheet undimmed. Assigning the
            // attributes back is what makes the window apply the change.
            it.dimAmount = 0f
            window?.attributes = it
        }
        showLoadingView()
        doRefreshSearch()
        isHideAble = false
    }

    override fun initListener() {
        binding.vServiceTV.setOnClickListener(this::onServiceClick)
        binding.vOrderTV.setOnClickListener(this::onOrderClick)
        binding.vTopAreaView.setOnClickListener(this::onTopAreaClick)
        binding.vShoppingTv.setOnClickListener(this::onShoppingClick)
        // LiveOpenSkuDialogManager calls this action to close the list dialog. The manager's state
        // is released again in dismiss.
        LiveOpenSkuDialogManager.goBuyAction = {
            dismiss()
        }
    }

    private fun onTopAreaClick(view: View) {
        this.dismiss()
    }

    private fun onShoppingClick(view: View) {
        // The cart opens and the event is tracked only after login succeeds. Cancelling login does
        // nothing.
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                MotorLogManager.track(
                        "A_40602003783",
                        Pair("liveId", ILiveInfoHolder.currentLiveInfo?.liveId ?: "")
                )
                ShoppingCartDetailActivity.newInstance(context)
            }

            override fun chainLoginCancel() {}
        })
    }

    private fun onOrderClick(view: View) {
        val uriRequest = DefaultUriRequest(context, "/mall/order")
        uriRequest.putExtra("selectedIdx", 0)
        uriRequest.start()
        // When there is no current live info, the event is tracked with an empty liveId.
        MotorLogManager.track(
                "A_40602003442",
                Pair.create("liveId", ILiveInfoHolder.currentLiveInfo?.liveId ?: "")
        )
    }

    private fun onServiceClick(view: View) {
        ShoppingCartManager().sendMallServiceMessage(context = context)
    }

    /**
     * Only the presenter tracks which page comes next, so load-more simply asks it to fetch again.
     */
    private fun onLoadMore() {
        loadGoodsList()
    }

    /**
     * 点击重试
     */
    private fun onRetryClick() {
        this.doRefreshSearch()
    }


    /**
     * Builds the list for the data set the presenter supplies. It sets the layout manager,
     * registers the item view holder, adds click-through tracking, binds data changes to the
     * adapter and attaches load-more.
     */
    override fun onBindRvData(dataSet: PandoraRealRvDataSet<LiveGoodsItemVO2.Impl>) {
        //初始化一些东西
        binding.vLiveGoodsRV.layoutManager = LinearLayoutManager(context)
        //获取到activity
        val activity = ApplicationContext.getActivityContext(context) as? ComponentActivity
        // If the context does not resolve to a ComponentActivity, no view holder creator is
        // registered for LiveGoodsItemVO2.Impl.
        if (activity != null) {
            dataSet.registerDVRelation(LiveGoodsItemVO2.Impl::class.java,
                    LiveGoodsItemVHCreator(object : LiveGoodsItemItemInteract {
                        override fun onBuyNowClick(vo: LiveGoodsItemVO2) {
                            // Sold-out goods are ignored without feedback. Goods the presenter has
                            // marked as deleted show a toast instead.
                            if (vo.item.isSoldOut()) return
                            if (presenter?.isDeletedGoods(vo.item.spuid ?: "") == true) {
                                CenterToast.showToast("该商品已下架！")
                                return
                            }
                            // The request uses the first SKU, or an empty string when there is
                            // none. For example, SKUs [A, B] give skuid A. buyCount is always 1.
                            val body = linkedMapOf<String, String>()
                            body["goodsId"] = vo.item.goodsId ?: ""
                            body["skuid"] = if (vo.item.skuDataList.isNullOrEmpty()) "" else vo.item.skuDataList?.get(0)?.skuId
                                    ?: ""
                            body["buyCount"] = "1"
                            // The coupon result only decides whether the toast appears.
                            // actionBuyNow runs on both success and failure, so a failed claim
                            // still continues to buying.
                            MallApi.Factory.getApi().receiveCouponBuyNow(body)
                                    .compose(RxSchedulers.applyFlowableIo<GetCouponData?>())
                                    .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData?>() {
                                        override fun onSuccess(data: GetCouponData?) {
                                            if (!data?.couponCode.isNullOrEmpty()) {
                                                CenterToast.showToast("已为您领取最佳优惠")
                                            }
                                            LiveOpenSkuDialogManager.actionBuyNow(vo.item, context)
                                        }

                                        override fun onFailure(e: RetrofitException?) {
                                            LiveOpenSkuDialogManager.actionBuyNow(vo.item, context)
                                        }
                                    })
                            // This event is sent right away, without waiting for the coupon
                            // request to return.
                            MotorLogManager.track(
                                    "A_40602003437",
                                    Pair.create("liveId", ILiveInfoHolder.currentLiveInfo?.liveId ?: ""),
                                    Pair.create("goods_id", vo.item.goodsId ?: ""),
                                    Pair.create("goods_type", vo.item.goodsType()),
                                    Pair.create("goods_source", vo.item.goodsSource())
                            )
                        }

                        override fun onItemClick(vo: LiveGoodsItemVO2) {
                            // A null goodsId skips navigation and tracking, but the click-through
                            // conversion below is still recorded.
                            vo.item.goodsId?.let {
                                if (presenter?.isDeletedGoods(vo.item.spuid ?: "") == true) {
                                    CenterToast.showToast("该商品已下架！")
                                    // This return leaves onItemClick entirely, so deleted goods
                                    // record no click-through conversion.
                                    return
                                }
                                onItemClick.invoke(it)
                                vo.item.isMallCarType
                                MotorLogManager.track(
                                    "A_40602003443",
                                    Pair.create("liveId", ILiveInfoHolder.currentLiveInfo?.liveId ?: ""),
                                    Pair.create("goods_id", it),
                                    Pair.create("goods_type", vo.item.goodsType()),
                                    Pair.create("goods_source", vo.item.goodsSource())
                                )
                            }
                            ctrPresenter?.onCtrConvertClick(vo)
                        }

                    }, activity))
        }

        // Collects item exposure for this RecyclerView, reading items from the data set, and ties
        // its life to the given lifecycle.
        ctrPresenter = CtrRecyclerPresenter(binding.vLiveGoodsRV, NormalCtrCollectListener(dataSet::getDataSet), "P_40602", "A_40602003919", lifecycle)
        val ctrMap = ArrayMap<Class<*>, CtrDataHandler<*>>()
        ctrMap[LiveGoodsItemVO2.Impl::class.java] = object : CtrDataHandler<LiveGoodsItemVO2.Impl?>() {
            override fun handle(ctrBuilder: CtrBuilder, vo: LiveGoodsItemVO2.Impl?) {
                ctrBuilder.realityType = "live_goods"
                ctrBuilder.realityId = vo?.item?.goodsId
                ctrBuilder.realityName = vo?.item?.goodsName
                ctrBuilder.goodsType = vo?.item?.goodsType()
                ctrBuilder.goodsSource = vo?.item?.goodsSource()
                ctrBuilder.liveId = vo?.item?.liveId
                // location is the item's index in the data set, or -1 when the item is null.
                ctrBuilder.location = vo?.run { dataSet.indexOf(vo) } ?: -1
            }
        }
        ctrPresenter?.appendCtrDataHandler(ctrMap)
        val adapter = RvAdapter2(dataSet)
        // Changes to the Pandora data set are passed on to the adapter, so the presenter only has
        // to edit the data set.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMoreSupport = LoadMoreSupport
                .attachedTo(binding.vLiveGoodsRV)
                .withAdapter(HeaderFooterAdapter(adapter))
        binding.vLiveGoodsRV.adapter = loadMoreSupport?.adapter
        // With no item animator, in-place updates redraw without change animations.
        binding.vLiveGoodsRV.itemAnimator = null
        loadMoreSupport?.setOnLoadMoreListener { onLoadMore() }
    }

    override fun dismiss() {
        // Pending click-through data is uploaded before the CTR presenter is destroyed. The
        // deleted-SPU list is cleared so a later opening does not treat those goods as removed.
        ctrPresenter?.tryToUpload()
        ctrPresenter?.onDestroy()
        presenter?.deleteSpusList?.clear()
        presenter?.onDestroy()
        LiveOpenSkuDialogManager.onDestroy()
        super.dismiss()
    }


    override fun showEmptyView(reason: String?) {
        // A null or empty reason falls back to the default empty-list text.
        stateView?.setEmptyViewStyle(reason?.takeIf { it.isNotEmpty() } ?: "暂无直播商品",
                com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        stateView?.showEmpty()
    }

    override fun showLoadingView() {
        stateView?.showLoading()
    }

    override fun dismissStateView() {
        stateView?.showContent()
    }

    override fun showErrorView() {
        stateView?.showError()
        // Retry restarts from page 1 through doRefreshSearch.
        stateView?.setOnRetryClickListener { onRetryClick() }
    }

    fun loadGoodsList() {
        presenter?.fetchGoodsList()
    }

    override fun useLoadMore(): LoadMoreSupport? {
        return loadMoreSupport
    }


    /**
     * Scrolls so the item at pos sits at the top with no offset. Before onBindRvData the layout
     * manager is still unset, so the cast fails; that exception and any other are logged and
     * ignored.
     */
    override fun notifyRvScroll2ExplainingPosition(pos: Int) {
        try {
            L.e("miloDev", "scroll = $pos")
            val layoutManager = binding.vLiveGoodsRV.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(pos, 0)
        } catch (e: Exception) {
            L.e(e)
            L.d(TAG, "定位讲解中商品位置异常 = $e")
        }
    }

    fun doRefreshSearch() {
        // Resetting the page to 1 before fetching makes this a reload from the first page, not a
        // next-page request.
        presenter?.page = 1
        loadGoodsList()
    }

    override fun eventRefreshGoodsList() {
        doRefreshSearch()
    }

    /**
     * Each event method below only forwards to the presenter and does nothing while the presenter
     * is null.
     */
    override fun eventRefreshExplainingStatus(spuId: String) {
        presenter?.updateGoodsExplainingStatus(spuId)
    }

    override fun eventRefreshGoodsSpuDesc(spuId: String, spuDesc: String) {
        presenter?.updateGoodsSpuDesc(spuId, spuDesc)
    }

    override fun eventAddSpu(spuList: List<String>) {
        presenter?.addSpuList(spuList)
    }

    override fun eventDeleteGood(spuId: String) {
        presenter?.deleteGood(spuId)
    }

    /**
     * This is null until initView runs.
     */
    private var presenter: LiveGoodsListPresenter? = null
    /**
     * This and ctrPresenter stay null until onBindRvData runs, so useLoadMore returns null before
     * then.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var stateView: StateView? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
}
