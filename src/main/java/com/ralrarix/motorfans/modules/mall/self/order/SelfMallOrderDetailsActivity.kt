/*
 * Shows one self-run mall order by hosting a details fragment and wiring the bottom action buttons
 * to that fragment's presenter, which holds the loaded order data, the countdown and the
 * subscription list. The order number comes from the launching intent, and both the fragment and
 * every request or tracking call read it from there. The presenter reports the order status
 * through orderStatus, which picks the visible buttons. Cancel, refund and confirm-receipt call
 * the order API directly and then ask the presenter to reload the details, so the button state is
 * refreshed by a later orderStatus call rather than changed here.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySelfMallOrderDetailsBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.self.MallEvaluatePublishActivity
import com.ralrarix.motorfans.modules.mall.self.order.response.ConfirmOrderData
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(
    path = ["/mall/ownerOrderDetail"],
    exported = true
)
@TrackedPager(
    pagerPoint = "P_SC0624",
    autoReport = false
)
class SelfMallOrderDetailsActivity :
    DataBindingActivity<ActivitySelfMallOrderDetailsBinding>(),
    SellMallOrderDetailsContract.Views {

    /**
     * Set in initView; every action goes through fragment?.presenter, so until the fragment and
     * its presenter exist, clicks only log and then do nothing.
     */
    var fragment: SelfMallOrderDetailsFragment? = null
    var payType = 1
    /**
     * The extra is read on first use rather than at construction, because the intent is not yet
     * attached when fields are initialised; the value is null when the launcher set no extra.
     */
    private val orderNumLazy = lazy {
        intent?.getStringExtra(KEY_ORDER_NUM)
    }

    companion object {
        const val KEY_ORDER_NUM = "orderId"
        /**
         * Starts this screen with the order number under KEY_ORDER_NUM, the same key the lazy
         * field reads back.
         */
        fun newInstance(
            context: Context,
            orderNum: String
        ) {
            context.startActivity(
                Intent(context, SelfMallOrderDetailsActivity::class.java).putExtra(
                    KEY_ORDER_NUM, orderNum
                )
            )
        }
    }

    /**
     * Each tracked click sends the order id and the presenter's current status, which is null if
     * the details have not loaded.
     */
    private fun onPayClick(v: View?) {
        MotorLogManager.track(
            "A_SC0623003466",
            Pair.create("id", getOrderNum()),
            Pair.create("status", fragment?.presenter?.selfMallOrderDetailsData?.getOrderStatu())
        )

        // Payment is handled entirely by the presenter.
        fragment?.presenter?.payBtn()
    }

    private fun onCancelOrderClick(v: View?) {
        MotorLogManager.track(
            "A_SC0623003465",
            Pair.create("id", getOrderNum()),
            Pair.create("status", fragment?.presenter?.selfMallOrderDetailsData?.getOrderStatu())
        )
        // Cancelling is not sent at once; the request only goes out from the dialog's positive
        // button.
        showCancelDialog()
    }

    private fun onCustomServiceClick(v: View?) {
        MotorLogManager.track(
            "A_SC0623003464",
            Pair.create("id", getOrderNum()),
            Pair.create("status", fragment?.presenter?.selfMallOrderDetailsData?.getOrderStatu())
        )
        ShoppingCartManager().sendMallServiceMessage(
            "https://wap.mall.example/mall/zyDetail?id=",
            null, null, null, this
        )
    }

    override fun initListener() {
        // The back icon is looked up by id instead of through the binding, so it must exist in the
        // inflated layout.
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener(this::onBackClick)
        binding?.run {
            payBtn.setOnClickListener(this@SelfMallOrderDetailsActivity::onPayClick)
            cancelOrderBtn.setOnClickListener(this@SelfMallOrderDetailsActivity::onCancelOrderClick)
            refundOrderBtn.setOnClickListener(this@SelfMallOrderDetailsActivity::onRefundClick)
            customBtn.setOnClickListener(this@SelfMallOrderDetailsActivity::onCustomServiceClick)
            // Confirm and evaluate use the single-click listener, while pay, cancel, refund and
            // customer service use plain listeners.
            confirmGoodsBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    showConfirmReceiptDialog()
                }
            })
            goEvaluateBtn.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    MotorLogManager.track(
                        "A_SC0624004324",
                        Pair("order_num", getOrderNum())
                    )

                    // A missing order number becomes an empty string, so the evaluate screen
                    // always receives a non-null value.
                    MallEvaluatePublishActivity.newInstance(
                        this@SelfMallOrderDetailsActivity,
                        orderNum = getOrderNum() ?: ""
                    )
                }
            })
        }
    }

    override fun initView() {
        // The fragment gets the same order number, with an empty string standing in for null;
        // replace keeps at most one fragment in the container.
        fragment = SelfMallOrderDetailsFragment().newInstance(
            getOrderNum() ?: ""
        )
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_layout, it)
                .commit()
        }
    }

    private fun showCancelDialog() {
        CommonDialog.Builder(this@SelfMallOrderDetailsActivity)
            .title("取消订单")
            .content("是否取消订单")
            .negative("取消", null)
            .positive(
                "确认",
                object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                        requestCancelOrder()
                    }
                }
            ).build().show()
    }

    private fun showConfirmReceiptDialog() {
        CommonDialog.Builder(this@SelfMallOrderDetailsActivity)
            .title("确认收货")
            .content("是否确认收货")
            .negative("取消", null)
            .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    requestConfirmGot()
                }
            })
            .build()
            .show()
    }


    // Shows the action buttons that fit the given order status
    override fun orderStatus(
        status: String,
        isJudgePhysical: Boolean
    ) {
        // A status with no branch leaves every button as it was. The evaluate button appears only
        // for status "4" when isJudgePhysical is true.
        when (status) {
            "1" -> {
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.gone()
                binding?.cancelOrderBtn?.visible()
                binding?.payBtn?.visible()
                binding?.goEvaluateBtn?.gone()
            }
            "2" -> {
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.gone()
                binding?.cancelOrderBtn?.gone()
                binding?.refundOrderBtn?.gone()
                binding?.payBtn?.gone()
                binding?.goEvaluateBtn?.gone()
            }
            "3" -> {
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.visible()
                binding?.cancelOrderBtn?.gone()
                binding?.refundOrderBtn?.gone()
                binding?.payBtn?.gone()
                binding?.goEvaluateBtn?.gone()
            }
            "4" -> {
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.gone()
                binding?.cancelOrderBtn?.gone()
                binding?.refundOrderBtn?.gone()
                binding?.payBtn?.gone()
                if (isJudgePhysical)
                    binding?.goEvaluateBtn?.visible()
                else
                    binding?.goEvaluateBtn?.gone()
            }
            "5" -> {
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.gone()
                binding?.cancelOrderBtn?.gone()
                binding?.refundOrderBtn?.gone()
                binding?.payBtn?.gone()
                binding?.goEvaluateBtn?.gone()
            }
            "6" -> {
                // Status "6" shows both refund and pay; refund reuses the cancel request below.
                binding?.customBtn?.visible()
                binding?.confirmGoodsBtn?.gone()
                binding?.cancelOrderBtn?.gone()
                binding?.refundOrderBtn?.visible()
                binding?.payBtn?.visible()
                binding?.goEvaluateBtn?.gone()
            }
        }
    }

    private fun requestCancelOrder() {
        // Posts the order number and the logged-in user's uid. The request runs on the IO
        // scheduler, and the callbacks arrive through CommonRetrofitSubscriber.
        val subscriber = OrderApi.Factory.getApi()
            .postCancelSelfOrder(getOrderNum(), IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(s: String?) {
                    // The status is read before the reload below, so this checks the status from
                    // before the cancel; only a status "6" order gets the refund-account toast.
                    if (fragment?.presenter?.selfMallOrderDetailsData?.orderStatus == "6") {
                        CenterToast.showToast("申请成功，请到原支付账户查看退款");
                    }
                    // The running countdown is stopped before reloading, so the old timer does not
                    // keep counting once the refreshed details come in.
                    fragment?.presenter?.countDownManagerTotal?.stopCountDown()
                    fragment?.presenter?.getOrderDetails()

                }

                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("取消订单失败：" + e?.msg)
                }
            })
        // The subscription is handed to the presenter so that it is released with the presenter;
        // if the fragment is missing it is not tracked anywhere.
        fragment?.presenter?.addDisposable(subscriber)

    }


    private fun requestConfirmGot() {
        val subscriber = OrderApi.Factory.getApi()
            .postConfirmGot(getOrderNum())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ConfirmOrderData?>() {
                override fun onSuccess(data: ConfirmOrderData?) {
                    fragment?.presenter?.getOrderDetails()
                    // Elvis binds tighter than the comparison, so this is (parsed count ?: 0) > 0.
                    // For example, "5" parses to 5 and shows the toast, while null, "abc" or "0"
                    // become 0 or stay at 0, and no toast appears.
                    if ((if (data?.returnEnergyCount != null) data.returnEnergyCount!!.toIntOrNull() else null)
                            ?: 0 > 0
                    )
                        CenterToast.showToast("确认收货成功，获得${data?.returnEnergyCount}能量")
                }

                override fun onFailure(e: RetrofitException?) {
                    CenterToast.showToast("确认收货失败：" + e?.msg)
                }
            })
        // As with cancel, the presenter owns this subscription.
        fragment?.presenter?.addDisposable(subscriber)
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun onRefundClick(v: View?) {
        // Unlike cancel, refund skips the confirmation dialog and sends the cancel request
        // straight away.
        requestCancelOrder()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The page has autoReport = false, so the page point is reported here by hand, together
        // with the order id.
        PagerChainTracker.pressDataAndReport(this, mutableListOf(
            Pair.create("id", getOrderNum())
        ))
    }

    override fun initPresenter() {

    }

    /**
     * Every caller reads the order number through this getter, so the intent is read only once.
     */
    private fun getOrderNum() = orderNumLazy.value

    override fun setContentViewId(): Int {
        return R.layout.activity_self_mall_order_details
    }

}
