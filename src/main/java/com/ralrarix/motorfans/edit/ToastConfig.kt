/*
 * Holds shared toast text, such as the notice that comments are not open for this content.
 */
package com.ralrarix.motorfans.edit

class ToastConfig {

    companion object {
        const val NO_COMMENT_TOAST = "该内容未开放评论"
    }
}
