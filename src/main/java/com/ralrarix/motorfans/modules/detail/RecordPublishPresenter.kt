/*
 * Tracks how long an essay detail page is read and reports it. Two delayed Rx timers, one for
 * validReadTime and one for energyReadTime, wait on the io scheduler and fire on the main thread.
 * onPause shrinks them and onResume restarts them, so only foreground time counts. The first timer
 * reports a half read through postReadHalf. The second, together with the listener's isReadFinish,
 * leads to manualMarkFinished, which posts the read finish and stores the returned TaskStateDTO.
 * That state feeds taskNotification, which adds a tappable overlay to mRootView when needGuide is
 * set; suppressNotify holds a result back until it is cleared.
 */
package com.ralrarix.motorfans.modules.detail

import android.text.Html
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.TaskStateDTO
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.global.notify.TaskNotification
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.track.TrackCache

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * validReadTime comes first yet has a default, so callers that omit it must pass the rest by name.
 * Both read times are milliseconds, and a value below 1 means that timer has fired or is off.
 */
class RecordPublishPresenter(
        private var validReadTime: Long = IConfigsHolder.sConfigs.getConf().valid_read_time.toLong(),
        val mRootView: ViewGroup, val notificationManager: NotifyManager,
        val mRecordFinishListener: RecordFinishListener, val disableReport: Boolean) {

    private val logTag = "RecordPublishPresenter"

    /**
     * One start stamp shared by both timers: the later of timeStart and energyTimeStart overwrites
     * it, and onPause subtracts the same elapsed time from both. Zero means no timer was ever
     * started, so onResume does nothing.
     */
    private var startTime = 0L

    /**
     * True only while a postReadFinish request is in flight, so manualMarkFinished does not start
     * a second one.
     */
    private var finishPosting = false
    /**
     * Set once a read-finish result arrives or a notification is requested; from then on every
     * finish check returns early.
     */
    private var finishNotified = false

    /**
     * taskState is the last server result and is what taskNotification.data returns;
     * pendingTaskState holds a result that arrived while suppressNotify was true.
     */
    private var taskState: TaskStateDTO? = null
    private var pendingTaskState: TaskStateDTO? = null

    private var timeDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var energyDisposable: Disposable? = null
    /**
     * halfRecordPosted is set only on success. halfRecordPosting blocks a concurrent request and
     * is cleared on failure, so a later call can retry.
     */
    private var halfRecordPosted = false
    private var halfRecordPosting = false

    /**
     * Assigned from outside; onDestroy disposes it along with the timers.
     */
    var extraDisposable: Disposable? = null

    /**
     * Keeps the half-read tracking event to one per presenter, even when postReadHalf is retried
     * after a failure.
     */
    private var halfRecordTracked = false

    /**
     * Clearing the flag shows a result that was held back while it was set. Setting it affects
     * only results that arrive later.
     */
    var suppressNotify: Boolean = false
        set(value) {
            field = value
            if (!value && pendingTaskState != null) {
                taskState = pendingTaskState
                pendingTaskState = null
                showNotification()
            }
        }
    private var enabled: Boolean = true

    /**
     * Delay in milliseconds before checkEnergyFinish runs; it is zeroed once the timer fires.
     */
    private var energyReadTime = IConfigsHolder.sConfigs.getConf().finish_read_essay

    private val taskNotification = object : TaskNotification<TaskStateDTO>() {
        // Only a result with needGuide adds a view; a tap on it tracks the click, removes the
        // overlay and opens EnergyExchangeActivity.
        override fun display() {
            super.display()
            data?.takeIf { it.needGuide }?.also {
                val v = LayoutInflater.from(mRootView.context).inflate(R.layout.view_read_sucess2, mRootView, false)
                val leftIcon = v.findViewById<ImageView>(R.id.leftIcon)
                // Marker tag that lets a later display recognise this overlay.
                v.tag=R.layout.view_read_sucess
                ImageLoader.adapterLoadImg(leftIcon, it.messageImg)
                v.findViewById<TextView>(R.id.tv_tip).text = createNotify(it)
                v.setOnClickListener { v1 ->
                    onGoClicked(it)
                    mRootView.removeView(v)
                    EnergyExchangeActivity.newInstance(mRootView.context)
                }

                // The root's read_finish_view tag keeps the last overlay. A previous one that
                // carries the marker is removed before the new one is added, so repeated displays
                // do not stack views.
                val tag=mRootView.getTag(com.zennerel.emotofine.R.id.read_finish_view)
                if(tag is View ){
                    if(tag.tag==R.layout.view_read_sucess){
                        mRootView.removeView(tag)
                    }
                }
                mRootView.setTag(com.zennerel.emotofine.R.id.read_finish_view,v)

                mRootView.addView(v)
                startShowTimerInternal(v)
            }
        }

        // The message goes through the SearchUtil conversion and is then parsed as HTML for the
        // styled tip text.
        override fun createNotify(t: TaskStateDTO): CharSequence {
            val addstr = SearchUtil.parasEmLable2FontLable2(t.message, "FFCF4B");
            return Html.fromHtml(addstr)
        }

        override val data: TaskStateDTO?
            get() = taskState

        override fun onGoClicked(t: TaskStateDTO) {
            // Unparsable or null counts become 0. For example, "3" of "3" tracks the event and "2"
            // of "3" does not; with both null, 0 >= 0 also tracks it.
            val total = t.total?.toIntOrNull() ?: 0
            val finishCount = t.finishedCount?.toIntOrNull() ?: 0
            if (finishCount >= total) {
                MotorLogManager.track("A_YJ0142001324",
                        Pair("id", mRecordFinishListener.getEssayId()),
                        Pair("type", "essay_detail"))
            }
        }

        override val mRootView: ViewGroup
            get() = this@RecordPublishPresenter.mRootView
    }


    fun onResume() {
        if (!enabled) {
            return
        }
        // Timers restart only if one was started before; each restart resumes from the remaining
        // time that onPause stored.
        if (startTime > 0) {
            timeStart()
            energyTimeStart()
        }
    }

    fun timeStart() {
        if (!enabled) {
            return
        }
        if (validReadTime < 1L) return
        // A timer still held, even one that already fired, blocks a restart; onPause clears the
        // reference.
        if (timeDisposable != null) return
        startTime = System.currentTimeMillis()
        timeDisposable = Observable.just("")
                .delay(validReadTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Zeroing marks the timer as fired, so onPause leaves the value alone and
                    // later timeStart calls return at the < 1 check.
                    validReadTime = 0L
                    L.d(logTag, "time reach for 完读率 跟 创作者结算")
                    //计算创作者收益
                    calcAcquirementForPoster()
                }
    }

    fun energyTimeStart() {
        if (!enabled) {
            return
        }
        if (energyReadTime < 1L) return
        if (energyDisposable != null) return
        startTime = System.currentTimeMillis()
        energyDisposable = Observable.just("")
                .delay(energyReadTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Zero also satisfies the energyReadTime < 1 condition in checkEnergyFinish.
                    energyReadTime = 0L
                    //任务领取
                    checkEnergyFinish()
                }
    }

    fun onPause() {
        if (!enabled) {
            return
        }
        L.d(logTag, "===== onPause")

        // Example: validReadTime 10000 started 4000 ms ago leaves 6000 for the next onResume.
        // Elapsed is measured from the shared startTime, so both timers lose the same amount.
        val elapsed = System.currentTimeMillis() - startTime
        val timeRunning = timeDisposable != null
        val energyRunning = energyDisposable != null
        disposeSafely(timeDisposable)
        timeDisposable = null
        disposeSafely(energyDisposable)
        energyDisposable = null

        // The floor of 1 keeps an unfired timer pending. A value of 0 would read as fired and
        // block timeStart for good.
        if (timeRunning && validReadTime > 0L) validReadTime = (validReadTime - elapsed).coerceAtLeast(1L)

        if (energyRunning && energyReadTime > 0L) energyReadTime = (energyReadTime - elapsed).coerceAtLeast(1L)
    }

    fun onDestroy() {
        if (!enabled) {
            return
        }
        L.d(logTag, "===== onDestroy")
        disposeSafely(timeDisposable)
        disposeSafely(energyDisposable)
        disposeSafely(pendingDisposable)
        disposeSafely(extraDisposable)
        timeDisposable = null
        energyDisposable = null
        pendingDisposable = null
        extraDisposable = null
        taskNotification.cancel()
    }

    fun checkReadFinish() {
        // Unlike checkEnergyFinish, this does not wait for the energy timer, only for the
        // listener's isReadFinish.
        if (finishNotified) return
        if (mRecordFinishListener.isReadFinish()) {
            manualMarkFinished()
        }
    }

    fun checkEnergyFinish() {
        if (finishNotified) return
        // Both conditions are required: the energy timer has fired (or was configured below 1) and
        // the listener reports the essay read.
        if (energyReadTime < 1 && mRecordFinishListener.isReadFinish()) {
            manualMarkFinished()
        }
    }

    fun calcAcquirementForPoster() {
        // Runs at most one request at a time and stops after the first success.
        if (!halfRecordPosted && !halfRecordPosting) postHalfRecord()
    }

    private fun postHalfRecord() {
        halfRecordPosting = true
        if (!halfRecordTracked) {

            L.d(logTag, "======= start postHalfRecord")
            val pair = createPageTrackPair()
            MotorLogManager.track("S_00000000000107"
                    , Pair.create("id", mRecordFinishListener.getEssayId())
                    , pair
                    , Pair.create("context", TrackCache.get("feed_context") ?: ""),
                    Pair.create("frompage", mRecordFinishListener.fromPage() ?: ""),
                    Pair.create("ad_id", mRecordFinishListener.adId() ?: "")
            )
            halfRecordTracked = true
        }

        // The uid is sent only for a logged-in user; otherwise null is passed.
        ForumApi.Factory.getApi().postReadHalf(mRecordFinishListener.getEssayId(), if (Utility.checkHasLogin()) IUserInfoHolder.userInfo.uid.toString() else null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        halfRecordPosting = false
                    }

                    override fun onSuccess(t: String?) {
                        halfRecordPosted = true
                        halfRecordPosting = false
                    }

                    override fun onFailure(e: RetrofitException?) {
                        halfRecordPosting = false
                    }


                })
    }

    private fun postReadFinish2() {
        // Without login, or with disableReport, nothing is sent and finishNotified stays false, so
        // later finish checks try again.
        if (Utility.checkHasLogin() && !disableReport) {
            finishPosting = true
            ForumApi.Factory.getApi()
                    .postReadFinish(mRecordFinishListener.getEssayId(),
                            "1",
                            if (Utility.checkHasLogin()) IUserInfoHolder.userInfo.uid.toString() else null)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(object : CommonRetrofitSubscriber<TaskStateDTO>() {

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            finishPosting = false
                        }

                        override fun onTokenInvalid() {
                            super.onTokenInvalid()
                            finishPosting = false
                        }

                        // finishNotified is set even for a null body, and then no state is stored
                        // and no notification is shown.
                        override fun onSuccess(t: TaskStateDTO?) {
                            finishPosting = false
                            finishNotified = true
                            t?.also { taskState ->
                                this@RecordPublishPresenter.taskState = taskState
                                // A suppressed result waits in pendingTaskState until the
                                // suppressNotify setter is cleared.
                                if (suppressNotify) {
                                    pendingTaskState = taskState
                                } else {
                                    pendingTaskState = null
                                    showNotification()
                                }
                            }
                        }
                    })
        }
    }

    private fun showNotification() {
        // Also set here, so the path through a stored taskState blocks further calls as well.
        finishNotified = true
        notificationManager.requestNotification(4,
                taskNotification)
    }

    fun manualMarkFinished() {
        if (finishNotified) {
            L.d(logTag, "has shown notification ever, skip this call")
            return
        }

        // A request is started only when no result is stored and none is running; with a stored
        // result the notification is requested with whatever taskState holds.
        if (taskState == null) {
            if (!finishPosting) postReadFinish2()
        } else {
            showNotification()
        }
    }

    fun setReadFinish() {
        if (!enabled) {
            return
        }
        checkEnergyFinish()
    }

    /**
     * Besides the energy check, this also triggers the half-read report even if the valid-read
     * timer has not fired.
     */
    fun setReadFinishNew() {
        if (!enabled) {
            return
        }
        checkEnergyFinish()
        calcAcquirementForPoster()
    }

    private fun createPageTrackPair(): Pair<String, String> {
        return Pair.create("page", PagerChainTracker.reservePager(0))
    }

    // Disposes only a disposable that is still active
    private fun disposeSafely(disposable: Disposable?) {
        disposable?.takeUnless { it.isDisposed }?.dispose()
    }

}
