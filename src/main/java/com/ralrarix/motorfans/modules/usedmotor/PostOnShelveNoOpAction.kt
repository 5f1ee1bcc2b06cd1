package com.ralrarix.motorfans.modules.usedmotor

/**
 * Empty callback used in the failure handling of postOnShelve.
 */
internal object PostOnShelveNoOpAction : () -> Unit {
    /**
     * Does nothing; passed where postOnShelve failure handling needs a callback.
     */
    override fun invoke() = Unit
}
