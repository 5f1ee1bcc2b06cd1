/*
 * Zero-argument callback that only runs the success lambda it was given.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

private class BaseCommentLimitCheckAction(val success: () -> Unit) : () -> Unit {
    override fun invoke() {
success.invoke()
    }
}
