/*
 * Shows a modal red-packet dialog and runs the opening sequence, which has two independent halves
 * that the caller has to start. invokeOpenRedPacket plays a frame animation on a 40 ms timer, and
 * invokeOpenApi sends the claim request, holding onRequesting true until an outcome arrives. The
 * animation ends only when at least one full loop has played and no request is pending. It then
 * resets the buttons and calls Callback.onOpenFinished. Server results are written into the bound
 * FeedRedPacketVO2, and both subscriptions sit in disposableHelper, which onStop and dismiss
 * clear.
 */
package com.ralrarix.motorfans.modules.zone.redpacket

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.coins.dto.RedPacketResult
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppRedPacketDialogBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.concurrent.TimeUnit

class RedPacketDialog(context: Context, buryPointContextWrapper: BuryPointContextWrapper, themeResId: Int = 0) : Dialog(context, themeResId) {

    var callback:Callback? = null

    /**
     * Number of complete passes through imageList, derived from frameIndex.
     */
    private var loopCount: Int = 0
    private var frameIndex = 0
    /**
     * Filled in onCreate with 26 entries: frames 0 to 6 three times (21) and then frame_0 five
     * times, so one loop lasts 26 × 40 ms = 1040 ms.
     */
    private var imageList = ArrayList<Int>()
    private var binding:AppRedPacketDialogBinding? = null
    /**
     * The last successful claim response, also read when tracking the gained amount.
     */
    var result:RedPacketResult?= null
    /**
     * Set in invokeOpenApi and cleared in onSuccess, onFailure and onTokenInvalid. While true, the
     * animation keeps looping.
     */
    var onRequesting:Boolean = false
    /**
     * The animation subscription alone, so resetOpenState can stop it without cancelling a pending
     * request.
     */
    private var disposable:Disposable?= null
    val disposableHelper:RxDisposableHelper = RxDisposableHelper()
    val buryPointContextWrapper = buryPointContextWrapper

    init {
        // Back presses and outside touches cannot close the dialog, which leaves the close button,
        // or a callback calling dismiss, as the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        for (i in 0..2)
            for (j in 0..6)
                // getIdentifier resolves each drawable by name and yields 0 if no such drawable
                // exists.
                imageList.add(context.resources.getIdentifier("frame_$j", "drawable", context.packageName))
        for (i in 0..4)
            imageList.add(context.resources.getIdentifier("frame_0", "drawable", context.packageName))

        val binding: AppRedPacketDialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.app_red_packet_dialog, null, false)
        setContentView(binding.root)
        this.binding = binding
        try {
            // A fully transparent window background lets the layout's own shape show.
            window?.setBackgroundDrawable(ColorDrawable(0x00))
        } catch (e: java.lang.Exception) {
            L.e(e)
        }

        try {
            window?.attributes?.let {
                // Fixed window size of 281 × 460, converted with toPx.
                it.width = 281.toPx(context)
                it.height = 460.toPx(context)
            }
            window?.decorView?.requestLayout()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
    }

    override fun onStop() {
        disposableHelper?.dispose()
        super.onStop()
    }

    override fun dismiss() {
        // Runs onStop first, so the request and the animation are disposed before the window
        // closes.
        onStop()
        super.dismiss()
    }

    /**
     * Restores the closed-packet image and both buttons, zeroes the counters and stops the
     * animation timer.
     */
    private fun resetOpenState() {
        frameIndex = 0
        loopCount = 0
        binding?.ivOpen?.isClickable = true
        binding?.redPacketClose?.isClickable = true
        binding?.ivOpen?.setImageResource(R.drawable.icon_red_packet_open)
        disposable?.dispose()
    }

