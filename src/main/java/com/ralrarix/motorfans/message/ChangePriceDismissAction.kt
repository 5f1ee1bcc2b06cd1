/*
 * A no-argument callback that dismisses the dialog it was given.
 */
package com.ralrarix.motorfans.message

import android.app.Dialog

class ChangePriceDismissAction(private val dialog: Dialog) : () -> kotlin.Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
