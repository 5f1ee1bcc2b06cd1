/*
 * Gson-mapped bean with three nullable strings, all null by default; status and type carry their
 * own annotations.
 */
package com.ralrarix.motorfans.entity

import com.google.gson.annotations.SerializedName

class AuthorNewestBean(
        @SerializedName("content") val content: String? = null,
        @SerializedName("status") @AuthorNewestBeanStatus val status: String? = null,
        @SerializedName("type") @AuthorNewestBeanType val type: String? = null
)
