/*
 * Immutable dialog settings for title, content and confirm-button text, each with a default.
 */
package com.ralrarix.motorfans.modules.account.realperson

data class DialogConfig(val title: String="",
                        val content: String = "写点啥",
                        val confirmText: String = "去认证")
