package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep

/**
 * A service promise of a mall goods item: its name and what it means.
 */
@Keep
data class MallServiceEntity(
    var title: String? = null,
    var content: String? = null
)
