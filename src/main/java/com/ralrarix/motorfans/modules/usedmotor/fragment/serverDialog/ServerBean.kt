/*
 * Holds one service tag's title and the text that explains it.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog

import androidx.annotation.Keep

@Keep
data class ServerBean(
        var title: String = "",
        var content: String = ""
)
