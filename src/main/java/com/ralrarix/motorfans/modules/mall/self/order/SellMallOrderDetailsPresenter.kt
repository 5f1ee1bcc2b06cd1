/*
 * Drives a shop order-details screen: getOrderDetails fetches the order for the current user, and
 * notifyView renders it into the fragment binding, one inflated item row per SKU. notifyView also
 * starts a payment countdown when the order has no status text. When the countdown runs past the
 * stored remaining time, it triggers a fresh fetch. payBtn opens the payment dialog through
 * payManager, and any completed payment reloads the details, so every state change goes back
 * through notifyView. Separately, initBannerData loads ads and shows them in a banner or hides the
 * banner area.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallOrderDetailsBinding
import com.ralrarix.motorfans.databinding.SelfMallOrderDetailsItemBinding
import com.ralrarix.motorfans.event.OrderPayEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleConfirmActivity
import com.ralrarix.motorfans.modules.mall.self.aftersale.SelfMallAfterSaleDetailActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.util.CountDownManagerTotal
import com.youth.banner.BannerConfig
import com.youth.banner.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import java.util.Stack

class SellMallOrderDetailsPresenter(
        var binding: FragmentSelfMallOrderDetailsBinding?,
        view: SellMallOrderDetailsContract.View,
        var orderNum: String?
) : BasePresenter<SellMallOrderDetailsContract.View>(view),
        SellMallOrderDetailsContract.Presenter {
    /**
     * Handles the payment dialog. Clicking pay logs a tracking event whose if_allenergy flag is
     * always "n". Finishing a payment reloads the order whether isSuccess is true or false, so the
     * screen always shows the server's new state.
     */
    private val payManager = SelfPayManager(view.attachedContext, view.lifecycleOwner,
            object : PayStateCallBack {
                override fun onPayClick(param: OrderPayParam) {
                    MotorLogManager.track("A_SC0624003483",
                            Pair.create("id", param.orderNum),
                            Pair.create("if_allenergy", "n")
                    )
                }

                override fun onCompleted(isSuccess: Boolean, payPrice: String, orderNum: String) {
                    reloadOrderDetails()
                }
            })
    /**
     * The tick value is treated as a count in the same unit as payLeftSeconds, and the label shows
     * the difference clamped at zero. For example, payLeftSeconds 900 and tick 30 display
     * countTimer(870). A tick of 902 exceeds 900 + 1, which stops the countdown and refetches the
     * order.
     */
    val countDownManagerTotal = CountDownManagerTotal { millisUntilFinished ->
        if ((payLeftSeconds ?: 0L) + 1 < millisUntilFinished) {
            resetPayCountdown()
        }
        binding?.run {
            receiptContentTv?.run {
                val countTimeText = TimeUtil.countTimer(((payLeftSeconds ?: 0L) - millisUntilFinished).coerceAtLeast(0L))
                // If there is no order data yet, the fixed closed-payment text is used as the hint
                // after the timer.
                val info = this@SellMallOrderDetailsPresenter.selfMallOrderDetailsData?.strPayLeftHintInfo() ?: "支付关闭"
                val displayText = "剩余 $countTimeText $info"
                text = displayText
            }
        }
    }
    /**
     * Holds the last rendered order. notifyView compares it with incoming data to detect status
     * changes, and payBtn and the click handlers read it.
     */
    var selfMallOrderDetailsData: SelfMallOrderDetailsData? = null
    /**
     * Set only in notifyView before the countdown starts. While it is null, the countdown lambda
     * treats it as zero.
     */
    private var payLeftSeconds: Long? = null
    var dialog: AfterSaleDialog? = null
    /**
     * Collects every row view pushed by notifyView so the next render can detach them from
     * goodsLayout.
     */
    private var goodsViews: Stack<View>? = Stack()

    /**
     * Called when the countdown passes the remaining pay time. It clears the label before
     * refetching, so stale time is not shown while loading.
     */
    private fun resetPayCountdown() {
        countDownManagerTotal.stopCountDown()
        binding?.receiptContentTv?.text = ""
        getOrderDetails()
    }

    /**
     * Shows the loading dialog and requests details for orderNum and the current user's uid. On
     * failure, or on success with null data, it shows an error view whose retry action calls this
     * method again. The subscription is registered through addDisposable.
     */
    override fun getOrderDetails() {
        view.showLoadingDialog()
        val disposable = OrderApi.Factory.getApi().order_details(orderNum, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SelfMallOrderDetailsData>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        view.showErrorView {
                            getOrderDetails()
                        }
                    }

                    override fun onSuccess(data: SelfMallOrderDetailsData?) {
                        super.onSuccess(data)
                        if (view == null) {
                            return
                        }
                        view.dismissStateView()
                        view.dismissLoadingDialog()
                        data?.run {
                            notifyView(this)
                        } ?: view.showErrorView {
                            getOrderDetails()
                        }
                    }
                })
        disposable?.run {
            addDisposable(this)
        }
    }

    fun initBannerData() {
        // Fetches ads for a fixed position key and filters them by isUseful. A null or empty
        // result hides the banner. A non-empty list where no item is useful gives an empty list,
        // which initBannerView also hides. A null flow or an error hides the banner too.
        val disposable = AdListPresenter.getAdFlow("164")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                override fun onNext(adInfoBeans: List<AdInfoBean>?) {
                    val useful = adInfoBeans?.takeIf { it.isNotEmpty() }?.let { beans ->
                        mutableListOf<AdInfoBean>().also { list ->
                            beans.forEach {
                                if (it.isUseful) {
                                    list.add(it)
                                }
                            }
                        }
                    }
                    if (useful != null) {
                        initBannerView(useful)
                    } else {
                        binding?.bannerLayout?.gone()
                    }
                }

                override fun onError(t: Throwable) {
                    binding?.bannerLayout?.gone()
                }

                override fun onComplete() {
                }
            })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        } else {
            binding?.bannerLayout?.gone()
        }
    }

    /**
     * The page-change and click listeners index into adInfoBeanList by banner position. Each ad
     * maps to exactly one image entry, and a missing image becomes an empty string, so positions
     * stay aligned with the list.
     */
    fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        binding?.run {
            banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    imageView?.let { Glide.with(it).load(path).into(it) }
                }
            })
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            banner.setIndicatorGravity(BannerConfig.RIGHT)
            banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    AdTrack.trackAdInfoExp(adInfoBeanList[position])
                }
            })
            banner.setOnBannerListener { position ->
                AdTrack.trackAdInfoClick(adInfoBeanList[position])
                AdClient.adJump(view.attachedContext, adInfoBeanList[position])
            }
            // An empty list hides the banner area instead of starting an empty banner. The banner
            // advances every 4000 units set by setDelayTime.
            if (adInfoBeanList.isNotEmpty()) {
                bannerLayout.visible()
                banner.setImages(adInfoBeanList.map { it.singleImage ?: "" })
                banner.setDelayTime(4000)
                banner.start()
            } else {
                bannerLayout.gone()
            }
        }
    }

    /**
     * Renders the order in a fixed order. First it stops and unregisters the countdown and clears
     * its label. Then it removes the old item rows and inflates new ones. It then decides between
     * the countdown and the status text, and after that fills coupon, energy, pre-sale, modify and
     * virtual-order sections. Sections are only hidden or shown, never reset otherwise.
     */
    fun notifyView(data: SelfMallOrderDetailsData) {
        countDownManagerTotal.stopCountDown()
        view.lifecycleOwner.lifecycle.removeObserver(countDownManagerTotal)
        binding?.receiptContentTv?.text = ""
        // The event is posted only when an earlier order exists and its status differs. The first
        // load after construction never posts one.
        selfMallOrderDetailsData?.also {
            if (it.orderStatus != data.orderStatus) {
                EventBus.getDefault().post(OrderPayEvent(it.orderStatus?:"", data.orderStatus?:"", orderNum?:""))
            }
        }
        selfMallOrderDetailsData = data
        binding?.let {
            // Detaches rows from the previous render before new rows are added. Without this, a
            // reload would duplicate every item.
            goodsViews?.forEach { view ->
                it.goodsLayout.removeView(view)
            }
            data.skuInfo?.forEachIndexed { index, entity ->
                val binding: SelfMallOrderDetailsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(view.attachedContext), R.layout.self_mall_order_details_item, null, false)
                binding.skuInfoEntity = entity
                binding.refundBtn.text = "申请退款"

                // Refund shows only when the order status is "2" and the item's refundStatus is
                // "3". Even then it stays hidden for all-energy orders and gift items.
                if (selfMallOrderDetailsData?.orderStatus == "2" && entity.refundStatus == "3") {
                    if (selfMallOrderDetailsData?.isAllEnergyGoods() == true || entity.isGift) {
                        binding.refundBtn.gone()
                    } else {
                        binding.refundBtn.visible()
                    }
                } else {
                    binding.refundBtn.gone()
                }

                when{
                    "0" == entity.showApplyButton -> {
                        //售后申请不可点击，点击提示：抱歉，您已错过售后申请时效，若有相关疑问请联系客服
                        binding.applyAfterSaleBtn.apply {
                            this.visible()
                            alpha = 0.4f
                            setOnClickListener(object : OnSingleClickListener() {
                                override fun onClicked(v: View?) {
                                    CenterToast.showToast("抱歉，您已错过售后申请时效，若有相关疑问请联系客服")
                                }
                            })
                        }
                    }
                    "1" == entity.showApplyButton -> {
                        //售后申请可点击
                        binding.applyAfterSaleBtn.apply {
                            this.visible()
                            alpha =1.0f
                            setOnClickListener(object : OnSingleClickListener() {
                                override fun onClicked(v: View?) {
                                    MotorLogManager.track("A_SC0437002731", Pair.create("id", orderNum), Pair.create("status", selfMallOrderDetailsData?.getOrderStatu()))
                                    SelfMallAfterSaleConfirmActivity.newInstance(context,orderNum?:"",entity.skuId)
                                }
                            })
                        }
                    }
                    else -> {
                        binding.applyAfterSaleBtn.gone()
                    }
                }

                when {
                    "0" == entity.showDetailButton -> {
                        //售后详情置灰，点击不做处理
                        binding.afterSaleDetailBtn.apply {
                            this.visible()
                            alpha = 0.4f
                            setOnClickListener(object : OnSingleClickListener() {
                                override fun onClicked(v: View?) {
                                }
                            })
                        }
                    }
                    "1" == entity.showDetailButton -> {
                        //售后详情可点击
                        binding.afterSaleDetailBtn.apply {
                            this.visible()
                            alpha = 1.0f
                            setOnClickListener(object : OnSingleClickListener() {
                                override fun onClicked(v: View?) {
                                    // A null list does nothing. Exactly one record opens its
                                    // detail screen directly. Any other size, including zero,
                                    // opens the chooser dialog, which replaces the stored dialog
                                    // field.
                                    val afterSalesList = entity.afterSaleList
                                    if (afterSalesList == null) return
                                    if (afterSalesList.size != 1) {
                                        //弹出售后详情
                                        dialog = AfterSaleDialog(view.attachedContext, afterSalesList)
                                        dialog?.show()
                                    } else {
                                        // 直接跳转售后详情
                                        SelfMallAfterSaleDetailActivity.newInstance(context, afterSalesList[0].afterSaleNum)
                                    }
                                }
                            })
                        }
                    }
                    else -> {
                        binding.afterSaleDetailBtn.gone()
                    }
                }

                // Applied after both when blocks, so all-energy orders hide both after-sale
                // buttons whatever the item flags say.
                if (selfMallOrderDetailsData?.isAllEnergyGoods() == true) {
                    binding.afterSaleDetailBtn.gone()
                    binding.applyAfterSaleBtn.gone()
                }

                binding.refundBtn.setOnClickListener {
                    //refund
                    MotorLogManager.track("A_SC0623003469", Pair.create("id", orderNum), Pair.create("status", selfMallOrderDetailsData?.getOrderStatu()))
                    SelfMallRefundDetailsActivity.newInstance(view.attachedContext, entity.skuId, data.orderNum?:"")
                }
                binding.parent.setOnClickListener {
                    SelfGoodDetailActivity.newInstance(view.attachedContext, entity.goodsId)
                }
                // Adding at the loop index puts the new rows at positions 0..n-1, ahead of any
                // other children already in goodsLayout.
                it.goodsLayout.addView(binding.root, index)
                // Set on every item iteration, but the value depends only on order fields, so each
                // write is the same. If skuInfo is null or empty, payMoney keeps its earlier text.
                // For pre-sale orders (saleMode "2"), status "1" shows the pre-sale price. Status
                // "5" shows the pre-sale price when cancelProgress is "1" and the total otherwise.
                // Status "6" shows the last payment, and any other status shows the total.
                it.payMoney.text = if("2" == data.saleMode){
                    if("1" == selfMallOrderDetailsData?.orderStatus){
                        selfMallOrderDetailsData?.strPreSalePrice().floatValueScaleAfterPoint("¥ ",0.6f)
                    }else if("5" == selfMallOrderDetailsData?.orderStatus){
                        if("1" == selfMallOrderDetailsData?.cancelProgress){
                            selfMallOrderDetailsData?.strPreSalePrice().floatValueScaleAfterPoint("¥ ",0.6f)
                        }else{
                            selfMallOrderDetailsData?.getTotalPrices().floatValueScaleAfterPoint("¥ ",0.6f)
                        }
                    }else if("6" == selfMallOrderDetailsData?.orderStatus){
                        selfMallOrderDetailsData?.strLastPayPrice().floatValueScaleAfterPoint("¥ ",0.6f)
                    }else{
                        selfMallOrderDetailsData?.getTotalPrices().floatValueScaleAfterPoint("¥ ",0.6f)
                    }
                }else{
                    selfMallOrderDetailsData?.getTotalPrices().floatValueScaleAfterPoint("¥ ",0.6f)
                }
                goodsViews?.push(binding.root)
            }
            // 没有状态文案时显示支付倒计时，否则显示状态文案
            if (data.getOrderStatusTv().isBlank()) {
                view.lifecycleOwner.lifecycle.addObserver(countDownManagerTotal)
                payLeftSeconds = data.getPayLeftSeconds_2()
                countDownManagerTotal.startOnlyOne()
            } else {
                it.receiptTv.text = data.getOrderStatusTv()
            }
            if (data.haveCoupon()) {
                it.couponPrice.text = data.couponPriceStr()
                it.couponTv.visible()
                it.couponPrice.visible()
            } else {
                it.couponTv.gone()
                it.couponPrice.gone()
            }
            // A null or unparseable discount counts as 0.0 and hides the energy row. A positive
            // value is shown negated with two decimals.
            if ((data.energyDiscountPrice?.toDoubleOrNull()?:0.0) > 0) {
                binding?.energyTv?.visible()
                binding?.energyPrice?.visible()
                binding?.energyPrice?.run { text ="-￥"+data.energyDiscountPrice?.toDoubleOrNull().decimalPointAccuracy(2) }
            } else {
                binding?.energyTv?.gone()
                binding?.energyPrice?.gone()
            }
            // This runs after the discount block, so all-energy orders always hide energyPrice,
            // even when the discount made it visible. The deduction row then shows the energy used
            // and goodsTotalPrice to two decimals.
            if (data.isAllEnergyGoods()) {
                binding?.energyPrice?.gone()
                binding?.allEnergyDeductLayout?.visible()
                binding?.allEnergyDeductEnergy?.text = "使用" + data.usedSpecialEnergy + "能量 "
                binding?.allEnergyDeductMoney?.run { text ="抵扣"+data.goodsTotalPrice?.toDoubleOrNull().decimalPointAccuracy(2) }
            }
            view.orderStatus(data.orderStatus ?: "", data.toBeEvaluated())
            it.selfMallOrderDetailsData = data
            // The binding variable was just set. Executing pending bindings applies it now, so the
            // layout reflects this order immediately rather than on the next frame.
            it.executePendingBindings()
            // The pre-sale price view is only made visible here, never hidden again. A null status
            // is passed as "1".
            if("2" == data.saleMode){
                it.vPrePriceView.visibility = View.VISIBLE
                it.vPrePriceView.bindPriceInfo(
                        data.orderStatus?:"1",
                        data.preSalePrice,
                        data.lastPayPrice,
                        data.cancelProgress
                )
            }
            // The modify button is offered only for statuses "1" and "2".
            if(data.orderStatus == "1" || data.orderStatus == "2"){
                binding?.modifyBtn?.visible()
            }else{
                binding?.modifyBtn?.gone()
            }
            // Virtual orders hide the address and both price sections. Non-virtual orders do not
            // re-show them here.
            if (data.isVirtual()) {
                it.addressLayout.gone()
                it.layoutPrice.gone()
                it.layoutPriceTotal.gone()
            }
        }
    }

    /**
     * Builds the payment request from the last rendered order. Missing order number or price
     * become empty strings. Installment payment is requested whenever installmentInfo is non-null.
     */
    fun payBtn() {
        val payParam = OrderPayParam(
                orderNum = selfMallOrderDetailsData?.orderNum ?: "",
                orderPrice = selfMallOrderDetailsData?.getPayResult() ?: "",
                businessId = MallPayTypeConvert.getPayBusinessIdByMallType(selfMallOrderDetailsData?.type),
                needFQ = selfMallOrderDetailsData?.installmentInfo != null
        )
        payManager.showPayDialog(payParam)
    }

    /**
     * Runs as the payment-completion callback and refetches the order, so notifyView renders the
     * post-payment state.
     */
    private fun reloadOrderDetails() {
        getOrderDetails()
    }
}
