package com.ralrarix.motorfans.modules.usedmotor

/**
 * Empty callback used by showChangePriceDialog.
 */
internal object ChangePriceNoOpAction : () -> Unit {
    /**
     * Does nothing; gives showChangePriceDialog a non-null callback to pass.
     */
    override fun invoke() = Unit
}
