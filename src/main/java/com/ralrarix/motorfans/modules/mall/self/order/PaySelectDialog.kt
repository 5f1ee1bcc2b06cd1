/*
 * Bottom sheet that loads a list of payment methods and hands the chosen method view back to the
 * caller. On creation, initView takes one of two paths. For the FULL_USED_ORDER business type it
 * first fetches a pay-channel extra value for businessId. Otherwise it calls getPayUi straight
 * away with an empty string. getPayUi requests a ChoosePayView, stores it in payView and adds it
 * to payLayout. The pay button works only once that view has arrived, and dismiss cancels a
 * still-active request and destroys the view.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppDialogPaySelectBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.usedmotor.bean.PayChannelExtraBean
import kotlinx.coroutines.Job
import mf.android.cashier.ChoosePayView
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.PayWayViewCallback
import mf.android.cashier.type.CashierBusinessType

/**
 * 支付选择弹框
 */
class PaySelectDialog : BaseBottomSheetDialog<AppDialogPaySelectBinding> {
    /**
     * Set only by a successful getPayUi; it stays null while loading or after a failure, and the
     * pay button checks for that.
     */
    private var payView: ChoosePayView? = null

    /**
     * 获取支付方式的请求协程
     */
    private var payJob: Job? = null
    private var loadingDialog: LoadingProgressDialog? = null
    /**
     * Forwarded to the cashier request; when it equals FULL_USED_ORDER, loading the view waits for
     * the pay-channel extra lookup.
     */
    private var businessType = 30
    /**
     * Set only by the second convenience constructor and used as the id for the pay-channel extra
     * lookup.
     */
    private var businessId = ""

    private var selectListener: OnPaySelectListener? = null

    /**
     * When true, a successful load attaches the order id from orderIdSupplier to the view; this
     * flag and fqPeriod are also passed to the cashier request.
     */
    private var mountFq = false
    private var fqPeriod = 0
    /**
     * Invoked at load success, not at construction; a null supplier means nothing is mounted.
     */
    private var orderIdSupplier: (() -> String)? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        mountFq: Boolean,
        fqPeriod: Int,
        orderIdSupplier: (() -> String)?,
        businessType: Int = 30,
        selectListener: OnPaySelectListener? = null
    ) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.mountFq = mountFq
        this.fqPeriod = fqPeriod
        this.orderIdSupplier = orderIdSupplier
        this.selectListener = selectListener
        this.businessType = businessType
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    constructor(
        context: Context,
        businessId: String = "",
        businessType: Int = 30,
        selectListener: OnPaySelectListener? = null
    ) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.selectListener = selectListener
        this.businessType = businessType
        this.businessId = businessId
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Tears down in order: hide loading, cancel the pay-way request only if it is still active,
     * destroy the pay view, then close the sheet.
     */
    override fun dismiss() {
        dismissLoadingDialog()
        payJob?.takeIf {
            it.isActive
        }?.cancel()
        payView?.destroy()
        super.dismiss()
    }


    override fun initListener() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // The listener gets the view before dismiss destroys it, so anything needed from the view
        // should be read inside onSelectClick.
        binding.payBtn.setOnClickListener {
            val view = payView
            if (view == null) {
                CenterToast.showToast("无法获取支付方式，请退出页面重试")
                return@setOnClickListener
            }
            selectListener?.onSelectClick(view)
            dismiss()
        }
    }

    override fun initView() {
        if (businessType == CashierBusinessType.FULL_USED_ORDER.value) {
            // A failed lookup still loads the view, falling back to an empty extra.
            fetchPayChannelExtra(businessId) { getPayUi(it) }
        } else {
            getPayUi("")
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun setContentViewId(): Int {
        return R.layout.app_dialog_pay_select
    }

    /**
     * Sheet height is screen height minus status bar height, e.g. 2400 px screen with an 80 px bar
     * gives 2320.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }

    /**
     * 获取支付方式视图
     * @param extraId 支付渠道额外参数，不需要的话传递空串即可
     */
    fun getPayUi(extraId: String) {
        // The returned Job is kept so dismiss can cancel it; a second call replaces the reference.
        payJob = CashierRequest.getPayWayFQListView(
            context, extraId, businessType, fqPeriod, mountFq, object : PayWayViewCallback {
                override fun onFailed(code: Int, msg: String) {
                    CenterToast.showToast("获取支付方式失败：${msg} \n请退出当前页面重试")
                    // The layout is revealed in both outcomes, so the sheet shows even when no
                    // method loaded.
                    binding.parentLayout.visible()
                }

                override fun onSuccess(view: ChoosePayView) {
                    binding.parentLayout.visible()
                    payView = view
                    if (mountFq) {
                        orderIdSupplier?.invoke()?.let {
                            view.mountFQOrder(it)
                        }
                    }
                    addPayView(view)
                }
            })
    }

    /**
     * @param view 给一个支付方式view
     */
    fun addPayView(view: View) {
        // Full-width row with 10dp start and 15dp top margins, appended after whatever payLayout
        // already holds.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = getDp(10)
        layoutParams.topMargin = getDp(15)
        binding.payLayout.addView(view, layoutParams)
    }

    /**
     * Runs on the IO scheduler; each outcome calls function only while the dialog is still
     * showing, passing an empty string on failure or when the extra is null.
     */
    private fun fetchPayChannelExtra(payId: String, function: (String) -> Unit) {
        ForumApi.Factory.getApi().payChannelExtra(payId).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<PayChannelExtraBean>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (isShowing) function.invoke("")
                }

                override fun onSuccess(bean: PayChannelExtraBean?) {
                    super.onSuccess(bean)
                    if (isShowing) function.invoke(bean?.payChannelExtra ?: "")
                }
            })
    }

}
