/*
 * A shared callback that does nothing when invoked, for optional actions.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
