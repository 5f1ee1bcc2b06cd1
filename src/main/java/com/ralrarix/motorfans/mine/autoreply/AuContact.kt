/*
 * Contract that pairs the auto-reply screen's view with its presenter: the presenter loads and
 * saves a user's reply settings, and the view shows content, a save confirmation, an empty state
 * and a length counter.
 */
package com.ralrarix.motorfans.mine.autoreply

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.mine.bean.AutoReplyInfoEntity

interface AuContact {
    interface View : ICommonView {
        fun getCommitText():String

        fun displayautoInfo(entity: AutoReplyInfoEntity)

        fun displayautosave()

        fun setTextCount(str: String, isValid: Boolean)
        fun displayfirstnull()
    }

    interface Presenter : IBasePresenter<View> {
        public fun queryAutoReplyInfo(uid: Int)
        public fun saveAutorText(autoinfo: AutoReplyInfoEntity,isShow:Boolean?=true)
    }
}
