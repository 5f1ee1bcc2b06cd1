/*
 * Turns an asynchronous Retrofit call into an Observable that emits one Response and then
 * completes. Each subscription clones the call and gives the observer a single CallCallback, which
 * both cancels the clone on dispose and receives Retrofit's callback. A body that is BaseData gets
 * the executing call as its callHolder. The global network tracker, if set, receives the request
 * after a response has been handled.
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
import retrofit2.Callback
import retrofit2.Response

/**
 * Observable 类，将异步执行的 {@link Call} 接入 Rx stream
 *
 */
class CallEnqueueObservable<T>(
    private val originalCall: Call<T>
) : Observable<Response<T>>() {
    override fun subscribeActual(observer: Observer<in Response<T>>) {
        // 克隆一份新的，原先的已经被执行了，不能重复执行
        val call = originalCall.clone()
        val callback = CallCallback(call, observer)
        // onSubscribe runs before enqueue so the observer can dispose during it. In that case the
        // check below never starts the request.
        observer.onSubscribe(callback)

        if (!callback.isDisposed()) {
            call.enqueue(callback)
        }

    }

    class CallCallback<T>(
        private val call: Call<*>,
        private val observer: Observer<in Response<T>>
    ) : Disposable, Callback<T> {

        @Volatile
        private var disposed = false
        /**
         * Set just before onComplete. A throw from onComplete then goes to RxJavaPlugins instead
         * of triggering a second terminal event on the observer.
         */
        var terminated = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        /**
         * A cancelled call ends silently. If onError itself throws, fatal errors are rethrown, and
         * any other error is reported together with the original as a CompositeException.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            if (call.isCanceled) return

            try {
                observer.onError(t)
            } catch (inner: Throwable) {
                L.w(inner)
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(t, inner))
            }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A response that arrives after dispose is dropped, and the tracker below is skipped
            // too.
            if (disposed) return

            try {
                //Rx传递前，统一为BaseData添加callHolder，方便接口取消
                response.body()?.let { body ->
                    if (body is BaseData) {
                        body.callHolder = call
                    }
                }
                observer.onNext(response)

                if (!disposed) {
                    terminated = true
                    observer.onComplete()
                }
            } catch (t: Throwable) {
                L.w(t)
                if (terminated) {
                    RxJavaPlugins.onError(t)
                } else if (!disposed) {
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

        override fun isDisposed(): Boolean {
            return disposed
        }
    }

}
