package com.zenderen.android.http.rx

import java.util.Objects

import retrofit2.Response

/**
 * 只通过 Rx 的回调来进行结果的处理。
 *
 * 当请求正常执行时，调用 {@link io.reactivex.Observer#onNext(Object) onNext} 方法；
 * 当请求执行异常时，同样通过 onNext 传递，此时 {@link #isError()} 为 true。
 *
 * 当请求执行正常时，调用 {@link #response()} 获得 {@link Response} 对象
 */
class Result<T> private constructor(private val response: Response<T>? = null, private val error: Throwable? = null) {

    /**
     * Exactly one of response and error is set. Both factories throw NullPointerException on null
     * input.
     */
    companion object {
        /**
         * Creates a new result which represents a response.
         *
         * @param response Non-null response.
         */
        fun <T> response(response: Response<T>?): Result<T> {
            // requireNonNull throws on a null response.
            return Result(response = Objects.requireNonNull(response, "response == null"))
        }

        /**
         * Creates a new result which represents an error.
         *
         * @param error Non-null throwable.
         */
        fun <T> error(error: Throwable?): Result<T> {
            return Result(error = Objects.requireNonNull(error, "error == null"))
        }
    }

    /**
     * The response received from executing an HTTP request. Only present when {@link #isError}
     * returns false.
     */
    fun response(): Response<T>? {
        return response
    }

    /**
     * The error encountered while executing an HTTP request. Only present when
     * {@link #isError} returns true.
     */
    fun error(): Throwable? {
        return error
    }

    /**
     * `true` if the request resulted in an error. When true, {@link #error} exists and
     * {@link #response} does not.
     */
    fun isError(): Boolean {
        // Depends only on error. A Result built from a response is never an error, whatever its
        // HTTP code.
        return error != null
    }
}
