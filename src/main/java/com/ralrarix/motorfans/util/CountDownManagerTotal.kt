/*
 * Counts total elapsed seconds across pauses and reports the running total to onTick once a second
 * on the main thread. startOnlyOne begins the count once. The ON_PAUSE and ON_RESUME callbacks
 * fire only after the instance is added as a lifecycle observer; they stop the interval, then
 * restart it with the paused wall-clock time folded in. accumulatedSeconds holds the total from
 * finished sessions and lastElapsedSeconds holds the last tick of the current one; onResume merges
 * the two before a new interval starts from 0.
 */
package com.ralrarix.motorfans.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenderen.android.log.L
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

class CountDownManagerTotal(private val onTick: (totalSeconds: Long) -> Unit) : LifecycleObserver {
    private val logTag = "CountDownManager"

    /**
     * Set once by startOnlyOne and never cleared, so onResume restarts the timer even after
     * stopCountDown.
     */
    private var hasStarted = false

    // 暂停时间，系统时间的毫秒数
    private var pauseTimeMillis = 0L
    // 累计时间，秒
    private var accumulatedSeconds = 0L
    // 当前会话的时间，秒
    private var lastElapsedSeconds = 0L

    private var timerDisposable: Disposable? = null


    private fun startTimer() {
        L.d(logTag, "===== start")
        cancelTimer()

        // Ticks 0, 1, 2… at once and then every second, so the first report after a restart is
        // accumulatedSeconds itself.
        this.timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: Long) {
                        onTick.invoke(accumulatedSeconds + t)
                        lastElapsedSeconds = t
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseTimeMillis = System.currentTimeMillis()
        L.d(logTag, """===== onPause : $pauseTimeMillis""")

        cancelTimer()
    }

    private fun cancelTimer() {
        timerDisposable?.let {
            if (it.isDisposed) return@let null
            return@let it
        }?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        if (hasStarted) {

            val currentMillis = System.currentTimeMillis()

            if (pauseTimeMillis > 0) {
                val deltaTime = (((currentMillis) - pauseTimeMillis) / 1000)
                L.d(logTag, """===== onResume : pause : $deltaTime""")

                // Example: ticks reached 5 and the pause lasted 10 s, so 15 is added to
                // accumulatedSeconds and the next tick reports 15.
                lastElapsedSeconds += deltaTime.coerceAtLeast(0)

                pauseTimeMillis = 0
            }

            L.d(logTag, "===== onResume start")

            accumulatedSeconds += lastElapsedSeconds
            lastElapsedSeconds = 0

            startTimer()
        } else {
            L.d(logTag, "===== onResume not hasStarted")
        }

    }

    fun startOnlyOne() {
        L.d(logTag, "===== startOnlyOne : $hasStarted")
        if (hasStarted) {
            return
        }

        this.hasStarted = true

        startTimer()
    }

    fun stopCountDown() {
        cancelTimer()
    }
}
