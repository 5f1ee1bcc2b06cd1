/*
 * Serializable pair of nullable type and image strings, both defaulting to null.
 */
package com.ralrarix.motorfans.edit.po

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CoverData(var type: String? = null, var img: String? = null) : Serializable
