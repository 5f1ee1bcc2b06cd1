/*
 * Gates the second-hand vehicle features for the signed-in user by checking shop membership,
 * punishment state, publishing bans, person type and danger status, then showing the matching
 * dialog or toast. Every network check runs through RxSchedulers.applyFlowableIo and reports
 * through a callback, not a return value. requestPunish ties each punishment request to a
 * LifecycleOwner and disposes it on ON_DESTROY. hasForbidden, isPersonType and isInDanger put
 * their Disposable in the shared pendingRequest field and in a CompositeDisposable that onDestroy
 * clears. The dialog buttons lead to goKefu, which logs a tracking event and opens the
 * customer-service chat.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.StubDialog
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorBusinessType
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorPunishBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.DialogUmPublishedBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.qiyukf.unicorn.api.ConsultSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import osp.leobert.android.tracker.LayoutInflaterWrapper

object UsedMotorForbiddenWords {

    @JvmField
    var pendingRequest: Disposable? = null

    /**
     * Collects every Disposable started by hasForbidden, isPersonType and isInDanger, so each one
     * can still be disposed after pendingRequest has been overwritten.
     */
    private val pendingRequests = CompositeDisposable()

    /**
     * 跳到客服界面关闭弹窗
     */
    fun goKefuAndDismiss(activity: Activity, dialog: StubDialog<*>, fromPage: String, view: View) {
        // goKefu needs a FragmentActivity. For any other Activity the chat is not opened, but the
        // dialog below is still dismissed.
        if (activity is FragmentActivity) {
            goKefu(activity, fromPage)
        }
        dialog.dismiss()
    }

    /**
     * 是否是商家成员，若是商家成员给出二手车不可发布提示
     */
    fun checkIsMemberShop(context: Context): Boolean {
        // Returns true only after the prompt dialog is shown, so callers can stop the publish
        // flow. False means no dialog appeared and the caller may go on.
        if (IUserInfoHolder.userInfo.isMemberShopFlag) {
            with(
                CommonDialog(context, "提示", "商家成员请到商家版发布二手车", "我知道了", "去商家版发布",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                            dialog?.dismiss()
                        }
                    }, object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                            WebActivityStarter.startMyShops(context)
                            dialog?.dismiss()
                        }
                    })
            ) {
                // Inside the with block these calls target the CommonDialog, so the dialog is
                // shown first and then its content is centered.
                showDialog()
                setContentGravity(Gravity.CENTER)
            }
            return true
        }
        return false
    }


    /**
     * Acts only on ON_DESTROY and disposes the request held in ref unless it is already disposed.
     * ObjectRef lets the observer, which is created before the request, read the Disposable
     * assigned once subscription returns.
     */
    fun disposeOnDestroy(ref: Ref.ObjectRef<Disposable?>, owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ref.element?.let {
                if (it.isDisposed) {
                    null
                } else {
                    it
                }
            }?.let { disposable -> disposable.dispose() }
        }
    }

    /**
     * 验证二手车业务按钮是否可操作
     */
    fun checkPunishStatus(context: Context? = null, lifecycleOwner: LifecycleOwner, @UsedMotorBusinessType type: String, callback: (Boolean) -> Unit) {
        // A null bean comes from a failed request or an empty response. It is treated as allowed,
        // so a network error never blocks the operation.
        requestPunish(lifecycleOwner) {
            if (it != null) {
                callback.invoke(checkOperationAllowed(type, it))
            } else {
                callback.invoke(true)
            }
        }
    }

    /**
     * 发布时进行限制
     */
    fun checkPunishStatusForPublish(
        context: Context? = null,
        lifecycleOwner: LifecycleOwner,
        callback: (Boolean, UsedMotorPunishBean?) -> Unit
    ) {
        requestPunish(lifecycleOwner) {
            if (it != null) {
                // Publishing is allowed unless operationType is 0 or 2. For example, operationType
                // 1 gives true. The bean is passed through so the caller can build its own prompt,
                // for example with showPunishDialog.
                callback.invoke(it.operationType != 0 && it.operationType != 2, it)
            } else {
                callback.invoke(true, null)
            }
        }
    }

    /**
     * 更新上下架状态时, 需要检测
     */
    fun checkShelfStatus(status: Int): Boolean {
        // Only status 9 blocks the shelf change, and it shows the punishment-period toast. Every
        // other value returns true with no toast.
        return if (9 == status) {
            CenterToast.showToast("处罚期内不可上下架车辆")
            false
        } else {
            true
        }
    }

    /**
     * Shows its own toast when it denies an operation, so callers only need to act on the Boolean.
     * The freeze value is turned into a string and matched by substring. If that string contains
     * "发布", both "发布" and "编辑" are denied under operationType 2.
     */
    fun checkOperationAllowed(@UsedMotorBusinessType type: String, bean: UsedMotorPunishBean): Boolean {
        val freezeFunc = bean.getFreezeFunctionValue().toString()
        return when (bean.operationType) {
            //冻结发布
            2 -> {
                //编辑时看功能冻结，同发布
                val checkType = if (type == "编辑") {
                    "发布"
                } else {
                    type
                }

                if (freezeFunc.contains(checkType)) {
                    //限制功能
                    if (type == "编辑") {
                        // A null or blank message shows no toast, but the result is still false.
                        val errMsg = bean.updateMsg?.let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }
                        errMsg?.let { CenterToast.showToast(it) }
                    } else {
                        val errMsg = bean.publishMsg?.let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }
                        errMsg?.let { CenterToast.showToast(it) }
                    }
                    false
                } else {
                    //不限制功能
                    true
                }
            }

            // With operationType 0 only "删除", "订单" and "详情" stay usable. This return leaves the
            // whole function, not just the when branch.
            0 -> {
                if (type == "删除"
                    || type == "订单"
                    || type == "详情") {
                    return true
                }
                CenterToast.showToast("二手车业务已关闭，无法使用")
                false
            }

            //不处罚
            else -> true
        }
    }


    /**
     * Adds the lifecycle observer before subscribing, so if the owner is destroyed mid-request the
     * request is disposed and the callback never fires. The observer is removed after success or
     * failure, so it does not outlive the request. function gets null on failure.
     */
    fun requestPunish(lifecycleOwner: LifecycleOwner, function: (UsedMotorPunishBean?) -> Unit) {
        val pendingRequest = Ref.ObjectRef<Disposable?>()
        val lifecycleEventObserver = LifecycleEventObserver { owner, event -> disposeOnDestroy(pendingRequest, owner, event) }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // The Disposable is stored in the local ref rather than the shared field, so parallel
        // punishment checks from different owners do not overwrite each other.
        pendingRequest.element = UsedMotorApi.Factory.getApi()
            .getBusinessData(IUserInfoHolder.userInfo.uid, "6")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorPunishBean>() {
                override fun onSuccess(serviceData: UsedMotorPunishBean?) {
                    function.invoke(serviceData)
                    lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    function.invoke(null)
                    lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
                }

                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            })
    }


    /**
     * 获取禁发信息，如果没有禁发，则不弹出弹窗且执行回调
     */
    fun hasForbidden(activity: FragmentActivity, fromPage: String, callback: (Boolean) -> Unit): Disposable? {
        val userId = IUserInfoHolder.userInfo.uid
        // Stored in the shared field, which overwrites any earlier request held there; onDestroy
        // disposes every request started here.
        pendingRequest = UsedMotorApi.Factory.getApi().userMotorForbiddenTime(userId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {

                // Maps the reply as follows: "0" means not banned, and "-1" means a permanent ban.
                // Any other non-blank text is parsed as a Long, formatted by TimeUtil and shown as
                // the lift time. Null or blank means not banned. The callback gets true only when
                // a ban dialog was shown.
                public override fun onSuccess(serviceData: String?) {
                    when {
                        serviceData == "0" -> {
                            callback.invoke(false)
                        }
                        serviceData == "-1" -> {
                            // 永久禁发
                            MotorLogManager.track("A_ERSC0307003306", Pair.create("frompage", fromPage))
                            showForbinddenForeverDialog(activity, fromPage)
                            callback.invoke(true)
                        }
                        !serviceData.isNullOrBlank() -> {
                            // 有解禁时间，表示未永久禁发
                            MotorLogManager.track("A_ERSC0307003306", Pair.create("frompage", fromPage))
                            showForbinddenNotForeverDialog(activity, fromPage, TimeUtil.formatTimeStyleUsedMotorDialog(serviceData.toLong()).toString())
                            callback.invoke(true)
                        }
                        else -> {
                            callback.invoke(false)
                        }
                    }
                }

                public override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    // A failed lookup counts as not banned, so the callback gets false and the
                    // caller goes on.
                    callback.invoke(false)
                }
            })
        // Adding the request to the composite keeps it reachable by onDestroy even if a later call
        // replaces pendingRequest.
        pendingRequest?.let { pendingRequests.add(it) }
        return pendingRequest
    }

    /**
     * 查询用户类型
     */
    fun isPersonType(callback: (Int) -> Unit): Disposable? {
        // Success passes the server's Int straight to the callback. Failure passes
        // IPersonType.TYPE_ERROR, so the callback always gets a value.
        pendingRequest = AccountApi.Manager.getApi().isPersonType(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                override fun onSuccess(value: Int) {
                    super.onSuccess(value)
                    callback(value)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    callback(IPersonType.TYPE_ERROR)
                }
            })
        pendingRequest?.let { pendingRequests.add(it) }
        return pendingRequest
    }

    /**
     * 查询用户是否处于危险状态
     */
    fun isInDanger(callback: (inDanger: Boolean) -> Unit): Disposable? {
        pendingRequest = AccountApi.Manager.getApi().isInDanger(IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                override fun onSuccess(inDanger: Boolean) {
                    super.onSuccess(inDanger)
                    // Only a true reply writes to the shared user info. A false reply leaves any
                    // earlier in-danger flag as it was.
                    if (inDanger) IUserInfoHolder.userInfo.setInDanger()
                    callback(inDanger)
                }

                override fun onFailure(error: RetrofitException) {
                    super.onFailure(error)
                    // A failed request is reported as not in danger.
                    callback(false)
                }
            })
        pendingRequest?.let { pendingRequests.add(it) }
        return pendingRequest
    }

    /**
     * Uses the same ForBiddenNotForeverDialog builder as the timed ban, but without showJyTips.
     * The negative button opens the chat and the positive button only dismisses.
     */
    fun showForbinddenForeverDialog(activity: FragmentActivity, fromPage: String) {
        with(
            ForBiddenNotForeverDialog.newBuilder(activity)
                .title("温馨提示")
                .content("因存在违规发布情况，您已被永久禁言，无法发布二手车辆。如有疑问可联系在线客服")

                .negative("在线客服", object : ForBiddenNotForeverDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                        goKefu(activity, fromPage)
                        dialog?.dismiss()
                    }
                })
                .positive("知道了", object : ForBiddenNotForeverDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
        ) { build().showDialog() }
    }

    /**
     * time arrives already formatted and goes straight into the content text. Unlike the
     * permanent-ban dialog, this one enables showJyTips.
     */
    fun showForbinddenNotForeverDialog(activity: FragmentActivity, fromPage: String, time: String) {
        with(
            ForBiddenNotForeverDialog.newBuilder(activity)
                .title("温馨提示")
                .content("因存在违规发布情况，您已被禁言，解禁时间：${time}。解禁后可继续使用二手车发布功能。如有疑问可联系在线客服")
                .showJyTips(true)
                .negative("在线客服", object : ForBiddenNotForeverDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                        goKefu(activity, fromPage)
                        dialog?.dismiss()
                    }
                })
                .positive("知道了", object : ForBiddenNotForeverDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: ForBiddenNotForeverDialog?, v: View?) {
                        dialog?.dismiss()
                    }
                })
        ) { build().showDialog() }
    }

    fun showPunishDialog(activity: Activity, usedMotorPunishBean: UsedMotorPunishBean, fromPage: String) {
        // Inflated with no parent and attachToRoot false, so the StubDialog below becomes the only
        // host of the binding's view.
        val binding = DataBindingUtil.inflate<DialogUmPublishedBinding>(LayoutInflaterWrapper.from(activity), R.layout.dialog_um_published, null, false)
        val dialog = StubDialog<ViewDataBinding>(activity, binding, R.style.Dialog, R.style.centerDialogWindowAnim)
        binding.tvDialogTitle.text = "温馨提示"
        binding.tvDialogContent.gravity = Gravity.LEFT
        binding.btnDialogLeft.visibility = View.VISIBLE
        binding.btnDialogLeft.text = "在线客服"
        // The left button opens the chat and closes the dialog through goKefuAndDismiss. Passing
        // the Activity means the chat opens only when it is a FragmentActivity.
        binding.btnDialogLeft.setOnClickListener { goKefuAndDismiss(activity, dialog, fromPage, it) }

        // The body text comes entirely from the bean's punish title, and the gravity set above
        // keeps it left-aligned.
        binding.tvDialogContent.text = usedMotorPunishBean.getPunishTitle()
        // The right button's text comes from the layout and it only closes the dialog.
        binding.btnDialogRight.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    fun goKefu(activity: FragmentActivity, fromPage: String) {
        // The tracking event with frompage is logged before the chat opens, so it is recorded for
        // every route into the chat: both ban dialogs and the punish dialog.
        MotorLogManager.track("A_ERSC0307003305", Pair.create("frompage", fromPage))
        val source = ConsultSource("", "", "")
        CusServiceManager.openChatActivity(activity, CusServiceManager.NAME_OFFICER, source, CusServiceManager.groupOfficerDecor)
    }

    fun onDestroy() {
        // Disposes every request stored in `pendingRequest`; requests made through
        // `requestPunish` are disposed by their own lifecycle observers.
        pendingRequest?.dispose()
        // clear disposes every collected request and, unlike dispose, leaves the composite usable.
        // Requests started after onDestroy can still be added and later disposed.
        pendingRequests.clear()
    }
}
