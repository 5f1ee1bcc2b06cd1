/*
 * Defines how the write-off screen and its presenter talk to each other. The view moves between
 * steps and reports success. The presenter holds the inputs the view fills in, the masked phone
 * and the reason choices, and sends the requests.
 */
package com.ralrarix.motorfans.modules.account.writeOff

import android.os.CountDownTimer

import androidx.annotation.Size

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

interface Contract {
    interface View:ICommonView{
        fun nextState()
        fun onWriteOffSuccess()
    }

    interface Presenter : IBasePresenter<View>{
        /**
         * selected is mutable so the view can toggle a reason in place.
         */
        class Reason(val text:String, var selected:Boolean = false) {
            override fun toString(): String {
                return "Reason(text='$text', selected=$selected)"
            }
        }

        val displayPhone:CharSequence?
        @get:Size(4)
        val reasons:List<Reason>
        var verifyCode:String?
        var username:String?
        var pwd:String?

        fun confirm(type:Int)
        fun sendVerifyCode(timer:CountDownTimer)
        fun requestNextState()
    }
}
