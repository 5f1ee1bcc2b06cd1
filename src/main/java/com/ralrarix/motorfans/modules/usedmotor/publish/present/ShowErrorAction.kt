/*
 * Shows a centered toast with e?.msg, or a fixed 未知错误！ text when that yields null.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast

/**
 * 请求失败时提示错误信息
 * @param e 异常
 */
internal class ShowErrorAction(private val e: RetrofitException?) :()->Unit {
    override fun invoke() {
        CenterToast.showToast(e?.msg ?: "未知错误！" )
    }
}
