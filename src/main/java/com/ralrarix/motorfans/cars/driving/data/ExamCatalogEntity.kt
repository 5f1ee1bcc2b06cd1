/*
 * Top-level exam catalog response, whose only data is a Gson-filled list of catalog types.
 */
package com.ralrarix.motorfans.cars.driving.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ExamCatalogEntity{

	@SerializedName("examCatalogList")
	var examCatalogList: List<ExamCatalogTypeEntity>? = null

	/**
	 * A missing list prints as null.
	 */
	override fun toString(): String {
		return "ExamCatalogEntity(examCatalogList=$examCatalogList)"
	}

}
