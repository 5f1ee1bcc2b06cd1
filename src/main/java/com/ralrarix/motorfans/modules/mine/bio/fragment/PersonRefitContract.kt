/*
 * Declares what a profile modification view must supply: tag and type strings, the viewed user's
 * id and nickname, and a Lifecycle.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import androidx.lifecycle.Lifecycle

import com.zenderen.android.mvp.ICommonView

/**
 * <p>
 * 功能： 个人页 改装 Contract
 * <p>
 */
interface PersonRefitContract {

    interface View: ICommonView {
        fun getTagStr(): String
        fun getTypeStr(): String

        /** 获取被查看人用户ID  */
        val lookUid: String
        /** 获取被查看人昵称  */
        val lookUName: String

        fun lifecycleCtr(): Lifecycle
    }
}
