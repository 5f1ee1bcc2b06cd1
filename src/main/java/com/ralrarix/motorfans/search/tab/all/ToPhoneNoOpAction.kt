package com.ralrarix.motorfans.search.tab.all

/**
 * Callback that does nothing.
 */
internal object ToPhoneNoOpAction : () -> Unit {
    /**
     * This is a singleton, so every caller shares one empty action.
     */
    override fun invoke() {
    }
}
