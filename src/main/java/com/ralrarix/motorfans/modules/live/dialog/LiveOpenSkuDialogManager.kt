/*
 * Handles "buy now" for a live-stream mall item. Logged-out users are sent to login. An item with
 * exactly one SKU goes straight to the confirm-order screen, and an item with several SKUs opens a
 * SKU selection bottom sheet. Each sheet is cached in skuSelectDialogMap under its goods id, so a
 * repeat tap reshows the same sheet until onDestroy clears the cache. goBuyAction runs before each
 * confirm-order launch made here, and tracking events are sent for direct orders, detail clicks
 * and the sheet's exposure key.
 */
package com.ralrarix.motorfans.modules.live.dialog

import android.content.Context
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import com.ralrarix.motorfans.modules.live.bean.LiveMallBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.self.detail.MallSelfBuyBottomSheetDialog
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodSkuPresenter
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfOrderExtraEntity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

object LiveOpenSkuDialogManager : ILiveOpenSkuDialog {
    /**
     * Keys are goods ids. An entry is added only after a new sheet is shown and its goods id is
     * non-null, and each dialog keeps the Context it was built with until the map is cleared.
     */
    var skuSelectDialogMap: MutableMap<String?, MallSelfBuyBottomSheetDialog> = mutableMapOf()

    /**
     * Key that the sheet's bury-point context maps to the exposure event.
     */
    const val SUK_DIALOG = "sku_dialog"
    const val SKU_DIALOG_BUY = "sku_dialog_buy"

    /**
     * Optional hook invoked just before the confirm-order screen opens, from both the single-SKU
     * path and the sheet's order button.
     */
    var goBuyAction: (() -> Unit)? = null

    /**
     * 购买商品
     */
    override fun actionBuyNow(liveItemBean: LiveMallBean, context: Context) {
        // The login check comes first, so logged-out users trigger no SKU check, toast or
        // tracking.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        val skuList = liveItemBean.skuDataList
        // A null or empty list ends the action with a toast, so the branches below always see at
        // least one SKU.
        if (skuList.isNullOrEmpty()) {
            CenterToast.showToast("商品sku信息获取失败")
            return
        }
        val detailBean: GoodDetailBean = convertItem2DetailBean(liveItemBean)
        val skuResultEntity = SkuResultEntity()
        skuResultEntity.skuDataList = skuList
        // soldOut is a string flag, "1" when sold out and "0" otherwise.
        skuResultEntity.soldOut = if (liveItemBean.isSoldOut()) "1" else "0"
        // One SKU skips the sheet and orders it directly; two or more SKUs go to the sheet.
        if (skuResultEntity.skuDataList?.size == 1) {
            // If the only element is null, nothing happens at all: no toast, no tracking, no
            // order.
            if (null != skuResultEntity.skuDataList && null != skuResultEntity.skuDataList!![0]) {
                //商城直接下单埋点
                MotorLogManager.track(
                    "S_00000000000170",
                    android.util.Pair.create(
                        "liveId",
                        ILiveInfoHolder.currentLiveInfo?.liveId
                    ),
                    android.util.Pair.create("goods_id", liveItemBean.goodsId),
                    android.util.Pair.create(
                        "goods_type",
                        if ("2" == liveItemBean.type) "garage_goods" else "mall_goods"
                    ),
                    android.util.Pair.create(
                        "goods_source",
                        if ("2" == liveItemBean.type) "" else "自营"
                    ),
                    android.util.Pair.create("sku_id", liveItemBean.getFirstSkuId())
                )
                // A null item type is passed as "1".
                openConfirmOrder(context, skuResultEntity.skuDataList!![0], liveItemBean.type ?: "1")
            }
        } else {
            // A cached sheet for this goodsId is reused. Otherwise run builds and shows a new one,
            // and its return leaves actionBuyNow, so show() below is skipped for the new sheet. A
            // null goodsId is never cached, so every tap on such an item builds a fresh sheet.
            val skuSelectDialog: MallSelfBuyBottomSheetDialog =
                getSkuSelectDialog(liveItemBean.goodsId)
                ?: run {
                    val skuInfo = skuResultEntity
                    // This mutates the same entity that the presenter then receives, so it runs
                    // before the presenter is created.
                    prepareSkuList(skuInfo)
                    createSkuPresenter(skuInfo).apply {
                        showSkuInfoDialog(context, detailBean, skuInfo, this)
                    }
                    return
                }
            skuSelectDialog.show()
        }
    }

    /**
     * 打开确认订单页面
     */
    private fun openConfirmOrder(context: Context, data: SkuInfoEntity, @LiveCustomEntity.LiveMallSpuType spuType: String) {
        goBuyAction?.invoke()
        val entity = SkuInfoData(
            data,
            if (data.minPurchaseInt <= 0) 1 else data.minPurchaseInt
        )
        SelfMallConfirmOrderActivity.newInstance(
            context,
            arrayListOf(entity),
            SelfOrderExtraEntity(
                "2",
                ILiveInfoHolder.currentLiveInfo?.liveId ?: "",
                spuType
            )
        )
    }


