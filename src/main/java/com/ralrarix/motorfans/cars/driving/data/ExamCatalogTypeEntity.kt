/*
 * Describes one catalog type, with its sort value, its name and the show entries listed under it,
 * all read by Gson from matching JSON keys.
 */
package com.ralrarix.motorfans.cars.driving.data

import com.google.gson.annotations.SerializedName

data class ExamCatalogTypeEntity(

		@SerializedName("columnSort")
		var columnSort: String? = null,

		@SerializedName("columnName")
		var columnName: String? = null,

		@SerializedName("columnShowList")
		var columnShowList: List<ExamCatalogColumnShowItemEntity>? = null
)
