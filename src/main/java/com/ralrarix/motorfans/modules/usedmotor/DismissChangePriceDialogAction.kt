/*
 * A no-argument callback that closes the dialog given at construction.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Dialog

/**
 * Dismisses the captured dialog.
 */
internal class DismissChangePriceDialogAction(
        private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
