package com.ralrarix.motorfans.modules.usedmotor.search

import kotlinx.coroutines.flow.FlowCollector

// Default failure handler: the error is swallowed.
internal suspend fun FlowCollector<Unit>.saveKeyErrorHandler(it: Throwable) {

}
