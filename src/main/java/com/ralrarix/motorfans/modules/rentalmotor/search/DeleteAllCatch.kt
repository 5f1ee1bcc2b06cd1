package com.ralrarix.motorfans.modules.rentalmotor.search

import kotlinx.coroutines.flow.FlowCollector

// Default failure handler: the error is ignored and nothing is emitted
internal suspend fun FlowCollector<Unit>.deleteAllCatch(e: Throwable) {
}