    // 只负责UI展示
    fun showDialog(vo: FeedRedPacketVO2) {
        try {
            window?.setWindowAnimations(R.style.centerDialogWindowAnim)
            // The binding is created in onCreate, which runs on the first show. If show fails, the
            // binding calls below do nothing.
            show()
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        binding?.vo = vo
        ImageLoader.adapterLoadAvatar(binding?.redPacketAvatar, vo.publisherAvatar)
        binding?.redPacketName?.text = vo.packetName
        // State 1 ("too slow, all handed out") and state 2 ("older than 48 hours, expired") get
        // fixed texts. Any other state shows vo.msg.
        binding?.redPacketMsg?.text = when (vo.redPacketState) {
            1 -> {"手慢了，红包派完了"}
            2 -> {"该红包超过48小时，红包已失效"}
            else -> {vo.msg}
        }
        binding?.executePendingBindings()
    }

    /**
     * Repeats only the binding and message logic of showDialog, without reloading the avatar or
     * the name.
     */
    fun updateWith(packetVO2: FeedRedPacketVO2) {
        binding?.vo =packetVO2
        binding?.redPacketMsg?.text = when (packetVO2.redPacketState) {
            1 -> {"手慢了，红包派完了"}
            2 -> {"该红包超过48小时，红包已失效"}
            else -> {packetVO2.msg}
        }
        binding?.executePendingBindings()
    }

    private fun initViews() {}

    fun initListener() {
        binding?.ivOpen?.setOnClickListener { onOpenClick(this,it) }
        binding?.redPacketClose?.setOnClickListener { onCloseClick(this,it) }
        binding?.viewDetail?.setOnClickListener { onViewDetailClick(this,it) }
    }

    private fun onViewDetailClick(dialog:RedPacketDialog,view:View) {
        callback?.viewDetail(dialog)
    }

    private fun onOpenClick(dialog:RedPacketDialog,view: View) {
        // Only notifies the callback. The animation and the request start only through
        // invokeOpenRedPacket and invokeOpenApi.
        callback?.onOpenClicked(dialog)
    }

    private fun onCloseClick(dialog:RedPacketDialog,view: View) {
        // Resets first so a running animation is stopped and the buttons are re-enabled before the
        // dialog goes away.
        resetOpenState()
        dismiss()
    }

    /**
     * True after the first full loop has played and the request has finished.
     */
    private fun isOpenFinished() = loopCount >= 1 && !onRequesting


    fun invokeOpenApi(zoneId: String, redPacketId: String) {
        onRequesting = true
        CoinApi.Factory.getApi().accessRedPacket(zoneId, IUserInfoHolder.userInfo.uid.toString(), redPacketId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RedPacketResult>() {
                    // Server codes handled below: packet used up, packet given back, and user not
                    // joined.
                    val ERROR_RP_STATE_SPEND = 300142
                    val ERROR_RP_STATE_GIVE_BACK = 300143
                    val ERROR_NOT_JOIN = 300144

                    override fun onComplete() {
                        // Tracks the packet id and the gained amount, sending empty strings when
                        // either is missing.
                        buryPointContextWrapper.track("A_60345001927",Pair("id",binding?.vo?.redPacketId?:"")
                                                         ,Pair("amount",result?.gainAmount?.toString()?:""))
                        super.onComplete()
                    }

                    override fun onFailureCode(code: Int, result: Result<RedPacketResult>?) {
                        // Writes state 1 or 2 into the bound vo.
                        if (code == ERROR_RP_STATE_SPEND) binding?.vo?.redPacketState = 1
                        else if (code == ERROR_RP_STATE_GIVE_BACK) binding?.vo?.redPacketState = 2
                        else if (code == ERROR_NOT_JOIN){
                            // A user who has not joined is reported through the callback and the
                            // dialog is closed.
                            callback?.onNotJoin()
                            dismiss()
                        }
                        super.onFailureCode(code, result)
                    }

                    override fun onTokenInvalid() {
                        onRequesting = false
                        super.onTokenInvalid()
                        dismiss()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        onRequesting = false
                        super.onFailure(e)
                    }

                    override fun onSuccess(data: RedPacketResult?) {
                        super.onSuccess(data)
                        result = data
                        data?.let {
                            binding?.vo?.apply {
                                gainAmount = it.gainAmount
                                hasBroughtNumber = it.hasBroughtNumber
                                gainState = 1
                            }
                            binding?.executePendingBindings()
                        }
                        // Cleared only after the vo and the binding are updated, so the animation
                        // cannot finish before the claimed amount is on the bound vo.
                        onRequesting = false
                    }
                })
                .let {disposableHelper.addDisposable(it)}
    }

    fun invokeOpenRedPacket() {
        // Both buttons stay disabled for the whole animation, and resetOpenState re-enables them.
        binding?.ivOpen?.isClickable = false
        binding?.redPacketClose?.isClickable = false
        startOpenAnimation()
    }

    private fun startOpenAnimation() {
        // Ticks every 40 ms and is observed on the main thread, so the image updates run on the UI
        // thread.
        disposable = Observable.interval(40, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(t: Long) {
                        if (isOpenFinished()) {
                            resetOpenState()
                            callback?.onOpenFinished(this@RedPacketDialog)
                        } else {
                            // For example, frameIndex 25 gives loopCount 0, and 26 gives loopCount
                            // 1 with frame 0 shown again. The next tick (frameIndex 27, about 1.1
                            // s) finishes if the request is done, or else the loop continues.
                            loopCount = frameIndex / imageList.size
                            binding?.ivOpen?.setImageResource(imageList[frameIndex % imageList.size])
                        }
                        frameIndex++
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }
                }).also {
                    disposableHelper.addDisposable(it)
                }
    }

    interface Callback{
        fun onOpenClicked(dialog: RedPacketDialog)
        fun viewDetail(dialog: RedPacketDialog)
        fun onOpenFinished(dialog: RedPacketDialog)
        /**
         * Has an empty default body, so implementers need not override it.
         */
        fun onNotJoin(){}
    }
}
