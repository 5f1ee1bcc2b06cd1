/*
 * Drives the bottom action bar of a used-motorcycle detail page, serving buyer actions (call, copy
 * WeChat, chat, order, favourite) and the seller's management sheet (change price, edit, take off
 * or put on shelf, delete, change phone or WeChat, service tags). Buyer actions pass through login
 * checks and then BuyerBlockFraud before a request is sent. Each network call is an Rx flowable
 * composed with RxSchedulers.applyFlowableIo, subscribed with a retrofit subscriber that shows and
 * dismisses the view's loading dialog, and registered through addDisposable. After a server change
 * succeeds, the code patches the shared usedMotorDetailEntity in place (status, price, WeChat
 * name, services) instead of reloading it, and it keeps collectState, the provideService
 * multi-values, the params map and the etWechat reference across calls.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBinding
import com.ralrarix.motorfans.event.CollectDeatailChangeEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.usedmotor.bean.UMDetailDeleteUMSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.modules.usedmotor.checker.LimitChecker
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.CollectionContact
import com.ralrarix.motorfans.modules.usedmotor.order.UserMakeSureOrderActivity
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialogServer
import com.ralrarix.motorfans.modules.usedmotor.publish.CenterDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.color
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Several paths cast context to Activity, FragmentActivity or LifecycleOwner, so calling those
 * paths needs context to be an activity of those types. usedMotorDetailEntity is mutated in place
 * by the success handlers below.
 */
