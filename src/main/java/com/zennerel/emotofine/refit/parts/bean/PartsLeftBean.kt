/*
 * A minimal id and name pair filled by Gson from JSON, with both values kept as nullable strings.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsLeftBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null
}
