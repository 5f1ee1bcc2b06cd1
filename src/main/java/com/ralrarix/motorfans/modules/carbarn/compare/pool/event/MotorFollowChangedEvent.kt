package com.ralrarix.motorfans.modules.carbarn.compare.pool.event

import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity

/**
 * Posted on the EventBus when the user follows (isFollow) or unfollows a model.
 */
class MotorFollowChangedEvent(val detailEntity: CarDetailEntity, val isFollow: Boolean)
