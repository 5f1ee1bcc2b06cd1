/*
 * Holds a reply's status code, optional payload and message, with factories for failed replies.
 */
package mf.android.cashier.request

import androidx.annotation.Keep

@Keep
data class BaseServeInfo<T>(
    val code:Int = LOCAL_ERROR_CODE,
    val data:T? = null,
    val msg:String? = null
){
    companion object {
        // 本地错误
        const val LOCAL_ERROR_CODE = -99

        fun <T> createError(msg:String) = BaseServeInfo<T>(msg = msg)
        fun <T> createError(code:Int,msg:String) = BaseServeInfo<T>(code = code, msg = msg)
    }

    /**
     * Only code 0 succeeds, so the -99 default fails.
     */
    fun isSuccess() = code == 0

}
