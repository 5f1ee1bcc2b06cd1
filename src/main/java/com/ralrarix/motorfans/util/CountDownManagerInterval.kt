/*
 * Counts elapsed seconds with a one-second RxJava interval delivered on the main thread and passes
 * the seconds to tickListener. As a lifecycle observer it stops the interval on ON_PAUSE. On
 * ON_RESUME it reports the whole seconds spent paused in one call and then restarts the interval.
 * Nothing runs until startOnlyOne has been called, and stop turns the manager off again.
 */
package com.ralrarix.motorfans.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

/**
 * initialDelay is in seconds and sets how long each start waits before the first tick.
 */
class CountDownManagerInterval(
        private val initialDelay: Long = 1,
        private val tickListener: (Long) -> Unit) : LifecycleEventObserver {
    private val tag = "CountDownManagerInterval"
    /**
     * Zero means no pause is waiting to be reported.
     */
    private var pausedAt = 0L
    private var disposable: Disposable? = null
    private var started: Boolean = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                pause()
            }
            else -> {}
        }
    }

    /**
     * Only the first call starts the timer; later calls return at once until stop clears started.
     */
    fun startOnlyOne() {
        L.d(tag, "===== startOnlyOne : $started")
        if (started) return
        started = true
        start()
    }
    private fun pause() {
        if (started) {
            pausedAt = System.currentTimeMillis()
            L.d(tag, "===== onPause : $pausedAt")
            cancelTimer()
        }
    }

    private fun resume() {
        if (started) {
            if (pausedAt > 0) {
                // The division drops fractions: a pause of 4,500 ms reports 4 and a pause of 900
                // ms reports 0; clearing pausedAt keeps the same pause from being reported twice.
                val pauseInSecond = (System.currentTimeMillis() - pausedAt) / 1000
                L.d(tag, "===== onResume : pause : $pauseInSecond")
                tickListener(pauseInSecond)
                pausedAt = 0L
            }
            L.d(tag, "===== onResume start")
            // Each start() builds a new observer, so lastTick restarts at -1 and the first tick
            // comes after initialDelay seconds.
            start()
        } else {
            L.d(tag, "===== onResume not hasStarted")
        }
    }

    private fun start() {
        L.d(tag, "===== start")
        // Disposing any running interval first keeps one timer active, so a second start does not
        // double the ticks.
        cancelTimer()

        disposable = Observable.interval(initialDelay, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    private var lastTick = -1L

                    override fun onNext(t: Long) {
                        // interval emits 0, 1, 2, …, so the listener receives 1, 1, 1, …, one
                        // second per tick.
                        tickListener(t - lastTick)
                        lastTick = t
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Resets to the never-started state, so later lifecycle events do nothing until startOnlyOne
     * is called again.
     */
    fun stop() {
        cancelTimer()
        started = false
        pausedAt = 0L
        disposable = null
    }

    private fun cancelTimer() {
        // Disposes only a live subscription; a null or already disposed one is left alone.
        if (null != disposable && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }
}
