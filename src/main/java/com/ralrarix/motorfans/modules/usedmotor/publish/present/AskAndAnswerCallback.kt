/*
 * Function object forwarding each invocation to the wrapped success lambda.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

/**
 * 执行传入的成功回调
 */
internal class AskAndAnswerCallback(private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success.invoke()
    }
}
