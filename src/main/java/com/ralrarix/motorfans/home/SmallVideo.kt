/*
 * Opens DetailActivity2 for the entity's id and type, using webBase's owner context.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.entity.MotionEntity
import com.ralrarix.motorfans.modules.detail.DetailActivity2

/**
 * This is not a suspend function, so it runs on whatever thread calls it.
 */
fun AndroidWebInterface.openSmallVideo(entity: MotionEntity) {
    val context = webBase.ownerContext
    DetailActivity2.newInstance(context, entity.id, entity.type)
}
