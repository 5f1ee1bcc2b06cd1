/*
 * Drives the used-motorcycle order detail screen: it loads the order through the model, wraps each
 * loaded bean in a UmOrderSubViewModel.Impl held in baseSubViewModel, and derives from it the
 * LiveData flags that gate the refund actions. Click handlers read the current bean and its role
 * flags (isOwner, isCustomer) to pick a request, a dialog or a screen to open. Order-changing
 * requests go through OrderOpSubscriber, which posts a UsedMotorOrderOpSuccessEvent on EventBus
 * and then reloads. Each reload first disposes pending requests, and baseSubViewModel stays null
 * until the first load succeeds, so handlers that need the bean return early until then. The
 * seller's confirmation only runs after real-person verification, and phone calls go through a
 * virtual-number lookup first.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers.applyFlowableIo
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.OrderCancelReason
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult
import com.ralrarix.motorfans.burylog.usedmotor.BP_UsedMotorOrderDetailPage
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.OneButtonTopCloseDialog
import com.ralrarix.motorfans.common.utils.USED_MOTOR_PHONE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.CertifyTypeState
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.DialogConfig
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.global.api.GlobalApi
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.PleadStatusEnum
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorOrderOpSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.order.widget.IUmOrderSubViewModel
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelDialog
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotVO2
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSubViewModel
import com.ralrarix.motorfans.modules.usedmotor.refund.RefundDetailActivity
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.FictitiousPhoneDialogManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.Flowable
import mf.android.cashier.request.CashierRequest
import mf.android.cashier.request.JumpCallback
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContext

/**
 * Presenter for the order detail view. Every request it subscribes through addDisposable is
 * dropped on the next refreshOrderInfo, and the view is reached through the nullable view property
 * from BasePresenter.
 */
