/*
 * Holds an id and optional name read from JSON by Gson, with the id passed through
 * IntegerTypeAdapter; it is Serializable, and equals and hashCode both use the two fields.
 */
package com.ralrarix.motorfans.api

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

class IdName : Serializable{

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val idName = o as IdName?

        if (id != idName!!.id) return false
        // Names match when both are null or equal, e.g. (3, null) equals (3, null) but not (3,
        // "a").
        return if (if (name != null)
                name != idName.name
            else
                idName.name != null) false else true

    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