    /**
     * Does nothing unless both skuInfo and presenter are non-null. Otherwise it wires the order,
     * detail and tracking hooks, shows the sheet and caches it.
     */
    private fun showSkuInfoDialog(
        context: Context,
        good: GoodDetailBean,
        skuInfo: SkuResultEntity?,
        presenter: SelfGoodSkuPresenter?
    ) {
        if (skuInfo != null && presenter != null) {
            val skuDialog = MallSelfBuyBottomSheetDialog(context, good, presenter, skuInfo, true)
            // The sheet's chosen entity is ordered, and its minPurchase string is parsed here. A
            // null or non-numeric value becomes 0 and then quantity 1, while "3" orders 3. The
            // tracked goods type and source are fixed values here, unlike the detail click, which
            // asks the bean.
            skuDialog.onOrderClickListener = { entity, _ ->
                goBuyAction?.invoke()
                //直接购买埋点
                MotorLogManager.track(
                    "A_40602003439",
                    android.util.Pair.create(
                        "liveId",
                        ILiveInfoHolder.currentLiveInfo?.liveId
                    ),
                    android.util.Pair.create("goods_id", entity.goodsId),
                    android.util.Pair.create("goods_type", "mall_goods"),
                    android.util.Pair.create("goods_source", "自营"),
                    android.util.Pair.create("sku_id", entity.skuId)
                )

                val minPurchase = entity.minPurchase?.toIntOrNull() ?: 0
                val orderDetail = SkuInfoData(
                    entity,
                    if (minPurchase <= 0) 1 else minPurchase
                )
                SelfMallConfirmOrderActivity.newInstance(
                    context,
                    arrayListOf(orderDetail),
                    SelfOrderExtraEntity(
                        "2", ILiveInfoHolder.currentLiveInfo?.liveId ?: "",
                        good.type
                    )
                )
            }
            // Opens the detail page and tracks the click only when the goods id is non-null.
            skuDialog.onGoodsDetailClickListener = {
                good.id?.also { id ->
                    SelfGoodDetailActivity.newInstance(context, id)
                    //点击查看详情埋点
                    MotorLogManager.track(
                        "A_40602003438",
                        android.util.Pair.create(
                            "liveId",
                            ILiveInfoHolder.currentLiveInfo?.liveId ?: ""
                        ),
                        android.util.Pair.create("goods_id", id),
                        android.util.Pair.create("goods_type", good.goodsType()),
                        android.util.Pair.create("goods_source", good.goodsSource())
                    )
                }
            }

            // Maps the sheet's tracking keys to events. SUK_DIALOG yields a new set holding the
            // single exposure point, and every other key falls back to the parent behaviour.
            skuDialog.buryPointContext = object : BuryPointContextWrapper() {
                override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
                    return when (key) {
                        SUK_DIALOG -> {
                            //直接展示埋点
                            val buryPoint = arrayOf(
                                BuryPointFactory.normal("A_40602003441")
                            )
                            mutableSetOf(*buryPoint)
                        }
                        else -> {
                            super.transferKeyInternal(key)
                        }
                    } ?: super.transferKeyInternal(key)
                }

                // No extra context pairs are attached to the events.
                override fun createContextDataInternal(key: String?): MutableList<android.util.Pair<String, String>?> {
                    return mutableListOf()
                }

            }

            // The sheet is shown before it is cached, and it is cached only when the goods id is
            // non-null.
            skuDialog.show(null)
            good.id?.let {
                putSkuSelectDialog(it, skuDialog)
            }
        }
    }

    /**
     * Copies the display, seckill and presale fields into a detail bean. A null type becomes "1",
     * the same default used for the direct order.
     */
    override fun convertItem2DetailBean(liveItemBean: LiveMallBean): GoodDetailBean {
        val goodDetailBean = GoodDetailBean(
            id = liveItemBean.goodsId,
            rotationImageInfo = liveItemBean.rotationImgInfo,
            firstImg = liveItemBean.firstImg,
            type = liveItemBean.type ?: "1",
            secKillId = liveItemBean.secKillId,
            minSecKillPrice = liveItemBean.minSecKillPrice,
            saleMode = liveItemBean.saleMode,
            preSalePrice = liveItemBean.preSalePrice
        )
        return goodDetailBean
    }

    private fun getSkuSelectDialog(key: String?): MallSelfBuyBottomSheetDialog? {
        // A null key is looked up like any other, but the put path never stores one.
        return if (skuSelectDialogMap.containsKey(key)) skuSelectDialogMap.get(key) else null
    }

    /**
     * handlerData is called once here, before the presenter is handed to the sheet.
     */
    private fun createSkuPresenter(skuInfo: SkuResultEntity): SelfGoodSkuPresenter {
        val skuPresenter = SelfGoodSkuPresenter(
            skuInfo,
            null, PandoraRealRvDataSet(Pandora.real()),
        )
        skuPresenter.handlerData(null, false)
        return skuPresenter
    }

    private fun putSkuSelectDialog(key: String, dialog: MallSelfBuyBottomSheetDialog) {
        // A second sheet for the same id replaces the earlier entry.
        skuSelectDialogMap.put(key, dialog)
    }

    private fun prepareSkuList(skuInfo: SkuResultEntity) {
        skuInfo.handlerPickSkuListInfo()
    }

    override fun onDestroy() {
        // Only drops the cached references; the dialogs themselves are not dismissed here.
        skuSelectDialogMap.clear()
    }
}
