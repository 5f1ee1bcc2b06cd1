/*
 * Shows a bottom sheet for one lucky bag: its prize count and participant total, name, join
 * method, an image sized by type, a countdown and a join button. initView subscribes the dialog to
 * EventBus and builds the join handler, and dismiss undoes both and resets flags on
 * LiveLuckyController. Pressing join shows a loading dialog and runs the handler, whose callback
 * calls joinLuckyBag; sign-in and share events also call joinLuckyBag. An outside countdown feeds
 * reduceCountDown, which lowers timeLeft in seconds, updates the label and closes the dialog at
 * zero.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.content.Context
import android.view.View
import com.zenderen.android.log.L
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LiveGiftReceivedBottomDialogBinding
import com.ralrarix.motorfans.event.ShareEvent
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity
import com.ralrarix.motorfans.modules.live.event.LiveActSignResultEvent
import com.ralrarix.motorfans.modules.live.gift.join.ILuckyBagJoin
import com.ralrarix.motorfans.modules.live.gift.join.IMessageHandler
import com.ralrarix.motorfans.modules.live.gift.join.LuckyBagJoinFactory
import com.ralrarix.motorfans.util.CountDownManagerInterval
import kotlin.ranges.coerceAtLeast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 领取福袋的弹窗
 */
class LiveGiftReceivedBottomDialog(context: Context,
                                   theme: Int = 0,
                                   val entity: LiveLuckyBagInfoEntity,
                                   // 处理消息发送相关
                                   val messageHandler: IMessageHandler? = null,
                                   var onTimeRestCallBack: ((Long) -> Unit)? = null,
                                   val countDownManager: CountDownManagerInterval,
                                   var timeLeft: Long? = null)
    : BaseBottomSheetDialog<LiveGiftReceivedBottomDialogBinding>(context, theme) {

    // 福袋参与逻辑
    var luckyBagJoin: ILuckyBagJoin? = null

    /**
     * Created on first use by showLoadingDialog and reused after that; joinLuckyBag hides it on
     * every path that has a bag id and also when the id is missing.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    override fun initView() {
        // 注册订阅事件
        EventBus.getDefault().register(this)

        // Type "2" adds only 个 after the number, and any other type adds 个福袋; for example
        // winPrizeNum 3, participateTotal 10 and type "1" give "3个福袋｜10人已参与".
        var prizeTypeStr = if ("2" == entity.type) "${entity.winPrizeNum}个" else "${entity.winPrizeNum}个福袋"
        var strCountInfo = "$prizeTypeStr｜${entity.participateTotal}人已参与"
        binding.vLuckyHintInfo.text = strCountInfo

        binding.vLuckyNameTV.text = entity.strLuckyName()
        binding.vLuckyJoinText.text = entity.strParticipateWay()

        // 红包图片展示
        if ("1" == entity.type) {
            // Type "1" uses a fixed local drawable in a 93x58 box, while other types load
            // entity.imageUrl into a 40x40 box, so the size must be set before the image.
            val layoutParams = binding.vLuckyIV.layoutParams
            layoutParams.height = 58.toPx(context)
            layoutParams.width = 93.toPx(context)
            binding.vLuckyIV.layoutParams = layoutParams

            binding.vLuckyIV.setImageResource(R.drawable.icon_live_gift_energy)
        } else {
            val layoutParams = binding.vLuckyIV.layoutParams
            layoutParams.height = 40.toPx(context)
            layoutParams.width = 40.toPx(context)
            binding.vLuckyIV.layoutParams = layoutParams

            ImageLoader.Factory.with(context).loadImg(binding.vLuckyIV, entity.imageUrl,
                    com.zennerel.emotofine.R.drawable.place_holder_b)
        }


        // Read once here from entity; joining does not update this text, because a successful join
        // restyles the button and closes the dialog.
        if (entity.isJoinLuckyBag) {
            binding.vJoinLuckyTV.text = "已参与"
        } else {
            binding.vJoinLuckyTV.text = "一键评论参与抽奖"
        }

        // 参与福袋逻辑
        luckyBagJoin = LuckyBagJoinFactory.createLuckyBagJoinHandler(context, messageHandler)
    }

    /**
     * The argument is in milliseconds and timeLeft is kept in whole seconds, so 90500 becomes 90,
     * and reduceCountDown then counts down from that.
     */
    fun startCountDown(l: Long) {
        this.timeLeft = l / 1000
        // 启动倒计时任务
        countDownManager.startOnlyOne()
    }

    override fun setContentViewId(): Int {
        return R.layout.live_gift_received_bottom_dialog
    }

    override fun setDialogHeight(): Int {
        return ScreenUtil.getScreenHeight(context) - Utility.dip2px(200f)
    }

    override fun initListener() {
        binding.vCloseIV.setOnClickListener { dismiss() }
        binding.vTopView.setOnClickListener { dismiss() }
        // A bag already joined only shows a toast; otherwise the loading dialog stays up until
        // joinLuckyBag's path hides it.
        binding.vJoinLuckyTV.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (entity.isJoinLuckyBag) {
                    CenterToast.showToast("已成功参与！")
                    return
                }

                showLoadingDialog()

                luckyBagJoin?.handler {
                    L.d("live-info", "参与福袋动作逻辑回调")
                    // 处理完成后，或回调通知可以参加
                    joinLuckyBag()
                }

            }
        })
    }

    fun joinLuckyBag() {
        // The bag id comes from ILiveInfoHolder, not from entity; with no id there is no request,
        // so the loading dialog is hidden here.
        if (ILiveInfoHolder.getLiveLuckyBagInfo()?.id == null) {
            dismissLoadingDialog()
        }
        ILiveInfoHolder.getLiveLuckyBagInfo()?.id?.let { luckyBagId ->
            LiveLuckyController.takePartInLuckyBag(context, luckyBagId) { msgCode ->
                dismissLoadingDialog()
                // Only code 0 counts as success: the button is restyled, disabled and the dialog
                // closes; any other code just hides the loading dialog.
                if (msgCode == 0) {
                    binding.vJoinLuckyTV.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ffdfaf_radius_45)
                    binding.vJoinLuckyTV.isEnabled = false
                    // 关闭当前弹窗
                    dismiss()
                }
            }
        }
    }

    fun onCountDownFinished() {
        binding.vCountTV.text = "00:00"
        L.d("miloDev", "福袋倒计时结束，查询中奖信息")

        dismiss()
    }

    /**
     * 登录事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveSignResult(event: LiveActSignResultEvent) {
        // Runs the join only while the sheet is visible.
        if (isShowing) {
            // 登录成功之后执行参与福袋抽奖
            joinLuckyBag()
        }
    }

    /**
     * 分享事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        L.d("live-info", "接收到的分享回调信息 ," + event.isSuccess + " ," + event.infoType)
        // 分享回调后调用参与福袋抽奖
        joinLuckyBag()
    }


    override fun dismiss() {
        L.d("miloDev", "资源释放")
        // Pairs with the register call in initView so the bus no longer holds this dialog after it
        // closes.
        EventBus.getDefault().unregister(this)
        // 销毁当前的参与福袋逻辑处理
        luckyBagJoin?.onDestroy()

        // 福袋抽奖的逻辑，标识符位
        LiveLuckyController.isDisplayTakPartBottomDialog = false
        // Closing the sheet, by hand or by timeout, marks the bag dialog as not shown and the
        // countdown as finished.
        LiveLuckyController.isLuckyCountDownFinish = true
        super.dismiss()
    }

    fun reduceCountDown(cnt: Int) {
        // The value is clamped so it never goes below zero: timeLeft 2 with cnt 5 gives 0, and a
        // null timeLeft counts as 0.
        timeLeft = (timeLeft ?: 0L).minus(cnt).coerceAtLeast(0L)
        // The callback fires at most once, on the first tick, because it is cleared right after.
        onTimeRestCallBack?.invoke(timeLeft ?: 0L)
        onTimeRestCallBack = null

        // At zero the dialog is dismissed, yet the label is still set below from the clamped
        // value.
        if ((timeLeft ?: 0L).toInt() < 1) {
            onCountDownFinished()
        }

        val defaultShowTime = TimeUtil.formatTimeBySecond(timeLeft?.toInt() ?: 0)
        L.d("live-info", "timeLeft = ${timeLeft} ,${defaultShowTime}")

        binding.vCountTV.text = TimeUtil.formatTimeBySecond2(timeLeft?.toInt() ?: 0)
    }

    fun showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = LoadingProgressDialog(context)
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

}
