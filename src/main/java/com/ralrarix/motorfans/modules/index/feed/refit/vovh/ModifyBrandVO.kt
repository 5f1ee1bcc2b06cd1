/*
 * Holds a modify-brand entry with an id, a logo and a name; the class can be passed on as a
 * Parcelable or a Serializable.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ModifyBrandVO(
        val id: String? = "",//品牌ID
        val logo: String? = "",//品牌logo
        val name: String? = ""//品牌名称
) : Parcelable, Serializable
