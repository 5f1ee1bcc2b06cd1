/*
 * Opens the guarantee bottom dialog and hands it an OrderDetailAction built for the same fragment.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorGuaranteeBottomDialog

internal class ShowGuaranteeDialogAction(
    private val context: Context,
    private val fragment: UsedMotorDetailFragment
) : () -> Unit {

    override fun invoke() {
        UsedMotorGuaranteeBottomDialog(context, OrderDetailAction(fragment)).show()
    }
}
