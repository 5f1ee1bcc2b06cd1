/*
 * Wraps a dialog as a no-argument function that dismisses it when invoked.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Dialog

internal class DismissDialogAction(private val dialog: Dialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
