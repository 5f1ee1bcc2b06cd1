/*
 * Zero-argument callback that dismisses the dialog it was constructed with.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.app.Dialog

internal class UsedMotorDismissDialog(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
