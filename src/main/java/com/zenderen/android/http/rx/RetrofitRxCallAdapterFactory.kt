/*
 * Retrofit hands get an API method's return type; get decides how responses are unwrapped and
 * returns an RxCallAdapter. That adapter's adapt builds a chain for each call: a source observable
 * of Response (enqueued or executed, fixed by create or createAsync), then an optional Result or
 * body wrapper, then a conversion to the declared Rx type.
 */
package com.zenderen.android.http.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts retrofit calls to Rx types (Observable, Flowable, Single, Maybe, Completable), running
 * them through [CallEnqueueObservable] (async) or [CallExecuteObservable], so that each body is
 * tagged with its call. The body may be the plain value, a [Response] or a [Result].
 */
class RetrofitRxCallAdapterFactory private constructor(private val isAsync: Boolean) : CallAdapter.Factory() {

    /**
     * create makes adapters built on CallExecuteObservable and createAsync on
     * CallEnqueueObservable; the choice applies to every API of the Retrofit that registers the
     * factory.
     */
    companion object {
        @JvmStatic
        fun create(): RetrofitRxCallAdapterFactory = RetrofitRxCallAdapterFactory(false)

        @JvmStatic
        fun createAsync(): RetrofitRxCallAdapterFactory = RetrofitRxCallAdapterFactory(true)
    }

    /**
     * Returning null tells Retrofit this factory does not handle the type, so Retrofit moves on to
     * the next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Completable has no type argument, so it is handled before the parameterized check, with
        // Void as the response type and every emission dropped by ignoreElements.
        if (rawType == Completable::class.java) {
            return RxCallAdapter<Any>(Void::class.java, isAsync, isResult = false, isBody = true,
                isFlowable = false, isSingle = false, isMaybe = false, isCompletable = true)
        }
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) return null

        // A bare Observable gives no body type, so this fails when the method is set up rather
        // than at subscription.
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("${rawType.simpleName} return type must be parameterized")
        }
        val observableType = getParameterUpperBound(0, returnType)
        val rawObservableType = getRawType(observableType)
        var isResult = false
        var isBody = false
        val responseType: Type
        // For example, Single<User> sets isBody with User, Observable<Response<User>> keeps the
        // whole Response, and Flowable<Result<User>> sets isResult; in all three, User is the type
        // the converter parses.
        when (rawObservableType) {
            Response::class.java -> {
                if (observableType !is ParameterizedType) {
                    throw IllegalStateException("Response must be parameterized as Response<Foo>")
                }
                responseType = getParameterUpperBound(0, observableType)
            }
            Result::class.java -> {
                if (observableType !is ParameterizedType) {
                    throw IllegalStateException("Result must be parameterized as Result<Foo>")
                }
                responseType = getParameterUpperBound(0, observableType)
                isResult = true
            }
            else -> {
                responseType = observableType
                isBody = true
            }
        }
        return RxCallAdapter<Any>(responseType, isAsync, isResult, isBody, isFlowable, isSingle, isMaybe, false)
    }

    private class RxCallAdapter<R>(
        private val responseType: Type,
        private val isAsync: Boolean,
        private val isResult: Boolean,
        private val isBody: Boolean,
        private val isFlowable: Boolean,
        private val isSingle: Boolean,
        private val isMaybe: Boolean,
        private val isCompletable: Boolean
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Any {
            val responseObservable: Observable<Response<R>> =
                if (isAsync) CallEnqueueObservable(call) else CallExecuteObservable(call)
            val observable: Observable<*> = when {
                isResult -> ResultObservable(responseObservable)
                isBody -> BodyObservable(responseObservable)
                else -> responseObservable
            }
            // Flowable uses LATEST, so a slow consumer sees only the newest item; singleOrError
            // errors if no item arrives, while singleElement completes empty instead.
            return when {
                isFlowable -> observable.toFlowable(BackpressureStrategy.LATEST)
                isSingle -> observable.singleOrError()
                isMaybe -> observable.singleElement()
                isCompletable -> observable.ignoreElements()
                else -> observable
            }
        }
    }

    /**
     * Emits the body of a successful response; a failed one ends in [HttpException].
     */
    private class BodyObservable<T>(private val upstream: Observable<Response<T>>) : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            upstream.subscribe(BodyObserver(observer))
        }

        private class BodyObserver<R>(private val observer: Observer<in R>) : Observer<Response<R>> {
            private var terminated = false

            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }

            /**
             * Only a 2xx response with a non-null body is passed on; a failed status or an empty
             * body (such as a 204) both end in HttpException.
             */
            override fun onNext(response: Response<R>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        observer.onNext(body)
                        return
                    }
                }
                // The flag is set before onError so that a later onComplete or onError from
                // upstream is not delivered a second time.
                terminated = true
                val t = HttpException(response)
                try {
                    observer.onError(t)
                } catch (inner: Throwable) {
                    // If the downstream onError itself throws, a fatal error is rethrown;
                    // otherwise both errors go together to the global RxJava handler, since no
                    // subscriber is left to tell.
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }
            }

            override fun onComplete() {
                if (!terminated) observer.onComplete()
            }

            /**
             * Once this observer has ended the stream itself, a late upstream error has no
             * subscriber, so it goes to the global handler instead.
             */
            override fun onError(throwable: Throwable) {
                if (!terminated) {
                    observer.onError(throwable)
                } else {
                    RxJavaPlugins.onError(throwable)
                }
            }
        }
    }
}
