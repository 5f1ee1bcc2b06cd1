/*
 * Adds to the common Retrofit subscriber a check of whether a result should be washed into list
 * rows, plus two empty hooks for subclasses. On a success code, needWashData returns true only for
 * a non-null value that is not an empty list. It calls onSuccess itself for a null or empty value.
 * Other codes go to the token, toast or failure handlers, and the method returns false.
 */
package com.ralrarix.motorfans.business.ad

import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import osp.leobert.android.pandora.rv.DataSet

open class AdRetrofitSubscriber2<T> :  CommonRetrofitSubscriber<T>() {
    open fun dataWashFinished(dataList: List<DataSet.Data>, list: List<AdInfoBean>? = null) {

    }

    /**
     * The default returns null, so subclasses must override this to turn a result into rows.
     */
    open fun onWashData(o: T): List<DataSet.Data>? {
        return null
    }



    fun needWashData(result: Result<T>): Boolean {
        if (C.http.HTTP_SUCCESS_STR == result.code) {
            try {
                if (null != result.value) {
                    if (result.value is List<*>) {
                        val list = result.value as List<*>
                        // An empty list is delivered straight to onSuccess; for example, a value
                        // of [] returns false, so callers skip washing.
                        if (list.isEmpty()) {
                            onSuccess(list as T)
                            return false
                        }
                    }

                    return true
                } else {
                    onSuccess(result.value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.e("RetrofitResult", "handle success but got exception", e)
                onError(RetrofitException(CommonUtil.toInt(result.code), result.msg))
            }

        } else {
            val code = CommonUtil.toInt(result.code)
            when (code) {
                C.http.HTTP_TOKEN_INVALID -> onTokenInvalid()
                // These two codes go to handleSuccessButToast rather than onFailureCode.
                88888, 99999 -> handleSuccessButToast(result)
                else -> onFailureCode(code, result)
            }
        }
        return false
    }
}