class UsedMotorDetailBottomPresenter(val usedMotorId: String,
                                     var usedMotorDetailEntity: UsedMotorDetailEntity,
                                     var context: Context,
                                     val lifecycle: Lifecycle,
                                     val fragmentManager: FragmentManager,
                                     v: UsedMotorDetailBottomContract.View) : BasePresenter<UsedMotorDetailBottomContract.View>(v), UsedMotorDetailBottomContract.Presenter {

    /**
     * Analytics events go through tracker.track with an event id and key/value Pairs; some methods
     * use MotorLogManager.track instead.
     */
    val tracker = BuryPointContextWrapper.createDefault()

    /**
     * Only 0 or 1 is ever stored here, by queryCollectState and toggleCollect. It starts at 0, so
     * a toggle before the query has returned asks the server for state 1.
     */
    @AppApi.CollectState
    private var collectState: Int = 0

    /**
     * changePrice rewrites OrderCarSellingInformationVO2 items inside this set, and replenish
     * calls notifyChanged on it after every successful save.
     */
    var dataSet: PandoraWrapperRvDataSet<DataSet.Data> =
            PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Display texts of the chosen services. onServiceClicked keeps this in step with
     * provideServiceNum, and a successful type "2" save copies it into the entity.
     */
    var provideService = ApiParam.MultiValue(",")//提供服务
    /**
     * Tag values of the chosen service buttons, joined with commas; this string is what
     * replenishUsedCar sends to the server.
     */
    var provideServiceNum = ApiParam.MultiValue(",")//提供服务代表得标签值
    /**
     * Points at the input of the most recent change-WeChat dialog. Until that dialog has been
     * opened it is null, and decryptMobile then drops its result.
     */
    var etWechat: EditText? = null
    /**
     * 下架原因
     */
    private val soldReasons = arrayListOf("骑友汇卖掉的", "闲鱼卖掉的", "卖给朋友了", "其他方式卖掉了", "不想卖了")
    /**
     * Holds the most recently opened change-phone dialog; each call to showChangePhoneDialog
     * replaces it.
     */
    var dialog: UsedMotorChangePhoneDialog? = null

    /**
     * Asks the server for the seller's phone number, passing the current uid twice, and dials it
     * on success. Loading starts in onStart and is dismissed on success, failure and token
     * invalidation.
     */
    override fun getMobile() {
        val disposable = UsedMotorApi.Factory.getApi().getMobile(usedMotorId,
                IUserInfoHolder.userInfo.uid,
                IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // A null number skips dialling, and so does a detached view whose
                    // attachedContext is null.
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        if (t != null) {
                            view?.attachedContext?.let {
                                Utility.makePhoneCall(it, t)
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        // Code 49 gets its own handling through
                        // UsedMotorUtils.onRequestOwnerMobileFailure. It is also the only code for
                        // which needInterceptFailureMsg below returns true.
                        if (code == 49) {
                            view?.apply {
                                UsedMotorUtils.onRequestOwnerMobileFailure(attachedContext)
                            }
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return code == 49
                    }

                })
        // The subscription is registered with the presenter via addDisposable, like every request
        // in this class.
        addDisposable(disposable)
    }

    /**
     * 拨打电话
     */
    override fun onPhoneClicked() {
        if (usedMotorDetailEntity == null) {
            return
        }
        // When the seller hid the number, only the error dialog shows: no tracking, no login check
        // and no request.
        if (usedMotorDetailEntity.hideMobile == 1) {
            view.showPhoneErrorDialog()
            return
        }
        //点击拨打电话A_10312001739
        tracker.track("A_10312001739",
                Pair("uid", (usedMotorDetailEntity.userId ?: 0).toString()),
                Pair("id", usedMotorId))
        // The first event is tracked on every tap that gets this far, even before login.
        // Logged-out users are only sent to login, so they must tap again afterwards. Logged-in
        // users go through BuyerBlockFraud, whose callback tracks a second event and then calls
        // getMobile.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            BuyerBlockFraud(context, lifecycle, fragmentManager) {
                tracker.track("A_10312001742",
                        Pair("uid", (usedMotorDetailEntity.userId ?: 0).toString()),
                        Pair("id", usedMotorId))
                getMobile()
            }.start()
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * 请求个人卖家显示的微信号 换手摩托详情
     */
    override fun onWxRequest() {
        if (usedMotorDetailEntity == null) {
            return
        }
        // A hidden WeChat or a null or empty wechatName shows the error dialog and stops before
        // tracking or login.
        if (usedMotorDetailEntity.hideWechat == 1 ||
                usedMotorDetailEntity.wechatName.isNullOrEmpty()) {
            view.showWXErrorDialog()
            return
        }
        //点击复制微信号A_ERSC0312002105
        tracker.track("A_ERSC0312002105", Pair("id", usedMotorId))
        if (IUserInfoHolder.userInfo.hasLogin()) {
            BuyerBlockFraud(context, lifecycle, fragmentManager) {
                // A null id skips the request. Otherwise the id goes through toInt() before
                // becoming a string, so the request always carries a plain integer string.
                usedMotorDetailEntity.id?.let { id ->
                    UsedMotorUtils.requestUmOwnerWechat(context, view, id.toInt().toString())?.apply {
                        addDisposable(this)
                    }
                }
            }.start()
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * 发起私信
     * 换手摩托详情聊天
     */
    override fun onLineChat() {
        //点击卖家找我聊天（详情）
        tracker.track("A_10312001740", Pair("uid", (usedMotorDetailEntity.userId ?: 0).toString()))
        // The hard cast needs context to resolve to a FragmentActivity; if it does not, the cast
        // throws before any check runs.
        val activity = ApplicationContext.getActivityContext(context) as FragmentActivity
        // The checks run in order: login, then the missing-mobile check with FORBID_SEND_MSG. Only
        // when every check passes does BuyerBlockFraud run, and only its callback opens the chat.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, activity))
                .onAllCheckLegal {
                    // 查验完成
                    BuyerBlockFraud(context, lifecycle, fragmentManager) {
                        go2ChatDetail()
                    }.start()
                }.start()
    }


    /**
     * Builds a seller profile and a car card from the entity, then opens the chat screen with
     * both.
     */
    fun go2ChatDetail() {
        // A null userId becomes -1 here, but "" in the card model below.
        val userBriefEntity = UserBriefEntity().apply {
            this.userName = usedMotorDetailEntity.userName
            this.userId = usedMotorDetailEntity.userId ?: -1
            this.certifyList = usedMotorDetailEntity.certifyList
        }
        val entity = usedMotorDetailEntity.run {
            // A null id gives "0". shopId is kept only when it is positive: for example 15 stays
            // 15, while 0 or null become null.
            ExtendMsgModel("", "1",
                    (id ?: 0).toString(),
                    IUserInfoHolder.userInfo.uid.toString(),
                    firstImage,
                    price.toString(),
                    earnest,
                    title,
                    ifSell,
                    userId?.toString() ?: "",
                    shopId = if ((shopId ?: 0) > 0) shopId else null,
                    source = source)
        }

        // The full entity is attached as well, so the chat screen receives more than the flat card
        // fields.
        entity.usedMotorDetailEntity = usedMotorDetailEntity

        ChatDetailActivity.actionStart(context, userBriefEntity.userId, userBriefEntity, entity)
    }

    /**
     * 下单
     */
    override fun orderUsedMotor() {
        //点击提交订单A_ERSC0312002107
        tracker.track("A_ERSC0312002107", Pair("id", usedMotorId))
        context.let {
            // The login check must pass first, then BuyerBlockFraud, and only then does the
            // existing-order query run.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(it, true))
                    .onAllCheckLegal {
                        BuyerBlockFraud(context, lifecycle, fragmentManager) {
                            getOrderDetail(usedMotorId)
                        }.start()
                    }.start()
        }
    }


    /**
     * 查看自己是否有在处理中的订单
     */
    fun getOrderDetail(usedMotorId: String) {
        // checkValidOrder returns a string. A non-empty value is taken as the order number of an
        // order already in progress and triggers the tips dialog; an empty or null value goes
        // straight to startOrder.
        val disposable = UsedMotorApi.Factory
                .getApi()
                .checkValidOrder(usedMotorId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    // needInterceptFailureMsg returns true for code 1000 and
                    // ERROR_UM_ONLINE_TRADE_NOT_SUPPORT only.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return code == 1000
                                || code == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view?.dismissLoadingDialog()

                        // Resolving the activity and showing the not-supported notice can throw
                        // inside the subscriber callback, so any exception is logged with L.e and
                        // not rethrown.
                        try {
                            if (code == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT) {
                                ApplicationContext.getActivityContext(view?.attachedContext)?.apply {
                                    UsedMotorNotSupport.notSupportOnlineTrade(this)
                                }
                            }
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        if (!TextUtils.isEmpty(t)) {
                            showHasOrderTips(t)
                        } else {
                            startOrder()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    // Completion dismisses the loading dialog too, so on success dismiss is called
                    // twice.
                    override fun onComplete() {
                        super.onComplete()
                        view?.dismissLoadingDialog()
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 去下单
     */
    fun startOrder() {
        // Opens the order confirmation screen for this car id.
        UserMakeSureOrderActivity.newInstance(context, usedMotorId)
    }

    fun showHasOrderTips(orderNum: String?) {
        // Repeats the emptiness check so it can be called directly: for an empty or null orderNum
        // it falls through to startOrder without a dialog. The negative handler is empty.
        if (!TextUtils.isEmpty(orderNum)) {
            //如果有订单
            val usedMotorCommonDialog = CommonDialog.Builder(context)
                    .content("您有一笔这辆车订单")
                    .negative("取消") {}
                    .positive("查看该订单", object : CommonDialog.OnPositiveClickedListener() {
                        // Tracks the order id, then opens the router path /common/orderDetail with
                        // orderNum as an extra, but only when orderNum is non-null.
                        override fun onPositiveClicked(p0: CommonDialog?, p1: View?) {
                        tracker.track("A_ERSC0312002108", Pair("orderid", orderNum))
                        if (orderNum != null) {
                            DefaultUriRequest(context, "/common/orderDetail")
                                    .putExtra("orderNum", orderNum)
                                    .start()
                        }
                    }
                    })
                    .build()
            // This listener tracks an event whenever the dialog is dismissed.
            usedMotorCommonDialog?.setOnDismissListener {
                tracker.track("A_ERSC0312002109")
            }
            usedMotorCommonDialog?.showDialog()

        } else {
            startOrder()
        }
    }

    /**
     * 卖家管理面板
     */
    override fun onManagerPanelRequest() {
        // A shop-published car gets the redirect dialog and no management sheet at all.
        if (managerActionCheckShop()) {
            //如果是商家版
            return
        }

        // The sheet is chosen by scene, not status. A null scene leaves actionType null, which
        // matches no branch, so only the cancel entry appears.
        var actionType: Int? = usedMotorDetailEntity.scene?.toInt()
        // For example, scene "4" with a non-empty notShowBtn becomes 99 and ends up in the
        // delete-only branch.
        if (!usedMotorDetailEntity.notShowBtn.isNullOrEmpty()) {
            //有不展示按钮的标记时按99处理
            actionType = 99
        }
        val builder = ActionSheet.newBuilder(context)

        // Worked cases: scene 4 with a blank orderNum shows change price, edit, take off shelf and
        // delete; scene 4 with an orderNum shows only change phone and change WeChat; scene 3
        // shows edit and delete; scene 7 with a blank orderNum shows republish and delete. Any
        // other value adds no actions.
        when (actionType) {
            // When a buyer has already ordered the car (orderNum not blank), the only options are
            // contact changes.
            4 -> {
                val orderNum = usedMotorDetailEntity.orderNum
                if (!orderNum.isNullOrBlank()) {
                    // Each contact-change action resolves the activity and runs the
                    // forbidden-words check for page "P_50153"; the dialog opens only in its
                    // callback. The sheet is dismissed at once, whatever the check result.
                    val editPhoneAction = SheetActionVO2.Impl.of("变更联系电话") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                // A null id skips the dialog.
                                usedMotorDetailEntity.id?.let { id -> showChangePhoneDialog(id.toInt()) }
                            }
                        }
                        sheet.dismiss()
                    }
                    val editWechatAction = SheetActionVO2.Impl.of("变更微信号") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id ->
                                    showChangeWechatDialog(id.toInt(), usedMotorDetailEntity.mobile ?: "",
                                            usedMotorDetailEntity.wechatName ?: "")
                                }
                            }
                        }
                        sheet.dismiss()
                    }
                    builder.actions(editPhoneAction, editWechatAction)
                } else {
                    //联系电话、微信号两项只创建，不加入面板
                    val editPhoneAction = SheetActionVO2.Impl.of("变更联系电话") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id -> showChangePhoneDialog(id.toInt()) }
                            }
                        }
                        sheet.dismiss()
                    }
                    val editWechatAction = SheetActionVO2.Impl.of("变更微信号") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id ->
                                    showChangeWechatDialog(id.toInt(), usedMotorDetailEntity.mobile ?: "",
                                            usedMotorDetailEntity.wechatName ?: "")
                                }
                            }
                        }
                        sheet.dismiss()
                    }
                    // The edit action runs the same forbidden-words check and then
                    // checkSeemShopEdit, passing the current status (0 when null).
                    val editAction = SheetActionVO2.Impl.of("编辑") { sheet, _, _ ->
                        val activity = ApplicationContext.getActivityContext(context) as FragmentActivity
                        UsedMotorForbiddenWords.hasForbidden(activity, "P_50153") {
                            checkSeemShopEdit(usedMotorDetailEntity.status ?: 0)
                        }
                        sheet.dismiss()
                    }
                    // Change price opens its dialog only when price is non-null, passing the
                    // balance payment and placeStatus from the entity.
                    builder.actions(SheetActionVO2.Impl.of("改价") { sheet, _, _ ->
                        MotorLogManager.track("A_ERSC0312003262",
                                Pair.create("id", usedMotorDetailEntity.id.toString()),
                                Pair.create("status", usedMotorDetailEntity.status.toString()))
                        usedMotorDetailEntity.price?.let {
                            showChangePriceDialog(usedMotorDetailEntity.id.toString(), it.toInt(),
                                    usedMotorDetailEntity.carBalancePayment, usedMotorDetailEntity.placeStatus)
                        }
                        sheet.dismiss()
                    },
                            editAction,
                            SheetActionVO2.Impl.of("下架") { sheet, _, _ ->
                                MotorLogManager.track("A_ERSC0312003264",
                                        Pair.create("id", usedMotorDetailEntity.id.toString()),
                                        Pair.create("status", usedMotorDetailEntity.status.toString()))
                                // Taking a car off the shelf first asks for a reason; a null id
                                // does nothing.
                                usedMotorDetailEntity.id?.let {
                                    showOffShelveReasonSheet(it.toInt())
                                }
                                sheet.dismiss()
                            },
                            SheetActionVO2.Impl("删除") { sheet, _, _ ->
                                showDeleteConfirmDialog()
                                sheet.dismiss()
                            })
                }
            }
            // These scenes, and the forced 99, offer only delete besides cancel.
            1, 2, 5, 11, 99 -> {
                //催审只创建，不加入面板
                val urgeAction = SheetActionVO2.Impl.of("催审") { sheet, _, _ ->
                    MotorLogManager.track("A_ERSC0312003260", Pair.create("id", usedMotorDetailEntity.id.toString()))
                    CenterToast.showToast("催审成功！将尽快审核~")
                    sheet.dismiss()
                }
                // Every delete action goes through the confirm dialog before any request is sent.
                builder.actions(SheetActionVO2.Impl("删除") { sheet, _, _ ->
                    showDeleteConfirmDialog()
                    sheet.dismiss()
                })
            }
            // Scene 3 offers edit and delete.
            3 -> {
                builder.actions(SheetActionVO2.Impl.of("编辑") { sheet, _, _ ->
                    val activity = ApplicationContext.getActivityContext(context) as FragmentActivity
                    UsedMotorForbiddenWords.hasForbidden(activity, "P_50153") {
                        checkSeemShopEdit(usedMotorDetailEntity.status ?: 0)
                    }
                    sheet.dismiss()
                },
                        SheetActionVO2.Impl("删除") { sheet, _, _ ->
                            showDeleteConfirmDialog()
                            sheet.dismiss()
                        })
            }
            // Scenes 6 to 9 follow the same orderNum split as scene 4. Without an order, the
            // visible options are republish and delete.
            6, 7, 8, 9//下架状态
            -> {
                val orderNum = usedMotorDetailEntity.orderNum
                if (!orderNum.isNullOrBlank()) {
                    val editPhoneAction = SheetActionVO2.Impl.of("变更联系电话") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id -> showChangePhoneDialog(id.toInt()) }
                            }
                        }
                        sheet.dismiss()
                    }
                    val editWechatAction = SheetActionVO2.Impl.of("变更微信号") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id ->
                                    showChangeWechatDialog(id.toInt(), usedMotorDetailEntity.mobile ?: "",
                                            usedMotorDetailEntity.wechatName ?: "")
                                }
                            }
                        }
                        sheet.dismiss()
                    }
                    builder.actions(editPhoneAction, editWechatAction)
                } else {
                    //联系电话、微信号、改价、上架只创建，不加入面板
                    val editPhoneAction = SheetActionVO2.Impl.of("变更联系电话") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id -> showChangePhoneDialog(id.toInt()) }
                            }
                        }
                        sheet.dismiss()
                    }
                    val editWechatAction = SheetActionVO2.Impl.of("变更微信号") { sheet, _, _ ->
                        ApplicationContext.getActivityContext(context)?.let { activity ->
                            UsedMotorForbiddenWords.hasForbidden(activity as FragmentActivity, "P_50153") {
                                usedMotorDetailEntity.id?.let { id ->
                                    showChangeWechatDialog(id.toInt(), usedMotorDetailEntity.mobile ?: "",
                                            usedMotorDetailEntity.wechatName ?: "")
                                }
                            }
                        }
                        sheet.dismiss()
                    }
                    // Republish follows exactly the same path as edit, forbidden-words check then
                    // checkSeemShopEdit, and only the label differs.
                    val editAction = SheetActionVO2.Impl.of("重新发布") { sheet, _, _ ->
                        val activity = ApplicationContext.getActivityContext(context) as FragmentActivity
                        UsedMotorForbiddenWords.hasForbidden(activity, "P_50153") {
                            checkSeemShopEdit(usedMotorDetailEntity.status ?: 0)
                        }
                        sheet.dismiss()
                    }
                    val changePriceAction = SheetActionVO2.Impl.of("改价") { sheet, _, _ ->
                        MotorLogManager.track("A_ERSC0312003262",
                                Pair.create("id", usedMotorDetailEntity.id.toString()),
                                Pair.create("status", usedMotorDetailEntity.status.toString()))
                        usedMotorDetailEntity.price?.let {
                            showChangePriceDialog(usedMotorDetailEntity.id.toString(), it.toInt(),
                                    usedMotorDetailEntity.carBalancePayment, usedMotorDetailEntity.placeStatus)
                        }
                        sheet.dismiss()
                    }
                    // The put-on-shelf action would go through requestOnShelve, which runs the
                    // listing-limit check first.
                    val onShelveAction = SheetActionVO2.Impl.of("上架") { sheet, _, _ ->
                        MotorLogManager.track("A_ERSC0312003263",
                                Pair.create("id", usedMotorDetailEntity.id.toString()),
                                Pair.create("status", usedMotorDetailEntity.status.toString()))
                        usedMotorDetailEntity.id?.let {
                            requestOnShelve(it.toInt(), usedMotorDetailEntity.mobile ?: "")
                        }
                        sheet.dismiss()
                    }
                    builder.actions(editAction,
                            SheetActionVO2.Impl("删除") { sheet, _, _ ->
                                showDeleteConfirmDialog()
                                sheet.dismiss()
                            })
                }

            }
        }

        // Whatever the branch, the sheet gets a cancel entry that tracks an event when tapped and
        // is tinted with the th1 colour.
        val sheet = builder.build()
        val brokenView = sheet.enableBroken("取消") {
            tracker.track("A_ERSC0312001886")
        }
        brokenView.setTextColor(brokenView.resources.color(com.zennerel.emotofine.R.color.th1))
        sheet.show()
    }

    /**
     * 上架数量限制校验通过后上架
     */
    private fun checkLimitAndShelve(id: Int, mobile: String) {
        // Runs only when the view's attachedContext is an Activity; otherwise nothing happens.
        // LimitChecker calls postOnShelve only when the listing-limit check passes.
        view.attachedContext?.apply {
            if (this is Activity) {
                LimitChecker().startCheckForShelf(this, {
                    postOnShelve(id, mobile)
                })
            }
        }
    }

    /**
     * 选择下架原因
     */
    private fun showOffShelveReasonSheet(id: Int) {
        val context = context
        // One listener serves every reason entry; action.action carries the chosen reason text to
        // requestOffShelve.
        val listener = ActionSheet.OnActionTriggeredListener { sheet, _, action ->
            requestOffShelve(id, action.action)
            sheet.dismiss()
        }
        // One entry per soldReasons element, in list order, so the sheet always shows five
        // reasons.
        val sheet = ActionSheet.newBuilder(context)
                .actions(soldReasons.map { ele -> SheetActionVO2.Impl(ele, listener) })
                .build()
        // Unlike the management sheet, this cancel entry tracks nothing.
        val brokenView = sheet.enableBroken("取消") {}
        brokenView.setTextColor(ContextCompat.getColor(brokenView.context, com.zennerel.emotofine.R.color.th1))
        sheet.show()
    }

    /**
     * 提交下架接口
     *
     * [reason]有可能为空
     */
    fun requestOffShelve(id: Int, reason: String?) {
        // reason is passed through as is, null included.
        val disposable = UsedMotorApi.Factory
            .getApi()
            .offShelveManual(
                id,
                IUserInfoHolder.userInfo.uid,
                reason
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    view?.apply {
                        dismissLoadingDialog()
                        CenterToast.showToast("下架成功")
                        // Setting status to 6 (done only if the view is still attached) makes
                        // later edit requests and the service-dialog tracking label treat the car
                        // as off the shelf without a reload. The sheet itself still follows scene,
                        // which is not changed here.
                        usedMotorDetailEntity.status = 6
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

            })
        disposable?.let { addDisposable(it) }
    }


    fun postOnShelve(id: Int, mobile: String) {
        // The local name aliases the class-level params map, not a copy, so "id" and "userId"
        // overwrite the previous values and any other keys left in the map go along too.
        val params = params
        params["id"] = id.toString()
        params["userId"] = IUserInfoHolder.userInfo.uid.toString()
        val disposable = UsedMotorApi.Factory
                .getApi()
                .onShelveManual(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.apply {
                            dismissLoadingDialog()
                            CenterToast.showToast("上架成功")
                            // On success status becomes 1 and the shared map is cleared; it is not
                            // cleared on failure.
                            usedMotorDetailEntity.status = 1
                            params.clear()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    // This override does not call super. Every failure code and its message (or ""
                    // when missing) go to UsedMotorPhoneAppealHelper with type "2", and
                    // PostOnShelveYzmCallback receives this presenter, id and mobile. The view's
                    // attachedContext is cast to Activity here.
                    override fun onFailureCode(code: Int, result: Result<Any>?) {
                        view?.dismissLoadingDialog()
                        UsedMotorPhoneAppealHelper(view.attachedContext as Activity,
                                mobile, "2",
                                PostOnShelveYzmCallback(this@UsedMotorDetailBottomPresenter, id, mobile),
                                {
                                }).checkPhone(code, result?.msg ?: "")
                    }

                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Putting a car back on the shelf always goes through the listing-limit check before the
     * request.
     */
    fun requestOnShelve(id: Int, mobile: String) {
        checkLimitAndShelve(id, mobile)
    }

    /**
     * Only postOnShelve uses this map; the replenish methods build their own local maps.
     */
    val params: MutableMap<String, String> = LinkedHashMap()

    /**
     * Sends the new price and optional balance payment, passing the current uid twice. callback
     * runs only on success, so a failed change leaves the price dialog open.
     */
    fun changePrice(usedMotorId: String, price: Int, balancePayment: Int?, callback: () -> Unit) {
        val disposable = UsedMotorApi.Factory
                .getApi()
                .changePrice(usedMotorId, IUserInfoHolder.userInfo.uid, price, balancePayment, IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.apply {
                            dismissLoadingDialog()
                            // The callback passed in by showChangePriceDialog dismisses the price
                            // dialog.
                            callback()
                            CenterToast.showToast("改价成功")
                            // A null balancePayment leaves carBalancePayment unchanged; a value
                            // such as 2000 is stored as "2000".
                            usedMotorDetailEntity.price = price
                            balancePayment?.let {
                                usedMotorDetailEntity.carBalancePayment = it.toString()
                            }

                            // For example, a new price of 8000 sets ordernewMoney to 8000 on every
                            // OrderCarSellingInformationVO2 item. The edits sit inside a
                            // transaction closed with endTransactionSilently and are followed by
                            // one explicit notifyChanged.
                            dataSet.startTransaction()
                            dataSet.dataSet.forEach { data ->
                                if (data is OrderCarSellingInformationVO2) {
                                    data.ordernewMoney = price
                                }
                            }
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * 编辑前检查，返回52时展示个人卖家编辑次数限制提示
     */
    fun checkSeemShopEdit(status: Int) {
        // usedMotorId.toInt() throws NumberFormatException for a non-numeric id.
        // needInterceptFailureMsg returns true for every code. On success, the edit page opens.
        val disposable = UsedMotorApi.Factory
                .getApi()
                .checkSeemShop(IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid, usedMotorId.toInt())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        view?.apply {
                            startToEditUm(status)
                        }
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        view?.dismissLoadingDialog()

                        // Code 52 shows the daily edit-limit tips instead of the edit page. Any
                        // other failure code, say 53, still opens the edit page, while a transport
                        // failure (onFailure) opens nothing.
                        if (code == 52) {
                            showSeemTips()
                            return
                        }
                        startToEditUm(status)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Calls the same phone-number endpoint as getMobile, but writes the result into the
     * change-WeChat input (etWechat) instead of dialling it.
     */
    fun decryptMobile() {
        val disposable = UsedMotorApi.Factory
                .getApi()
                .getMobile(usedMotorId, IUserInfoHolder.userInfo.uid,
                        IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        if (t != null) {
                            etWechat?.setText(t)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        view?.dismissLoadingDialog()
                        super.onFailure(e)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return code == 49
                    }

                    // Every failure code shows a generic "failed to get" toast, after the base
                    // handling.
                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        super.onFailureCode(code, result)
                        CenterToast.showToast("获取失败")
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                })
        addDisposable(disposable)
    }


    /**
     * 商家版拦截跳转其他
     */
    fun managerActionCheckShop(): Boolean {
        // Returns true whenever the car was published as a shop, even when the view is detached
        // and no dialog can be shown; the caller then builds no sheet.
        if (usedMotorDetailEntity.isShopPublish) {
            view?.attachedContext?.apply {
                CommonDialog.Builder(this)
                        .title("温馨提示")
                        .content("该车辆通过商家版发布，请前往商家版管理车源")
                        .singlePositive()
                        .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                        }
                        })
                        .positive("打开商家版") {
                        }
                        .build()
                        .showDialog()
            }
            return true
        }
        return false
    }


    /**
     * The message says individual sellers may edit only three cars per day. The positive button
     * opens the quality page through WebActivityStarter.startQualityUM, and the negative one does
     * nothing.
     */
    fun showSeemTips() {
        CommonDialog(context,
                "",
                "个人卖家每日仅可编辑3台车\n入驻商家享更高流量曝光~",
                "取消",
                "了解详情",
                { _ -> },
                { _ ->
                    WebActivityStarter.startQualityUM(context)
                }).apply {
            showDialog()
            // The content gravity is set after showDialog, on the already-shown dialog.
            setContentGravity(Gravity.CENTER)
        }
    }

    /**
     * The event tracks the entity's own status (-1 when null), not the status argument, which is
     * what the edit page receives. Needs context to be an Activity.
     */
    fun startToEditUm(status: Int) {
        //A_ERSC0312001882-编辑
        tracker.track("A_ERSC0312001882", Pair("status", (usedMotorDetailEntity.status ?: -1).toString()))
        WebActivityStarter.modifyUsedMotorInfoInActivity(context as Activity, usedMotorId, status)
    }

    private fun showDeleteConfirmDialog() {
        // Uses the view's attached context rather than the presenter's context. Cancel tracks an
        // event, and delete sends the request.
        CommonDialog(view.getAttachedContext(),
                "",
                "确定删除这条内容，删除后将不能恢复",
                "取消",
                "删除",
                { _ ->
                    MotorLogManager.track("A_10310001723")
                },
                { _ ->
                    processDeleteUMAction()
                }).showDialog()
    }

    /**
     * The uid is passed twice and the last argument is null. The local entity is left unchanged.
     */
    fun processDeleteUMAction() {
        val uid = IUserInfoHolder.userInfo.uid
        val disposable = UsedMotorApi.Factory.getApi()
                .deleteUsedMotor(usedMotorId, uid, uid, null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view?.apply {
                            dismissLoadingDialog()
                            CenterToast.showToast("删除成功")
                            //通知外面的UM详情删除了
                            EventBus.getDefault().post(UMDetailDeleteUMSuccessEvent(true))
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * Does nothing for logged-out users, leaving collectState as it was. A non-numeric id is sent
     * as 0.
     */
    override fun queryCollectState() {
        if (!Utility.checkHasLogin()) {
            return
        }
        val id = usedMotorId.toIntOrNull() ?: 0
        val disposable = ApiManager.getApi()
                .hasFavored(IUserInfoHolder.userInfo.uid, "used_car", id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(t: Int?) {
                        // Only an exact 1 counts as collected: null, 0 or 2 all give 0. This
                        // override skips super.onSuccess.
                        collectState = if (t == null || t != 1) 0 else 1
                        view?.onCollectChanged(collectState)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Logged-out users are sent to login with no request. Otherwise target flips the current
     * state: 0 gives 1, and 1 gives 0.
     */
    override fun toggleCollect() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(view?.attachedContext)
            return
        }
        val target = if (collectState == 1) 0 else 1
        val disposable = ApiManager.getApi()
                .addFavorite(target, userInfo.uid, "used_car", usedMotorId.toIntOrNull() ?: 0)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribeWith(object : ZoneCheckRetrofitSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(t: String?) {
                        MotorLogManager.track("A_DT0042001951",
                                Pair("reality_id", usedMotorId),
                                Pair("reality_type", "second_hand_car"),
                                Pair("tag", if (target == 0) "取消收藏" else "收藏"))
                        // Local state changes only after the server confirms, and the view is told
                        // straight away.
                        collectState = target
                        view?.onCollectChanged(collectState)
                        // target 1 shows "收藏成功", target 0 shows "取消收藏成功".
                        CenterToast.showToast((if (target == 1) "" else "取消") + "收藏成功")
                        // Both change events go out only when the id parses as an Int.
                        usedMotorId.toIntOrNull()?.let { id ->
                            EventBus.getDefault().post(CollectDeatailChangeEvent("used_car", id, target))
                            EventBus.getDefault().post(CollectionContact.UsedMotorCollectStateChangedEvent(id, target))
                        }
                    }

                    // A success carrying a toast shows the picture toast, then runs the same state
                    // update as a plain success.
                    override fun onSuccessButToast(t: String?, msg: String, ext: JsonElement) {
                        CenterToast.showToastPicHook(msg)
                        onSuccess(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Reports interest in the car. The uid is added only when it is positive, so a guest sends
     * only id and ifChated. The response is ignored.
     */
    fun wantUsedCarRecord(usedMotorId: String, ifChated: Int) {
        val map = HashMap<String, String>()
        map["id"] = usedMotorId
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.uid > 0) {
            map["uid"] = userInfo.uid.toString()
        }
        map["ifChated"] = ifChated.toString()
        val disposable = ForumApi.Factory.getApi()
                .postWantUsedCarRecord(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void>() {})
        addDisposable(disposable)
    }

    /**
     * 改价弹窗
     */
    fun showChangePriceDialog(id: String, price: Int, balancePayment: String?, placeStatus: Int) {
        // Builds the price view model from the current price, balance payment and placeStatus,
        // supplying context and context-as-LifecycleOwner lazily. Confirm calls changePrice, and
        // the dialog is dismissed only through changePrice's success callback.
        context.let { ctx ->
            UsedMotorChangePriceV2ViewModel(price, balancePayment, placeStatus, 0, 0,
                    { ctx },
                    { context as LifecycleOwner },
                    {},
                    { newPrice, newBalancePayment, dialog ->
                        changePrice(id, newPrice, newBalancePayment) {
                            dialog.dismiss()
                        }
                    }).emitShowDialog()
        }
    }

    /**
     * 服务商家保证
     */
    private fun showServicePromiseDialog() {
        // Inflates the service-choice sheet.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.dialog_um_published_server_promise_choose, null, false)
        val bindingChoice = viewDataBinding as DialogUmPublishedServerPromiseChooseBinding
        val builderServer = BottomDialog(context, bindingChoice, R.style.Dialog)

        bindingChoice.ivDelete.setOnClickListener {
            builderServer.dismiss()
        }

        //处理服务（全部弄成从没选过）
        provideService.clear()
        provideServiceNum.clear()
        // Both multi-values were cleared just above, so each opening rebuilds them from the
        // entity. For example "a,b" adds a then b, while a null or empty string leaves the set
        // empty.
        var provide = usedMotorDetailEntity.provideService
        if (!provide.isNullOrEmpty()) {
            provide.split(",").forEach { ele ->
                provideService.addValue(ele)
            }
        }
        provide = usedMotorDetailEntity.provideServiceNum
        if (!provide.isNullOrEmpty()) {
            provide.split(",").forEach { ele ->
                provideServiceNum.addValue(ele)
            }
        }

        // A button starts selected when its tag is in provideServiceNum, and every tap goes to
        // onServiceClicked.
        arrayListOf(bindingChoice.fuwu8, bindingChoice.fuwuOne, bindingChoice.fuwuTwo, bindingChoice.fuwuThree,
                bindingChoice.fuwuFour, bindingChoice.fuwuFive, bindingChoice.fuwuSex, bindingChoice.fuwuSever, bindingChoice.fuwuNine, bindingChoice.fuwuTen).forEach { item ->
            item.isSelected = provideServiceNum.contains(item.tag)

            item.setOnClickListener {
                onServiceClicked(item)
            }
        }

        // Save sends the selected tags, tracks and closes the sheet at once. The entity is updated
        // later, and only if replenish succeeds.
        bindingChoice.tvSave.setOnClickListener {
            replenishUsedCar(usedMotorId.toInt())
            // isSold wins over status. Otherwise, for example, status 1 with an orderNum gives the
            // "buyer already ordered" label, and an unlisted status such as 5 gives null, which is
            // tracked as the string "null".
            val statusText = if (usedMotorDetailEntity.isSold) {
                "已售出"
            } else {
                when (usedMotorDetailEntity.status) {
                    6 -> "已下架"
                    0, 7 -> "已失效"
                    1 -> if (usedMotorDetailEntity.orderNum.isNullOrBlank()) "已上架" else "已上架(已有买家拍下)"
                    2 -> "审核中"
                    3 -> "审核不通过"
                    else -> null
                }
            }
            MotorLogManager.track("A_ERSC0310003256",
                    Pair.create("id", usedMotorDetailEntity.id.toString()),
                    Pair.create("status", statusText.toString()),
                    Pair.create("type", provideService.toString()),
                    Pair.create("frompage", "P_10312"))
            builderServer.dismiss()
        }

        // Tapping the title opens a separate explanation sheet with its own close button.
        bindingChoice.tvServerTitle.setOnClickListener {
            val explainBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflaterWrapper.from(context),
                    R.layout.dialog_um_published_server_explain, null, false) as DialogUmPublishedServerExplainBinding
            val explainDialog = BottomDialogServer(context, explainBinding, R.style.Dialog)
            explainBinding.ivDelete.setOnClickListener {
                explainDialog.dismiss()
            }
            explainDialog.show()
        }

        builderServer.show()
    }

    /**
     * Views other than Buttons are ignored. Each tap flips selection and adds or removes the tag
     * and the text together, so both multi-values stay in step: a first tap adds both, and a
     * second removes both.
     */
    fun onServiceClicked(view: View?) {
        (view as? Button)?.apply {
            isSelected = !isSelected
            if (isSelected) {
                provideServiceNum.addValue(tag)
                provideService.addValue(text)
            } else {
                provideServiceNum.removeValue(tag)
                provideService.removeValue(text)
            }
        }
    }

    /**
     * 变更联系方式
     */
    fun showChangePhoneDialog(id: Int) {
        // The Model starts with both fields null, and the callbacks handle get-code and commit.
        val model = UsedMotorChangePhoneDialog.Model(null, null, object : UsedMotorChangePhoneDialog.Callback {
            override fun onCloseClicked() {
                //关闭
            }

            override fun onGetCodeClicked(mobile: String?, dialog: UsedMotorChangePhoneDialog) {
                // Needs context to be a LifecycleOwner.
                UsedMotorChangePhoneDialog.runGetCode(dialog, context as LifecycleOwner, mobile)
            }


            // Checks run in order and stop at the first problem: blank phone, then length and
            // leading digit, then blank code. For example "1" plus ten digits passes; ten digits,
            // or eleven starting with "0", fails. The dialog is not closed here.
            override fun onCommitClicked(mobile: String?, code: String?, dialog: UsedMotorChangePhoneDialog) {

                if (mobile.isNullOrBlank()) {
                    CenterToast.showToast("请输入手机号")

                    return
                }
                if (mobile.length != 11 || mobile.substring(0, 1) != "1") {
                    CenterToast.showToast("联系电话填写有误")
                    return
                }

                if (code.isNullOrBlank()) {
                    CenterToast.showToast("请输入验证码")
                    return
                }

                replenishPhone(id, mobile, code)
                //A_ERSC0310003258-提交
                MotorLogManager.track("A_ERSC0310003258", Pair.create("id", id.toString()),
                    Pair.create("frompage", "P_10312"))
            }

        })
        // show() runs before the dialog is stored in the field.
        dialog = UsedMotorChangePhoneDialog(context, model).apply {
            show()
        }
    }

    /**
     * Type "3" carries the new phone and its verification code. replenish updates nothing locally
     * for this type, only toasting and refreshing.
     */
    fun replenishPhone(id: Int, mobile: String, mobileCode: String) {

        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["mobile"] = mobile
        params["mobileCode"] = mobileCode
        params["type"] = "3"

        replenish(params, "", id, "3")
    }

    /**
     * 请求改微信号
     */
    fun showChangeWechatDialog(id: Int, mobile: String, wechatName: String) {
        mobile == wechatName

        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.dialog_um_published_change_wechat, null, false)
        val bindingChoice = viewDataBinding as DialogUmPublishedChangeWechatBinding

        val builderChoice = CenterDialog(context, bindingChoice, R.style.Dialog)

        // Exposed through the field so decryptMobile can fill this input.
        etWechat = bindingChoice.etWechat
        bindingChoice.flClose.setOnClickListener {
            builderChoice.dismiss()
        }
        // Only input that passes isValidString is sent, and the dialog closes without waiting for
        // the result; otherwise a toast asks for a valid WeChat ID.
        bindingChoice.tvCommit.setOnClickListener {
            if (bindingChoice.etWechat.text.toString().isValidString()) {
                replenishWeChat(id, bindingChoice.etWechat.text.toString())
                builderChoice.dismiss()
                MotorLogManager.track("A_ERSC0310003334", Pair.create("id", id.toString()),
                        Pair.create("frompage", "P_10312"))
            } else {
                CenterToast.showToast("请填写正确的微信号")
            }
        }

        builderChoice.show()
    }


    /**
     * Type "2" sends the comma-joined tag values of the selected services.
     */
    fun replenishUsedCar(id: Int) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["provideService"] = provideServiceNum.toString()
        params["type"] = "2"

        replenish(params, "", id, "2")
    }

    /**
     * Type "4" sends the new WeChat name, which is also passed on so replenish can store it in the
     * entity on success.
     */
    fun replenishWeChat(id: Int, wechatName: String) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["wechatName"] = wechatName
        params["type"] = "4"

        replenish(params, wechatName, id, "4")
    }

    /**
     * 二手车提交参数
     */
    fun replenish(params: MutableMap<String, String>, wechatName: String, id: Int, type: String) {
        // type picks the local update: "2" copies both service multi-values into the entity, "4"
        // stores wechatName, and any other type (such as "3") changes nothing. Every success
        // toasts and notifies dataSet. This request shows no loading dialog.
        val disposable =  UsedMotorApi.Factory
                .getApi()
                .replenishUsedCar(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        when (type) {
                            "2" -> {
                                usedMotorDetailEntity.provideService = provideService.toString()
                                usedMotorDetailEntity.provideServiceNum = provideServiceNum.toString()
                            }
                            "4" -> usedMotorDetailEntity.wechatName = wechatName
                        }
                        CenterToast.showToast("保存成功")
                        dataSet.notifyChanged()
                    }

                    override fun onFailureCode(code: Int, result: Result<String?>?) {
                        super.onFailureCode(code, result)
                        // Code 54 has the view show its limit dialog for this id and type; other
                        // codes get only the base handling.
                        when (code) {
                            54 -> {
                                view.showLimitDialog(id, type)
                            }
                            else -> {

                            }
                        }
                    }
                })
        addDisposable(disposable)

    }
}
