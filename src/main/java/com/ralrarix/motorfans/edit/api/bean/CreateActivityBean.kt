package com.ralrarix.motorfans.edit.api.bean

import java.io.Serializable

/**
 * A creation activity (创作活动) a post can take part in. An [actId] of -1 stands for "no activity".
 */
class CreateActivityBean(
    var actId: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var isChoose: Boolean = false
) : Serializable
