/*
 * Converts an autocomplete style result into a MotorStyleModelEntity. It round-trips the data
 * through Gson JSON, so fields with matching serialized names are copied, and then overwrites a
 * few fields.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.search

import com.google.gson.Gson
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.search.SearchUtil

object CompareMotorStyleSelection {

    const val showDirectEntry: Boolean = false

    fun toResult(data: AutoCompleteResultDTO): MotorStyleModelEntity {
        val entity = Gson().fromJson(Gson().toJson(data), MotorStyleModelEntity::class.java)
        // A null or non-numeric carId, such as "12a", becomes 0.
        entity.carId = data.carId?.toIntOrNull() ?: 0
        entity.goodsCarName = SearchUtil.removeEmLabel(data.name ?: "")
        entity.brandName = ""
        entity.goodPrice = data.minPrice
        return entity
    }
}
