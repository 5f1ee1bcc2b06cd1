package com.ralrarix.motorfans.modules.mine.security

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.checkable.AbsCheckJob

/**
 * Passes only with a non-empty WeChat OAuth code, so no bind request is sent without one.
 */
class BindWeChatCheckJob(private val code: String?) : AbsCheckJob() {

    override fun check(): Boolean {
        if (TextUtils.isEmpty(code)) {
            L.e("wechat oauth code is empty")
            return false
        }
        return true
    }
}
