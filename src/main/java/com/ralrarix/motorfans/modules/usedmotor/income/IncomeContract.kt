package com.ralrarix.motorfans.modules.usedmotor.income

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

/**
 * The income account pages and their presenter: the SMS code and the binding of the account.
 */
interface IncomeContract {

    interface View : ICommonView {
        fun sendMsgSuccess()

        fun bindSuccess()
    }

    interface Presenter : IBasePresenter<View> {
        fun sendMsg()

        fun updateUserIncomeInfo(phone: String, name: String, code: String)
    }
}
