/*
 * Shows a notice dialog only until the user confirms it once. checkShowDialog reads the
 * SECURE_BOOT flag from the data store, defaulting to false, and shows SecureBootDialog only while
 * the flag is false. Confirming the dialog writes true under the same key, so later checks skip
 * it.
 */
package com.ralrarix.motorfans.edit.dialog

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.SECURE_BOOT
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet

class SecureBootDialogHelper {
    companion object {
        fun showDialog(context: Context) {
            val dialog = SecureBootDialog(context,R.style.Dialog) {
                onDialogConfirmClick(context,it)
            }
            dialog.show()
        }

        /**
         * 确认
         */
        private fun onDialogConfirmClick(context: Context, view: View) {
            saveSecureBootShown(context)
        }

        private fun saveSecureBootShown(context: Context?) {
            // With a null context nothing is written, so the dialog will appear again on the next
            // check.
            context?.also {
                dataStoreEdit(it, SECURE_BOOT,true)
            }
        }

        fun checkShowDialog(context: Context) {
            dataStoreGet(context, SECURE_BOOT, false) {
                if (it.not()){
                    showDialog(context)
                }
            }
        }


    }
}
