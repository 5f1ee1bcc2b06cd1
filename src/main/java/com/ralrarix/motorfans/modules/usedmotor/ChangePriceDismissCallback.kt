/*
 * Function object that dismisses the Dialog given at construction each time it is invoked.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Dialog

internal class ChangePriceDismissCallback(private val dialog: Dialog) : () -> Unit {
  override fun invoke() {
    dialog.dismiss()
  }
}
