/*
 * Inline steps for a location query flow: one emits the view's ask-price location, two run
 * optional start and completion hooks, and one swallows errors. The presenter's view must
 * implement PartsPhotosContract.View, or the cast throws.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import kotlinx.coroutines.flow.FlowCollector

// 发射询价所用的定位信息
internal suspend inline fun FlowCollector<LatAndLonEntity>.emitLocationAskPrice(presenter: PartsPhotosPagerPresenter) =
    emit((presenter.view as PartsPhotosContract.View).locationAskPrice())

/**
 * noinline lets the nullable hook be passed as a value; a null hook is skipped.
 */
internal suspend inline fun runOnStart(noinline onStart: (suspend () -> Unit)?) {
    onStart?.invoke()
}

// 查询出错时不做处理
internal suspend inline fun FlowCollector<LatAndLonEntity>.ignoreQueryBarError(e: Throwable) {}

internal suspend inline fun runOnComplete(noinline onComplete: (suspend () -> Unit)?) {
    onComplete?.invoke()
}
