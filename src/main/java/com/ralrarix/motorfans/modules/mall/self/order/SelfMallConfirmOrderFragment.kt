/*
 * Drives the confirm-order screen for self-run mall goods. The SKU list and options come in
 * through the arguments, and a presenter is built from them to load the address and order details.
 * The presenter calls back into this view to refresh the payment-method panel, update the remarks
 * and start payment. The fragment also shows address changes that arrive on EventBus, sends coupon
 * choices back into the presenter, and fetches the cashier pay view asynchronously. The pay view
 * feeds both startPay and getFqData. EventBus is registered in initView and unregistered in
 * onDestroyView.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSelfMallConfirmOrderBinding
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import kotlinx.coroutines.Job
import mf.android.cashier.ChoosePayView
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.PayCallback
import mf.android.cashier.request.PayWayViewCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 *
 * @desc：自营确认订单
 */
class SelfMallConfirmOrderFragment : NewDataBindingFragment<FragmentSelfMallConfirmOrderBinding>(), SellMallConfirmOrderContract.View {

    companion object {

        /**
         * A null isEnergyGoods is stored as false, and a null addressId or mainImgId is stored as
         * "". Fragments made here therefore read "" for those two rather than null. The entity and
         * cartIds may be stored as null.
         */
        fun newInstance(
            skuInfoList: ArrayList<SkuInfoData>,
            entity: SelfOrderExtraEntity? = null,
            cartIds: ArrayList<String>? = null,
            isEnergyGoods: Boolean? = false,
            addressId: String? = "",
            mainImgId: String? = null,
        ): SelfMallConfirmOrderFragment {
            return SelfMallConfirmOrderFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("skuInfoList", skuInfoList)
                    putBoolean("key_isEnergyGoods", isEnergyGoods ?: false)
                    putSerializable("key_extra", entity)
                    putStringArrayList("key_cards", cartIds)
                    putString("key_goods_address_id", addressId ?: "")
                    putString("key_main_img_id", mainImgId ?: "")
                }
            }
        }
    }

    /**
     * Each lazy value reads the arguments once, on first access. isEnergyGoods is a nullable
     * Boolean, so callers compare it with true or default it to false.
     */
    private val isEnergyGoods by lazy { arguments?.getBoolean("key_isEnergyGoods", false) }
    private val addressId by lazy { arguments?.getString("key_goods_address_id") }
    private val skuInfoList by lazy { arguments?.getParcelableArrayList<SkuInfoData>("skuInfoList") }
    private val cartIds by lazy { arguments?.getStringArrayList("key_cards") }
    private val mainImgId by lazy { arguments?.getString("key_main_img_id") }
    private val extraEntity by lazy { arguments?.getSerializable("key_extra") as? SelfOrderExtraEntity }


    /**
     * Stays null when no SKU list was passed in, and every use goes through ?., so presenter calls
     * then do nothing.
     */
    private var presenter: SellMallConfirmOrderPresenter? = null

    /**
     * Tears down in this order: the presenter, then the pay view and its pending request, then the
     * EventBus subscription made in initView.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        releasePayView()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_self_mall_confirm_order
    }

    override fun getIntentInfo() {

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }


    /**
     * The presenter must exist before the address load, because that load goes through it.
     */
    override fun initData() {
        initPresenter()

        if (skuInfoList != null) {
            // 加载地址
            presenter?.getOrderAddress()
        }
    }

    override fun initListener() {
        binding?.apply {
            addressLayout.setOnClickListener {
                MotorLogManager.track("A_SC0623003780")
                context?.let { AddressManageActivity.newInstance(it) }
            }

            layoutRemarks.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    presenter?.remarksClick()
                }
            })

            // Energy goods hide the coupon entry. The click listener below is still attached, but
            // a GONE view receives no taps.
            if (isEnergyGoods == true) {
                couponLayout.gone()
            } else {
                couponLayout.visible()
            }
            couponLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The dialog opens only when the presenter's details carry a preview coupon
                    // list. The current coupon code is passed as the selection, or "" when there
                    // is none.
                    presenter?.let { p ->
                        p.details?.previewCouponList?.let { couponList ->
                            val isSelectText: String = p.couponCode ?: ""
                            CouponSelectDialog.newInstance(couponList, isSelectText).show(childFragmentManager, "")
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs on the main thread, so the address card can be updated directly. A missing province
     * becomes an empty prefix; for example, province "A" and city "B" show "AB".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressModifyEvent(ev: AddressModifyEvent?) {
        ev?.address?.let { address ->
            binding?.apply {
                namePhone.visible()
                layoutDefaultAddress.visible()
                cityTv.text = (address.shippingProvince ?: "") + address.shippingCity

                address2.text = address.shippingAddress
                defaultTag.visibility = if (address.shippingDefault == 1) View.VISIBLE else View.GONE
                address2.setTextColor(Color.parseColor("#000000"))
                namePhone.text = "${address.shippingPerson} ${address.shippingMobile}"
                // The new address id goes to the presenter as a string for later order requests.
                presenter?.setAddressId(address.shippingAddressId.toString())
            }

        }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * Adds the view at full width, with a 10dp start margin and a 15dp top margin.
     */
    private fun addPayView(view: View) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = 10.getDp()
        layoutParams.topMargin = 15.getDp()
        binding?.payLayout?.addView(view, layoutParams)
    }

    /**
     * Holds the request for the pay view; releasePayView cancels it while it is still active.
     */
    private var payViewJob: Job? = null

    private var payView: ChoosePayView? = null

    /**
     * Destroys the current pay view, removes it from the layout and clears the field, so a refresh
     * never leaves two views in payLayout.
     */
    private fun releasePayView() {
        payView?.let { p ->
            p.destroy()
            binding?.payLayout?.removeView(p)
        }
        payView = null

        payViewJob?.takeIf { it.isActive }?.cancel()
    }

    /**
     * hasFq is true only for a non-empty installment list. The default choice is the largest
     * installment count: counts 3, 6 and 12 give 12, and a null or empty list gives 0.
     */
    override fun refreshPayView(data: SelfMallConfirmOrderData) {
        val hasFq = !data.installmentInfoList.isNullOrEmpty()
        val fqNumDefSelect = data.installmentInfoList?.map { it.fqNumInt() }?.maxOrNull() ?: 0

        releasePayView()
        payViewJob = context?.let { context ->
            CashierRequest.getPayWayFQListView(context, "", 30, fqNumDefSelect, hasFq, object : PayWayViewCallback {
                override fun onSuccess(payView: ChoosePayView) {
                    // Stored so that startPay and getFqData can read the user's selected pay way.
                    this@SelfMallConfirmOrderFragment.payView = payView

                    if (hasFq) {
                        // Installment prices are shown from the final price string (or "") and the
                        // installment list serialised to JSON.
                        payView.mountFQPrice(data.finalPriceStr ?: "", GsonUtil.toJson(data.installmentInfoList))
                    }

                    addPayView(payView)
                }

                // On failure payView stays null, so a later startPay shows its retry toast instead
                // of paying.
                override fun onFailed(code: Int, msg: String) {
                    CenterToast.showToast("获取支付方式失败：" + msg + " \n请退出当前页面重试")
                }

            })
        }
    }

    /**
     * A chosen coupon shows its discount text and writes its code into confirmOrder, details and
     * the presenter. Null hides the discount, sets the confirmOrder and presenter codes to "-1"
     * and clears the details code. Either way the order details are then reloaded.
     */
    fun setCouponStr(couponEntity: CouponListEntity?) {
        if (couponEntity != null) {
            binding?.discountLayout?.initData(arrayListOf(couponEntity.getFullDiscountStr()))
            presenter?.apply {
                confirmOrder?.couponCode = couponEntity.couponCode ?: ""
                details?.selectedCouponCode = couponEntity.couponCode ?: ""
                couponCode = couponEntity.couponCode ?: ""
            }
        } else {
            binding?.discountLayout?.gone()
            presenter?.apply {
                confirmOrder?.couponCode = "-1"
                details?.selectedCouponCode = ""
                couponCode = "-1"
            }
        }
        presenter?.getOrderDetails()
    }

    /**
     * Each path shown here calls markPayCanUse on the presenter: no pay view, no pay way selected,
     * success and failure.
     */
    override fun startPay(orderNum: String) {
        val choosePayView = payView

        if (choosePayView == null) {
            presenter?.markPayCanUse()
            CenterToast.showToast("无法获取支付方式，请退出页面重试")
            return
        }

        choosePayView.getSelectedPay()?.let { payWay ->
            (activity)?.let { activity ->
                CashierRequest.startPayAndJumpV2(activity, activity.lifecycle, orderNum, payWay, object : PayCallback {
                    override fun onSuccess() {
                        presenter?.markPayCanUse()

                        jumpToPayResult()
                    }

                    // On failure the loading dialog is closed, the message is shown, and the order
                    // is opened in its details screen by order number.
                    override fun onFailed(msg: String) {
                        dismissLoadingDialog()

                        CenterToast.showToast(msg)
                        presenter?.markPayCanUse()

                        SelfMallOrderDetailsActivity.newInstance(activity, orderNum)
                    }

                    // Passes the order price, or "" without a presenter, to the result screen. The
                    // host activity is finished only when the presenter asks for it.
                    private fun jumpToPayResult() {
                        val powerPrice = presenter?.getOrderPrice() ?: ""
                        PayResultActivity.newInstance(activity, powerPrice, orderNum)

                        if (presenter?.isNeedFinishCurrentActivity() == true) {
                            finishActivity()
                        }
                    }
                })
            }
        } ?: let {
            // Runs whenever the let chain above gives null, for example when no pay way is
            // selected.
            CenterToast.showToast("请选择合适的支付方式！")
            presenter?.markPayCanUse()
        }
    }

    /**
     * Built only from a non-null SKU list; a null energy flag is passed as false.
     */
    override fun initPresenter() {
        presenter = skuInfoList?.let {
            SellMallConfirmOrderPresenter(binding, this, it, extraEntity, cartIds, isEnergyGoods
                    ?: false, addressId, mainImgId)
        }
    }

    /**
     * Blank remarks clear the drawable tint; other text tints the drawable with a fixed colour
     * resource.
     */
    override fun updateRemarksText(remarksStr: String) {
        binding?.textRemarks?.apply {
            text = remarksStr
            if (remarksStr.isBlank()) {
                compoundDrawableTintList = null
            } else {
                compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.c111e36))
            }
        }
    }

    /**
     * Set in onAttach only when the host context implements RemarksFather.
     */
    private var remarksHost: RemarksFather? = null

    internal interface RemarksFather {
        fun getRemarksContainerId(): Int?
    }

    /**
     * Returns null when no remarks host was attached.
     */
    override fun getRemarksContainerId(): Int? {
        return remarksHost?.getRemarksContainerId()
    }

    /**
     * Forwards the flags only when the host is SelfMallConfirmOrderActivity; other hosts ignore
     * them.
     */
    override fun isMoto(isMoto: Boolean, onlineStore: Boolean) {
        if (activity is SelfMallConfirmOrderActivity) {
            (activity as? SelfMallConfirmOrderActivity)?.isMoto(isMoto, onlineStore)
        }
    }

    /**
     * Gives the installment count and its principal-plus-fee values only when a pay view exists,
     * its selected way is installment pay and an installment is chosen; otherwise it returns null.
     */
    override fun getFqData(): Pair<String, String>? {
        var pair: Pair<String, String>? = null
        payView?.let { p ->
            p.getSelectedPay()?.let { payWay ->
                if (payWay.isFQPay()) {
                    payWay.findSelectedFQInfo()?.let { info ->
                        pair = Pair.create(info.fqNum, info.fqPrinAndFee)
                    }
                }
            }
        }
        return pair
    }

    /**
     * Keeps the host context as remarksHost when it implements RemarksFather.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RemarksFather) {
            remarksHost = context
        }
    }
}
