/*
 * Handles results whose code asks for a slider check ("66666") or a face check ("999999"). When
 * such an item carries a call holder, it starts the matching check and blocks the flatMap thread
 * on this instance's monitor until the check's callback reports back. It then emits the callback's
 * replacement result, or the original item if there is none. The check callbacks and apply share
 * newData and slideCheckDone. Upstream work runs on io threads, and results are observed on the
 * Android main thread.
 */
package com.zenderen.android.http.rx

import com.zenderen.android.http.BaseData
import com.zenderen.android.http.Result
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import retrofit2.Call

/**
 * @Description rx2  滑动验证拦截 [FlowableTransformer]
 */
internal class RxSlideVerifyTransform<T> : FlowableTransformer<Result<T>, Result<T>> {


    /**
     * Written by a callback only when its result is non-null; apply falls back to the original
     * item while it is null.
     */
    private var newData: Flowable<Result<T>>? = null

    /**
     * Set by the slide or real-person check callback under the lock once it has called back.
     */
    private var slideCheckDone = false

    override fun apply(upstream: Flowable<Result<T>>): Publisher<Result<T>> {

        return upstream.flatMap { data ->

            when (data.code) {
                //api安全滑块验证码
                "66666" -> {

                    // Without a call holder there is nothing to hand to the check, so the item
                    // passes through unchanged.
                    val oldCall = data.callHolder
                    if (oldCall != null) {
                        synchronized(this) {
                            // Cleared before the check starts, so the wait loop below waits for
                            // this check's callback.
                            slideCheckDone = false
                        }
                        startSlideCheck(oldCall, data)
                        // 阻塞等待验证回调 notify
                        synchronized(this) {
                            // wait() releases the monitor so the callback can set the flag; the
                            // loop re-checks it after each wake-up.
                            while (!slideCheckDone) {
                                (this as Object).wait()
                            }
                            return@flatMap newData ?: Flowable.just(data)
                        }
                    }
                    return@flatMap Flowable.just(data)
                }
                //api人脸检测验证
                "999999" -> {
                    val oldCall = data.callHolder
                    if (oldCall != null) {
                        synchronized(this) {
                            slideCheckDone = false
                        }
                        // Same blocking handshake as the slider branch, driven by the face check
                        // instead.
                        startRealPersonCheck(oldCall, data)
                        synchronized(this) {
                            while (!slideCheckDone) {
                                (this as Object).wait()
                            }
                            return@flatMap newData ?: Flowable.just(data)
                        }
                    }

                    return@flatMap Flowable.just(data)
                }
                else -> return@flatMap Flowable.just(data)
            }


        }.subscribeOn(
            Schedulers.io()
        ).unsubscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
    }

    fun startRealPersonCheck(oldCall: Call<*>, result: BaseData) {

        // The callback stores any non-null result, then sets the flag and wakes the thread waiting
        // in apply.
        SlideVerifyInject.startRealPerson<T>(oldCall, result) {
            if (it != null) {
                newData = Flowable.just(it)
            }
            synchronized(this) {
                slideCheckDone = true
                (this as Object).notify()
            }
        }
    }

    fun startSlideCheck(oldCall: Call<*>, result: BaseData) {

        // Mirrors startRealPersonCheck for the slider check.
        SlideVerifyInject.startSlideVerify<T>(oldCall, result) {
            if (it != null) {
                newData = Flowable.just(it)
            }
            synchronized(this) {
                slideCheckDone = true
                (this as Object).notify()
            }
        }
    }

}
