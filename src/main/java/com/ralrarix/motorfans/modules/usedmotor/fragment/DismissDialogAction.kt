/*
 * Dismisses the given dialog when invoked, for use as a plain callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.app.Dialog

internal class DismissDialogAction(
        private val dialog: Dialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
