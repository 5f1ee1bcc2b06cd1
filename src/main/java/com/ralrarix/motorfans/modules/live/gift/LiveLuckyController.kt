/*
 * Runs the lucky-bag draw flow in a live room: it fetches the bag's state, shows result dialogs,
 * sends join requests and loads the coupon list. Each request goes through LiveApi, is switched to
 * IO with RxSchedulers.applyFlowableIo, and its subscription is added to one shared
 * RxDisposableHelper that onDestroy disposes. Fetched bag info is stored in ILiveInfoHolder and
 * read back by handleLuckyBag, actionJoinLuckyBag and the join callbacks, so
 * checkAndDisplayLuckyBagResult normally runs before a join. The two public flags and the click
 * timestamp live on this singleton object and are not reset anywhere in it.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.content.Context
import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.Md5
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.ILuckyBagParticipateWay
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity
import com.ralrarix.motorfans.modules.live.bean.LuckyBagParticipateRecordEntity
import com.ralrarix.motorfans.modules.live.gift.join.IMessageHandler
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 在`直播间`中负责处理`直播抽奖`相关逻辑的类
 */
object LiveLuckyController {

    /**
     * disposableHelper
     */
    private val disposableHelper by lazy { RxDisposableHelper() }
    /**
     * Returns the same helper instance, so disposables that outside callers add through it are
     * also cleared by onDestroy.
     */
    val rxDisposableHelper by lazy { disposableHelper }

    /**
     * 是否显示过［参与福袋］的弹窗
     */
    var isDisplayTakPartBottomDialog = false

    /**
     * 福袋倒计时是否已结束
     */
    var isLuckyCountDownFinish = false

    /**
     * Zero means no tracked click is pending; otherwise it holds the time of the previous tracked
     * join. It throttles only the tracking event, never the request.
     */
    private var lastClickTime: Long = 0

    /**
     * Does nothing for a null entity. It shows a result dialog only when the bag is ended and the
     * local countdown flag is set; in every other case it passes the entity to the callback.
     */
    fun handleLuckyBag(context: Context,
                       it: LiveLuckyBagInfoEntity?,
                       handler: IMessageHandler? = null,
                       function: ((info: LiveLuckyBagInfoEntity, handler: IMessageHandler?) -> Unit)? = null
    ) {
        it?.let {
            // Both conditions must hold, so a bag the server reports as ended still falls to the
            // callback branch while the local countdown has not finished.
            if (it.isLuckyEnded && isLuckyCountDownFinish) {
                val luckyBagInfo = ILiveInfoHolder.getLiveLuckyBagInfo()
                // When called from checkAndDisplayLuckyBagResult, the stored info is the same
                // entity just fetched. If the user did not join, no dialog is shown; if nothing is
                // stored, the check passes.
                if (luckyBagInfo != null && !luckyBagInfo.isJoinLuckyBag) return
                // Only type "2" with a win gets the real-object dialog. A win of any other type,
                // and any loss, gets the normal notice dialog.
                if ("2" == it.type && it.isWinLuckyBag) {
                    LiveGiftRealObjectReceivedDialog(context, it).show()
                } else {
                    LiveNormalGiftNotifyDialog(context, it).show()
                }
            } else {
                function?.invoke(it, handler)
                // The flag is set even when no callback was given.
                isDisplayTakPartBottomDialog = true
            }
        }
    }

    /**
     * 参与福袋的行为
     *
     * @param participateWay 触发的参与类型
     */
    fun actionJoinLuckyBag(context: Context?, @ILuckyBagParticipateWay participateWay: Int) {
        // Without fetched bag info there is nothing to join, so it logs and returns.
        if (ILiveInfoHolder.getLiveLuckyBagInfo() == null) {
            L.d("live-info", "暂无福袋信息!")
            return
        }
        // A null stored participateWay makes the let yield null, and the != true test treats that
        // as a mismatch. For example, stored way 1 with a passed way 2 gives false, so it returns.
        if (ILiveInfoHolder.getLiveLuckyBagInfo()?.participateWay?.let {
                    participateWay == it
                } != true) {
            L.d("live-info", "福袋参与类型不匹配!")
            return
        }
        ILiveInfoHolder.getLiveLuckyBagInfo()?.id?.let {
            takePartInLuckyBag(context, it)
        }
    }

