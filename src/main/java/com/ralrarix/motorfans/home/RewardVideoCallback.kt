/*
 * Receives reward-video ad events and tracks the cache, download, show, exposure and click events.
 * It also tells the web interface the final reward outcome. A loading dialog appears when the
 * download starts and is dismissed on a download error or when showing starts. onRewardVerify only
 * stores the verification result, and onAdClose reads it later to report "0" for success or "1"
 * otherwise.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import com.zenderen.android.http.RxSchedulers
import com.fenrovio.libttad.reward.RewardLoadCallback
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class RewardVideoCallback(
        private val advertId :String,
        private val type:String,
        private val webInterface: AndroidWebInterface):RewardLoadCallback {
    /**
     * These stay false and empty until onRewardVerify sets them. If no verify call arrives,
     * closing reports "1" with an empty message.
     */
    var verifySuccess=false
    var verifyErrMsg:String?=""

    override fun onRewardVideoCached() {
        //广告素材加载到内存
        MotorLogManager.track("S_00000000000138", buildTrackParams())
    }

    override fun startDownloadAd() {
        //开始下载广告，显示loading
        MotorLogManager.track("S_00000000000123", buildTrackParams())
        webInterface.webBase.mICommonView()?.showLoadingDialog("努力加载中...",false)
    }

    override fun downloadAdError(code: Int, msg: String?) {
        webInterface.webBase.mICommonView()?.dismissLoadingDialog()
        // A download failure reports "1" with the SDK message at once, without waiting for the
        // close.
        webInterface.notifyRewardVideoResult("1",msg)
    }

    override fun startShowAd() {
        //广告开始展示
        webInterface.webBase.mICommonView()?.dismissLoadingDialog()
        AdTrack.trackAdInfoExp(null, buildTrackParams())

    }

    private fun notifyRewardResult(){
        webInterface.notifyRewardVideoResult(if (verifySuccess) "0" else "1",verifyErrMsg)
    }

    /**
     * The result is read 350 ms later on the main thread, so a verify that arrives within that
     * window still counts.
     */
    override fun onAdClose() {
        //广告被关闭
        RxSchedulers.scheduleMainThread({ notifyRewardResult() },
            350,
            TimeUnit.MILLISECONDS)
    }

    override fun onAdVideoBarClick(list: List<Pair<String, String>>?) {
        //用户点击广告
        val params = buildTrackParams()
        // Extra pairs from the SDK are appended after the four base pairs, and a null list adds
        // nothing.
        list?.apply {
            params.addAll(list)
        }
        AdTrack.trackAdInfoClick(null, params)
    }

    override fun onAdShow(list: List<Pair<String, String>>?) {
        //曝光上报
        val params = buildTrackParams()
        list?.apply {
            params.addAll(list)
        }
        AdTrack.trackAdInfoExp(null, params)
    }

    override fun onRewardVerify(
            isTrue: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            code: Int,
            errMsg: String?
    ) {
        verifySuccess=isTrue
        verifyErrMsg=errMsg
    }

    override fun onSkippedVideo() {
        //短视频跳过
    }

    /**
     * Builds a new mutable list on every call, so pairs appended in the click and show handlers
     * never carry into later events.
     */
    private fun buildTrackParams():ArrayList<Pair<String, String>>{
        val list=ArrayList<Pair<String, String>>()
        list.add(Pair.create("ext_advert_id", advertId))
        list.add(Pair.create("type", type))
        list.add(Pair.create("id", ""))
        list.add(Pair.create("task_id", ""))
        return list
    }
}
