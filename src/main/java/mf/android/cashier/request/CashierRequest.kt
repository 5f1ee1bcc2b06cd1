/*
 * Builds the cashier flow on top of the shared Request helpers: it fetches payment channels,
 * optionally wraps them in a ChoosePayView, queries instalment fees, creates a purchase for an
 * order and then hands off to the matching payment app. Control flows from a startPayAndJump
 * variant to either the SQB mini-program launch or the purchase request, whose PaidState goes to
 * jumpPay and then to one jumpTo method chosen by TypeMerge.mergeCode. Each jump reports failures
 * straight to the JumpCallback. On success it registers a lifecycle observer through
 * startCallback, or directly in the Alipay SDK path, so the result can be picked up when the user
 * comes back; PayCallback callers get a PayLifecycle bound to the order number.
 */
package mf.android.cashier.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alipay.sdk.app.PayTask
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mf.android.cashier.ChoosePayView
import mf.android.cashier.CashierInit
import mf.android.cashier.FYPayManager
import mf.android.cashier.request.bean.FQInfo
import mf.android.cashier.request.bean.PaidState
import mf.android.cashier.request.bean.PayChannel
import mf.android.cashier.type.TypeMerge
import org.json.JSONObject

/**
 * Stateless singleton; all shared settings (WeChat app id, mini-program proxy, token proxy) are
 * read from CashierInit at call time, so CashierInit must be configured before any jump.
 */
@Keep
object CashierRequest {

    /**
     * 获取支持分期的支付渠道列表（ifSupportFq = 1）
     */
    private fun getPayWayFqList(appId: Int, callback: RequestCallback<List<PayChannel>>)
        = getPayWayListInner(appId, "1", callback)

    /**
     * Same endpoint as getPayWayListInner but sent as POST, so payChannelExtra can travel
     * alongside ifSupportFq in the body.
     */
    private fun getPayExtraWayListInner(payChannelExtra: String, appId: Int, ifSupportFq: String,
        callback: RequestCallback<List<PayChannel>>)
        = Request.postRequest(
            "/pirate/unite/order/pay/channel/appid/$appId",
            hashMapOf<String, String>().apply {
                put("ifSupportFq", ifSupportFq)
                put("payChannelExtra", payChannelExtra)
            },
            object : TypeToken<List<PayChannel>>() {},
            callback
        )

    /**
     * GET variant used when there is no extra channel filter; ifSupportFq is sent as the string
     * "1" or "0".
     */
    private fun getPayWayListInner(
        appId: Int,
        ifSupportFq: String,
        callback: RequestCallback<List<PayChannel>>) =
        Request.getRequest(
            "/pirate/unite/order/pay/channel/appid/$appId",
            hashMapOf<String,String>("ifSupportFq" to ifSupportFq),
            object : TypeToken<List<PayChannel>>() {},
            callback
        )

