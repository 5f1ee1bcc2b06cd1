package com.ralrarix.motorfans.modules.detail.history

/**
 * Runs the comment action once the comment limit check has passed.
 */
internal class LimitCheckCallback(private val success: () -> Unit) : () -> Unit {
    override fun invoke() {
        success()
    }
}
