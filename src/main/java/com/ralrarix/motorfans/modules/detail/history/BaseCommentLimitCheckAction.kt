/*
 * Wraps a success lambda as a callable object that forwards each invocation to it.
 */
package com.ralrarix.motorfans.modules.detail.history

/**
 * 评论限制校验通过后执行的回调
 */
class BaseCommentLimitCheckAction(val success: () -> Unit) : () -> Unit {

    override fun invoke() {
        success.invoke()
    }
}