    /**
     * 参与福袋的埋点
     */
    private fun trackJoinLuckyBag() {
        // Values are read when the event is sent, so they describe whatever bag info is stored at
        // that moment; missing ones are passed as null.
        MotorLogManager.track("A_40602003472",
                Pair("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair("activity_id", ILiveInfoHolder.getLiveLuckyBagInfo()?.id),
                Pair("participation_way", ILiveInfoHolder.getLiveLuckyBagInfo()?.strPointParticipateWay()))
    }

    /**
     * 检查福袋信息并展示　福袋抽奖结果
     */
    fun checkAndDisplayLuckyBagResult(context: Context,
                                      handler: IMessageHandler? = null,
                                      function: ((info: LiveLuckyBagInfoEntity, handler: IMessageHandler?) -> Unit)? = null
    ) {
        val map = LinkedHashMap<String, String>()

        // A missing live info or shop gives an empty string instead of dropping the key, so all
        // four parameters are always sent.
        val belongId = ILiveInfoHolder.getCurrentLiveInfo()?.let {
            it.shopInfoVo?.shopId
        } ?: ""

        val liveId = ILiveInfoHolder.getCurrentLiveInfo()?.let {
            it.liveId
        } ?: ""

        val luckyBagId = ILiveInfoHolder.getCurrentLiveInfo()?.let {
            it.luckyBagId
        } ?: ""

        map["belongId"] = belongId
        map["liveId"] = liveId
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        map["id"] = luckyBagId
        val take = LiveApi.Factory.getApi().getLiveLuckyInfo(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LiveLuckyBagInfoEntity>() {

                    // Stores whatever arrives before handling it, so handleLuckyBag's check of
                    // ILiveInfoHolder sees this response and not older info.
                    override fun onSuccess(it: LiveLuckyBagInfoEntity?) {
                        super.onSuccess(it)
                        L.d("live-info", "绑定福袋信息 = $it")
                        // 直播中 结果的信息
                        ILiveInfoHolder.setLiveLuckyBagInfo(it)
                        // 处理福袋结果展示
                        handleLuckyBag(context, it, handler, function)
                    }

                    // A failure only reaches the base handler: stored info and flags stay
                    // unchanged and no dialog appears.
                    override fun onFailure(it: RetrofitException?) {
                        super.onFailure(it)
                    }
                })
        // Only a non-null subscription is registered for disposal.
        take?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 显示　优惠券列表
     */
    fun displayCouponListDialog(function: ((list: List<CouponListEntity>?) -> Unit)? = null) {
        // The callback receives the list on success and null on failure, so callers must read null
        // as a failed load.
        val map = LinkedHashMap<String, String>()
        val uid = IUserInfoHolder.userInfo.uid.toString()
        val liveId = ILiveInfoHolder.getCurrentLiveInfo()?.let {
            it.liveId
        } ?: ""
        map["uid"] = uid
        map["liveId"] = liveId
        val take = LiveApi.Factory.getApi().takeDialogCouponList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CouponListEntity>>() {
                    // Returns false here, unlike the join request, which returns true and handles
                    // its failure codes itself.
                    override fun needInterceptFailureMsg(code: Int): Boolean = false

                    override fun onFailure(it: RetrofitException?) {
                        super.onFailure(it)
                        function?.invoke(null)
                        L.d("live-coupon", "获取优惠券列表 = $it")
                    }

                    override fun onSuccess(it: List<CouponListEntity>?) {
                        super.onSuccess(it)
                        function?.invoke(it)
                    }
                })

        take?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 参与福袋
     */
    fun takePartInLuckyBag(context: Context?, luckyBagId: String, function: ((code: Int) -> Unit)? = null) {
        // 埋点计数
        if (0.toLong() >= lastClickTime) {
            // Tracking alternates. On a zero timestamp it stores the time and sends an event. On
            // the next call it sends an event only if more than 200 ms have passed, then resets to
            // zero. For clicks at 1000, 1100 and 1150 ms: the first is tracked, the second (100 ms
            // later) is not and resets, and the third is tracked again.
            lastClickTime = System.currentTimeMillis()
            trackJoinLuckyBag()
        } else {
            if (System.currentTimeMillis() - lastClickTime > 200) {
                trackJoinLuckyBag()
            }
            // The reset happens whether or not an event was sent, so the following call always
            // tracks.
            lastClickTime = 0
        }

        // The join request is sent on every call, whatever the tracking branch decided.
        val map = LinkedHashMap<String, String>()
        map["id"] = luckyBagId
        val uid = IUserInfoHolder.userInfo.uid.toString()
        val liveId = ILiveInfoHolder.getCurrentLiveInfo()?.let {
            it.liveId
        } ?: ""
        val sign = liveId
        map["uid"] = uid
        map["liveId"] = liveId
        // The sign is the MD5 of the liveId value alone.
        map["sign"] = Md5.calculateMD5(sign)
        map["username"] = IUserInfoHolder.userInfo.username

        val take = LiveApi.Factory.getApi().takePartInLuckyBag(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                    override fun needInterceptFailureMsg(code: Int) = true  //自己处理

                    // With a null context no record is created and no dialog is shown, but the
                    // callback still receives 0.
                    override fun onSuccess(it: Any?) {
                        super.onSuccess(it)

                        context?.let { context ->
                            // 检查参与记录
                            ILiveInfoHolder.getLiveLuckyBagInfo()?.let { entity ->
                                if (null == entity.participateRecord) {
                                    // A record is created only when none exists, so a repeated
                                    // join keeps the first record. It carries the bag id and the
                                    // current uid.
                                    entity.participateRecord = LuckyBagParticipateRecordEntity().also { recordEntity ->
                                        recordEntity.luckyBagId = entity.id
                                        recordEntity.uid = IUserInfoHolder.userInfo.uid.toString()
                                    }
                                }
                            }

                            // 福袋报名 成功 dialog
                            LiveGiftJoinSuccessDialog(context).show()
                        }
                        function?.invoke(0)
                    }

                    override fun onFailure(it: RetrofitException?) {
                        super.onFailure(it)
                        L.d("live-info", "参与福袋失败 = $it")
                        function?.invoke(-1)
                    }

                    // Code 1015 reports 0 to the callback with no dialog. Code 900003 reports -1
                    // and offers a dialog leading to the sign-up link. Any other code invokes no
                    // callback.
                    override fun onFailureCode(code: Int, result: Result<Any>?) {
                        super.onFailureCode(code, result)
                        when (code) {
                            1015 -> function?.invoke(0)
                            900003 -> {
                                function?.invoke(-1)
                                context?.let {
                                    CommonDialog(context,
                                            "必须报名才能参与抽奖",
                                            "取消",
                                            "去报名",
                                            CommonDialog.OnViewClickListener {
                                                // The confirm button opens the bag's link; the
                                                // cancel button only closes the dialog.
                                                openLuckyBagLink(context, it)
                                            })
                                            .showDialog()
                                }
                            }
                        }
                    }

                    /**
                     * 打开抽奖地址
                     */
                    fun openLuckyBagLink(context: Context, view: View) {
                        // With no stored link nothing opens. The suffix, including its leading &,
                        // is appended to the link as it stands.
                        ILiveInfoHolder.getLiveLuckyBagInfo()?.link?.let {
                            WebActivityStarter.startNormal(context, "$it&liveType=true", "")
                        }
                    }

                })
        take?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * Disposes every subscription added through either helper property; the flags and
     * lastClickTime keep their values.
     */
    fun onDestroy() {
        disposableHelper.dispose()
    }

}