@BP_UsedMotorOrderDetailPage
class UsedMotorOrderDetailViewModel(v:UsedMotorOrderDetailContract.View,
                                    val model: UsedMotorOrderModel,
                                    override var buryPointContext: BuryPointContext)
    :BasePresenter<UsedMotorOrderDetailContract.View>(v),UsedMotorOrderDetailContract.ViewModel{

    /**
     * Starts false and is set only by the baseSubViewModel setter: true when appealStatus is
     * SELLER_REJECT or PLATFORM_REJECT.
     */
    override val op3Review: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True when appealStatus is SELLER_REJECT or NORMAL. This is the only flag of the three that
     * NORMAL turns on.
     */
    override val op3RequestPlead: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Widest of the three flags: true for SELLER_REJECT, PLATFORM_REJECT or PLATFORM_HANDLE.
     */
    override val op4Review: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Label for the refund button. The setter switches it to the re-apply wording only when the
     * refund status is SELLER_REJECT.
     */
    override val requestPleadInfo: MutableLiveData<String> =MutableLiveData("申请退款")

    /**
     * Assigning this recomputes the three flags and the label from the new bean's appealStatus.
     * For example, SELLER_REJECT turns all three flags on and picks the re-apply label, while
     * PLATFORM_HANDLE turns on only op4Review.
     */
    override var baseSubViewModel: IUmOrderSubViewModel?=null
        set(vm) {
            // The backing field is stored before the flags are computed, so the reads of
            // baseSubViewModel below already see the new value.
            field = vm
            // postValue is used instead of setValue, so the setter can also run off the main
            // thread. Observers get the values on a later main-thread pass, not at once.
            op3Review.postValue(vm?.orderBean?.appealStatus == PleadStatusEnum.SELLER_REJECT.code
                    ||vm?.orderBean?.appealStatus == PleadStatusEnum.PLATFORM_REJECT.code)
            op3RequestPlead.postValue(baseSubViewModel?.orderBean?.appealStatus == PleadStatusEnum.SELLER_REJECT.code
                    ||baseSubViewModel?.orderBean?.appealStatus == PleadStatusEnum.NORMAL.code)
            op4Review.postValue(baseSubViewModel?.orderBean?.appealStatus == PleadStatusEnum.SELLER_REJECT.code
                    ||baseSubViewModel?.orderBean?.appealStatus == PleadStatusEnum.PLATFORM_REJECT.code
                    ||baseSubViewModel?.orderBean?.appealStatus == PleadStatusEnum.PLATFORM_HANDLE.code)
            requestPleadInfo.postValue(if(baseSubViewModel?.isPleadStatus(PleadStatusEnum.SELLER_REJECT) == true)"重新申请退款" else "申请退款")
        }

    /**
     * Loads the order detail and rebuilds the screen state. It is the common end point after pay,
     * remit, refund, cancel and confirm actions, and after a countdown that cannot be resolved
     * locally.
     */
    override fun refreshOrderInfo() {
        // Pending requests are dropped before each reload, so any operation subscription still
        // running is discarded once a refresh starts; the reset lets the reload's own requests live.
        disposeAllApiRequestAndReset()

        model
                .orderDetail()
                .compose(applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<UsedMotorOrderBean>(){
                    // Adds order_not_exist to whatever codes the base subscriber already
                    // intercepts, so that code is handled only by onFailureCode below.
                    override fun needInterceptFailureMsg(code: Int): Boolean =
                        code==order_not_exist || super.needInterceptFailureMsg(code)

                    // Declared after its first use in the method above. That still works because
                    // the method only reads it once a response arrives, after the object is built.
                    val order_not_exist:Int=1000
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Shows the error state with a retry action that simply calls
                        // refreshOrderInfo again, which repeats the dispose-and-load cycle.
                        view?.showErrorView { refreshOrderInfo() }
                    }

                    override fun onFailureCode(code: Int, errorValue: Result<UsedMotorOrderBean>?) {
                        // This code leads to the empty state instead of the base handling. Any
                        // other code falls through to super.
                        if(code==order_not_exist)
                            view?.showEmptyView()
                        else
                            super.onFailureCode(code, errorValue)
                    }

                    override fun onStart() {
                        super.onStart()
                        // The full-screen loading state only appears on reloads. Order actions use
                        // the loading dialog instead.
                        view?.showLoadingView()
                    }

                    override fun onTokenInvalid() {
                        // After the base handling, the screen closes when the view is an Activity.
                        // Otherwise nothing more happens.
                        super.onTokenInvalid()
                        (view as? Activity)?.finish()
                    }

                    override fun onSuccess(t: UsedMotorOrderBean?) {
                        super.onSuccess(t)
                        if(t!=null){
                            view?.dismissStateView()
                            // Keeps the model's tmpOrderNum in step with the order just loaded.
                            model.tmpOrderNum = t.orderNum

                            // Checked before the assignment below. It is true only on the first
                            // successful load, because nothing sets baseSubViewModel back to null.
                            val isInit:Boolean=baseSubViewModel==null
                            // Goes through the setter, which refreshes the refund flags and the
                            // button label before the view redraws.
                            baseSubViewModel = UmOrderSubViewModel.Impl(t)
                            // The page-view event is sent once per presenter, on the first load
                            // that succeeds. Later reloads skip it.
                            buryPointContext.let {
                                if (isInit)
                                    buryPointContext.track("P_ERSC0373")
                            }
                            view?.displayOrderDetail(t)
                        }

                        // A successful response with a null body is shown as the empty state, the
                        // same as the order_not_exist code.
                        if(t==null)
                            view?.showEmptyView()

                    }
                })?.let { addDisposable(it) }
    }

    //*****************************************************************************************************************
    /**
     * 处理开启二手车详情页
     */
    override fun processOpenUMDetailAction() {
        // Opens the car's detail page only when the car is still listed. Otherwise it shows a
        // toast, and it returns at once when no order is loaded yet.
        baseSubViewModel?.orderBean.let {
            it ?: return
            // carStatus is a string. A null or non-numeric value becomes null here and then 0
            // below, so it takes the "off the shelf" branch.
            val identity: Int? = it.carStatus?.toIntOrNull()
            (identity?:0).let {type->
                if(type==1) {
                    //在架车辆
                    it.carInfo.let {car->
                        car ?: return
                        // Routes to the used-car detail page, with secondHandCarId passed as a
                        // string extra under "id".
                        val request = DefaultUriRequest(view.attachedContext, "/used-car-detail")
                        request.putExtra("id", car.secondHandCarId.toString())
                        request.start()

                    }
                }else{
                    //下架车辆
                    if(it.oldOrderCar())
                        // For orders where oldOrderCar() is true, only the short toast is shown.
                        // Other orders get a toast that also points the user to the trade
                        // snapshot.
                        CenterToast.showToast("车辆已下架")
                    else
                        CenterToast.showToast("车辆已下架，请点击下方【交易快照】查看车辆详情")
                }
            }
        }
    }
    //*****************************************************************************************************************
    override fun processRequestRemitAction() {
        // Sends the remit request for the loaded order, with the current user's uid. It does
        // nothing when there is no bean or no orderNum.
        baseSubViewModel?.orderBean.let {
            it ?: return
            it.orderNum.let {orderNum->
                orderNum ?: return
                // The subscription is tracked, so a refresh started before the reply arrives drops
                // it.
                addDisposable(UsedMotorApi.Factory.getApi().postRequestRemit(orderNum, IUserInfoHolder.userInfo.uid)
                        .compose(applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                            override fun onSuccess(t: Any?) {
                                super.onSuccess(t)
                                // On success the loading dialog is closed and the order reloaded.
                                // Failures are left to the default handling of
                                // CommonRetrofitSubscriber.
                                view?.dismissLoadingDialog()
                                refreshOrderInfo()
                            }
                        })
                )
            }
        }
    }

    /**
     * Users who already have a bank card go to the review screen. Everyone else goes to the
     * binding screen.
     */
    override fun reBindAccount() {
        view?.attachedContext?.let {
            if (IUserInfoHolder.userInfo.hasBindBankCard()) {
                BankCardReviewActivity.launch(it)
            } else {
                BankCardBindActivity.launch(it)
            }
        }
    }

    //==========================
    override fun onKeFuClicked() {
        view?.attachedContext.let {
            it ?: return
            // Opens the customer-service chat for used motorcycles. It does nothing without an
            // attached context.
            CusServiceManager.openSecondMotorChatActivity(it)
        }
    }
    /**
     * The buyer-side entry to cancelling. The true argument makes showCancelReasons fetch reasons
     * as the buyer.
     */
    override fun onCancelOrderClicked() {
        buryPointContext.track("A_ERSC0373002135")
        showCancelReasons(true)
    }

    /**
     * The seller-side entry to closing. The false argument makes showCancelReasons fetch reasons
     * as the owner.
     */
    override fun onCloseOrderClicked() {
        buryPointContext.track("A_ERSC0373002140")
        showCancelReasons(false)
    }

    /**
     * Called when the on-screen countdown ends. In three known cases it moves the order to its
     * next state locally, without a network call; in any other case it reloads.
     */
    override fun onCountingDownFinish() {
        // Read before the checks, so the bean changed below is the same object the current sub
        // view model holds.
        val bean: UsedMotorOrderBean? = baseSubViewModel?.orderBean
        baseSubViewModel.let vm@{
            it ?: run {
                refreshOrderInfo()
                return@vm
            }

            if(bean==null){
                refreshOrderInfo()
                return@vm
            }

            var needRefreshOrderDetail = true
            var targetEvent: UsedMotorOrderOpSuccessEvent? = null

            // A buyer's countdown on an unpaid order ends in CANCEL with cancelType 0.
            if (it.isCustomer &&
                it.isStatus(OrderStatusEnum.WAIT_PAYMENT)) {
                targetEvent = UsedMotorOrderOpSuccessEvent(
                        model,
                        OrderStatusEnum.WAIT_PAYMENT,
                        OrderStatusEnum.CANCEL,
                        null)

                // The bean is changed in place, and countDown is cleared so the view shows no
                // timer for the new state.
                bean.orderStatus = OrderStatusEnum.CANCEL.code
                bean.cancelType = 0
                bean.countDown = null

                needRefreshOrderDetail = false
            }

            // An owner's countdown while waiting for the order to be placed ends in CANCEL with
            // cancelType 5.
            if (it.isOwner &&
                it.isStatus(OrderStatusEnum.WAIT_ORDERED)) {
                targetEvent = UsedMotorOrderOpSuccessEvent(
                        model,
                        OrderStatusEnum.WAIT_ORDERED,
                        OrderStatusEnum.CANCEL,
                        null)

                bean.orderStatus = OrderStatusEnum.CANCEL.code
                bean.cancelType = 5
                bean.countDown = null

                needRefreshOrderDetail = false
            }

            // This check does not depend on the role and runs last. So for a WAIT_RECEIVE order
            // the bean becomes COMPLETE, and targetEvent ends up being the completion event.
            if (it.isStatus(OrderStatusEnum.WAIT_RECEIVE)) {
                targetEvent = UsedMotorOrderOpSuccessEvent(
                        model,
                        OrderStatusEnum.WAIT_RECEIVE,
                        OrderStatusEnum.COMPLETE,
                        null)

                bean.orderStatus = OrderStatusEnum.COMPLETE.code
                bean.countDown = null

                needRefreshOrderDetail = false
            }

            // The reload happens only when none of the three cases matched. Otherwise the changed
            // bean is wrapped again so the setter recomputes the refund flags.
            if(needRefreshOrderDetail)
                refreshOrderInfo()
            else {
                baseSubViewModel = UmOrderSubViewModel.Impl(bean)
                view?.displayOrderDetail(bean)
                // The event is posted after the view redraws, so other screens learn of the change
                // only from this local update.
                targetEvent?.let {
                    EventBus.getDefault().post(it)
                }
            }
        }
    }

    /**
     * Fetches the confirm-receive alert text, then shows it in a ReceiveMotorConfirmDialog. This
     * subscription is not added to the disposables, so a refresh does not cancel it.
     */
    override fun onConfirmReceiveMotorClicked() {
        UsedMotorApi.Factory.getApi()
                .getAlertMessage(model.orderNum,
                        model.orderId,
                        IUserInfoHolder.userInfo.uid)
                .compose(applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MessageAlertBean>() {
                    override fun onSuccess(t: MessageAlertBean?) {
                        // Tracked only after the alert text arrives. A failed fetch sends no click
                        // event.
                        buryPointContext.track("A_ERSC0373002155")
                        view?.attachedContext?.let {
                            // Any field the response lacks is passed as null. Both dialog
                            // callbacks reload the order, so the screen refreshes whichever way
                            // the dialog is closed.
                            ReceiveMotorConfirmDialog(it, 0,
                                    t?.title,
                                    t?.subtitle,
                                    t?.message,
                                    t?.cancel,
                                    t?.confirm,
                                    {
                                        refreshOrderInfo()
                                    }, {
                                refreshOrderInfo()
                            })
                                    .showDialog()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // The loading dialog is closed before the base failure handling runs, the
                        // reverse of the order used in the other subscribers.
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }
                })

    }

    /**
     * Selling is not confirmed directly. It first goes through real-person verification, which
     * calls confirmOrderByOwner on success.
     */
    override fun onConfirmSaleClicked() {
        buryPointContext.track("A_ERSC0373002143")
        requireRealPersonCertify()
    }

    /**
     * Opens a chat with the other party. An owner chats with the bean's uid, and anyone else with
     * sellerUserId.
     */
    override fun onMsgClicked(snapshotVO: UmOrderSnapshotVO2?) {
        snapshotVO ?: return

        val targetUserId: Int? =
                if(snapshotVO.isOwner){
                    buryPointContext.track("A_ERSC0373002136")
                    snapshotVO.orderBean.uid
                }else{
                    buryPointContext.track("A_ERSC0373002130")
                    snapshotVO.orderBean.sellerUserId
                }

        view?.attachedContext?.let {
            // A missing target id becomes 0, so the chat screen still opens.
            ChatDetailActivity.actionStart(it, targetUserId ?: 0)
        }
    }

    override fun onRequestRemitClick() {
        // Only asks the view to show the remit check dialog. The request itself is sent by
        // processRequestRemitAction.
        view.showRemitCheckDialog()
    }

    override fun onCallClicked(snapshotVO: UmOrderSnapshotVO2?) {
        snapshotVO ?: return
        // Calling first needs a virtual number, so the snapshot goes to fetchVirtualPhone, which
        // then picks who to call by role.
        fetchVirtualPhone(snapshotVO)

    }

    /**
     * Starts the cashier for the loaded order. It checks, in this order, that the view is an
     * Activity, that the user is logged in, that there is a bean, that it has an orderNum and that
     * the context is an AppCompatActivity.
     */
    override fun onPayClicked() {
        buryPointContext.track("A_ERSC0373002134")

        (view as? Activity).let {
            it ?: return

            // If the login has expired, it shows a toast and closes the screen instead of trying
            // to pay.
            if (!Utility.checkHasLogin()) {
                CenterToast.showToast("登录已失效,请重新登录")
                it.finish()
                return
            }

            baseSubViewModel?.orderBean.let { umBean ->
                umBean ?: return

                // Without an order number there is nothing to pay for, so it stops here with a
                // toast.
                if (umBean.orderNum == null) {
                    CenterToast.showToast("订单信息不全，无法支付")
                    return
                }

                view.attachedContext.let { context ->
                    if (context !is AppCompatActivity) {
                        CenterToast.showToast("必须传入Activity才能跳转支付")
                        return
                    }

                    // orderNum was checked above, so orEmpty never needs to fall back here.
                    // wayCode and channelCode are passed on from the bean unchanged.
                    CashierRequest.startPayAndJump(
                            context,
                            context.lifecycle,
                            umBean.orderNum.orEmpty(),
                            umBean.wayCode,
                            umBean.channelCode,
                            object : JumpCallback {
                                // A payment failure only shows the cashier's message and leaves
                                // the order as it was.
                                override fun onFailed(msg: String) {
                                    CenterToast.showToast(msg)
                                }

                                override fun onSuccess() {
                                    // A successful payment reloads the order to pick up its new
                                    // status.
                                    refreshOrderInfo()
                                }
                            })
                }
            }
        }
    }

    //=======================
    override fun onRollbackPlead() {
        // Asks for confirmation before the refund request is withdrawn. The withdrawal itself is
        // sent only from the positive button.
        buryPointContext.track("A_ERSC0272002526")
        view?.attachedContext?.let {
            CommonDialog.newBuilder(it)
                    .content("您是否确定撤销当前退款申请？")
                    .negative("取消",object : CommonDialog.OnNegativeClickedListener(){
                        // Cancel does nothing beyond closing the dialog.
                        override fun onNegativeClicked(dialog: CommonDialog?, rootView: View?) {
                        }
                    })
                    .positive("确定",object : CommonDialog.OnPositiveClickedListener(){
                        override fun onPositiveClicked(dialog: CommonDialog?, rootView: View?) {
                            // The withdrawal request is started before the confirm event is
                            // tracked.
                            rollbackPleadRequest()
                            buryPointContext.track("A_ERSC0272002528")
                        }
                    })
                    .build()
                    .showDialog()
        }
    }

    override fun onRefusePleadClicked() {
        buryPointContext.track("A_ERSC0272002532")
        // A refusal is not sent from here. It opens the refund detail screen with the model, and
        // that screen handles it.
        view?.attachedContext?.let { RefundDetailActivity.newInstance(it, model) }
    }

    override fun onPermitPleadClicked() {
        buryPointContext.track("A_ERSC0272002533")
        view?.attachedContext?.let {
            // The first two texts warn the seller to make sure the vehicle is back and that money
            // goes straight back to the buyer. Confirming agrees to the refund.
            ReceiveMotorConfirmDialog(it, 0,
                    "温馨提示",
                    "*请确认车辆已经收回\n*点击确认后，钱款将立刻原路退还给买家，请注意资金安全！",
                    "您是否同意当前退款申请？",
                    "确定", "取消", {

                // Tracks the order number and the status. The status is the string of the bean's
                // orderStatus, so a missing value is tracked as the text "null".
                buryPointContext.track("A_ERSC0272002537",
                        Pair.create("id",baseSubViewModel?.orderBean?.orderNum),
                        Pair.create("status",baseSubViewModel?.orderBean?.orderStatus.toString())
                )

                // Sends the agree request only after the event has been tracked.
                permitPlead()
            }, {
                // 取消回调
                buryPointContext.track("A_ERSC0373004366",
                        Pair.create("id",baseSubViewModel?.orderBean?.orderNum),
                        Pair.create("status",baseSubViewModel?.orderBean?.orderStatus.toString())
                )
            })
                    .showDialog()
        }
    }

    /**
     * Any status other than SELLER_REJECT, including when no order is loaded yet, goes straight to
     * the refund detail screen.
     */
    override fun onRequestPleadClicked() {
        if(baseSubViewModel?.isPleadStatus(PleadStatusEnum.SELLER_REJECT) != true){
            buryPointContext.track("A_ERSC0272002523")
            view?.attachedContext?.let { RefundDetailActivity.newInstance(it, model) }
        }else {
            // After a seller rejection, a dialog first explains that the platform will review the
            // new request. Only its positive button opens the refund detail screen.
            buryPointContext.track("A_ERSC0272002540")
            view?.attachedContext?.let {
                CommonDialog.newBuilder(it)
                        .content("平台将审核本次退款申请，根据双方反馈的实际情况对退款申请的结果进行处理。")
                        .negative("取消",object : CommonDialog.OnNegativeClickedListener(){
                            override fun onNegativeClicked(dialog: CommonDialog?, rootView: View?) {}
                        })
                        .positive("重新申请退款",object : CommonDialog.OnPositiveClickedListener(){
                            override fun onPositiveClicked(dialog: CommonDialog?, rootView: View?) {
                                buryPointContext.track("A_ERSC0272002541")
                                view?.attachedContext?.let {
                                    RefundDetailActivity.newInstance(it, model)
                                }
                            }
                        })
                        .build()
                        .showDialog()
            }
        }

    }

    /**
     * Viewing a refund opens the same refund detail screen, with no event tracked.
     */
    override fun onViewPleadClicked() {
        view?.attachedContext?.let {
            RefundDetailActivity.newInstance(it, model)
        }
    }

    override fun haveProblem() {
        // The tab label is "卖家" only when isOwner is true. Anything else, including no loaded
        // order, counts as "买家".
        val s=if(baseSubViewModel?.isOwner==true) "卖家" else "买家"
        buryPointContext.track("A_ERSC0373002158", Pair.create("tab", s))
        view?.attachedContext?.let {
            // Opens the officer customer-service chat, with groupMotorDecor passed as the function
            // argument.
            CusServiceManager.openChatActivity(it, CusServiceManager.NAME_OFFICER,
                    function = CusServiceManager.groupMotorDecor)
        }
    }

    override fun getTitleString() {
        // Loads the chat title and passes it to the view. A null title is ignored and the view is
        // left unchanged.
        addDisposable(GlobalApi.ApiManager.getApi()
            .getChatTitle()
            .compose(applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                override fun onSuccess(t: String?) {
                    t?.let {
                        view.showTitleString(it)
                    }
                }
            }))
    }

    //=======================
    /**
     * 卖家确认成交
     */
    override fun confirmOrderByOwner() {
        // Sends the seller's confirmation that the deal is done. It is reached only from the
        // verification success callback and returns quietly without a loaded order number.
        val baseSubViewModel = baseSubViewModel ?: return
        val orderNum: String = baseSubViewModel.orderBean?.orderNum ?: return
        val userId: Int = IUserInfoHolder.userInfo.uid

        val api: Flowable<Result<String>> = UsedMotorApi.Factory.getApi()
                .confirmUsedMotorOrder(orderNum, userId)
                .compose(applyFlowableIo())
        // The event records the status from before the request and WAIT_RECEIVE as the target. It
        // is only posted if the request succeeds.
        val event = UsedMotorOrderOpSuccessEvent(model,
                baseSubViewModel.orderBean?.statusEnum(),
                OrderStatusEnum.WAIT_RECEIVE,
                2)

        addDisposable(api.subscribeWith(object : OrderOpSubscriber(event) {
            override fun onFailureCode(code: Int, errorValue: Result<String>?) {
                // The base handling runs first. Code 22 is also intercepted below, so the
                // bank-card prompt is what the user sees for it.
                super.onFailureCode(code, errorValue)
                // 错误码22时提示绑定银行卡
                if (code == 22)
                    showBindIncomeAccountDialog()
            }

            override fun needInterceptFailureMsg(code: Int): Boolean =
                code == 22 || super.needInterceptFailureMsg(code)
        }))
    }

    /**
     * 卖家关闭订单
     */
    override fun closeOrder(item: OrderCancelItemVO2) {
        // Sends the seller's close request with the chosen reason id. The event, with CANCEL as
        // the target, is posted only on success.
        val baseSubViewModel = baseSubViewModel ?: return
        val orderNum: String = baseSubViewModel.orderBean?.orderNum ?: return
        val userId: Int = IUserInfoHolder.userInfo.uid

        val api: Flowable<Result<String>> = UsedMotorApi.Factory.getApi()
                .closeUsedMotorOrder(orderNum, userId, item.getItemId())
                .compose(applyFlowableIo())

        val event = UsedMotorOrderOpSuccessEvent(model,
                baseSubViewModel.orderBean?.statusEnum(),
                OrderStatusEnum.CANCEL,
                2)

        addDisposable(api.subscribeWith(OrderOpSubscriber(event)))
    }

    /**
     * 买家取消订单
     */
    override fun cancelOrder(item: OrderCancelItemVO2) {
        // Sends the buyer's cancel request with the chosen reason id. It differs from closeOrder
        // only in the endpoint and the last event argument.
        val baseSubViewModel = baseSubViewModel ?: return
        val orderNum: String = baseSubViewModel.orderBean?.orderNum ?: return
        val userId: Int = IUserInfoHolder.userInfo.uid

        val api: Flowable<Result<String>> = UsedMotorApi.Factory.getApi()
                .cancelUsedMotorOrder(orderNum, userId, item.getItemId())
                .compose(applyFlowableIo())

        val event = UsedMotorOrderOpSuccessEvent(model,
                baseSubViewModel.orderBean?.statusEnum(),
                OrderStatusEnum.CANCEL,
                1)

        addDisposable(api.subscribeWith(OrderOpSubscriber(event)))
    }

    /**
     * 买家确认收到车辆
     */
    override fun confirmReceiveMotorByCustomer() {
        // Sends the buyer's receipt confirmation. On success the event moves the order to
        // COMPLETE, and the order is reloaded.
        val baseSubViewModel = baseSubViewModel ?: return
        val orderNum: String = baseSubViewModel.orderBean?.orderNum ?: return
        val userId: Int = IUserInfoHolder.userInfo.uid

        val api: Flowable<Result<String>> = UsedMotorApi.Factory.getApi()
                .confirmReceivedCar(orderNum, userId)
                .compose(applyFlowableIo())

        val event = UsedMotorOrderOpSuccessEvent(model,
                baseSubViewModel.orderBean?.statusEnum(),
                OrderStatusEnum.COMPLETE,
                1)

        addDisposable(api.subscribeWith(OrderOpSubscriber(event)))
    }

    /**
     * Withdraws the current refund request, with a loading dialog. On success the order reloads,
     * which also recomputes the refund flags.
     */
    private fun rollbackPleadRequest() {
        val rollbackPlead: Flowable<Result<Any>> = model.rollbackPlead()
        val subscriber : CommonRetrofitSubscriber<Any> =
                object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        refreshOrderInfo()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }

        // The subscription is tracked, so a refresh started before the reply arrives drops it.
        rollbackPlead.compose(applyFlowableIo())
                .subscribeWith(subscriber)?.let { addDisposable(it) }
    }

    /**
     * Agrees to the refund request, with the same dialog-and-reload handling as
     * rollbackPleadRequest.
     */
    private fun permitPlead() {
        val agreePlead: Flowable<Result<Any>> = model.agreePlead()
        val cs : CommonRetrofitSubscriber<Any> =
            object : CommonRetrofitSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    view?.dismissLoadingDialog()
                    refreshOrderInfo()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }
            }

        agreePlead
                .compose(applyFlowableIo())
                .subscribeWith(cs)?.let { addDisposable(it) }

    }

    /**
     * 弹出对话框提示绑定收款账号
     */
    fun showBindIncomeAccountDialog() {
        // Tracked when the dialog is requested, even if no context is attached and nothing is
        // shown.
        buryPointContext.track("S_00000000000112")

        // A single-button dialog: confirming opens bank-card binding, and closing it only tracks
        // an event.
        view?.attachedContext?.let { ctx ->
            OneButtonTopCloseDialog(ctx)
                    .definedTitle("绑定银行卡")
                    .definedContent("绑定银行卡才能收到车款")
                    .definedButton("去绑定")
                    .contentGravity(Gravity.CENTER)
                    .confirmCallback {
                        buryPointContext.track("A_ERSC0272002513")
                        BankCardBindActivity.launch(ctx)
                    }
                    .closeCallback {
                        buryPointContext.track("A_ERSC0272002512")
                    }
                    .show()
        }
    }

    /**
     * Shows the reasons dialog. The action word, "取消" for buyers and "关闭" otherwise, fills in the
     * title and both button texts.
     */
    private fun showCancelOrderDialog(data:List<OrderCancelItemVO2.Impl>) {
        val action = if (baseSubViewModel?.isCustomer == true) "取消" else "关闭"
        view?.attachedContext?.let {context->

            OrderCancelDialog(items = data,
                    orderCancelListener = object : OrderCancelDialog.OnOrderCancelListener {
                        override fun onDismiss() {
                            // The role label is computed when the dialog closes, not when it
                            // opens.
                            val s=if(baseSubViewModel?.isOwner==true) "卖家" else "买家"
                            buryPointContext.track("A_ERSC0374002142", Pair.create("tab", s))
                        }

                        override fun onSelect(item: OrderCancelItemVO2) {
                            // The two role checks are separate ifs, so each flag that is true
                            // starts its own request: close for the owner, cancel for the
                            // customer.
                            if (baseSubViewModel?.isOwner==true) {
                                buryPointContext.track("A_ERSC0374002141", Pair.create("tab", "卖家"))
                                closeOrder(item)
                            }
                            if (baseSubViewModel?.isCustomer == true) {
                                buryPointContext.track("A_ERSC0374002141", Pair.create("tab", "买家"))
                                cancelOrder(item)
                            }
                        }
                    },
                    context = context,
                    title = "选择${action}订单原因",
                    cancelText = "暂不$action",
                    confirmText = "${action}订单").show()

        }

    }

    /**
     * Shared handling for the order-changing requests. It shows a loading dialog, posts
     * successEvent and reloads on success, and closes the screen when the token is invalid.
     */
    private open inner class OrderOpSubscriber(val successEvent:UsedMotorOrderOpSuccessEvent): CommonRetrofitSubscriber<String>(){
        override fun onStart() {
            super.onStart()
            view?.showLoadingDialog("")
        }

        override fun onSuccess(t: String?) {
            super.onSuccess(t)
            view?.dismissLoadingDialog()
            // The event is posted before the reload. refreshOrderInfo then disposes and resets all
            // tracked requests, which does not matter here because this one has already delivered
            // its result.
            EventBus.getDefault().post(successEvent)
            refreshOrderInfo()
        }

        override fun onTokenInvalid() {
            super.onTokenInvalid()
            (view as? Activity)?.finish()
        }

        /**
         * Failure only closes the dialog. The order is not reloaded, except for code 30 below.
         */
        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view?.dismissLoadingDialog()
        }

        override fun onFailureCode(code: Int, errorValue: Result<String>?) {
            super.onFailureCode(code, errorValue)
            //需要当场重新拉取订单
            if(code == 30)
                refreshOrderInfo()
        }
    }

    /**
     * Fetches cancel reasons for the order's current status. The current uid is sent as the buyer
     * when certainBuyer is true, and as the owner otherwise; the other parameter stays null.
     */
    private fun showCancelReasons(certainBuyer:Boolean) {

        val requestSource = IUserInfoHolder.userInfo.uid.toString()
        val buyer: String? = if (!certainBuyer) null else requestSource
        val owner: String? = if (certainBuyer) null else requestSource

        // Returns before any request when there is no loaded order or the order has no status.
        val baseSubViewModel = baseSubViewModel ?: return

        val status: Int = baseSubViewModel.orderBean?.orderStatus ?: return
        val api = UsedMotorApi.Factory.getApi()
                .fetchCancelReasons(status.toString(),
                        buyer,
                        owner)

        api.compose(applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<MutableList<OrderCancelReason>?>() {
            override fun onSuccess(t: MutableList<OrderCancelReason>?) {
                super.onSuccess(t)
                view?.dismissLoadingDialog()
                // A null list shows a toast and no dialog. An empty list still opens the dialog,
                // just with no items.
                t.let { d ->
                    if (d == null) {
                        CenterToast.showToast("未获取到取消原因")
                    }
                    d ?: return

                    val data = d.map {
                        OrderCancelItemVO2.Impl(it)
                    }

                    showCancelOrderDialog(data)
                }
            }

            override fun onStart() {
                super.onStart()
                view?.showLoadingDialog("")
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissLoadingDialog()
            }
        }).let { addDisposable(it) }
    }

    /**
     * Starts the virtual-number call flow toward the buyer. Its only difference from callOwner is
     * the toast text and the tracked event ids.
     */
    private fun callCustomer(bean:UsedMotorOrderBean, virtual: String?, appointment: Boolean) {
        buryPointContext.track("A_ERSC0373002137")
        // A missing order number shows a toast and stops, so bean.orderNum is known to be non-null
        // below.
        bean.orderNum.let {
            it ?: run {
                CenterToast.showToast("无法获取买家手机号")
                return
            }
        }

        // Needs an AppCompatActivity. With any other context, or with none, nothing happens.
        view?.attachedContext.let {
            (it as? AppCompatActivity)?.let { activity ->
                val manager = FictitiousPhoneDialogManager(orderNum = bean.orderNum ?: "",
                        onConfirm = {
                            buryPointContext.track("A_ERSC0373002139")
                        },
                        onSuccess = {
                            buryPointContext.track("A_ERSC0373002138")
                        })
                // The manager is given a number only when the lookup returned one. Otherwise start
                // is called without setting a phone.
                if (virtual != null) {
                    manager.setPhone(virtual)
                }

                manager.start(activity, appointment)
            }
        }
    }

    /**
     * Same flow as callCustomer, but aimed at the seller, with its own toast and tracked events.
     */
    private fun callOwner(bean:UsedMotorOrderBean, virtual: String?, appointment: Boolean) {
        buryPointContext.track("A_ERSC0373002131")
        bean.orderNum.let {
            it ?: run {
                CenterToast.showToast("无法获取卖家手机号")
                return
            }
        }

        view?.attachedContext.let {
            (it as? AppCompatActivity)?.let { activity ->
                val manager = FictitiousPhoneDialogManager(orderNum = bean.orderNum ?: "",
                        onConfirm = {
                            buryPointContext.track("A_ERSC0373002133")
                        },
                        onSuccess = {
                            buryPointContext.track("A_ERSC0373002132")
                        })
                if (virtual != null) {
                    manager.setPhone(virtual)
                }
                // appointment is the backCall value from callByRole, which is the reverse of the
                // "appointment" worked out in fetchVirtualPhone.
                manager.start(activity, appointment)
            }
        }
    }

    /**
     * Finds the caller's own number, asks the server for a virtual number for the order, then
     * hands the result to callByRole.
     */
    private fun fetchVirtualPhone(it: UmOrderSnapshotVO2) {

        // The whole lookup is skipped when no context is attached.
        view?.attachedContext?.let { context: Context ->

            context.dataStoreGet(USED_MOTOR_PHONE, "") { localPhone->
                val realPhoneNumber =
                        if (localPhone.isBlank()) {
                            val userInfo = IUserInfoHolder.userInfo
                            if (userInfo.hasPhone()) {
                                userInfo.mobile
                            } else ""
                        } else {
                            localPhone
                        }

                UsedMotorApi.Factory.getApi()
                        .getUsedMotorVirtualMobileForOrder(it.orderBean.orderNum, realPhoneNumber)
                        .compose(applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<VirtualResult?>() {
                            override fun onSuccess(t: VirtualResult?) {
                                // The mobile may be null. In that case the call managers start
                                // without a preset number.
                                val phone = t?.mobile
                                // The result is true only when the virtual field parses to 0. For
                                // example, "0" gives true and passes false onward, while a null
                                // result or a null virtual field gives false and passes true.
                                val appointment = t?.let { tt ->
                                    tt.virtual?.let { v ->
                                        val virtual = v.toInt()
                                        virtual == 0
                                    }

                                } ?: false

                                callByRole(it, phone, !appointment)
                            }

                            override fun onFailure(e: RetrofitException?) {
                                // On failure only the base handling runs, and no call is started.
                                super.onFailure(e)

                            }
                        })
            }
        }
    }

    /**
     * Runs real-person verification with bank card through RealPersonRequest. It needs an Activity
     * context and otherwise returns without doing anything.
     */
    private fun requireRealPersonCertify(@CertifyTypeState.CertifyType verifyScene: String = "ID_PRO") {
        (view?.attachedContext as? Activity).let {
            it ?: return
            val dialogConfig = DialogConfig(title = "请完善实人认证",
                    content = "为保障你的交易安全，根据《中华人民共和国网络安全法》等相关法律法规，请进行实人认证后再继续操作",
                    confirmText = "去认证")
            val userInfo = IUserInfoHolder.userInfo

            // Source "5" is always passed here. The seller's
            // confirmation only goes out after verification succeeds.
            RealPersonRequest.createFullVerifyWithBank(
                    activity = it,
                    dialogConfig = dialogConfig,
                    userInfoEntity = userInfo, source = "5",
                    callback = object : CommonIdentityCallback() {
                        override fun onSuccess() {
                            super.onSuccess()
                            // The seller's confirmation request is sent only from this success
                            // callback.
                            confirmOrderByOwner()
                        }

                    }).start()
        }
    }

    /**
     * Each role calls the other party: the owner calls the customer, and the customer calls the
     * owner. The two checks are independent.
     */
    private fun callByRole(snapshotVO: UmOrderSnapshotVO2?, virtual: String?, backCall: Boolean) {
        snapshotVO ?: return

        if (snapshotVO.isOwner) {
            callCustomer(snapshotVO.orderBean, virtual, backCall)
        }

        if (snapshotVO.isCustomer) {
            callOwner(snapshotVO.orderBean, virtual, backCall)
        }
    }

    /**
     * Adds nothing beyond the base presenter's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
