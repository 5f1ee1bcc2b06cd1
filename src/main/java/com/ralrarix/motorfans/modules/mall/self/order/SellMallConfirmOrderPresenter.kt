/*
 * Runs the confirm-order screen for self-run mall goods. It loads the user's shipping addresses,
 * fetches a priced order preview for the chosen SKUs, and rebuilds the bound layout from each
 * preview. Quantity, address, coupon and energy changes feed back into getOrderDetails, whose
 * success path calls notifyView to redraw from the latest server data. Submitting goes through
 * submitOrder, which is guarded by payInProgress. It either commits through commitOrder and passes
 * the returned order number on to payment, the order detail screen or a success dialog, or pays an
 * order already created. couponCode, useEnergyCnt and confirmOrder are shared state that both the
 * preview request and the commit request read.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogUtils
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderInvalidItemBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderItemBinding
import com.ralrarix.motorfans.databinding.SelfMallConfirmOrderServiceInfoItemBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.self.order.dialog.MallReturnGuaranteeBottomDialog
import com.ralrarix.motorfans.modules.mall.self.order.dialog.RemarksCallback
import com.ralrarix.motorfans.modules.mall.self.order.dialog.SelfMallOrderRemarksFragment
import com.ralrarix.motorfans.modules.mall.self.order.request.CommitOrderResultDTO
import com.ralrarix.motorfans.modules.mall.self.order.request.ConfirmOrderRequest
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import io.reactivex.Flowable
import java.util.Stack

/**
 * Takes the binding, the view contract and the SKUs to order. extraEntity supplies source and
 * liveId for the commit, and cartIds is joined into the commit when present. isEnergyGoods
 * switches the preview endpoint and hides service tags and the energy amount line. addressId picks
 * a matching shipping address, and imgId goes only into the submit tracking event.
 */
