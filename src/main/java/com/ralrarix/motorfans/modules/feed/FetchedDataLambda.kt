package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl

/**
 * Step 3 of [FeedCollectionModel]: matches each fetched module list back to its pending collection
 * item by key, gives the item its modules and returns the items filled; a key with no pending item
 * (e.g. one from before a refresh) is skipped.
 */
internal class FetchedDataLambda(
        private val moduleListEntityList: List<ModuleListEntity>,
        private val model: FeedCollectionModel
) : () -> List<IndexCollectionVoImpl> {

    override fun invoke(): List<IndexCollectionVoImpl> {
        val filled = ArrayList<IndexCollectionVoImpl>()
        for (entity in moduleListEntityList) {
            val key = entity.atomicIntegerKey
            val item = model.pendingCollections.get(key) ?: continue
            model.pendingCollections.remove(key)
            item.moduleList = entity.moduleEntityList
            filled.add(item)
        }
        return filled
    }
}
