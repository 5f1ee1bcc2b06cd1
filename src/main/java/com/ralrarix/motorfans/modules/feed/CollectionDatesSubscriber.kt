/*
 * Handles the response of the collection fetch. The untyped result is turned back into a
 * JsonObject, and for each requested module the array stored under its moduleId is read. Each
 * array becomes a ModuleListEntity carrying the request's type and key. The full list goes to the
 * model's dispatchFetchedData.
 */
package com.ralrarix.motorfans.modules.feed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity
import java.util.ArrayList

class CollectionDatesSubscriber(
        private val modules: List<ModuleRequestEntity>,
        private val model: FeedCollectionModel) : CommonRetrofitSubscriber<Any>() {
    override fun onSuccess(data: Any?) {
        super.onSuccess(data)
        val gson = Gson()
        // The data arrives as Any, so it is serialized and parsed again to get a JsonObject. The
        // cast fails if the body is not a JSON object.
        val dataJsonStr = gson.toJson(data)
        val jsonParser = JsonParser()
        val jsonObj: JsonObject = jsonParser.parse(dataJsonStr) as JsonObject

        val moduleListEntityList = ArrayList<ModuleListEntity>()

        modules.forEach {
            // If the response has no member named by this moduleId, the array is null and Gson
            // leaves moduleEntityList null.
            val jsonArray = jsonObj.getAsJsonArray(it.moduleId)
            val moduleListEntity = ModuleListEntity()
            moduleListEntity.moduleId = it.moduleId
            moduleListEntity.type = it.type
            // The key ties this result to the item the model stored under the same key in
            // pendingCollections.
            moduleListEntity.atomicIntegerKey = it.atomicIntegerKey
            moduleListEntity.moduleEntityList = gson.fromJson(jsonArray, ModuleEntityListToken().type)
            moduleListEntityList.add(moduleListEntity)
        }

        model.dispatchFetchedData(moduleListEntityList)

    }
}