class SellMallConfirmOrderPresenter(
    binding: FragmentSelfMallConfirmOrderBinding?,
    view: SellMallConfirmOrderContract.View,
    skuInfoData: List<SkuInfoData>,
    val extraEntity: SelfOrderExtraEntity? = null,
    val cartIds: List<String>? = null,
    val isEnergyGoods: Boolean? = false,
    val addressId: String? = "",
    val imgId:String?=null,
) : BasePresenter<SellMallConfirmOrderContract.View>(view),
    SellMallConfirmOrderContract.Presenter {
    /**
     * Every UI update reaches the layout through ?. on this field. With a null binding, drawing is
     * skipped while network calls still run.
     */
    var binding: FragmentSelfMallConfirmOrderBinding? = binding
    /**
     * Serialized as JSON into every preview request. The add and minus handlers change buyCount on
     * these entries in place, so the next preview sends the new counts.
     */
    private var skuInfoList: List<SkuInfoData>? = skuInfoData
    /**
     * Holds the last successful preview. It stays null until the first one arrives, and
     * commitOrder returns early while it is null.
     */
    var details: SelfMallConfirmOrderData? = null
    /**
     * Rows added by the previous notifyView are pushed here, so that the next notifyView can
     * remove them from goodsLayout before inflating fresh ones.
     */
    private var goodsViews: Stack<View>? = Stack()
    private var invalidGoodsViews: Stack<View>? = Stack()
    /**
     * Set from the commit result's orderNum. While it is non-blank, submitting an ordinary order
     * skips the commit and goes straight to payment with this id.
     */
    private var orderId: String? = null

    /**
     * Blocks duplicate submissions. It is set before the exchange dialog or commit. It is cleared
     * when the dialog is dismissed, when the commit fails, when no order number comes back, after
     * an all-energy success, or when the view calls markPayCanUse.
     */
    private var payInProgress = false

    /**
     * While a submission is pending, this only shows a wait toast. Otherwise it logs the tap,
     * requires a consignee, and then picks between the energy exchange dialog, re-paying an
     * existing order, or committing a new one.
     */
    private fun submitOrder(presenter: SellMallConfirmOrderPresenter, view: View) {
        if (presenter.payInProgress) {
            CenterToast.showToast("正在请求支付信息，请耐心等待！")
        } else {
            // The ids are comma-joined, and a missing id becomes an empty slot. For example,
            // goodsIds "11" and null give "11,". If skuInfoList is null, the pair's value is null.
            val list = arrayListOf<Pair<String, String>>()
            list.add(Pair.create("id", presenter.skuInfoList?.joinToString(",") {
                it.goodsId ?: ""
            }))

            list.add(Pair.create(
            "skuid",
            presenter.skuInfoList?.joinToString(","){ it.skuid ?: "" }
            )
            )

            list.add(Pair.create(
            "spuid",
            presenter.skuInfoList?.joinToString(","){ it.spuid ?: "" }
            )
            )
            // Reports "y" only when isEnergyGoods is exactly true; a null or false value gives
            // "n".
            list.add(Pair.create("if_allenergy", if (presenter.isEnergyGoods==true) "y" else "n"))
            presenter.details?.let {
                // sale_mode is sent only for moto goods and only after a preview has loaded.
                // saleMode "2" maps to 预付款, and any other value maps to 全款.
                if(it.isMoto) list.add(
                    Pair.create(
                        "sale_mode",
                        if ("2" == it.saleMode) "预付款" else "全款"
                    )
                )
            }
            list.add(Pair.create("mainimg_id",presenter.imgId))
            // The event is sent before the address check below, so taps made without an address
            // are still tracked.
            MotorLogManager.track("A_SC0623003463", list)

            //如果没选择地址则提交弹toast
            if(presenter.confirmOrder.consigneeId.isNullOrBlank()) {
                CenterToast.showToast("请先选择收货地址")
                return
            }

            // This is set before branching, so taps made while the exchange dialog is open or the
            // commit is running hit the wait toast at the top.
            presenter.payInProgress = true
            // Virtual goods and all-energy orders both show the exchange tip with the account's
            // and the order's energy; only the virtual case adds the no-return note. Dismissing
            // releases the flag, and confirming commits the order.
            if (presenter.details?.isVirtual == true) {
                DialogUtils.getExchangeTip(presenter.view.attachedContext, presenter.details?.accountAvailableEnergy?:"", presenter.details?.availableEnergy?:"","*全能量兑换订单，暂不支持退换。",
                    {
                        presenter.payInProgress = false
                    }, {
                    presenter.commitOrder()
               }
               ).show()
            } else if (presenter.details?.isAllEnergy == true) {
                DialogUtils.getExchangeTip(presenter.view.attachedContext, presenter.details?.accountAvailableEnergy?:"", presenter.details?.availableEnergy?:"",""
                    ,{
                       //对话框消失
                        presenter.payInProgress = false
                    },{
                       presenter.commitOrder()
                    }).show()
            }
            else {
                // For ordinary goods, an order created by an earlier commit is paid again instead
                // of creating a second order. A null or blank orderId falls through to
                // commitOrder.
                presenter.orderId.takeIf { id -> !id.isNullOrBlank() }
                    ?.let { presenter.startPay2(it) }
                    ?: presenter.commitOrder()
            }
        }
    }

    private fun onEnergyExplainClick(presenter: SellMallConfirmOrderPresenter, view: View) {
        EnergyExplainDialog(presenter.view.attachedContext).show()
    }

    /**
     * Energy-only goods have a fixed energy deduction, so the selector is not opened for them.
     */
    private fun onEnergyClick(presenter: SellMallConfirmOrderPresenter, view: View) {
        if(presenter.isEnergyGoods==true) return
        EnergySelectDialog(
            presenter.view.attachedContext,
            presenter.energySelectType,
            // Sets the energy count from the chosen type and refetches with a full refresh, so the
            // price and coupon display follow the new energy choice.
            SellMallConfirmOrderEnergyListener(presenter),
            presenter.details
        ).show()
    }


    /**
     * Increments only when the count is below the purchase limit and below inventory; a limit of 0
     * counts as no limit. For example, buyCount 3, limit 0 and inventory 5 gives 4. Coupon and
     * energy choices are then cleared unless they are "-1", and the preview is refetched with
     * refreshPayBtn true so the server's recommended coupon is applied again.
     */
    private fun onAddClick(
        goodsList: SkuInfoEntity,
        presenter: SellMallConfirmOrderPresenter,
        position: Int,
        view: View
    ) {
        if (((goodsList.buyCount ?: 0) < goodsList.maxPurchaseInt || goodsList.maxPurchaseInt == 0)
            && (goodsList.buyCount ?: 0) < goodsList.inventoryInt
        ) {
            presenter.skuInfoList?.get(position)?.buyCount = (goodsList.buyCount ?: 0) + 1
            presenter.takeIf { it.couponCode != "-1" }?.also { it.couponCode = "";it.confirmOrder.couponCode="" }
            presenter.takeIf { it.useEnergyCnt != "-1" }?.also { it.useEnergyCnt = "" }
            presenter.getOrderDetails(true)
            return
        }
        // When the add is blocked, a nonzero limit that inventory can cover is named in the toast,
        // worded by the limit's kind. For example, limit 2 of kind 1 with inventory 10 gives
        // "每人限购2件". Otherwise inventory is the cap: limit 5 with inventory 3 gives "最多可购买3件".
        goodsList.maxPurchaseData.also {
            if (goodsList.inventoryInt >= it.first && it.first != 0) {
                CenterToast.showToast(
                    when (it.second) {
                        1 -> "每人限购"
                        0 -> "单次最多购买"
                        else -> "最多购买"
                    } + it.first + "件"
                )
                return
            }
        }
        CenterToast.showToast(
            "最多可购买${goodsList.inventoryInt}件"
        )
    }

    /**
     * Decrements toward minPurchaseInt and clears the coupon and energy choices just like
     * onAddClick. At the minimum it only shows a toast; for example, buyCount 1 with minimum 1
     * shows "最少购买1件".
     */
    private fun onMinusClick(
        goodsList: SkuInfoEntity,
        presenter: SellMallConfirmOrderPresenter,
        position: Int,
        view: View
    ) {
        // Elvis binds tighter than a comparison, so this reads as (buyCount ?: 0) >
        // minPurchaseInt.
        if (goodsList.buyCount ?: 0 > goodsList.minPurchaseInt) {
            presenter.skuInfoList?.get(position)?.buyCount = (goodsList.buyCount ?: 0) - 1
            presenter.takeIf { it.couponCode != "-1" }?.also { it.couponCode = "";it.confirmOrder.couponCode="" }
            presenter.takeIf { it.useEnergyCnt != "-1" }?.also { it.useEnergyCnt = "" }
            presenter.getOrderDetails(true)
        } else {
            CenterToast.showToast(
                "最少购买${goodsList.minPurchaseInt}件"
            )
        }
    }

    /**
     * Shown after a virtual-goods order is created. Cancel closes the activity, and the positive
     * button opens the main activity with the "mall_index" banner action.
     */
    private fun showExchangeSuccessDialog() {
        CommonDialog.newBuilder(view.attachedContext).title("兑换成功")
            .content("优惠券兑换成功，你可前往商城使用")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(
                    dialog: CommonDialog?,
                    clickedView: View?
                ) {
                    view?.finishActivity()
                }
            }).positive(
                "前往使用", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, clickedView: View?) {
                        MTMainActivity.newInstanceBannerAction(
                            view.attachedContext,
                            "mall_index"
                        )
                    }
                }).build().showDialog()
    }

    /**
     * Either outcome ends with getOrderDetails(true), so the first preview is requested only after
     * consigneeId has been settled. The address picked is the one whose id matches addressId. If
     * none matches, it is the last entry flagged as default. Failing both, it is the first entry.
     */
    override fun getOrderAddress() {
        ActivityApi.Factory.getInstance()
            .getAddressList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<OrderAddressEntity>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    binding?.apply {
                        // On failure the address rows are hidden and the grey prompt for creating
                        // a new address is shown. consigneeId stays as it was.
                        address2.setTextColor(Color.parseColor("#666D7F"));
                        address2.text = "新建邮寄地址"
                        layoutDefaultAddress.gone()
                        namePhone.gone()
                        defaultTag.gone()
                    }
                    getOrderDetails(true)
                }

                override fun onSuccess(t: List<OrderAddressEntity>?) {
                    super.onSuccess(t)
                    view?.apply {
                        dismissStateView()
                        if (t.isNullOrEmpty().not()) {
                            // The forEach keeps overwriting, so with two default entries the later
                            // one wins, and defaultTag is made visible.
                            var selectAddress: OrderAddressEntity? = null
                            t?.forEach {
                                if (it.shippingDefault == 1) {
                                    binding?.defaultTag?.visible()
                                    selectAddress = it
                                }
                            }
                            if (selectAddress == null) {
                                selectAddress = t?.get(0)
                                binding?.defaultTag?.gone()
                            }
                            // The id is compared as a string. A match overrides the default pick,
                            // and the tag is hidden whenever this override applies, even if the
                            // matched entry is itself the default.
                            t?.find { it.shippingAddressId?.toString() == addressId }
                                ?.let {
                                    selectAddress = it
                                    binding?.defaultTag?.gone()
                                }
                            binding?.let {
                                it.namePhone.visible()
                                it.layoutDefaultAddress.visible()
                                it.cityTv.text =
                                    (selectAddress?.shippingProvince ?: "") + selectAddress?.shippingCity
                                it.address2.text = selectAddress?.shippingAddress
                                it.address2.setTextColor(Color.parseColor("#000000"));
                                it.namePhone.text =
                                    selectAddress?.shippingPerson + " " + selectAddress?.shippingMobile
                                // This is the consignee that submitOrder checks and that k() sends
                                // with the preview.
                                confirmOrder.consigneeId =
                                    selectAddress?.shippingAddressId.toString()

                            }
                        } else {
                            // An empty list leaves consigneeId unchanged, so an id set earlier
                            // through setAddressId is kept.
                            binding?.apply {
                                layoutDefaultAddress.gone()
                                namePhone.gone()
                                defaultTag.gone()
                                address2.setTextColor(Color.parseColor("#666D7F"));
                                address2.text = "新建邮寄地址"
                            }
                        }
                        getOrderDetails(true)
                    }
                }
            }).let(::addDisposable)
    }

    /**
     * On success, the parsed preview goes to notifyView with the same refreshPayBtn flag; a null
     * body is ignored. On failure, the error view is shown, and its retry reloads the preview.
     */
    override fun getOrderDetails(refreshPayBtn: Boolean) {
        k().compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<SelfMallConfirmOrderData>() {
                override fun onSuccess(t: SelfMallConfirmOrderData?) {
                    t?.let { notifyView(it,refreshPayBtn) }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.showErrorView { getOrderDetails() }
                }
            }).let(::addDisposable)
    }

    /**
     * This runs from init at construction time. With a null binding, no listener is attached.
     */
    fun initListener() {
        binding?.let {
            it.confirmBtn.setOnClickListener { v ->
                submitOrder(this, v)
            }
        }
        binding?.energyBtn?.setOnClickListener { v ->
            onEnergyExplainClick(this, v)
        }

        binding?.energyLayout?.setOnClickListener { v ->
            onEnergyClick(this, v)
        }
        //箭头旋转180度
        binding?.firstEnergyDetailView?.setGoneListener {
            // The arrow on the discount detail button is set back to 180 degrees whenever the
            // energy detail view hides itself.
            binding?.discountDetailBtnIcon?.rotation = 180f
        }
    }

    /**
     * The view calls this to release the submit guard once a payment attempt is over.
     */
    override fun markPayCanUse() {
        payInProgress = false
    }

    /**
     * Builds the preview request from the uid, the current SKU counts as JSON, the selected coupon
     * and the consignee, with the consignee blank when there is none. Energy-only goods use the
     * energy endpoint without useEnergyCnt; every other order includes it.
     */
    private fun k(): Flowable<Result<SelfMallConfirmOrderData>> {
        val commonParams = LinkedHashMap<String, String>()
        commonParams["uid"] = IUserInfoHolder.userInfo.uid.toString()
        commonParams["skuInfo"] = GsonUtil.toJson(skuInfoList)
        commonParams["selectedCouponCode"] = confirmOrder.couponCode
        commonParams["consigneeId"]= confirmOrder.consigneeId.orEmpty()
        return if (isEnergyGoods==true){
                    //能量直接兑换
                   OrderApi.Factory.getApi().getConfirmEnergyOrderList(commonParams)
        }else{
            commonParams["useEnergyCnt"] = useEnergyCnt
            OrderApi.Factory.getApi().getConfirmOrderList(commonParams)
        }
    }

    /**
     * Shared between stages. The preview stage writes consigneeId and couponCode, the remarks
     * fragment writes customerRemark, and commitOrder fills in the rest just before sending.
     */
    val confirmOrder = ConfirmOrderRequest()


    private fun showReturnGuaranteeDialog() {
        MallReturnGuaranteeBottomDialog(view.attachedContext).show()
    }

    /**
     * Stores the preview and rebuilds the screen from it. The steps are: section visibility, then
     * goods rows, then invalid goods, then totals, then coupons, then energy, then the button
     * state. When refreshPayBtn is true, the server's recommended coupon is adopted into
     * couponCode and confirmOrder.
     */
    fun notifyView(details: SelfMallConfirmOrderData, refreshPayBtn: Boolean = false) {
        this.details = details
        view.isMoto(details.isMoto, "2" == details.saleMode)
        binding?.let {       //物流配送是否显示：虚拟商品不显示，摩托车商品无物流信息时不显示。
            // The delivery row is hidden for virtual goods. For moto goods it is visible only when
            // logisticInfo is non-blank, and for everything else it is always visible.
            if (details.isVirtual) it.peisongLayout.gone() else if (details.isMoto) if (details.logisticInfo.isNullOrBlank()) it.peisongLayout.gone() else it.peisongLayout.visible() else it.peisongLayout.visible()
            //虚拟商品不显示备注
            if (details.isVirtual) it.layoutRemarks.gone() else it.layoutRemarks.visible()
            if (details.deliveryTime.isNullOrBlank()) it.logisticTime.gone() else it.logisticTime.visible()

            // The previous rows are removed before new ones are added, so repeated previews do not
            // stack duplicate rows.
            goodsViews?.forEach { goodsView ->
                it.goodsLayout.removeView(goodsView)
            }
            if (details.skuInfo.isNullOrEmpty()) it.goodsLayout.gone() else it.goodsLayout.visible()
            //提交订单回显可用能量。
            if(useEnergyCnt!="-1") useEnergyCnt = details.availableEnergy ?: ""
            // Just before this loop, useEnergyCnt, unless it is "-1", takes the server's
            // availableEnergy, so the next preview and the commit send the amount the server
            // applied. Each row's click handlers capture its index into skuInfoList.
            details.skuInfo?.forEachIndexed { index, goodsList ->
                val v: SelfMallConfirmOrderItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(view.attachedContext),
                    R.layout.self_mall_confirm_order_item, null, false
                )
                // Service tags are bound only when isEnergyGoods is exactly false.
                if(isEnergyGoods==false) bindServiceInfo(v.shipTime, goodsList.serviceInfo)
                v.minusLayout.setOnClickListener { clicked -> onMinusClick(goodsList, this, index, clicked) }
                v.addLayout.setOnClickListener { clicked -> onAddClick(goodsList, this, index, clicked) }
                v.goodsList = goodsList
                v.count.text = "${goodsList.buyCount}"
                // Virtual goods show their energy cost. Other goods show the market price through
                // floatValueScaleAfterPoint, with the "¥ " prefix and 0.6f.
                v.money.text = if (goodsList.isVirtual) {
                    // 虚拟商品显示能量
                    "${goodsList.virtualGoodsDeductEnergy}能量"
                } else {
                    goodsList.skuMarketPrice.floatValueScaleAfterPoint("¥ ", 0.6f)
                }
                if (goodsList.hasReturnGuarantee()) {
                    v.layoutReturn.visible()
                    v.layoutReturn.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            showReturnGuaranteeDialog()
                        }
                    })
                } else {
                    v.layoutReturn.gone()
                }

                if (goodsList.giftList.isNullOrEmpty()) {
                    v.giftLinear.gone()
                } else {
                    v.giftLinear.removeAllViews()
                    v.giftLinear.visible()
                    goodsList.giftList?.forEach { gift ->
                        val inflate = LayoutInflater.from(v.giftLinear.context)
                            .inflate(R.layout.mall_order_preview_gift, v.giftLinear, false)
                        inflate.findViewById<AppCompatTextView>(R.id.textName).text = gift.goodsName
                        inflate.findViewById<AppCompatTextView>(R.id.textCount).text = "x${gift.giftCnt}"
                        // The arguments are MATCH_PARENT width and WRAP_CONTENT height, with a
                        // 15dp gap above each gift line.
                        val params = LinearLayoutCompat.LayoutParams(-1, -2)
                        params.topMargin = 15.getDp()
                        v.giftLinear.addView(inflate, params)
                    }
                }
                // Inserting at the index keeps the server's order at the front of goodsLayout.
                it.goodsLayout.addView(v.root, index)
                goodsViews?.push(v.root)
            }

            invalidGoodsViews?.forEach { invalidView ->
                it.invalidGoodsLayout.removeView(invalidView)
            }

            // forEach returns Unit, so the ?: run branch is taken only when takeIf yields null,
            // that is, for a null or empty invalidSkuInfo, which hides the section.
            details.invalidSkuInfo.takeIf { list -> list.isNullOrEmpty().not() }?.forEach { invalidGoods ->

                it.invalidGoodsLayout.visible()
                it.invalidText.visible()
                val v: SelfMallConfirmOrderInvalidItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(view.attachedContext),
                    R.layout.self_mall_confirm_order_invalid_item, null, false
                )

                bindServiceInfo(v.shipTime, invalidGoods.serviceInfo)
                v.goodsList = invalidGoods
                v.money.text = invalidGoods.skuUnitPrice.floatValueScaleAfterPoint("¥ ", 0.6f)
                v.count.text = "x" + invalidGoods.buyCount
                it.invalidGoodsLayout.addView(v.root)
                invalidGoodsViews?.push(v.root)
            } ?: run {
                it.invalidGoodsLayout.gone()
                it.invalidText.gone()
            }

            // The price tag shows only when the total text parses to a number above 0. For
            // example, "12.50" shows it, while "0.00" or non-numeric text counts as 0 and hides
            // it. saleMode "2" adds the 预付款 prefix.
            it.totalMoney.text = details.finalPriceStr
            it.vPriceTag.text = if ("2" == details.saleMode ) "预付款 ¥" else "¥"
            if ((it.totalMoney.text.toString().toDoubleOrNull() ?: 0.0) > 0) it.vPriceTag.visible() else it.vPriceTag.gone()

            // The energy scene overrides the server total with "0.00" and shows the tag anyway,
            // after the check above.
            if (details.isEnergyScene) {
                it.totalMoney.text = "0.00";
                it.vPriceTag.visible()
            }
            // Pre-sale orders fill the pre-price view from preSalePrice and lastPayPrice.
            if ("2" == details.saleMode ) {
                it.vPrePriceView.visibility = View.VISIBLE
                it.vPrePriceView.bindPriceInfo("1", details.preSalePrice, details.lastPayPrice)
            }

            // Only coupons with available "1" count. An empty result becomes null, so the when
            // below treats no coupons and no usable coupons the same way.
            val couponsList = details.previewCouponList?.let { list ->
                list.filter { coupon -> coupon.available == "1" }
            }?.takeIf { list -> list.isNotEmpty() }
            couponsList.let { lists ->
                when {
                    lists.isNullOrEmpty() -> {
                        it.discountLayout.gone();
                        it.couponMoney.text = "暂无可用";
                        it.couponMoney.textColor(com.zennerel.emotofine.R.color.c111e36)
                    }

                    else -> {
                        // This branch runs after count, address or energy changes. couponCode "-1"
                        // shows only the number of usable coupons. Any other value shows the
                        // server's couponPrice, formatted with decimalPointAccuracy(2), marks it
                        // as recommended, and adopts selectedCouponCode into both couponCode and
                        // confirmOrder.
                        if (refreshPayBtn){
                            if(couponCode=="-1"){
                                it.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                                it.couponMoney.text="${lists.size}张可用";
                                it.discountLayout.gone()
                            }else{
                                it.couponMoney.text="-￥${details.couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                                it.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                                it.discountLayout.visible()
                                it.discountLayout.initData(arrayListOf("已选推荐优惠"));
                                couponCode=details.selectedCouponCode?:""
                                confirmOrder.couponCode=details.selectedCouponCode?:""
                            }

                        }else{
                            // Without refreshPayBtn, the current choice is left as it is. The
                            // discount is shown only when couponPrice parses above 0; otherwise
                            // the count of usable coupons is shown.
                            if ((details.couponPrice?.toDoubleOrNull()?:0.0) > 0) {
                                it.couponMoney.text="-￥${details.couponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                                it.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                                it.discountLayout.visible()
                            } else {
                                it.couponMoney.textColor(com.ralrarix.mtvideo.R.color.cff3c08)
                                it.couponMoney.text="${lists.size}张可用";
                                it.discountLayout.gone()
                            }
                        }
                    }
                }
            }
            //可用能量大于0或全能量商品时显示能量抵扣。
            if (((details.availableEnergyPrice?.toDoubleOrNull() ?: 0.0) > 0) || isEnergyGoods==true) {
                // useEnergyCnt "-1" always reads 不使用. Otherwise the deduction price is shown only
                // when energyDiscountPrice is above 0.
                it.energyLayout.visible()
                if ( useEnergyCnt == "-1") {
                    it.energyMoney.text = "不使用"
                    it.energyMoney.textColor(com.zennerel.emotofine.R.color.c979ca9)
                } else {
                    if ((details.energyDiscountPrice?.toDoubleOrNull()?:0.0) > 0) {
                        it.energyMoney.text = details.availableEnergyPriceStr
                        it.energyMoney.textColor(com.zennerel.emotofine.R.color.cff5924)
                    } else {
                        it.energyMoney.text = "不使用"
                        it.energyMoney.textColor(com.zennerel.emotofine.R.color.c979ca9)
                    }
                }
                // Energy-only goods swap the amount line for the deduction row with the energy
                // count. The explain button and the money text are hidden, even though the money
                // text was just set.
                if (isEnergyGoods==true) {
                    it.energyMoney.gone()
                    it.allEnergyDeductLayout.visible()

                    it.allEnergyDeductEnergy.text="使用${details.availableEnergy}能量 "
                    it.allEnergyDeductMoney.text="抵扣${details.energyDiscountPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                    it.energyBtn.gone()
                    it.allEnergyDeductMoney.gone()
                }else {
                    it.energyMoney.visible()
                    it.allEnergyDeductLayout.gone()
                }
            } else {
                it.energyLayout.gone()
            }


            // Empty total text disables the confirm button and hides the price area. Because the
            // energy scene sets "0.00" above, it never reaches this branch.
            if (it.totalMoney.text.toString().isEmpty()) {
                it.confirmBtn.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_order_btn_nor)
                it.confirmBtn.isEnabled = false
                it.priceLayout.gone()
            }
            if (details.isVirtual) it.priceLayout.gone()

            //能量兑换订单文本引导用户去兑换。
            if(details.isEnergyScene) it.confirmBtn.text="确认兑换" else it.confirmBtn.text="提交订单"
            // The preview is handed to the layout's data binding, and executePendingBindings at
            // the end flushes it at once rather than on the next frame.
            it.selfMallConfirmOrderData = details
            //虚拟商品不展示首单能量文案
            if (details.isVirtual){
                it.firstOrderLayout.gone()
            }else if (details.firstOrderReturnEnergyMsg.isNullOrBlank()){
                it.firstOrderLayout.gone()
            }else{
                it.firstOrderLayout.visible()
                it.firstMsg.text=details.firstOrderReturnEnergyMsg
            }
            //能量兑换，首单能量隐藏
            if ((details.totalReturnEnergyCnt?.toIntOrNull()?:0)>0 && !details.isEnergyScene) {
                it.canGetFirstEnergyLayout.visible()
                it.canGetFirstEnergyStr.text = "本单可获得${details.totalReturnEnergyCnt}能量"
                // Opens the energy detail filled from the current order data; the detail hides
                // itself through its backdrop or close button.
                it.showEnergyDetails.setOnClickListener(DiscountDetailClickListener(it, details))
            } else {
                it.canGetFirstEnergyLayout.gone()
            }
            it.executePendingBindings()
        }

        //能量兑换时候不显示
        if (details.isEnergyScene){
            // The energy scene hides the first-order and payment sections after the binding block,
            // overriding the visibility set there. Other orders let the view rebuild its payment
            // options from the preview.
            binding?.firstOrderLayout?.gone()
            binding?.payLayout?.gone()
        }else{
            view?.refreshPayView(details)
        }


    }

    /**
     * "" lets the server recommend a coupon, and any other value is sent as the selected code.
     * "-1" survives quantity changes and makes the coupon row show only the count of usable
     * coupons.
     */
    var couponCode: String = ""
    /**
     * "" lets the server pick the amount, and notifyView replaces it with availableEnergy. "-1" is
     * never overwritten there and displays as 不使用.
     */
    var useEnergyCnt: String = ""
    /**
     * Passed to EnergySelectDialog as the currently chosen energy type.
     */
    @EnergySelectType
    var energySelectType: Int = 2

    /**
     * Returns an empty string until the first preview has loaded.
     */
    fun getOrderPrice(): String {
        return details?.finalPriceStr ?: ""
    }

    /**
     * Sets a new consignee and refetches with refreshPayBtn true, so the coupon recommendation
     * follows the new address.
     */
    fun setAddressId(id: String) {
        confirmOrder.consigneeId = id;
        getOrderDetails(true)
    }

    /**
     * With no preview there is nothing to commit, so the guard is released and the method returns.
     * Otherwise it fills the request from the preview, the intent extras, the cart ids and the
     * current energy count before sending.
     */
    private fun commitOrder() {
        if (details == null) {
            payInProgress = false
            return
        }
        view.showLoadingDialog()
        details?.let {
            confirmOrder.skuInfo = it.skuInfoToCommit
            confirmOrder.totalPrice = it.totalPrice
            confirmOrder.uid = IUserInfoHolder.userInfo.uid.toString()
            extraEntity?.let { intent ->
                if (intent.source != null) {
                    confirmOrder.source = intent.source
                }
                if (intent.liveId != null) {
                    confirmOrder.liveId = intent.liveId
                }
            }
            cartIds?.let { confirmOrder.cartIds = it.joinToString(",") }
            confirmOrder.useEnergyCnt = useEnergyCnt
            // buildCommitFlowable may add installment fields to this map before it is sent.
            buildCommitFlowable(confirmOrder.convertToMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<CommitOrderResultDTO>() {
                    override fun onFailure(e: RetrofitException?) {
                        view.dismissLoadingDialog()
                        CenterToast.showToast(e?.msg)
                        // A toast is always shown. Only error codes up to 100020, including a
                        // missing code treated as 0, also switch to the error view.
                        if (100020 >= (e?.code ?: 0)
                        ) {
                            view.showErrorView();
                        }
                        payInProgress = false

                    }

                    override fun onSuccess(t: CommitOrderResultDTO?) {
                        view.dismissLoadingDialog()
                        var handle = false
                        t?.let {

                            // A returned order number is stored and then dispatched. All-energy
                            // orders are tracked and opened in the order detail screen. Virtual
                            // goods show the exchange success dialog, and all other orders go to
                            // payment.
                            if (it.orderNum.isNullOrEmpty().not()) {
                                handle = true
                                orderId = it.orderNum
                                orderId?.let { id ->
                                    details?.takeIf { d -> d.isAllEnergy }?.also { d ->
                                        MotorLogManager.track(
                                            "A_SC0624003483",
                                            Pair("id", id),
                                            Pair("if_allenergy", "y")
                                        )
                                        payInProgress = false
                                        jumpToDetail()
                                    } ?: run {
                                        details?.takeIf { data -> data.isVirtual }?.also {
                                            showExchangeSuccessDialog()
                                        } ?: run {
                                            startPay2(id)
                                        }
                                    }
                                }
                            }
                        }
                        // A null body or a blank orderNum counts as a failed order and releases
                        // the guard.
                        if (handle.not()) {
                            CenterToast.showToast("订单创建失败！")
                            payInProgress = false
                        }
                    }
                }).let(::addDisposable)
        }
    }

    //orderId为支付的订单
    private fun startPay2(orderId: String) {
        // The guard stays set until the view calls markPayCanUse.
        view?.startPay(orderId)
    }

    /**
     * Does nothing without an order id. Otherwise it opens the order detail screen and closes this
     * one unless the source is "2".
     */
    fun jumpToDetail() {
        orderId?.let {
            SelfMallOrderDetailsActivity.newInstance(view.attachedContext, it)
            if (isNeedFinishCurrentActivity()) {
                view?.finishActivity()
            }
        }
    }

    /**
     * True when there is no extra entity, no source, or any source other than "2".
     */
    fun isNeedFinishCurrentActivity(): Boolean {
        return "2" != extraEntity?.source
    }

    /**
     * All-energy orders send the map unchanged to the energy endpoint. Other orders first add
     * fqNum and fqPrin from the view's installment pair, each only when it is non-null, writing
     * into the caller's map.
     */
    private fun buildCommitFlowable(map: MutableMap<String?, String?>): Flowable<Result<CommitOrderResultDTO>> {
        return if (details?.isAllEnergy==true) OrderApi.Factory.getApi().confirmEnergyOrder(map)  else  {
            view?.getFqData()?.let {
                it.first?.let { num -> map["fqNum"] = num }
                it.second?.let { price -> map["fqPrin"] = price }
            };
            OrderApi.Factory.getApi().confirmOrder(map) }
    }


    /**
     * Requires a container id from the view, and shows a toast if there is none. It reveals that
     * container and adds the remarks fragment, prefilled with the current remark, into
     * R.id.remarkContainer.
     */
    private fun showRemarksFragment() {
        val remarksContainerId = view.getRemarksContainerId()
            ?: run { CenterToast.showToast("请将Activity继承SelfMallConfirmOrderFragment.RemarksFather");return }
        (view.attachedContext as? AppCompatActivity)?.let { activity ->
            activity.findViewById<View>(remarksContainerId)?.let {
                it.visible();
                val fragment =
                    SelfMallOrderRemarksFragment.newInstance(confirmOrder.customerRemark)
                // Confirming stores the trimmed text and updates the view, but leaves the fragment
                // open; only onCloseClick removes it.
                fragment.callback = object : RemarksCallback {
                    override fun onConfirmClick(text: String) {
                        val remarkText = text.trim()
                        confirmOrder.customerRemark = remarkText;
                        view?.updateRemarksText(remarkText)
                    }

                    override fun onCloseClick() {
                        removeRemarksFragment()
                    }
                }
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.remarkContainer, fragment,
                        remarksFragmentTag
                    ).commit()

            }

        }
    }

    override fun remarksClick() {
        showRemarksFragment()
    }


    /**
     * The same tag is used to add the fragment and to find it again for removal.
     */
    private val remarksFragmentTag = "remarkFrg"

    /**
     * Hides the container and removes the tagged fragment when the fragment manager still holds
     * it.
     */
    private fun removeRemarksFragment() {
        val remarksContainerId = view.getRemarksContainerId() ?: return
        (view.attachedContext as? AppCompatActivity)?.let { activity ->
            activity.findViewById<View>(remarksContainerId)?.let {
                it.gone()
                activity.supportFragmentManager.findFragmentByTag(remarksFragmentTag)
                    ?.let { baseFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .remove(baseFragment)
                            .commit()
                    }
            }
        }
    }

    /**
     * Splits a comma-separated string and adds single-line, ellipsized rows for at most the first
     * two entries. For example, "a,b,c" gives rows "a" and "b". A null or blank string hides the
     * layout.
     */
    private fun bindServiceInfo(layout: LinearLayout, str: String?) {
        var hasValidServiceInfo = false
        str?.takeIf {  it.isNotBlank() }?.split(",")?.also {
            if (it.isNotEmpty()) {
                hasValidServiceInfo = true
                it.forEachIndexed { index, data ->
                    layout.visible()
                    if (index < 2) {
                        val v: SelfMallConfirmOrderServiceInfoItemBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(view.attachedContext),
                                R.layout.self_mall_confirm_order_service_info_item, null, false
                            )
                        v.tv.text = data
                        v.tv.maxLines = 1
                        v.tv.ellipsize = TextUtils.TruncateAt.END
                        layout.addView(v.root)
                    }
                }
            }
        }
        if (!hasValidServiceInfo) {
            layout.gone()
        }

    }

    /**
     * This block comes after every property initializer, so confirmOrder, couponCode and
     * remarksFragmentTag already exist when the listeners are wired.
     */
    init {
        initListener()
    }

}
