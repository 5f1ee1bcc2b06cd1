/*
 * Passes a comment check to checkComment only when a login exists; otherwise the call does
 * nothing.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.common.utils.Utility

/**
 * 已登录时才检查评论
 */
internal fun AndroidWebInterface.checkCommentIfLoggedIn(act: AppCompatActivity, data: String) {
    if (Utility.checkHasLogin())
        this.checkComment(act,data)
}
