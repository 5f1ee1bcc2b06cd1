/*
 * Opens SetIncomeAccountActivity from the web page's activity, passing null as its second
 * argument.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity

/**
 * 收款账户设置
 */
internal fun AndroidWebInterface.navigatePaymentAccountSettingOnMain() {
    SetIncomeAccountActivity.newInstance(webBase.getAppCompatActivity(), null)
}
