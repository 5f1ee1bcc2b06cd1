package com.ralrarix.motorfans.modules.usedmotor.patrol

/**
 * Posted on the EventBus after a patrol action on a used motor, so an open web page reloads.
 */
class UMPatrolOperateEvent
