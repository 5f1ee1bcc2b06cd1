/*
 * Empty action object for places that need a no-argument callback where nothing should happen.
 */
package com.ralrarix.motorfans.modules.detail.video

/**
 * =======================================
 * ps：无操作
 *
 * =======================================
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        //nop
    }
}
