/*
 * Describes one entry shown under an exam catalog column, read by Gson from matching JSON keys;
 * each field stays null when its key is missing.
 */
package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ExamCatalogColumnShowItemEntity(

		@SerializedName("columnSort")
		var columnSort: String? = null,

	@SerializedName("columnIcon")
		var columnIcon: String? = null,

	@SerializedName("essayId")
		var essayId: String? = null,

	@SerializedName("columnName")
		var columnName: String? = null
)