    /**
     * 支付渠道获取&组装view，自带分期相关
     */
    fun getPayWayFQListView(
        context: Context,
        extraStr: String,
        appId: Int,
        payMaxNum: Int,
        fqEnabled: Boolean,
        callback: PayWayViewCallback): Job {
            // With instalments enabled, the list is fetched with ifSupportFq = "1" and extraStr is
            // ignored; otherwise it goes through getPayWayListV2 with extraStr and ifSupportFq =
            // "0".
            return if (fqEnabled) getPayWayFqList(appId, object : RequestCallback<List<PayChannel>> {
                override fun onSuccess(data: List<PayChannel>?) {
                    // A null or empty list is reported as failure code -99, so callers never
                    // receive a view with no channels.
                    if (data.isNullOrEmpty()) {
                        callback.onFailed(-99, "服务器返回为空")
                    } else {
                        // Only the first channel whose isFQPay() is true receives payMaxNum; any
                        // later instalment channels keep their own value.
                        data.firstOrNull { it.isFQPay() }?.apply { this.payMaxNum = payMaxNum }
                        callback.onSuccess(ChoosePayView(context).apply { setPayList(data) })
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    callback.onFailed(code, msg)
                }
            }) else getPayWayListV2(extraStr,appId,object : RequestCallback<List<PayChannel>> {
                override fun onSuccess(data: List<PayChannel>?) {
                    if (data.isNullOrEmpty()) {
                        callback.onFailed(-99, "服务器返回为空")
                    } else {
                        callback.onSuccess(ChoosePayView(context).apply { setPayList(data) })
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    callback.onFailed(code, msg)
                }
            })
    }

    /**
     * 支付渠道获取&组装view
     */
    fun getPayWayNewListView(payChannelExtra: String,
                          context: Context,
                          appId: Int,
                          callback: PayWayViewCallback): Job {
        // Same view assembly as the non-instalment branch of getPayWayFQListView, but the caller
        // supplies payChannelExtra directly.
        return getPayWayListV2(payChannelExtra,appId, object : RequestCallback<List<PayChannel>> {
            override fun onSuccess(data: List<PayChannel>?) {
                if (data.isNullOrEmpty()) {
                    callback.onFailed(-99, "服务器返回为空")
                } else {
                    callback.onSuccess(ChoosePayView(context).apply { setPayList(data) })
                }
            }

            override fun onFailed(code: Int, msg: String) {
                callback.onFailed(code, msg)
            }
        })
    }


    /**
     * 单纯返回list 对应原接口 /pirate/unite/order/pay/channel/appid
     */
    fun getPayWayListV2(payChannelExtra: String,
                      appId: Int,
                      callback: RequestCallback<List<PayChannel>>)
        = if (payChannelExtra.isBlank()) getPayWayListInner(appId,"0", callback) else getPayExtraWayListInner(payChannelExtra,appId,"0", callback)


    /**
     * 根据订单号，获取分期列表
     */
    fun getFQFromOrder(orderNo: String, callback: RequestCallback<List<FQInfo>>)
        = Request.postRequest(
            "/pirate/unite/order/pay/fq/hb/fee/orderNo",
            hashMapOf<String, String>().apply { put("orderNo", orderNo) },
            object : TypeToken<List<FQInfo>>() {},
            callback
        )

    /**
     * 根据价格和分期请求信息，获取分期列表
     */
    fun getFQFromPrice(price: String, infoStr: String, callback: RequestCallback<List<FQInfo>>)
        = Request.postRequest(
            "/pirate/unite/order/pay/fq/hb/fee",
            hashMapOf<String, String>().apply { put("price", price); put("fqFeeRequest", infoStr) },
            object : TypeToken<List<FQInfo>>() {},
            callback
        )

    /***
     * 支付已传参数（orderNum、wayCode、channelCode、fqNum），获取支付相关参数
     */
    private fun startPayV2(orderNum: String, channel: PayChannel, callback: RequestCallback<PaidState>) {
        Request.postRequest(
            "/pirate/unite/order/pay/purchase",
            hashMapOf<String, String>().apply {
                put("orderNum", orderNum)
                put("wayCode", channel.wayCode)
                put("channelCode", channel.channelCode)
                // fqNum is sent only when the channel has a selected instalment entry, so a plain
                // payment carries just orderNum, wayCode and channelCode.
                channel.findSelectedFQInfo()?.let { put("fqNum", it.fqNum) }
            },
            object : TypeToken<PaidState>() {},
            callback)
    }

    /**
     * Converts the server's PaidState into a Boolean: a null body or isPaySuccess == false both
     * become onSuccess(false), and only transport or server errors reach onFailed.
     */
    fun checkOrder(orderNum: String, callback: RequestCallback<Boolean>)
        = Request.getRequest(
            "/pirate/unite/order/pay/check",
            hashMapOf<String, String>().apply {
                put("orderNum", orderNum)
            },
            object : TypeToken<PaidState>() {},
            object : RequestCallback<PaidState> {
                override fun onSuccess(data: PaidState?) {
                    if (data == null || !data.isPaySuccess) {
                        callback.onSuccess(false)
                    } else {
                        callback.onSuccess(true)
                    }
                }

                override fun onFailed(code: Int, msg:String
                ) {
                    callback.onFailed(code, msg)
                }
            })

    /**
     * orderNum is not used on this path; the Alipay SDK result itself decides the outcome for
     * PayCallback callers.
     */
    private fun jumpToAli(activity: Activity, orderNum: String, lifecycle: Lifecycle, state: PaidState, callback: JumpCallback) {
        try {
            val info = state.channelAttach
            if (info == null) {
                callback.onFailed("支付失败：服务器参数不对")
                return
            }
            // A new IO scope is used because PayTask.payV2 blocks until the Alipay flow returns,
            // and blocking the main thread there is not allowed.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                withContext(Dispatchers.Main) {
                    // For a plain JumpCallback, the observer is added on the main thread before
                    // payV2 starts, so the return to the app is seen; a PayCallback gets no
                    // observer here and relies on resultStatus instead.
                    if (callback !is PayCallback) {
                        lifecycle.addObserver(JumpLifecycle(callback))
                    }
                }
                val result = PayTask(activity).payV2(info, true)
                if (callback is PayCallback) {
                    val resultStatus = result["resultStatus"]
                    withContext(Dispatchers.Main) {
                        // Only the string "9000" counts as success; any other status, including a
                        // missing one (null), is passed to onFailed, e.g. "支付失败：null".
                        if ("9000" == resultStatus) {
                            callback.onSuccess()
                        } else {
                            callback.onFailed("支付失败：$resultStatus")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callback.onFailed("支付失败：${e.message}")
        }
    }

    private fun jumpToWeChat(activity: Activity, orderNum: String, lifecycle: Lifecycle, state: PaidState, callback: JumpCallback) {
        try {
            val info = state.channelAttach
            if (info == null) {
                callback.onFailed("支付渠道信息缺失，请联系客服")
                return
            }
            // The app is registered with the same CashierInit.weChatId before sendReq, and the
            // appId inside the PayReq comes from the server JSON.
            val api = WXAPIFactory.createWXAPI(activity, CashierInit.weChatId, true)
            api.registerApp(CashierInit.weChatId)
            // channelAttach must be a JSON object string; malformed JSON throws and is reported by
            // the catch block, and missing keys become empty strings through optString.
            val json = JSONObject(info)
            val req = PayReq().apply {
                appId = json.optString("appid", "")
                partnerId = json.optString("partnerid", "")
                prepayId = json.optString("prepay_id", "")
                packageValue = json.optString("packageValue", "")
                timeStamp = json.optString("timeStamp", "")
                sign = json.optString("sign", "")
                nonceStr = json.optString("nonceStr", "")
            }
            // The observer is attached before sendReq so it is already in place when WeChat
            // returns; if sendReq reports failure it is removed, so no stale observer is left to
            // fire later.
            val observer = startCallback(orderNum, lifecycle, callback)
            if (!api.sendReq(req)) {
                lifecycle.removeObserver(observer)
                callback.onFailed("跳转微信失败！请确认微信为最新版本")
            }
        } catch (e: Exception) {
            callback.onFailed("微信支付异常：${e.message}")
        }
    }

    /**
     * channelAttach is handed to FYPayManager.startPay, and the outcome arrives later as a string
     * in the listener set just before that call.
     */
    private fun jumpToFYAli(context: Context,orderNum: String, lifecycle: Lifecycle, state: PaidState, callback: JumpCallback) {
        try {
            val info = state.channelAttach ?: return callback.onFailed("支付失败：服务器参数不对")
            FYPayManager(lifecycle).apply {
                listener = setListener@{
                    // A non-blank string is treated as a URI to open with ACTION_VIEW; a blank one
                    // falls through to the failure message.
                    if (it.isNotBlank()) {
                        val uri = Uri.parse(it)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // resolveActivity returning null means no installed app can handle the
                        // URI, so the user is asked to install one and no observer is registered.
                        val componentName = intent.resolveActivity(context.packageManager)
                        if (componentName != null) {
                            // The observer is registered before startActivity so the return from
                            // the external app is observed.
                            startCallback(orderNum, lifecycle, callback)
                            context.startActivity(intent)
                        } else {
                            callback.onFailed("请安装支付软件！")
                            return@setListener
                        }
                        return@setListener
                    }
                    callback.onFailed("支付失败：${it}无法解析")
                }
            }.startPay(context,info)
        } catch (e: Exception) {
            callback.onFailed("支付失败：${e.message}")
        }
    }

    /**
     * Unlike the FY path, channelAttach itself is the URI to open, with no intermediate manager.
     */
    private fun jumpToSQBAli(
        context: Context,
        orderNum: String,
        lifecycle: Lifecycle,
        state: PaidState,
        callback: JumpCallback) {
        try {
            val info = state.channelAttach ?: return callback.onFailed("支付失败：服务器参数不对")
            val uri = Uri.parse(info)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            if (componentName != null) {
                startCallback(orderNum, lifecycle, callback)
                context.startActivity(intent)
            } else {
                callback.onFailed("请安装支付软件！")
                return
            }
        } catch (e: Exception) {
            callback.onFailed("支付失败：${e.message}")
        }
    }

    private fun jumpToSQBWechat(context: Context,
                                lifecycle: Lifecycle,
                                orderNum: String,
                                channel: PayChannel,
                                callback: JumpCallback) {
        // Without a weChatProxy configured, the elvis branch reports "请设置小程序ID" and nothing is
        // launched.
        CashierInit.weChatProxy?.let { wcProxy ->
            val api = WXAPIFactory.createWXAPI(context, CashierInit.weChatId)
            val req = WXLaunchMiniProgram.Req().apply {
                userName = wcProxy.id
                // The path query carries the token (empty when tokenProxy or its token is null),
                // order number, channel codes and the host package name, e.g. orderNum "A1",
                // wayCode "w", channelCode "c" gives
                // "...?token=&orderNum=A1&wayCode=w&channelCode=c&bundleId=<package>".
                path = "pages/shouqianba/index?token=${CashierInit.tokenProxy?.token?:""}&orderNum=$orderNum&wayCode=${channel.wayCode}&channelCode=${channel.channelCode}&bundleId=${context.packageName}"
                CashierInit.tokenProxy?.let { tProxy ->
                    if (!tProxy.accountCode.isNullOrEmpty()) {
                        path += "&accountCode=${tProxy.accountCode}"
                    }
                }
                miniprogramType = 0
            }
            // Observer first, then sendReq; on a false return the observer is removed before
            // reporting the failure.
            val observer = startCallback(orderNum, lifecycle, callback)
            if (!api.sendReq(req)) {
                lifecycle.removeObserver(observer)
                callback.onFailed("跳转失败")
            }
        } ?: callback.onFailed("请设置小程序ID")
    }

    /**
     * Identical to jumpToSQBWechat except that the path also carries "&payStyle=purchase".
     */
    private fun jumpToSQBWechatV2(context: Context,
                                lifecycle: Lifecycle,
                                orderNum: String,
                                channel: PayChannel,
                                callback: JumpCallback) {
        CashierInit.weChatProxy?.let { wcProxy ->
            val api = WXAPIFactory.createWXAPI(context, CashierInit.weChatId)
            val req = WXLaunchMiniProgram.Req().apply {
                userName = wcProxy.id
                path = "pages/shouqianba/index?token=${CashierInit.tokenProxy?.token?:""}&orderNum=$orderNum&wayCode=${channel.wayCode}&channelCode=${channel.channelCode}&bundleId=${context.packageName}&payStyle=purchase"
                CashierInit.tokenProxy?.let { tProxy ->
                    if (!tProxy.accountCode.isNullOrEmpty()) {
                        path += "&accountCode=${tProxy.accountCode}"
                    }
                }
                miniprogramType = 0
            }
            val observer = startCallback(orderNum, lifecycle, callback)
            if (!api.sendReq(req)) {
                lifecycle.removeObserver(observer)
                callback.onFailed("跳转失败")
            }
        } ?: callback.onFailed("请设置小程序ID")
    }

    /**
     * Dispatches a created purchase to the right app launcher; a PaidState whose isPayProgressing
     * is false is reported with its channelState and channelErrMsg and nothing is launched.
     */
    internal fun jumpPay(
        activity: Activity,
        orderNum: String,
        lifecycle: Lifecycle,
        channel: PayChannel,
        state: PaidState,
        callback: JumpCallback) {
        if (!state.isPayProgressing) {
            callback.onFailed("channelState error(${state.channelState}) : ${state.channelErrMsg}")
            return
        }
        // 2（收钱吧小程序）由 startPayAndJump 直接处理，此处不跳转
        when (TypeMerge.mergeCode(channel.wayCode, channel.channelCode)) {
            -1 -> callback.onFailed("不支持的支付方式，请联系客服！")
            // Code 0 goes to the WeChat SDK, 1 and 5 to the Alipay SDK, 3 and 4 to a URI-based
            // launch, and 6 to the FY manager; any code not listed here gets no callback at all.
            0 -> jumpToWeChat(activity, orderNum, lifecycle, state, callback)
            1, 5 -> jumpToAli(activity, orderNum, lifecycle, state, callback)
            3, 4 -> jumpToSQBAli(activity, orderNum, lifecycle, state, callback)
            6 -> jumpToFYAli(activity, orderNum, lifecycle, state, callback)
        }
    }

    /**
     * The observer type depends on the callback: a PayCallback gets PayLifecycle, which is given
     * orderNum, and any other JumpCallback gets JumpLifecycle; it is returned so callers can
     * remove it if the launch fails.
     */
    internal fun startCallback(orderNum: String, lifecycle: Lifecycle, callback: JumpCallback): LifecycleEventObserver {
        val observer = if (callback is PayCallback) PayLifecycle(orderNum, callback) else JumpLifecycle(callback)
        lifecycle.addObserver(observer)
        return observer
    }

    /**
     * Merge code 2 skips the purchase request entirely and opens the SQB mini-program with the
     * channel codes; every other code first creates the purchase through startPayV2 and then goes
     * through jumpPay.
     */
    fun startPayAndJump(activity: Activity, lifecycle: Lifecycle, orderNum: String, payChannel: PayChannel, jumpCallback: JumpCallback)
        = if (TypeMerge.mergeCode(payChannel.wayCode, payChannel.channelCode) == 2) {
            jumpToSQBWechat(activity, lifecycle, orderNum,payChannel, jumpCallback)
    } else {
        startPayV2(orderNum, payChannel, object : RequestCallback<PaidState> {
            override fun onSuccess(data: PaidState?) {
                if (data != null) {
                    jumpPay(activity, orderNum, lifecycle, payChannel, data, jumpCallback)
                } else {
                    // A successful response with no body is treated as a failure, since jumpPay
                    // needs the PaidState's channelAttach.
                    jumpCallback.onFailed("创建支付订单为空")
                }
            }

            override fun onFailed(
                code: Int,
                msg: String
            ) {
                // Server and network errors are reported with their code and message embedded,
                // e.g. "创建支付订单(500 : msg)".
                jumpCallback.onFailed("创建支付订单($code : $msg)")
            }
        })
    }

    fun startPayAndJump(
        activity: Activity,
        lifecycle: Lifecycle,
        orderNum: String,
        wayCode: String,
        channelCode: String,
        jumpCallback: JumpCallback
    ) {
        // Builds a PayChannel from the raw codes, with channelCode positional and wayCode named,
        // and delegates to the PayChannel overload.
        startPayAndJump(activity, lifecycle, orderNum, PayChannel(channelCode, wayCode = wayCode), jumpCallback)
    }


    /**
     * Same flow as startPayAndJump, except that merge code 2 launches the mini-program with the V2
     * path that adds payStyle=purchase.
     */
    fun startPayAndJumpV2(activity: Activity, lifecycle: Lifecycle, orderNum: String, payChannel: PayChannel, jumpCallback: JumpCallback)
            = if (TypeMerge.mergeCode(payChannel.wayCode, payChannel.channelCode) == 2) {
        jumpToSQBWechatV2(activity, lifecycle, orderNum,payChannel, jumpCallback)
    } else {
        startPayV2(orderNum, payChannel, object : RequestCallback<PaidState> {
            override fun onSuccess(data: PaidState?) {
                if (data != null) {
                    jumpPay(activity, orderNum, lifecycle, payChannel, data, jumpCallback)
                } else {
                    jumpCallback.onFailed("创建支付订单为空")
                }
            }

            override fun onFailed(
                code: Int,
                msg: String
            ) {
                jumpCallback.onFailed("创建支付订单($code : $msg)")
            }
        })
    }

    /**
     * Passing a PayCallback makes startCallback choose PayLifecycle and makes the Alipay path
     * report resultStatus directly, instead of relying only on the return to the app.
     */
    fun startPayAndJumpForPayBack(
        activity: Activity,
        lifecycle: Lifecycle,
        orderNum: String,
        wayCode: String,
        channelCode: String,
        payCallback: PayCallback) {
            startPayAndJump(activity, lifecycle, orderNum, PayChannel(channelCode, wayCode = wayCode), payCallback)
    }

    fun startPayAndJumpForPayBackV2(
        activity: Activity,
        lifecycle: Lifecycle,
        orderNum: String,
        wayCode: String,
        channelCode: String,
        payCallback: PayCallback) {
        // PayCallback counterpart of startPayAndJumpV2, so merge code 2 opens the mini-program
        // with the payStyle=purchase path.
        startPayAndJumpV2(activity, lifecycle, orderNum, PayChannel(channelCode, wayCode = wayCode), payCallback)
    }
}
