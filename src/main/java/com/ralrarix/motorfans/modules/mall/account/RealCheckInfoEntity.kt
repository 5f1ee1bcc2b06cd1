package com.ralrarix.motorfans.modules.mall.account

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The user's real-name check state (OtherApi.realCheckInfo): whether the face/real-name check
 * passed and whether an ID image is on file.
 */
@Keep
data class RealCheckInfoEntity(
    val realCheckPassed: Boolean? = null,
    val certImageExisted: Boolean? = null
) : Serializable
