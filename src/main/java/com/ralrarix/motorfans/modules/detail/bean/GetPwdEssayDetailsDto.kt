package com.ralrarix.motorfans.modules.detail.bean

import androidx.annotation.Keep

/**
 * The post a pasted share password leads to: its title and first picture to show, and the type,
 * id or url to open.
 */
@Keep
class GetPwdEssayDetailsDto {
    var title: String? = null
    var firstImg: String? = null
    var type: String? = null
    var businessId: String? = null
    var url: String? = null
}
