/*
 * Shows a bottom-sheet dialog where the user picks SKU property values and a quantity, then buys,
 * adds to the cart, exchanges with energy or asks for an arrival notice. The secondary constructor
 * takes the goods, the SKU result and a presenter, and shares the presenter's list as this
 * dialog's row data. onCreate builds the rows and wires the buttons, and registers a callback so
 * that each selection change from the presenter redraws the image, the price block and the bottom
 * buttons. The quantity row object addItem holds the count that every purchase path sends. Buy,
 * cart and exchange actions go through the login chain before they request a coupon, hand off to
 * the order screen or listener, and dismiss, which disposes pending requests.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.HmMallDialogSelfBuyBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData
import com.ralrarix.motorfans.modules.mall.detail.BaseSkuItemVo
import com.ralrarix.motorfans.modules.mall.detail.OnSkuChangeListener
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuTitleVO2
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfAddVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import kotlin.properties.Delegates

/**
 * The primary constructor only passes the theme on; goodBean, skuResultEntity and dialogHeight are
 * set only by the secondary constructor, so building the dialog through the primary one leaves the
 * lateinit and notNull fields unset and setupSkuList or show(...) would throw on reading them.
 */
class MallSelfBuyBottomSheetDialog(
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    /**
     * Inflated without a parent; onCreate installs it as the content view and then reaches its
     * parent container to clear that container's background.
     */
    private val binding: HmMallDialogSelfBuyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.hm_mall_dialog_self_buy, null, false
    )

    /**
     * Zero means the sheet has not been sized yet; show(...) sets it to dialogHeight on its first
     * run and resizes the sheet only then, so a caller that sets a nonzero value beforehand skips
     * the sizing block entirely.
     */
    var peekHeight: Int = 0

    /**
     * When this is null, close, selection and SKU display log events directly through
     * MotorLogManager; when it is set, those direct logs are skipped, and show() and onBuyClick
     * report through this wrapper instead.
     */
    var buryPointContext: BuryPointContextWrapper? = null

    //购买事件
    var onOrderClickListener: ((skuInfoBean: SkuInfoEntity, num: Int) -> Unit)? = null

    //详情事件
    var onGoodsDetailClickListener: (() -> Unit)? = null

    //选型事件
    var onGoodsSkuClickListener: (() -> Unit)? = null

    //到货提醒事件
    var onGoodsRemindClickListener: ((skuId: String) -> Unit)? = null

    var isMoto = false

    /**
     * Delegates.notNull throws IllegalStateException if it is read before the secondary
     * constructor assigns it.
     */
    private var dialogHeight: Int by Delegates.notNull()
    /**
     * Compared against "1" in setupSkuList and show(...): that value drops the quantity row and
     * reduces the bottom area to one confirm button.
     */
    private var skuType: String = "-1"
    /**
     * Shown as the price text when a selection is cleared, and as the remind button label in the
     * same case.
     */
    private val soldOutText = "已售罄"
    /**
     * Remind button label when the selected SKU reports isSoldOut.
     */
    private val remindText = "到货通知"

    /**
     * Quantity row shared by the list and every purchase path; cart, live buy and confirm read
     * goodCount from it. It starts at count 1 with reduce disabled because 1 is the lowest count;
     * refreshCountState resets all three flags after each selection.
     */
    val addItem: MallSelfAddVO2.Impl = MallSelfAddVO2.Impl().apply {
        reduceEnable = false
        goodCount = 1
    }

    private var goodBean: GoodDetailBean? = null
    private lateinit var skuResultEntity: SkuResultEntity
    private var skuPresenter: SelfGoodSkuPresenter? = null

    private var liveMode: Boolean = false

    /**
     * Passed into tracking events and on to the confirm-order screen.
     */
    var imgId: String? = null
    /**
     * Launched with the starting image index; when its contract is a
     * MallSkuImageActivityResultContract, the image list is handed to that contract before each
     * launch.
     */
    private var imageLauncher: ActivityResultLauncher<Int>? = null

    constructor(
        context: Context,
        goodBean: GoodDetailBean,
        skuPresenter: SelfGoodSkuPresenter,
        skuResultEntity: SkuResultEntity,
        liveMode: Boolean = false,
        @SkuState skuType: String = "-1",
        imgId: String? = null,
        imageLauncher: ActivityResultLauncher<Int>? = null
    ) : this(context, 0) {
        // Sheet height is the screen height less 200dp; for example, a 2340px-tall screen where
        // 200dp is 600px gives 1740px, which show(...) uses for both the height and the peek
        // height.
        dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(200)

        this.goodBean = goodBean
        this.skuResultEntity = skuResultEntity
        this.skuPresenter = skuPresenter
        this.liveMode = liveMode
        this.skuType = skuType
        this.imgId = imgId
        this.imageLauncher = imageLauncher

        // Rows added in setupSkuList go into this list object held by the presenter.
        dataSet = skuPresenter.skuBottomDialogRealData
    }

    /**
     * Disposes the subscriptions collected in disposableHelper (arrival notice and coupon
     * requests) before closing; disposableHelper is created only in onCreate.
     */
    override fun dismiss() {
        disposableHelper?.dispose()
        super.dismiss()
    }

    /**
     * Runs from onCreate after setupSkuList; each handler is a method reference on this dialog.
     */
    private fun initListener() {
        binding.vCloseIV.setOnClickListener(::onCloseClick)
        binding.textCompare.setOnClickListener(::onCompareClick)
        binding.vOrderTV.setOnClickListener(::onOrderClick)
        binding.cartBtn.setOnClickListener(::onCartClick)
        binding.vSkuIV.setOnClickListener(::onSkuImageClick)
        binding.vGoodsDetailTV.setOnClickListener(::onGoodsDetailClick)
        binding.remindBtn.setOnClickListener(::onRemindClick)
        binding.exchangeBtn.setOnClickListener(::onExchangeClick)
    }

    /**
     * The tag value depends on whether btnBuyCartLayout is visible, which show(...) decides, so
     * the logged tag reflects the last show(...) configuration.
     */
    private fun onCloseClick(v: View?) {
        if (null == buryPointContext) {
            if (goodBean?.isMoto() == true) {
                MotorLogManager.track(
                    "A_SC0661003779",
                    Pair.create("id", goodBean?.carportId ?: ""),
                    Pair.create(
                        "sale_mode",
                        goodBean?.saleMotoStr()
                    )

                )
            } else {
                MotorLogManager.track(
                    "A_SC0622003460",
                    Pair.create("id", goodBean?.id ?: ""),
                    Pair.create("tag",
                        if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买"),
                    Pair.create("if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n")
                )
            }
        }
        this@MallSelfBuyBottomSheetDialog.dismiss()
    }

    /**
     * Does nothing outside live mode; onCreate makes this button visible only in live mode and for
     * non-presale goods, labelled as add-to-cart. The live id, if any, is passed into addCart.
     */
    private fun onCompareClick(v: View?) {
        if (liveMode) {
            skuPresenter?.getFirstSelectSkuInfo()?.let {
                MotorLogManager.track(
                    "A_40602003784",
                    Pair<String, String>("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                    Pair<String, String>("goods_id", it.goodsId),
                    Pair<String, String>("goods_type", goodBean?.goodsType()),
                    Pair<String, String>("goods_source", goodBean?.goodsSource()),
                    Pair<String, String>("sku_id", it.skuId)
                )

                // addCart runs only after login succeeds; the dialog closes from addCart's
                // completion callback, not right after the call.
                LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        ShoppingCartManager()
                            .addCart(
                                it.skuId,
                                null,
                                addItem.goodCount,
                                null,
                                ILiveInfoHolder.getCurrentLiveInfo()?.liveId
                            ) { this@MallSelfBuyBottomSheetDialog.dismiss() }
                    }

                    override fun chainLoginCancel() {
                    }
                })
            } ?: let {
                // Without a selected SKU, the toast asks the user to choose whatever
                // getSelectToastStr names.
                CenterToast.showToast("请选择${skuPresenter?.getSelectToastStr()}")
            }
        }
    }

    /**
     * Login comes first; onBuyClick then decides between the confirm screen and the live-mode
     * listener.
     */
    private fun onOrderClick(view: View?) {
        if (!liveMode) {
            goodBean?.isMoto()
        }

        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                onBuyClick()
            }

            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * Needs a selected SKU with a non-empty id; otherwise the tap has no effect.
     */
    private fun onRemindClick(v: View?) {
        skuPresenter?.getFirstSelectSkuInfo()?.skuId?.let {
            if (skuPresenter?.getFirstSelectSkuInfo()?.skuId?.isNotEmpty() == true) {
                remindGoods(it)
            }
        }
    }

    //region 到货提醒

    private var disposableHelper: RxDisposableHelper? = null

    /**
     * Sends an arrival notice for the SKU with an empty second argument; the subscription joins
     * disposableHelper so dismiss disposes it, and if disposableHelper is still null the ?. skips
     * the add.
     */
    private fun remindGoods(skuId: String) {
        val s = MallApi.Factory.getApi()
            .arrivalNotice(skuId, "")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    CenterToast.showToast("提交成功，到货后将以消息通知您。")
                }
            })

        s?.let {
            disposableHelper?.addDisposable(it)
        }
    }
    //endregion

    //region 加入购物车

    private fun addShoppingCart() {
        // Cart button handler. The tracking event is sent before login, so it is logged even when
        // the user cancels the login chain.
        val skuInfoBean = skuPresenter?.getFirstSelectSkuInfo()
        if (skuInfoBean != null) {
            MotorLogManager.track(
                "A_SC0622003537",
                Pair.create("id", goodBean?.id),
                Pair.create("skuid", skuInfoBean.skuId),
                Pair.create("mainimg_id", imgId)
            )
            LoginChainLaunch.launch(
                context,
                object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        ShoppingCartManager()
                            .addCart(
                                skuInfoBean.skuId,
                                null,
                                addItem.goodCount,
                                null,
                                ILiveInfoHolder.getCurrentLiveInfo()?.liveId
                            ) { this@MallSelfBuyBottomSheetDialog.dismiss() }

                    }

                    override fun chainLoginCancel() {
                    }

                }
            )
        } else {
            // No SKU selected: nothing is added and nothing is logged.
            CenterToast.showToast("请选择${skuPresenter?.getSelectToastStr()}")
        }
    }

    private fun onCartClick(v: View?) {
        addShoppingCart()
    }
    //endregion

    //region sku图片
    private fun onSkuImageClick(v: View?) {
        // Opens the SKU's large images, falling back to the goods' rotation images.
        showBigImages()
    }
    //endregion

    //region 车型详情
    private fun onGoodsDetailClick(v: View?) {
        // The detail button is shown only if this listener was set before onCreate ran (see the
        // visibility check there).
        onGoodsDetailClickListener?.invoke()
    }
    //endregion

    //region 立即兑换
    //立即兑换监听

    private fun onExchangeClick(v: View?) {
        // Exchange reuses the buy flow after login, so energy exchange goes through onBuyClick and
        // goToConfirm like a normal purchase.
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                onBuyClick()
            }

            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * Public entry to buying. With no selected SKU it only shows the select toast. Outside live
     * mode it moves to goToConfirm; in live mode it requests the best coupon and then calls
     * onOrderClickListener with the SKU and the current count.
     */
    fun onBuyClick() {
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            if (liveMode) {
                MotorLogManager.track(
                    "S_00000000000170",
                    Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                    Pair.create("goods_id", goodBean?.id),
                    Pair.create("goods_type", "mall_goods"),
                    Pair.create("goods_source", "自营"),
                    Pair.create("sku_id", it.skuId)
                )
            } else {
                buryPointContext?.track(
                    BuryPointFactory.transfer("sku_dialog_buy"),
                    Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                    Pair.create("goods_id", goodBean?.id),
                    Pair.create("goods_type", "mall_goods"),
                    Pair.create("goods_source", "自营")
                )
            }

            if (!liveMode) {
                goToConfirm(it)
            } else {
                // Same request body as goToConfirm: goods id, SKU id and the quantity taken from
                // addItem at the moment of the tap.
                val paramMap = mutableMapOf<String, String>()
                paramMap["goodsId"] = it.goodsId
                paramMap["skuid"] = it.skuId
                paramMap["buyCount"] = addItem.goodCount.toString()
                MallApi.Factory.getApi().receiveCouponBuyNow(paramMap)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
                        override fun onSuccess(data: GetCouponData?) {
                            // The toast appears only when the response carries a non-empty
                            // couponCode; the order handoff happens either way.
                            if (data?.couponCode.isNullOrEmpty().not()) {
                                CenterToast.showToast("已为您领取最佳优惠")
                            }
                            onOrderClickListener?.invoke(it, addItem.goodCount)
                            this@MallSelfBuyBottomSheetDialog.dismiss()
                        }

                        // On failure the listener still receives the order, but the dialog is not
                        // dismissed here.
                        override fun onFailure(e: RetrofitException?) {
                            onOrderClickListener?.invoke(it, addItem.goodCount)
                        }
                    })?.let { subscriber -> disposableHelper?.addDisposable(subscriber) }

            }
        } ?: let {
            CenterToast.showToast("请选择${skuPresenter?.getSelectToastStr()}")
        }
    }
    //endregion

    //region sku列表
    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null

    /**
     * Registers three row types, then for each property adds a title row followed by one row per
     * value, and the quantity row last unless skuType is "1". For example, Color[Red, Blue] and
     * Size[M] give Color, Red, Blue, Size, M, quantity. After that it resets the selection and
     * preselects each single-option local property.
     */
    private fun setupSkuList() {
        dataSet?.let { data ->
            data.registerDVRelation(
                SkuTitleVO2.Impl::class.java,
                SkuTitleVHCreator()
            )

            data.registerDVRelation(
                SkuItemVO2.Impl::class.java,
                SkuItemVHCreator(object : SkuItemItemInteract {
                    override fun onItemClick(vo: SkuItemVO2) {
                        // Position -1 tells selectSkuItem not to scroll.
                        selectSkuItem(vo, -1)
                    }
                }, BuryPointContextWrapper.createDefault())
            )

            data.registerDVRelation(
                MallSelfAddVO2.Impl::class.java,
                MallSelfAddVHCreator(object : MallSelfAddItemInteract {
                    override fun onAddClick() {
                        onAddClick2()
                    }

                    override fun onReduceClick() {
                        onReduceClick2()
                    }
                })
            )

            // A null or empty property list adds no title or value rows; a property with null or
            // empty values gets its title row only.
            skuResultEntity.getPropList()?.takeIf { it.isNotEmpty() }?.forEach { info ->
                data.add(
                    SkuTitleVO2.Impl(info.name ?: "")
                )

                info.values?.takeIf { v -> v.isNotEmpty() }?.forEach { value ->
                    data.add(
                        SkuItemVO2.Impl(value, info.pid ?: "", info.name ?: "")
                    )
                }
            }

            // skuType "1" has no quantity row, so addItem still exists but the user cannot change
            // its count.
            if (skuType != "1") {
                data.add(addItem)
            }


            //binding
            val boundRvAdapter = RvAdapter2(data)
            // Binds the adapter to the data set so rows added to it are reflected by RvAdapter2.
            Pandora.bind2RecyclerViewAdapter(data.dataSet, boundRvAdapter)

            // Flexbox wraps the value rows onto several lines instead of one row each.
            binding.vSkuRV.layoutManager = FlexboxLayoutManager(context)
            binding.vSkuRV.adapter = boundRvAdapter
        }

        // The first call with null and false runs before the preselections, so each local single
        // option is applied on top of a reset selection.
        refreshSkuItem(null, false)
        getLocalSkuItems().forEach {
            refreshSkuItem(it, true)
        }
    }

    /**
     * For each local property, keeps only values whose canEdit is true; if exactly one remains it
     * becomes a row to preselect. For example, [A editable, B not] preselects A, while two
     * editable values preselect nothing. Every value must be a PropInfoEntity.Value or the cast
     * throws.
     */
    private fun getLocalSkuItems(): MutableList<BaseSkuItemVo> {
        val result = mutableListOf<BaseSkuItemVo>()
        skuResultEntity.localPropList?.forEach {
            val option = it.values.let {
                ArrayList<Any>().apply {
                    it.forEach { p ->
                        (p as PropInfoEntity.Value).let {
                            if (it.canEdit) add(p)
                        }
                    }
                }
            }

            if (option?.size == 1) {
                result.add(SkuItemVO2.Impl(option[0] as PropInfoEntity.Value,
                    it.pid ?: "", it.name ?: ""))
            }
        }

        return result
    }

    /**
     * With a SKU, its first image is loaded. Without one, the presenter's selected property image
     * is used when it is non-blank, otherwise the goods' first image.
     */
    private fun updateSkuImage(skuBean: SkuInfoEntity?) {
        if (skuBean == null) {
            skuPresenter?.getSelectedPropImage()
                .takeIf {
                    it?.isNotBlank() == true
                }
                ?.let {
                ImageLoader.adapterLoadImg(binding.vSkuIV, it)
            } ?: let {
                ImageLoader.adapterLoadImg(binding.vSkuIV,
                    goodBean?.firstImage())
            }
        } else {
            ImageLoader.adapterLoadImg(binding.vSkuIV, skuBean.firstImgStr)
        }
    }

    /**
     * clean means the selection was wiped, which shows the sold-out state; otherwise the default
     * price is shown with no SKU, or the SKU's own price. The energy view is refreshed in every
     * case.
     */
    private fun updateSkuState(clean: Boolean, skuBean: SkuInfoEntity?) {
        if (clean) {
            resetPriceView()
        } else {
            if (skuBean == null) {
                showDefaultPrice()
            } else {
                showSkuInfo(skuBean)
            }
        }
        updateEnergyView()
    }

    /**
     * Cleared selection and sold-out SKU both show only the remind button, with different labels;
     * any other SKU state hides it and shows the exchange layout for all-energy UI goods, or the
     * buy layout otherwise.
     */
    private fun updateBottomButtons(clean: Boolean, skuBean: SkuInfoEntity?) {
        if (clean) {
            binding.remindBtn.visible()
            binding.buyBtnLayout.gone()
            binding.exchangeLayout.gone()
            binding.remindText.text = soldOutText
        } else {
            if (skuBean?.isSoldOut == true) {
                binding.remindBtn.visible()
                binding.buyBtnLayout.gone()
                binding.exchangeLayout.gone()
                binding.remindText.text = remindText
            } else {
                binding.remindBtn.gone()
                if (goodBean?.isAllEnergyUI() == true) {
                    binding.exchangeLayout.visible()
                } else binding.buyBtnLayout.visible()
            }
        }
    }

    /**
     * Clears inventory, info and market price text and shows the sold-out text in grey at 0.8
     * relative size in the price slot.
     */
    private fun resetPriceView() {
        binding.couponPrice.textColor(com.zennerel.emotofine.R.color.c666D7F_cbbbbbb)
        binding.couponPrice.text = soldOutText.relativeSpan(0.8f)

        binding.tvInventory.text = ""
        binding.tvInfo.text = ""
        binding.energyStr.gone()
        binding.marketPrice.text = ""

    }

    /**
     * Shows the price before any full SKU is chosen. getSkuPrice().first being false appends "起"
     * to mark the price as a starting price; saleMode "2" instead routes the price to
     * showPreSalePrice, where strPrice must parse as a Double.
     */
    private fun showDefaultPrice() {
        binding.couponPrice.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
        skuResultEntity.apply {
            val strPrice = getSkuPrice().second
            if ("2" == goodBean?.saleMode) {
                showPreSalePrice(strPrice.toDouble(), !getSkuPrice().first)
            } else {
                val spannableStringBuilder = SpannableStringBuilder(strPrice
                    .decimalPointAccuracy(2)
                    .floatValueScaleAfterPoint("¥",
                        0.6f))
                if (!getSkuPrice().first) {
                    spannableStringBuilder.append("起".relativeSpan(0.6f))
                }

                binding.couponPrice.text = spannableStringBuilder

            }

            // Total inventory above 3 shows a plenty-in-stock label; for example, 3 shows "仅剩3件"
            // and 4 shows "库存充足".
            binding.tvInventory
                .text = if (getAllSkuInventory() > 3) "库存充足" else "仅剩${getAllSkuInventory()}件"
        }



        binding.tvInfo.text = "请选择颜色分类/尺码"
        binding.energyStr.gone()
        binding.marketPrice.text = "市场价 ¥${goodBean?.goodsPrice}"

        // The energy amount shown here comes from the goods, because no SKU is selected yet.
        if (goodBean?.isAllEnergy() == true) {
            binding.energyAllStr.text = goodBean?.energyDiscountCnt ?: "0"
        } else {
            if (goodBean?.isVirtualUI() == true) {
                binding.energyAllStr.text = goodBean?.virtualGoodsDeductEnergy ?: "0"
            }
        }
    }

    /**
     * Applies only to goods whose isAllEnergyUI is true. It hides the money price row and shows
     * the energy amount, taking the selected SKU's value first, then the goods' value, then "0".
     */
    private fun updateEnergyView() {
        if (goodBean?.isAllEnergyUI() != true) return

        binding.topPriceLayout.gone()
        binding.energyStr.gone()
        binding.energyAllLayout.visible()
        binding.energyAllStr.text = if (goodBean?.isAllEnergy() == true) {
            skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy ?: goodBean?.energyDiscountPrice
            ?: "0"
        } else {
            if (goodBean?.isVirtualUI() == true) {
                skuPresenter?.getFirstSelectSkuInfo()?.virtualGoodsDeductEnergy
                    ?: goodBean?.virtualGoodsDeductEnergy ?: "0"
            } else {
                "0"
            }
        }


        // All-energy goods compare against specialOfficerEnergy and virtual goods against
        // virtualGoodsDeductEnergy; any other goods can never exchange.
        val canExchange = if (goodBean?.isAllEnergy() == true) {//全能量兑换
            canExchangeEnergy()
        } else {
            if (goodBean?.isVirtualUI() == true) {
                canExchangeVirtual()
            } else {
                false
            }
        }


        if (canExchange) {
            binding.exchangeBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_buy_btn_bg)
            binding.exchangeBtn.isEnabled = true
            binding.exchangeBtn.text = "立即兑换"
        } else {
            binding.exchangeBtn.isEnabled = false
            binding.exchangeBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cbcdd0_radius_45)
            binding.exchangeBtn.text = "能量不足"
        }
    }

    //是否可以兑换
    private fun canExchangeEnergy(): Boolean {
        // With a selected SKU, the user's energy is compared with the SKU's specialOfficerEnergy,
        // and a missing or unparseable number counts as 0. For example, "120" against "150" gives
        // false, and a null requirement gives true. Without a selection it falls back to the
        // goods' canExchange().
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            val userEnergy = goodBean?.userEnergy?.toIntOrNull() ?: 0
            val specialOfficerEnergy =
                skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy?.toIntOrNull() ?: 0
            return userEnergy >= specialOfficerEnergy
        } ?: let {
            if (goodBean?.canExchange() == true) {
                return true
            }
        }

        return false
    }

    //是否可以领取
    private fun canExchangeVirtual(): Boolean {
        // Same comparison as canExchangeEnergy, but against the SKU's virtualGoodsDeductEnergy,
        // with the goods' canVirtualExchange() used when no SKU is selected.
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            val userEnergy = goodBean?.userEnergy?.toIntOrNull() ?: 0
            val specialOfficerEnergy =
                skuPresenter?.getFirstSelectSkuInfo()?.virtualGoodsDeductEnergy?.toIntOrNull() ?: 0
            return userEnergy >= specialOfficerEnergy
        } ?: let {
            if (goodBean?.canVirtualExchange() == true) {
                return true
            }
        }

        return false
    }

    //加操作
    private fun onAddClick2() {
        // A selected SKU caps the count by its purchase limit and inventory; without one, the cap
        // is the total inventory.
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            applyMaxPurchase(it)
        } ?: let {
            addDefaultGoods()
        }
    }

    //减操作
    private fun onReduceClick2() {
        skuPresenter?.getFirstSelectSkuInfo()?.let {
            reduceByMinPurchase(it)
        } ?: let {
            reduceByOne()
        }
    }

    //增加默认商品
    private fun addDefaultGoods() {
        // limitPerson -1 picks the generic "at most N" toast once adding is blocked.
        addGoodCount(skuResultEntity.getAllSkuInventory(), false, -1)
    }

    //减少默认商品
    private fun reduceByOne() {
        // With no SKU the lowest count is 1.
        reduceGoodCount(1)
    }

    //添加最大购买限制
    private fun applyMaxPurchase(skuBean: SkuInfoEntity) {
        // A maxPurchaseData.first of 0 means no purchase limit, so the cap is the inventory;
        // otherwise it is the smaller of the limit and the inventory. For example, limit 5 with
        // inventory 3 gives a cap of 3. The limit-specific toast is used only when the cap equals
        // maxPurchaseInt.
        skuBean.maxPurchaseData.let {
            val limitNum = if (it.first == 0) skuBean.inventoryInt else {
                it.first.coerceAtMost(skuBean.inventoryInt)
            }
            val isUseMaxPurchase = limitNum == skuBean.maxPurchaseInt

            addGoodCount(limitNum, isUseMaxPurchase, it.second)
        }
    }

    //减少最小购买限制
    private fun reduceByMinPurchase(skuBean: SkuInfoEntity) {
        // The SKU's minimum purchase is raised to at least 1, so a 0 or negative minimum still
        // stops the count at 1.
        skuBean.minPurchaseInt
            .coerceAtLeast(1)
            .let {
                reduceGoodCount(it)
            }
    }


    /**
     * While adding is allowed, the count goes up by one and reducing is re-enabled; reaching the
     * cap turns adding off, so the next tap shows the toast instead. For example, count 2 with cap
     * 3 becomes 3 and disables add. The toast text depends on limitPerson: 0 per order, 1 per
     * person, anything else generic.
     */
    private fun addGoodCount(limitNum: Int, isUseMaxPurchase: Boolean, limitPerson: Int) {
        if (addItem.addEnable) {
            addItem.goodCount = addItem.goodCount + 1
            addItem.reduceEnable = true
            if (addItem.goodCount >= limitNum) {
                addItem.addEnable = false
            }
        } else {
            CenterToast.showToast(
                if (isUseMaxPurchase) {
                    when (limitPerson) {
                        0 -> "单次最多购买${limitNum}件"
                        1 -> "每人限购${limitNum}件"
                        else -> "最多购买${limitNum}件"
                    }
                } else {
                    "最多购买${limitNum}件"
                })
        }
    }

    //减少最小购买限制
    private fun reduceGoodCount(minOrderNum: Int) {
        // Mirror of addGoodCount: for example, with a minimum of 2, a count of 3 drops to 2 and
        // disables reduce, and the next tap shows the minimum toast.
        if (addItem.reduceEnable) {
            addItem.goodCount = addItem.goodCount - 1
            addItem.addEnable = true
            if (addItem.goodCount <= minOrderNum) {
                addItem.reduceEnable = false
            }

        } else {
            CenterToast.showToast("最少购买${minOrderNum}件")
        }
    }

    /**
     * Runs after each selection and at the end of onCreate. It resets the count to the SKU's
     * minimum purchase (at least 1), or to 1 with no SKU, so reduce starts disabled; it sets the
     * limit hint only when a nonzero limit has type 0 or 1, and decides whether the count can
     * still grow.
     */
    private fun refreshCountState() {
        val skuBean = skuPresenter?.getFirstSelectSkuInfo()
        var maxTip = ""
        addItem.reduceEnable = false
        skuBean?.let {

            it.maxPurchaseData.let { pair ->
                if (pair.first != 0) {
                    if (pair.second == 0) {
                        maxTip = "（单次限购${pair.first}件）"
                    } else if (pair.second == 1) {
                        maxTip = "（每人限购${pair.first}件）"
                    }
                }
            }
        }
        addItem.maxTip = maxTip
        addItem.goodCount = if (skuBean == null) 1 else skuBean.minPurchaseInt.coerceAtLeast(1)

        val addVisible = if (skuBean == null) {
            // Without a selection, adding is possible only if the total inventory exceeds 1.
            skuResultEntity.getAllSkuInventory() > 1
        } else {
            // For example, maxPurchaseInt 5 with inventory 3 and a count of 1 gives 1 < 3, so add
            // is enabled; a maxPurchaseInt of 0 or less falls back to the inventory alone.
            if (skuBean.maxPurchaseInt > 0) {
                addItem.goodCount < skuBean.maxPurchaseInt.coerceAtMost(skuBean.inventoryInt)
            } else {
                addItem.goodCount < skuBean.inventoryInt
            }
        }

        if (addVisible) {
            addItem.addEnable = true
        } else {
            addItem.addEnable = false
        }
    }

    /**
     * getBigImageData gives the starting index (first) and the image list (second); second must be
     * non-null here, or the !! throws. A null result falls back to the goods' rotation images.
     */
    private fun showBigImages() {
        val result = skuPresenter?.getBigImageData()
        if (null == result) {
            showRotationImages()
        } else {
            ArrayList<ImageViewBean>(result.second!!.map { ImageViewBean(it.image, it.name) })
                .apply {
                    (imageLauncher?.contract as? MallSkuImageActivityResultContract)?.resetImage(this)
                    imageLauncher?.launch(result.first)
                }
        }
    }

    /**
     * A null or empty rotation list opens nothing; otherwise the viewer starts at index 0.
     */
    private fun showRotationImages() {
        goodBean?.rotationImageInfo?.let { list ->
            list.takeIf { it.isEmpty().not() }?.let { goods ->
                val result: ArrayList<ImageViewBean> = arrayListOf<ImageViewBean>().apply {
                    goods.map {
                        add(ImageViewBean(it.imgUrl))
                    }
                }
                (imageLauncher?.contract as? MallSkuImageActivityResultContract)?.resetImage(result)
                imageLauncher?.launch(0)
            }
        }
    }

    /**
     * Called by the host with the index returned from the image screen; the presenter maps it to a
     * row and a position, which is then toggled and scrolled to like a tap.
     */
    fun onImageBack(skuIndex: Int) {
        skuPresenter?.bigImageBack(skuIndex)?.let { ret ->
            val lastVO = ret.first
            selectSkuItem(lastVO, ret.second)
        }
    }

    /**
     * The presenter receives the item and its wanted selected state, then the whole list is
     * redrawn because any row's enabled or selected look may have changed.
     */
    private fun refreshSkuItem(skuItem: BaseSkuItemVo?, select: Boolean) {
        skuPresenter?.handlerData(skuItem, select)

        binding.vSkuRV.adapter?.notifyDataSetChanged()
    }

    /**
     * Rows whose value has a null vid are not toggled, but the quantity is still reset. Logging
     * reads isSelect after refreshSkuItem has run, and is skipped whenever buryPointContext is
     * set.
     */
    private fun selectSkuItem(skuItem: BaseSkuItemVo, position: Int) {
        if (skuItem.propInfoValue.vid != null) {
            refreshSkuItem(skuItem, !skuItem.isSelect)
        }
        refreshCountState()

        if (!skuItem.isSelect && null == buryPointContext) {
            if (goodBean?.isMoto() == true) {
                MotorLogManager.track(
                    "A_SC0661003778",
                    Pair.create("id", goodBean?.carportId ?: ""),
                    Pair.create("car_id", skuItem.propId),
                    Pair.create("sale_mode", goodBean?.saleMotoStr()),
                    Pair.create("type", skuItem.propInfoValue.name))
            } else {
                MotorLogManager.track(
                    "A_SC0059002866",
                    Pair.create("id", goodBean?.id ?: ""),
                    Pair.create("type", skuItem.propInfoValue.name)
                )
            }
        }

        // Taps pass -1, so only onImageBack scrolls the list.
        if (position >= 0) {
            (binding.vSkuRV.layoutManager as? FlexboxLayoutManager)?.scrollToPosition(position)
        }
    }

    /**
     * Sets the price text in layers, where each later step overwrites the earlier one: presale
     * price for saleMode "2", otherwise the real price, then the seckill or coupon price if the
     * SKU has a seckill, and finally any non-blank coupon price with the after-coupon suffix.
     */
    private fun showSkuInfo(skuBean: SkuInfoEntity) {
        binding.couponPrice.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
        if (null == buryPointContext) {
            if (goodBean?.isMoto() == true) {
                MotorLogManager.track(
                    "A_SC0661003778",
                    Pair.create("id", goodBean?.id),
                    Pair.create("type", skuBean.skuColor),
                    Pair.create("car_id", goodBean?.carportId),
                    Pair.create("sale_mode", goodBean?.saleMotoStr()),
                    Pair.create("tag", if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买")
                )
            } else {
                MotorLogManager.track(
                    "A_SC0622003459",
                    Pair.create("id", goodBean?.id),
                    Pair.create("type", skuBean.skuColor),
                    Pair.create("tag", if (binding.btnBuyCartLayout.visibility == View.VISIBLE) "加入购物车" else "立即购买"),
                    Pair.create("if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n")

                )
            }
        }

        if ("2" == goodBean?.saleMode) {
            showPreSalePrice(skuBean.realPrice?.toDouble() ?: 0.0, false)
        } else {
            binding.couponPrice
                .text = skuBean.strRealPrice()
                .floatValueScaleAfterPoint("¥",
                    0.6f)
            if (skuBean.hasSecKill()) {
                binding.killIcon.visible()
                val priceStr = if (skuBean.couponPriceStr1().isNullOrEmpty()) {
                    skuBean.secKillPriceStr
                } else skuBean.couponPriceStr1()

                binding.couponPrice.text = priceStr
                    .floatValueScaleAfterPoint("¥",
                        0.6f)
            } else {
                binding.killIcon.gone()
            }
        }

        skuBean.couponPriceStr1()?.takeIf { !it.isBlank() }?.let {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("￥".relativeSpan(0.6f))
            spannableStringBuilder.append(skuBean.couponPriceStr1())
            spannableStringBuilder.append(" 券后价".relativeSpan(0.6f))
            binding.couponPrice.text = spannableStringBuilder
        }

        // Same threshold as the default view: above 3 shows plenty-in-stock, otherwise the exact
        // count left.
        val inventoryIntStr = if (skuBean.inventoryInt > 3) {
            "库存充足"
        } else {
            //仅剩n件
            "仅剩${skuBean.inventoryInt}件"
        }

        binding.tvInventory.text = inventoryIntStr
        binding.tvInfo.text = "已选择“${skuBean.style}”"
        binding.energyStr.text = skuBean.energyMoneyStr
        // The energy deduction line is visible only when the SKU supplies a non-empty string.
        if (skuBean.energyMoneyStr.isNullOrEmpty()) {
            binding.energyStr.gone()
        } else {
            binding.energyStr.visible()
        }

        if (goodBean?.isAllEnergy() == true) {
            binding.energyAllStr.text = skuPresenter?.getFirstSelectSkuInfo()?.specialOfficerEnergy
                ?: "0"
        } else {
            if (goodBean?.isVirtualUI() == true) {
                binding.energyAllStr.text =
                    skuPresenter?.getFirstSelectSkuInfo()?.virtualGoodsDeductEnergy
                        ?: "0"
            }
        }
        // Market price comes from the presenter's first selected SKU, not from skuBean.
        binding.marketPrice.text = "市场价 ¥${skuPresenter?.getFirstSelectSkuInfo()?.price}"
    }
    //endregion

    private fun goToConfirm(skuInfo: SkuInfoEntity) {
        // The event is logged before the login check, so it is sent even when the user is
        // redirected to login instead.
        if (goodBean?.isMoto() == true) {
            MotorLogManager.track(
                "A_SC0661003777",
                Pair.create("id", goodBean?.id),
                Pair.create("skuid", skuInfo.skuId),
                Pair.create(
                    "sale_mode",
                    goodBean?.saleMotoStr()
                )
            )
        } else {
            MotorLogManager.track(
                "A_SC0622003449",
                Pair.create("id", goodBean?.id),
                Pair.create("mainimg_id", imgId),
                Pair.create("skuid", skuInfo.skuId),
                Pair.create("if_allenergy", if (goodBean?.isAllEnergy() == true) "y" else "n")
            )
        }
        // Not logged in: the login screen starts and nothing is ordered; the user has to tap again
        // afterwards.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        val paramMap = mutableMapOf<String, String>()
        paramMap["goodsId"] = skuInfo.goodsId
        paramMap["skuid"] = skuInfo.skuId
        paramMap["buyCount"] = addItem.goodCount.toString()
        // Success and failure both open the confirm screen with one SkuInfoData at the current
        // count and close the dialog; the coupon only changes whether the toast appears.
        MallApi.Factory.getApi().receiveCouponBuyNow(paramMap)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
                override fun onSuccess(data: GetCouponData?) {
                    if (data?.couponCode.isNullOrEmpty().not()) {
                        CenterToast.showToast("已为您领取最佳优惠")
                    }
                    SelfMallConfirmOrderActivity.newInstance(
                        context,
                        arrayListOf(SkuInfoData(skuInfo, addItem.goodCount)),
                        null,
                        null,
                        goodBean?.isAllEnergy() == true,
                        null,
                        imgId
                    )
                    this@MallSelfBuyBottomSheetDialog.dismiss()
                }

                override fun onFailure(e: RetrofitException?) {
                    SelfMallConfirmOrderActivity.newInstance(
                        context,
                        arrayListOf(SkuInfoData(skuInfo, addItem.goodCount)),
                        null,
                        null,
                        goodBean?.isAllEnergy() == true,
                        null,
                        imgId
                    )
                    this@MallSelfBuyBottomSheetDialog.dismiss()
                }
            })?.apply { disposableHelper?.addDisposable(this) }
    }

    /**
     * setContentView has to run before the parent lookup so the sheet container exists; setup
     * order then matters, since rows are built before listeners and the presenter callback, and
     * refreshCountState runs last so the quantity reflects any preselected SKU.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        disposableHelper = RxDisposableHelper()

        try {
            // A missing parent or one that is not a ViewGroup throws; the exception is logged and
            // the background stays as it was.
            val parent = binding.root.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }

        super.onCreate(savedInstanceState)
        setupSkuList()
        initListener()
        // For saleMode "2", the order button shows the prepay amount and the live cart button is
        // hidden.
        if ("2" == goodBean?.saleMode) {
            binding.vOrderTV.text = "预付¥${goodBean?.preSalePrice}"
            binding.textCompare.gone()
        } else {
            binding.vOrderTV.text = "立即购买"
            binding.textCompare.text = "加入购物车"
            if (liveMode) {
                binding.textCompare.visible()
            } else {
                binding.textCompare.gone()
            }
        }
        // Only onSelectPropChanged does work: it refreshes image, price and buttons in that order,
        // and the other callbacks are left empty.
        skuPresenter?.registerSelectChangedCallBack(object : OnSkuChangeListener {
            override fun unSelectFirstPropInfoAfterAction(propInfoEntity: PropInfoEntity?) {
            }

            override fun onSelectPropChanged(clean: Boolean,
                                             skuBean: SkuInfoEntity?) {

                updateSkuImage(skuBean)
                updateSkuState(clean, skuBean)
                updateBottomButtons(clean, skuBean)
            }

            override fun notifyImageSelect(skuItem: BaseSkuItemVo, position: Boolean) {
            }

            override fun notifySkuImageSelect(skuItem: BaseSkuItemVo, direct: Boolean) {
            }

        })

        // Reads the listener once here, so setting onGoodsDetailClickListener after onCreate does
        // not show the button.
        binding.vGoodsDetailTV.visibility = if (onGoodsDetailClickListener == null) View.GONE else View.VISIBLE
        // All-energy UI goods start with the exchange layout; others start with the buy layout.
        if (goodBean?.isAllEnergyUI() == true) {
            binding.exchangeLayout.visible()
            binding.buyBtnLayout.gone()
            updateEnergyView()
        } else {
            binding.buyBtnLayout.visible()
            binding.exchangeLayout.gone()
        }


        refreshCountState()
    }

    /**
     * Plain show: no sheet sizing or button setup, only the bury-point event when a wrapper is
     * set.
     */
    override fun show() {
        super.show()

        buryPointContext?.let {
            val point = BuryPointFactory.transfer("sku_dialog")
            it.track(point,
                Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair.create("goods_id", goodBean?.id),
                Pair.create("goods_type", "mall_goods"),
                Pair.create("goods_source", "自营"))
        }
    }

    /**
     * Full show. On its first call it sizes the sheet, then applies the given preselected rows and
     * picks the bottom buttons: canSelfCancel true with energyExchange false shows both cart and
     * order; otherwise the cart button reads "确定" and appears alone when skuCartView is true, with
     * only the order button otherwise. skuType "1" overrides all of these. Any exception is logged
     * and the tracking still runs.
     */
    fun show(
        skuViews: ArrayList<BaseSkuItemVo>?,
        skuCartView: Boolean? = false,
        canSelfCancel: Boolean? = false,
        energyExchange: Boolean? = false,
    ) {
        super.show()
        try {
            // Runs once; the sheet gets height and peek height equal to dialogHeight, and
            // isHideable false keeps it from being dragged away.
            if (peekHeight == 0) {
                peekHeight = this.dialogHeight

                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // A null bottomSheet makes this cast throw, which jumps to the catch and skips the
                // rest of the setup.
                val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = this.dialogHeight
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight
                behavior.isHideable = false
            }

            // A null or empty list resets the selection; otherwise each given row is marked
            // selected in order.
            val skuItems = ArrayList<BaseSkuItemVo>()
            if (null != skuViews && skuViews.isNotEmpty()) {
                skuItems.addAll(skuViews)
            }

            if (skuItems.isEmpty()) {
                refreshSkuItem(null, false)
            } else {
                skuItems.map {
                    refreshSkuItem(it, true)
                }
            }

            if (canSelfCancel == true && energyExchange == false) {
                binding.btnBuyCartLayout.visible()
                binding.vOrderTV.visible()
                binding.cartBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
                binding.cartBtn.setText("加入购物车")
                binding.textCompare.gone()
            } else {
                binding.cartBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
                binding.cartBtn.setText("确定")
                if (skuCartView == true) {
                    binding.btnBuyCartLayout.visible()
                    binding.cartBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_buy_btn_bg)
                    binding.vOrderTV.gone()
                } else {
                    binding.btnBuyCartLayout.gone()
                    binding.vOrderTV.visible()
                }
            }

            // skuType "1" leaves a single order button labelled "确定" and shows skuTv, no matter
            // which flags were passed.
            if ("1" == skuType) {
                binding.btnBuyCartLayout.gone()
                binding.textCompare.gone()
                binding.vOrderTV.visible()
                binding.vOrderTV.text = "确定"
                binding.vOrderTV.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_buy_btn_bg)
                binding.skuTv.visible()
            } else {
                binding.skuTv.gone()
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        // Sends the same event as the plain show().
        buryPointContext?.let {
            val point = BuryPointFactory.transfer("sku_dialog")
            it.track(point,
                Pair.create("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair.create("goods_id", goodBean?.id),
                Pair.create("goods_type", "mall_goods"),
                Pair.create("goods_source", "自营"))
        }

    }

    /**
     * Shows the full-price line with "起" appended when scopePrice is true; for example, 1999.0
     * with scopePrice true reads "全款¥" followed by the two-decimal value and "起". The main price
     * slot shows the goods' presale price string, not the price parameter.
     */
    private fun showPreSalePrice(price: Double, scopePrice: Boolean) {
        binding.vPreOriginTV.visibility = View.VISIBLE
        binding.vPreOriginTV.text = ("全款¥" + price.decimalPointAccuracy(2) + (if (scopePrice) "起" else ""))
        binding.vPrePriceTagTV.visibility = View.VISIBLE
        binding.couponPrice.text = goodBean?.strPreSalePrice(0.6f, false)
    }
}
