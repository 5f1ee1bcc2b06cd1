/*
 * Shows the detail screen of one used-motorcycle order, opened through the router path with two
 * login-related interceptors and keyed by an order id or an order number from the intent. The
 * activity builds its view model from that key in initPresenter and asks it to refresh the order
 * on first visibility, on the toolbar refresh tap, after login and after refund changes.
 * displayOrderDetail, part of the view contract, fills the status, info, snapshot and log
 * sections, then picks which action rows and the service icon show from the viewer's role and the
 * order state. EventBus registration lasts from onCreate to onDestroy, and confirming the remit
 * dialog forwards a remit request to the view model.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppActivityUsedMotorOrderDetailBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.PleadStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderLogVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusVO2
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundStateChanged
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(path = ["/common/orderDetail"], exported = true,
        interceptors = [RouterJumpInterceptor::class,
            LoginWithTargetInterceptor::class])
class UsedMotorOrderDetailActivity : DataBindingActivity
<AppActivityUsedMotorOrderDetailBinding>(), UsedMotorOrderDetailContract.View {

    // Built on first access, which happens in initPresenter. orderId wins over orderNum, and blank
    // counts as missing: orderId "" with orderNum "A1" gives fromOrderNum("A1"). If both are
    // missing, or the chosen factory returns null, a toast shows, finish() is called and an empty
    // model is returned so callers still get a non-null value.
    private val model by lazy {
        var order = intent.getStringExtra("orderId")
        var orderNum = intent.getStringExtra("orderNum")
        val model = when {
            !order.isNullOrBlank() -> UsedMotorOrderModel.fromOrderId(order)
            !orderNum.isNullOrBlank() -> UsedMotorOrderModel.fromOrderNum(orderNum)
            else -> null
        } ?: UsedMotorOrderModel().also {
            CenterToast.showToast("缺少参数")
            finish()
        }
        return@lazy model
    }

    // Binds the state view to the stub inside the parent's root view, then sets the empty layout
    // and replaces its text with an order-not-found message, but only when that layout has a
    // text_empty view.
    override fun decorRootView(innerView: View?): View {
        val parentv = super.decorRootView(innerView)
        stateView = StateView.bind(parentv.findViewById<ViewGroup>(R.id.state_view_stub))

        stateView.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view)
                .findViewById<TextView>(R.id.text_empty)?.let {
                    it.text = "订单不存在"
                }

        return parentv
    }

    private var viewModel: UsedMotorOrderDetailContract.ViewModel? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding?.toolBar?.let {
            it.setTitle("订单详情")
            it.hideDivider()
            it.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to the
            // intrinsic size first or the icon would not appear.
            val drawable = ContextCompat.getDrawable(this, R.drawable.icon_order_refresh)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            it.rightTextView.apply {
                visible()
                setCompoundDrawables(null, drawable, null, null)
                text = "刷新"
                textSize = 10f
                setTextColor(ContextCompat.getColor(this@UsedMotorOrderDetailActivity, com.zennerel.emotofine.R.color.th17))
            }
            // The refresh tap records a tracking event before asking the view model to reload.
            it.rightTextView.setOnClickListener {
                buryPointContext.track("A_ERSC0373002129")
                viewModel?.refreshOrderInfo()
            }
        }
        // Called last so the toolbar is ready before the view model and the model key are created.
        initPresenter()
    }

    override fun initPresenter() {
        viewModel = UsedMotorOrderDetailViewModel(
                this,
                model,
                buryPointContext
        )
        // Giving the binding a lifecycle owner and the view model lets layout expressions observe
        // and call the view model.
        binding?.lifeCycleOwner = this
        binding?.viewModel = viewModel

    }

    override fun initListener() {
        binding?.orderStatusSnapshot?.rlMotoDetailParent?.setOnClickListener { viewModel?.processOpenUMDetailAction() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard avoids EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and the subscriber unregistered before the view model and the
        // superclass are torn down.
        if (remitCheckDialog.isShowing) remitCheckDialog.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        viewModel?.onDestroy()
        super.onDestroy()
    }

    // The first load and the title request start only once the screen first becomes visible.
    override fun onFirstVisible() {
        super.onFirstVisible()

        viewModel?.refreshOrderInfo()
        viewModel?.getTitleString();
    }

    override fun showTitleString(title: String) {
        binding?.tvTop?.text = title;
    }

    override fun setContentViewId() = R.layout.app_activity_used_motor_order_detail

    override fun displayOrderDetail(bean: UsedMotorOrderBean) {
        // Enum comparison goes by declaration order, so every status declared at or before ERROR
        // shows an unsupported-version error view and skips all section binding.
        if (bean.statusEnum() <= OrderStatusEnum.ERROR) {
            this.showErrorView("当前版本不支持显示该订单信息", null)
            return
        }
        binding?.toolBar?.apply {
            // The refresh button is hidden for COMPLETE and for any status declared at or before
            // CANCEL, and shown otherwise.
            if (bean.statusEnum() == OrderStatusEnum.COMPLETE || bean.statusEnum() <= OrderStatusEnum.CANCEL) {
                rightTextView.gone()
            } else {
                rightTextView.visible()
            }
        }

        binding?.orderStatus?.let {
            UmOrderStatusVO2.Impl(this.viewModel, buryPointContext, bean)
                    .initBinding(it)
        }

        binding?.orderStatusInfo?.let {
            UmOrderStatusInfoVO2.Impl(this.viewModel, buryPointContext, bean)
                    .initBinding(it)
            // The status info block is shown only for statuses declared after CANCEL.
            it.root.setVisible(bean.statusEnum() > OrderStatusEnum.CANCEL)
        }

        binding?.orderStatusSnapshot?.let {
            UmOrderSnapshotVO2.Impl(this.viewModel, buryPointContext, bean)
                    .initBinding(it)
        }

        binding?.orderLog?.let { binding ->
            val logImpl = UmOrderLogVO2.Impl(this.viewModel, buryPointContext, bean)
            logImpl.initBinding(binding)
            // Old rows are cleared first so that repeated refreshes do not stack duplicate log
            // entries.
            binding.llLogParent.removeAllViews()
            if (logImpl.getLogInfoList().isNotEmpty()) {
                logImpl.getLogInfoList().forEach {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.app_vh_um_order_log_item, null)
                    val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                    val ivArrow: AppCompatImageView = view.findViewById(R.id.ivArrow)

                    tvTitle.text = it
                    // The arrow appears only on trade-snapshot entries, the same prefix that
                    // handleLogItemClick acts on.
                    ivArrow.visibility = if (it.startsWith("交易快照")) View.VISIBLE else View.GONE
                    view.setOnClickListener { v ->
                        // 在这里处理点击事件
                        handleLogItemClick(it,bean);
                    }
                    binding.llLogParent.addView(view)
                }
            }
        }
        // If the view model or its sub view model is null, none of the action rows or the service
        // icon are updated.
        this.viewModel?.baseSubViewModel?.run {

            // Customer rows 1, 2, 3 and 6 and owner rows 4, 5 and 7 each show for certain
            // statuses. For example, an owner with ON_PLEAD and PLATFORM_HANDLE sees row 4 but not
            // row 7. Row 8 ignores role and shows for COMPLETE or CANCEL when appealStatus is
            // above zero.
            binding?.orderOps1?.setVisible(isCustomer() && isStatus(OrderStatusEnum.WAIT_PAYMENT))
            binding?.orderOps2?.setVisible(isCustomer() && isStatus(OrderStatusEnum.WAIT_ORDERED))
            binding?.orderOps3?.setVisible(isCustomer() && isStatus(OrderStatusEnum.WAIT_RECEIVE))
            binding?.orderOps6?.setVisible(isCustomer() && isStatus(OrderStatusEnum.ON_PLEAD) && (isPleadStatus(PleadStatusEnum.APPLY) || isPleadStatus(PleadStatusEnum.PLATFORM_HANDLE)))

            binding?.orderOps4?.setVisible(isOwner() &&
                    (isStatus(OrderStatusEnum.WAIT_PAYMENT)
                            || isStatus(OrderStatusEnum.WAIT_RECEIVE)
                            || (isStatus(OrderStatusEnum.ON_PLEAD) && isPleadStatus(PleadStatusEnum.PLATFORM_HANDLE))
                            ))
            binding?.orderOps5?.setVisible(isOwner() && isStatus(OrderStatusEnum.WAIT_ORDERED))
            binding?.orderOps7?.setVisible(isOwner() && isStatus(OrderStatusEnum.ON_PLEAD) && isPleadStatus(PleadStatusEnum.APPLY))
            binding?.orderOps8?.setVisible(
                    (isStatus(OrderStatusEnum.COMPLETE) && orderBean.appealStatus > 0)
                            || (isStatus(OrderStatusEnum.CANCEL) && orderBean.appealStatus > 0)
            )

            // Applies the pending binding changes right away, before the service icon is set.
            binding?.executePendingBindings()

            // Switches on the raw order status code rather than the enum, showing the service icon
            // only for codes 4, 102 and 103.
            when (bean.getOrderStatus()) {
                4, 102, 103 -> {
                    binding?.ivService?.visible()
                }
                else -> {
                    binding?.ivService?.gone()
                }
            }
        }
    }

    // Only items starting with the trade-snapshot prefix react. The snapshot flag is parsed as an
    // integer, and only 1 opens the snapshot page; null or non-numeric values fall through to the
    // info dialog.
    private fun handleLogItemClick(itemText: String,bean: UsedMotorOrderBean) {
        if (itemText.startsWith("交易快照")) {
            //判断是否有订单快照信息
            val isHaveOrderSnapshot = bean.isHaveOrderSnapshot
            if (isHaveOrderSnapshot?.toIntOrNull() == 1) {
                //有订单快照信息，跳转到交易快照页面
               var id = bean.carInfo?.secondHandCarId?.toString()?:""
                var orderNum =  bean.orderNum ?: ""
                MotorLogManager.track("A_ERSC0373004423",Pair("id",id),Pair("order_num",orderNum))

                DefaultUriRequest(this, "/order/tradingSnapshot").apply {
                    putExtra("orderNum", bean.orderNum ?: "")
                    // 二手车状态
                    putExtra("carStatus", bean.carStatus ?: "")
                }.start()
            } else {
                //模态框提醒
                showTradingSnapshotDialog()
            }
        }
    }
    // Tells the user that snapshots can only be viewed within 180 days, with a single button that
    // just closes the dialog.
    private fun showTradingSnapshotDialog() {
        CommonDialog.Builder(this)
            .title("交易快照")
            .content("仅支持查看180天内的交易快照，如有疑问，可联系官方客服")
            .contentGravity(Gravity.START)
            .singlePositive()
            .positive("知道了", object : CommonDialog.OnPositiveClickedListener(){
                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                    dialog?.dismiss()
                }
            })
            .build().showDialog()
    }

    override fun onResume() {
        super.onResume()
        L.d("made", "============ressrea")
        viewModel?.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) {
        // The screen closes if either the event or the local check reports no login; otherwise the
        // order reloads under the new session.
        if (!event.hasLogin || !Utility.checkHasLogin()) {
            finish()
        } else {
            viewModel?.refreshOrderInfo();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTokenInValidEvent(event: TokenErrorEntity) {
        // Any token error closes the screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onRefundEvent(event: RefundStateChanged) {
        // A refund state change reloads the order so that status and action rows match the new
        // state.
        viewModel?.refreshOrderInfo();
    }

    override fun buryPointContext(): BuryPointContextWrapper {
        return buryPointContext;
    }

    // Each tracking event carries the loaded order's number and status name, read when the event
    // fires. A fixed fallback string is used before any order is loaded.
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(channel: String?): MutableList<Pair<String, String>> {
                return arrayListOf(Pair.create("id", viewModel?.baseSubViewModel?.orderBean?.orderNum
                        ?: "bug")
                        , Pair.create("status", viewModel?.baseSubViewModel?.orderBean?.statusEnum()?.dname
                        ?: "bug"))

            }

        };
    }

    // Exposes the tracking context to layout expressions.
    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext;
    }

    // Created once and reused. Cancel only closes the dialog, while confirm closes it and then
    // asks the view model to send the remit request.
    private val remitCheckDialog by lazy {
        CommonDialog.newBuilder(this@UsedMotorOrderDetailActivity)
                .title("温馨提示")
                .content("请确认绑定的银行卡可正常使用。提交申请后，平台会在1~3个工作日内打款至您的收款账户。")
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                })
                .positive("申请打款", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                        viewModel?.processRequestRemitAction()
                    }

                })
                .build()
    }

    override fun showRemitCheckDialog() {
        // The showing check keeps repeated triggers from stacking the dialog.
        if (!remitCheckDialog.isShowing) {
            remitCheckDialog.show()
        }
    }

}
