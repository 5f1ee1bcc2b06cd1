/*
 * Builds an FPNotChecked error that carries the invoice-number message and the R.id.fp_num view
 * id.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.R

internal object InvoiceNumberCheckError: () -> Throwable? {
    override fun invoke(): Throwable? {
        return FPNotChecked("请按发票填写正确8位发票号码", R.id.fp_num)
    }
}
