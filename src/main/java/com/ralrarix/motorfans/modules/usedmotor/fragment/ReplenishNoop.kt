/*
 * Stateless function object that does nothing when invoked, for use where a no-argument callback
 * is required.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

object ReplenishNoop : () -> Unit {
    override fun invoke(): Unit {}
}
