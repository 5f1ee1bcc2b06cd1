/*
 * Does the same job as the enqueue variant, but executes the cloned call synchronously inside
 * subscribeActual. This blocks the subscribing thread until the response or error arrives.
 * Disposal cancels the clone through CallDisposable. A BaseData body gets originalCall as its
 * callHolder.
 */
package com.zenderen.android.http.rx

import com.zenderen.android.http.BaseData
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.log.L

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins

import retrofit2.Call
import retrofit2.Response

/**
 * Observable 类，将同步执行的 {@link Call} 接入 Rx stream
 *
 */
class CallExecuteObservable<T>(
    private val originalCall: Call<T>
) : Observable<Response<T>>() {
    override fun subscribeActual(observer: Observer<in Response<T>>) {
        // 克隆一份新的，原先的已经被执行了，不能重复执行
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
        observer.onSubscribe(disposable)

        // If the observer disposed during onSubscribe, execution is skipped and the tracker is
        // skipped as well.
        if (disposable.isDisposed()) {
            return
        }

        var terminated = false
        try {
            val response = call.execute()
            // Dispose may come from another thread while execute blocks, so the volatile flag is
            // checked again before onNext and before onComplete.
            if (!disposable.isDisposed()) {
                //Rx传递前，统一为BaseData添加callHolder，方便接口取消
                response.body()?.let { body ->
                    if (body is BaseData) {
                        body.callHolder = originalCall
                    }
                }
                observer.onNext(response)
            }
            if (!disposable.isDisposed()) {
                terminated = true
                observer.onComplete()
            }
        } catch (t: Throwable) {
            L.w(t)
            // A fatal error is rethrown here, which skips the observer and the tracker.
            Exceptions.throwIfFatal(t)
            if (terminated) {
                RxJavaPlugins.onError(t)
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t)
                } catch (inner: Throwable) {
                    L.w(inner)
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }
            }
        }
        try {
            RetrofitClient.netTracker?.run {
                apiRequestInfoTrack(call.request())
            }
        } catch (e: Exception) {
            L.w(e)
        }
    }

    class CallDisposable(private val call: Call<*>) : Disposable {
        @Volatile
        private var disposed: Boolean = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed(): Boolean {
            return disposed
        }
    }

}
