/*
 * Builds an FPNotChecked error for a wrong eight-digit invoice number and passes the R.id.fp_num
 * view id with the message.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import com.ralrarix.motorfans.R

/**
 * 【发票号】
 */
internal class InvoiceNumNotChecked : () -> Throwable?{
    override fun invoke(): Throwable? {
        return FPNotChecked("请按发票填写正确8位发票号码", R.id.fp_num)
    }
}
