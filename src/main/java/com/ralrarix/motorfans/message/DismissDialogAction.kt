/*
 * A no-argument function object that dismisses the dialog it captured.
 */
package com.ralrarix.motorfans.message

import android.app.Dialog

class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }

}
