/*
 * Wraps a Response stream so request errors arrive as values. Each Response becomes
 * Result.response, and an upstream error becomes Result.error followed by onComplete. Disposal
 * passes straight through to the upstream's disposable.
 */
package com.zenderen.android.http.rx

import com.zenderen.android.log.L

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins

import retrofit2.Response

/**
 * Observable 类，将 {@link Response} 流包装为 {@link Result} 流，错误也通过 onNext 传递
 *
 */
class ResultObservable<T>(private val upstream: Observable<Response<T>>) : Observable<Result<T>>() {
    override fun subscribeActual(observer: Observer<in Result<T>>) {
        upstream.subscribe(ResultObserver<T>(observer))
    }

    class ResultObserver<R>(private val observer: Observer<in Result<R>>) : Observer<Response<R>> {
        /**
         * If emitting the error Result throws, that failure goes to onError and onComplete is
         * skipped. A throw from onError is rethrown if fatal, and otherwise reported as a
         * CompositeException.
         */
        override fun onError(throwable: Throwable) {
            try {
                observer.onNext(Result.error(throwable))
            } catch (t: Throwable) {
                L.w(t)
                try {
                    observer.onError(t)
                } catch (inner: Throwable) {
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }
                return
            }
            observer.onComplete()
        }

        override fun onNext(response: Response<R>) {
            observer.onNext(Result.response(response))
        }

        override fun onComplete() {
            observer.onComplete()
        }

        override fun onSubscribe(disposable: Disposable) {
            observer.onSubscribe(disposable)
        }

    }

}
